/*
 * Wraps the Retrofit authority API so callers get each call's result as LiveData. Every method
 * enqueues an asynchronous request and immediately returns a new MutableLiveData that is empty at
 * first. When the call completes, the callback puts Retrofit's Response into it, or puts null if
 * no response arrived. Retrofit also reports HTTP error statuses through onResponse, so observers
 * must check isSuccessful() on a non-null value. A null value means the request itself failed.
 * Because setValue is used, these callbacks must be delivered on the main thread.
 */
package com.pelnolin.home2s.mvvm.modlel.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.apis.Authority;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.AuthorityList;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthManageRepository {
    /**
     * Holds the instance that the first getInstance call creates; every later call shares it.
     */
    private static AuthManageRepository repository;
    private Authority apiService_Authority;


    /**
     * Only the first call's context is used to build the service; later calls ignore their
     * argument and return the cached instance.
     */
    public static AuthManageRepository getInstance(Context context){
        if (repository==null){
            repository = new AuthManageRepository(context);
        }
        return repository;
    }

    /**
     * The constructor is public, so code can also build separate instances outside the getInstance
     * cache.
     */
    public AuthManageRepository(Context context) {
        apiService_Authority = RetrofitServiceManager.getInstance(context).create(Authority.class);
    }

    /**
     * Each call returns a new LiveData, so an observer only sees the result of the request it
     * started; calling twice sends two requests.
     */
    public MutableLiveData<Response<ArrayList<AuthorityList>>> onGetAuthorityList(String userName, String TargetId){
        MutableLiveData<Response<ArrayList<AuthorityList>>> data = new MutableLiveData<>();


        apiService_Authority.onGetAuthorityList(userName, TargetId).enqueue(new Callback<ArrayList<AuthorityList>>() {
            @Override
            public void onResponse(Call<ArrayList<AuthorityList>> call, Response<ArrayList<AuthorityList>> response) {
                    data.setValue(response);

            }

            @Override
            public void onFailure(Call<ArrayList<AuthorityList>> call, Throwable t) {
                // A null here means no HTTP response was received, which is distinct from a
                // Response that carries an error status.
                data.setValue(null);

            }
        });

        return data;
    }

    /**
     * The entity type is written with its full name because the imported Authority is the API
     * interface, and the short name would refer to that interface.
     */
    public MutableLiveData<Response<com.pelnolin.home2s.mvvm.modlel.entity.Authority>> onGetAuthority(String userName, String AsignAccount, String targetId){
        MutableLiveData<Response<com.pelnolin.home2s.mvvm.modlel.entity.Authority>> data = new MutableLiveData<>();


        apiService_Authority.onGetAuthority(userName, AsignAccount, targetId).enqueue(new Callback<com.pelnolin.home2s.mvvm.modlel.entity.Authority>() {
            @Override
            public void onResponse(Call<com.pelnolin.home2s.mvvm.modlel.entity.Authority> call, Response<com.pelnolin.home2s.mvvm.modlel.entity.Authority> response) {
                data.setValue(response);

            }

            @Override
            public void onFailure(Call<com.pelnolin.home2s.mvvm.modlel.entity.Authority> call, Throwable t) {
                data.setValue(null);

            }
        });

        return data;
    }

    /**
     * A Void response carries no body, so callers learn the outcome only from the status code and
     * headers.
     */
    public MutableLiveData<Response<Void>> onPutAuthority(com.pelnolin.home2s.mvvm.modlel.entity.Authority userAuth){
        MutableLiveData<Response<Void>> data = new MutableLiveData<>();


        apiService_Authority.onPutAuthority(userAuth).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                data.setValue(response);

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                data.setValue(null);

            }
        });

        return data;
    }

    public MutableLiveData<Response<Void>> onPostAuthority(com.pelnolin.home2s.mvvm.modlel.entity.Authority userData){
        MutableLiveData<Response<Void>> data = new MutableLiveData<>();


        // This uses the same callback pattern as onPutAuthority but calls the POST endpoint on the
        // service.
        apiService_Authority.onPOSTAuthority(userData).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                data.setValue(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                data.setValue(null);
            }
        });

        return data;
    }

    /**
     * The map is handed to the service unchanged as the request body, so its keys must match what
     * the endpoint expects.
     */
    public MutableLiveData<Response<Void>> onDeteleAuthority(HashMap<String, String> body){
        MutableLiveData<Response<Void>> data = new MutableLiveData<>();


        apiService_Authority.onDeleteAuthority(body).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
}
