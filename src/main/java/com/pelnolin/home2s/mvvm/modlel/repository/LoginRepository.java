/*
 * Sends the account and password through the Retrofit User service and reports the login outcome
 * through LiveData. getInstance keeps one shared repository, whose service is created once from
 * RetrofitServiceManager. onLogin queues the call and returns right away, so observers see a value
 * only later.
 */
package com.pelnolin.home2s.mvvm.modlel.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.apis.User;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the login call of the User API. Each call returns its own LiveData, set once when the
 * request completes.
 */
public class LoginRepository {
    private static LoginRepository repository;
    private User apiService_User;

    /**
     * Created on first call. Later calls reuse it and ignore their context argument.
     */
    public static LoginRepository getInstance(Context context){
        if (repository==null){
            repository = new LoginRepository(context);
        }
        return repository;
    }

    public LoginRepository(Context context) {
        apiService_User = RetrofitServiceManager.getInstance(context).create(User.class);
    }

    /**
     * Observers receive the Response, which may be unsuccessful, or null on failure.
     */
    public MutableLiveData<Response<UserInfo>> onLogin(String account, String password){
        MutableLiveData<Response<UserInfo>> data = new MutableLiveData<>();
        // enqueue runs the request asynchronously, so the returned LiveData has no value until one
        // of the callbacks below runs.
        apiService_User.onLogin(account, password).enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // Non-2xx replies also arrive here, so observers must check isSuccessful() before
                // reading the UserInfo body.
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                // Errors such as a lost connection end as null, so a null value means no reply was
                // received at all.
                data.setValue(null);
            }
        });

        return data;
    }
}
