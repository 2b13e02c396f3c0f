/*
 * Wraps the Retrofit event-log API and fetches signal records for a target within a date range. A
 * single instance is created lazily on the first getInstance call and then reused. Each query
 * returns a new MutableLiveData that later receives the Retrofit Response, or null when the call
 * fails without any response.
 */
package com.pelnolin.home2s.mvvm.modlel.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.apis.EventLog;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.Signal;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLogRepository {
    private static EventLogRepository repository;
    private EventLog apiService_EventLog;


    /**
     * Only the first caller's context is used; later calls return the cached instance unchanged.
     */
    public static EventLogRepository getInstance(Context context){
        if (repository==null){
            repository = new EventLogRepository(context);
        }
        return repository;
    }

    public EventLogRepository(Context context) {
        apiService_EventLog= RetrofitServiceManager.getInstance(context).create(EventLog.class);
    }

    /**
     * The date strings are passed through unparsed, so their format is whatever the endpoint
     * accepts. An error status still arrives as a non-null Response.
     */
    public MutableLiveData<Response<ArrayList<Signal>>> onGetSignal(String userName, String fromDate, String endDate, String targetId){
        MutableLiveData<Response<ArrayList<Signal>>> data = new MutableLiveData<>();


        apiService_EventLog.onGetSignal(userName, fromDate, endDate, targetId).enqueue(new Callback<ArrayList<Signal>>() {
            @Override
            public void onResponse(Call<ArrayList<Signal>> call, Response<ArrayList<Signal>> response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<ArrayList<Signal>> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }


}
