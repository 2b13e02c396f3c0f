/*
 * Collects account, name and password for a new authorized user and forwards them, inside the map
 * given by setData, to the details screen.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.view.activity.AuthDetailsActivity;

import java.util.HashMap;

public class AuthAddViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> openBtn = new MutableLiveData<>(false);
    public MutableLiveData<String> etAccount = new MutableLiveData<>();
    public MutableLiveData<String> etName = new MutableLiveData<>();
    public MutableLiveData<String> etPwd = new MutableLiveData<>();
    private HashMap<String, String> hashMap;

    public AuthAddViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {

    }

    public void onNext() {
        // openBtn gates the step. setData must have supplied the map first, since the three
        // entries are added to it in place.
        if (!openBtn.getValue())
            return;

        hashMap.put("AsignUserAccount", etAccount.getValue());
        hashMap.put("AsignUserName", etName.getValue());
        hashMap.put("AsignUserPwd", etPwd.getValue());
        // The map travels under the "HashMap" key, together with whatever keys the caller already
        // put in it.
        bundle.putSerializable("HashMap", hashMap);
        mBundle.set(bundle);
        startActivity.setValue(AuthDetailsActivity.class);
    }

    public void setData(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }
}
