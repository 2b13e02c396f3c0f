package com.pelnolin.home2s.mvvm.modlel.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.apis.User;
import com.pelnolin.home2s.https.RetrofitServiceManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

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
    private Context mContext;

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
        mContext = context.getApplicationContext();
        apiService_User = RetrofitServiceManager.getInstance(context).create(User.class);
    }

    /**
     * The value is always a Response: on failure it is an error Response whose body carries the
     * "msg" that observers show.
     */
    public MutableLiveData<Response<Void>> onChangePwd(HashMap<String, String> map){
        MutableLiveData<Response<Void>> data = new MutableLiveData<>();
        HashMap<String, Object> body = new HashMap<>(map);
        apiService_User.onChangePwd(body).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                HashMap<String, String> error = new HashMap<>();
                error.put("msg", mContext.getString(R.string.no_network));
                data.setValue(Response.<Void>error(503, ResponseBody.create(
                        MediaType.parse("application/json"), new JSONObject(error).toString())));
            }
        });

        return data;
    }
}
