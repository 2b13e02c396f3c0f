/*
 * Backs a screen that lists the accounts holding authority over one target device. setData
 * supplies the target and setAdapter builds the list adapter. onGetAuthorityList then fetches the
 * list from the repository for the saved account and the target id, and fills the shared authLists
 * and the adapter. A row tap, or a direct authSetting call, packs Type, is2S and TargetId into the
 * bundle and asks to open either the add screen or the details screen. initialComponent, setData
 * and setAdapter must run before onGetAuthorityList, because it dereferences the repository, the
 * user, the target and the adapter.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.AuthorityList;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.AuthManageRepository;
import com.pelnolin.home2s.mvvm.view.activity.AuthAddActivity;
import com.pelnolin.home2s.mvvm.view.activity.AuthDetailsActivity;
import com.pelnolin.home2s.mvvm.view.adapter.AuthManageAdapter;
import com.pelnolin.home2s.utils.SPUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AuthManageViewModel extends BaseViewModel implements AuthManageAdapter.OnItemClickListener {

    private AuthManageAdapter adapter;
    private AuthManageRepository repository;
    private UserInfo userInfo;
    private TargetList.Target target;

    /**
     * Set to true when the fetch fails and the list is cleared, and to false on success.
     */
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    private ArrayList<AuthorityList> authLists = new ArrayList<>();
    /**
     * Stays -1 until a row is tapped, so authSetting(2) can only work after onItemClick has stored
     * a real row.
     */
    private int position = -1;

    public AuthManageViewModel(Application application) {
        super(application);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
        repository = AuthManageRepository.getInstance(mContext);
        userInfo = (UserInfo) new SPUtil(mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Stored so that authSetting can read the tapped row's account from authLists.
        this.position = position;
        authSetting(2);
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = AuthManageAdapter.getInstance();
        adapter.setClickListener(this);
        return adapter;
    }

    /**
     * 傳入列表資料
     */
    public void setData(Serializable targetList) {
        target = (TargetList.Target) targetList;
    }

    /**
     * 權限設定，依照傳入的type決定跳轉畫面及資料
     * @param type 權限類別，0：設定自己、1：新增使用者、2：編輯使用者
     */
    public void authSetting(int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Both Type and is2S go in as strings, so type 2 is stored as "2".
        hashMap.put("Type", String.valueOf(type));
        hashMap.put("is2S", String.valueOf(target.getIs2S()));
        hashMap.put("TargetId", target.getTargetId());
        if(type == 0) hashMap.put("Authority", "Top");
        // Only type 0 adds Authority, and only type 2 adds AsignAccount, taken from the row at
        // position.
        if(type == 2) hashMap.put("AsignAccount", authLists.get(position).getAsignAccount());
        bundle.putSerializable("HashMap", hashMap);
        // The bundle is published before the activity class is set, so the extras are in place
        // first.
        mBundle.set(bundle);

        // Type 1 opens the add screen; types 0, 2 and any other value open the details screen.
        if(type == 1) startActivity.setValue(AuthAddActivity.class);
        else startActivity.setValue(AuthDetailsActivity.class);
    }

    /**
     * 取得裝置的使用者權限
     */
    public void onGetAuthorityList() {
        // isLoading is cleared in the callback, whatever the outcome.
        isLoading.set(true);
        // 須傳入使用者帳號及裝置ID
        repository.onGetAuthorityList(userInfo.getAccount(), target.getTargetId()).observeForever(new Observer<Response<ArrayList<AuthorityList>>>() {
            @Override
            public void onChanged(Response<ArrayList<AuthorityList>> response) {
                isLoading.set(false);
                if (response.isSuccessful()) {
                    // Replaces the shared list with the response body instead of copying into it.
                    authLists = response.body();
                    isVisible.set(false);
                } else {
                    // 失敗時，清除authLists內容並顯示圖像
                    authLists.clear();
                    isVisible.set(true);
                    try {
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        errorBody.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs in both branches, so after a failure the adapter receives the cleared,
                // empty list.
                adapter.setData(authLists);
            }
        });
    }
}
