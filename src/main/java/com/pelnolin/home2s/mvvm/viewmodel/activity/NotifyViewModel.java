/*
 * Shows the account's notification log. initialComponent loads the stored UserInfo from the user
 * preferences file and raises the loading flag. setAdapter creates a fresh NotifyAdapter, and
 * getNotify fetches the log from the Notification API by account name and fills the adapter
 * asynchronously.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.apis.Notification;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.NotifcationLog;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.view.adapter.NotifyAdapter;
import com.pelnolin.home2s.utils.SPUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifyViewModel extends BaseViewModel implements NotifyAdapter.OnItemClickListener {

    private UserInfo userInfo;
    private NotifyAdapter adapter;

    public NotifyViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        // getNotify reads userInfo.getAccount(), so this must run before any fetch.
        userInfo = (UserInfo) new SPUtil(mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
        isLoading.set(true);
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = new NotifyAdapter();
        adapter.setClickListener(this);
        return adapter;
    }

    /**
     * enqueue runs the request asynchronously. Retrofit on Android delivers these callbacks on the
     * main thread, which is why the adapter is touched directly here.
     */
    public void getNotify() {
        RetrofitServiceManager.getInstance(mContext).create(Notification.class)
                .onNotifcationLog(userInfo.getAccount())
                .enqueue(new Callback<ArrayList<NotifcationLog>>() {
                    @Override
                    public void onResponse(Call<ArrayList<NotifcationLog>> call, Response<ArrayList<NotifcationLog>> response) {
                        adapter.setData(response.body());
                        adapter.notifyDataSetChanged();
                        isLoading.set(false);
                    }
                    @Override
                    public void onFailure(Call<ArrayList<NotifcationLog>> call, Throwable t) {
                        // On failure only the spinner is cleared; the adapter keeps whatever it
                        // showed before.
                        isLoading.set(false);
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
