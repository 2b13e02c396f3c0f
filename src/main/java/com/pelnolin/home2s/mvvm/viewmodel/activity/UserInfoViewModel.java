/*
 * Backs a user-info screen by reading the saved UserInfo from preferences in initialComponent and
 * exposing its name. Its action methods only set LiveData values: most push an Activity class to
 * startActivity for the view to open, and logout flips isLogout for the view to act on.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.view.activity.AccountActivity;
import com.pelnolin.home2s.mvvm.view.activity.ConsumerHotlineActivity;
import com.pelnolin.home2s.mvvm.view.activity.FeedbackActivity;
import com.pelnolin.home2s.mvvm.view.activity.NotifyActivity;
import com.pelnolin.home2s.mvvm.view.activity.TermsOfServiceActivity;
import com.pelnolin.home2s.utils.SPUtil;

public class UserInfoViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isLogout = new MutableLiveData<>();
    /**
     * Null until initialComponent runs, so getName depends on that call having found a stored
     * entry.
     */
    private UserInfo userInfo;

    public UserInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        userInfo = (UserInfo) new SPUtil(mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
    }

    public String getName(){
        return userInfo.getName();
    }

    public void onCommonProblem() {
    }

    public void onAccount() {
        startActivity.setValue(AccountActivity.class);
    }

    public void onNotify() {
        startActivity.setValue(NotifyActivity.class);
    }

    public void onTermsOfService(){
        startActivity.setValue(TermsOfServiceActivity.class);
    }
    public void onConsumerHotline(){
        startActivity.setValue(ConsumerHotlineActivity.class);
    }

    public void onFeedback(){
        startActivity.setValue(FeedbackActivity.class);
    }

    public void onLogout() {
        // Only signals the view; no stored data is cleared here.
        isLogout.setValue(true);
    }
}
