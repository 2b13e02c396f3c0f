/*
 * Sends a password change request through the Retrofit User service and reports the outcome
 * through LiveData. getInstance keeps one shared repository, whose service is created once from
 * RetrofitServiceManager. onChangePwd queues the call and returns right away, before any result
 * has arrived.
 */
package com.pelnolin.home2s.mvvm.modlel.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.apis.User;
import com.pelnolin.home2s.https.RetrofitServiceManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the password call of the User API. Each call returns its own LiveData, set once when the
 * request completes.
 */
public class ChangePwdRepository {
    private static ChangePwdRepository repository;
    private User apiService_User;

    /**
     * Created on first call. Later calls reuse it and ignore their context argument.
     */
    public static ChangePwdRepository getInstance(Context context){
        if (repository==null){
            repository = new ChangePwdRepository(context);
        }
        return repository;
    }

    public ChangePwdRepository(Context context) {
        apiService_User = RetrofitServiceManager.getInstance(context).create(User.class);
    }

    /**
     * Observers receive the Response, which may be unsuccessful, or null on failure.
     */
    public MutableLiveData<Response<Void>> onChangePwd(HashMap<String, String> map){
        MutableLiveData<Response<Void>> data = new MutableLiveData<>();
        // Copied into a HashMap<String, Object> because the User service's onChangePwd takes
        // values of type Object. The caller's map is not changed.
        HashMap<String, Object> body = new HashMap<>(map);
        apiService_User.onChangePwd(body).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Non-2xx replies also arrive here, so observers must check isSuccessful() before
                // treating the change as done.
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Errors such as a lost connection end as null, which lets observers tell them
                // apart from any server reply.
                data.setValue(null);
            }
        });

        return data;
    }
}
