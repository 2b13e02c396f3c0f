/*
 * Wraps the Retrofit target API and exposes the target list of an account and the detail of one
 * target as LiveData. A single instance is built lazily on the first getInstance call and then
 * reused. Each query enqueues a request and returns a new MutableLiveData. That value later holds
 * the Response, including error statuses, or null if the call failed without a response.
 */
package com.pelnolin.home2s.mvvm.modlel.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.apis.Target;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TargetRepository {
    private static TargetRepository repository;
    private Target apiService_Target;

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static TargetRepository getInstance(Context context){
        if (repository==null){
            repository = new TargetRepository(context);
        }
        return repository;
    }

    public TargetRepository(Context context) {
        apiService_Target = RetrofitServiceManager.getInstance(context).create(Target.class);
    }

    /**
     * Only the account is sent. The TargetList it returns is what the caller then picks target ids
     * from for onGetTargetInfo.
     */
    public MutableLiveData<Response<TargetList>> onGetTargetList(String account){
        MutableLiveData<Response<TargetList>> data = new MutableLiveData<>();
        apiService_Target.onGetTarget(account).enqueue(new Callback<TargetList>() {

            @Override
            public void onResponse(Call<TargetList> call, Response<TargetList> response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<TargetList> call, Throwable t) {
                // Observers must treat null as a transport failure and a non-successful Response
                // as a server-side error.
                data.setValue(null);
            }
        });

        return data;
    }

    /**
     * Each call sends its own request, with no caching, even when the same user and target are
     * queried again.
     */
    public MutableLiveData<Response<TargetInfo>> onGetTargetInfo(String userName, String TargetId){
        MutableLiveData<Response<TargetInfo>> data = new MutableLiveData<>();


        apiService_Target.onGetTargetInfo(userName, TargetId).enqueue(new Callback<TargetInfo>() {
            @Override
            public void onResponse(Call<TargetInfo> call, Response<TargetInfo> response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<TargetInfo> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
}
