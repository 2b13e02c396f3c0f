/*
 * Drives the change-password screen. Two fields hold the current and the new password, and openBtn
 * gates sending. onChangePwd sends the saved account with both passwords to the repository. On
 * success it opens the finish screen and rewrites the saved UserInfo with the new password,
 * keeping every other field. On failure it shows the server's msg text through bottomTitle.
 * initialComponent must run first so the repository and the user are loaded.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.ChangePwdRepository;
import com.pelnolin.home2s.mvvm.view.activity.ChangePwdFinishActivity;
import com.pelnolin.home2s.utils.SPUtil;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 修改密碼ViewModel
 */
public class ChagnePwdViewModel extends BaseViewModel {

    /**
     * Hold the text entered for the current and the new password; both start with no value.
     */
    public MutableLiveData<String> etPwdNow, etPwdNew;
    /**
     * openBtn starts false, so onChangePwd sends nothing until something sets it to true.
     */
    public MutableLiveData<Boolean> isError, openBtn;
    private ChangePwdRepository repository;
    private UserInfo userInfo;

    public ChagnePwdViewModel(Application application) {
        super(application);
        etPwdNow = new MutableLiveData<>();
        etPwdNew = new MutableLiveData<>();
        isError = new MutableLiveData<>(false);
        openBtn = new MutableLiveData<>(false);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
        isLoading.set(false);
        repository = ChangePwdRepository.getInstance(mContext);
        userInfo = (UserInfo) new SPUtil(mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
    }

    /**
     * 執行修改密碼
     */
    public void onChangePwd() {
        // 按鈕開啟狀態為false時不執行
        if(!openBtn.getValue()) return;

        // Cleared again at the start of the callback, on success and on failure alike.
        isLoading.set(true);
        // The request keys are username, oPassword and nPassword, in the form the repository call
        // receives them.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", userInfo.getAccount());
        hashMap.put("oPassword", etPwdNow.getValue());
        hashMap.put("nPassword", etPwdNew.getValue());
        repository.onChangePwd(hashMap).observeForever(new Observer<Response<Void>>() {
            @Override
            public void onChanged(Response<Void> response) {
                isLoading.set(false);
                if (response.isSuccessful()) {
                    // The finish screen is requested before the new credentials are saved.
                    startActivity.setValue(ChangePwdFinishActivity.class);
                    // 修改成功，保存密碼
                    userInfo = new UserInfo(userInfo.getAccount(), etPwdNew.getValue(),
                            userInfo.getFaceId(), userInfo.getFingerprint(), userInfo.getRememberAccount(), userInfo.getName());
                    // Saved under the same "userInfo" key that initialComponent reads, so later
                    // loads see the new password.
                    new SPUtil(mContext, SPUtil.FILE_NAME_USER).saveEntity("userInfo", userInfo);
                } else {
                    // 失敗顯示Dialog
                    try {
                        // If the error body is not JSON, has no msg, or cannot be read, the
                        // exception is printed and no dialog text is set.
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        bottomTitle.setValue(errorBody.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
