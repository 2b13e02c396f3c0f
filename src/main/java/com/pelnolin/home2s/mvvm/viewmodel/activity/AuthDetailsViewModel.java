/*
 * Shows, creates, edits or deletes one user's access rights to a target through
 * AuthManageRepository, and drives the result dialogs. initialComponent loads the repository and
 * the stored UserInfo, which setData needs to pick the account to query. Each remote call shows
 * loading and observes the returned LiveData; on success it either stores the Authority or shows a
 * success dialog. On failure it puts "msg" from the JSON error body into an error dialog and sets
 * error. The delete and error flags decide what the dialog's confirm button does in onDialogClick.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.Authority;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.AuthManageRepository;
import com.pelnolin.home2s.utils.SPUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AuthDetailsViewModel extends BaseViewModel {

    public MutableLiveData<Integer> visibleMode = new MutableLiveData<>();
    public MutableLiveData<Integer> typeMode = new MutableLiveData<>();
    public MutableLiveData<Authority> auth = new MutableLiveData<>();
    public ObservableField<String> targetId = new ObservableField<>();
    /**
     * Starts at -1 and becomes 1 only when setData sees Type 1.
     */
    public ObservableInt first = new ObservableInt(-1);
    private AuthManageRepository repository;
    private String asignAccount;
    private UserInfo userInfo;
    /**
     * delete is true only while the delete confirmation is pending; error is set when an error
     * dialog is shown.
     */
    private boolean delete = false, error = false;

    public AuthDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void onDialogClick(View view) {
        int id = view.getId();

        // On confirm, an error dialog just clears the flag and the screen stays. The delete prompt
        // starts the delete, and any other dialog closes the screen. delete is cleared right after
        // the delete starts, so confirming the later success dialog closes the screen.
        if (id == R.id.txtDefinite) {
            if (error){
                error = false;
            }else if (delete) {
                onDeleteAuthority();
                delete = false;
            }else {
                finish.setValue(true);
            }
        }
    }

    /**
     * is2S and Type must be decimal integer strings, or Integer.valueOf throws
     * NumberFormatException. Type 0 queries the signed-in user's own rights and 2 those of
     * AsignAccount; 1 only sets first and loads nothing, and other values do nothing.
     */
    public void setData(HashMap<String, String> hashMap) {
        targetId.set(hashMap.get("TargetId"));
        asignAccount = hashMap.get("AsignAccount");
        visibleMode.setValue(Integer.valueOf(hashMap.get("is2S")));
        typeMode.setValue(Integer.valueOf(hashMap.get("Type")));

        switch (typeMode.getValue()) {
            case 0:
                onGetAuthority(userInfo.getAccount(), userInfo.getAccount(), targetId.get());
                break;
            case 1:
                first.set(1);
                break;
            case 2:
                onGetAuthority(userInfo.getAccount(), asignAccount, targetId.get());
                break;
            default:
                break;
        }
    }

    public String getAccount() {
        return userInfo.getAccount();
    }

    /**
     * Builds picker limits whose validator rejects dates before the current moment.
     */
    public CalendarConstraints getDate() {
        DateValidatorPointForward validator = DateValidatorPointForward.from(Calendar.getInstance().getTimeInMillis());
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setValidator(validator);
        return builder.build();
    }

    /**
     * date must print as epoch milliseconds, or parseLong throws. The result is formatted in UTC,
     * as the picker yields UTC midnight; for example, 0 gives "1970/01/01".
     */
    public String getSelectDate(Object date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Long data = Long.parseLong(String.valueOf(date));
        return format.format(new Date(data));
    }

    /**
     * The observer is never removed, so it runs for each value the LiveData emits. On success,
     * auth takes the body. On failure, the dialog shows the error JSON's "msg"; if that body
     * cannot be read or parsed, no dialog appears and error stays unchanged.
     */
    public void onGetAuthority(String userName, String asignUserAccount, String targetId) {
        isLoading.set(true);
        LiveData<Response<Authority>> liveData = repository.onGetAuthority(userName, asignUserAccount, targetId);
        liveData.observeForever(new Observer<Response<Authority>>() {
            @Override
            public void onChanged(Response<Authority> authorityResponse) {
                isLoading.set(false);
                if (authorityResponse.isSuccessful()){
                    auth.setValue(authorityResponse.body());
                }else {
                    JSONObject error = null;
                    try {
                        error = new JSONObject(authorityResponse.errorBody().string());
                        hmValue.put("title", mContext.getString(R.string.auth_error));
                        hmValue.put("content", error.getString("msg"));
                        hmValue.put("definite", mContext.getString(R.string.definite));
                        hmDialog.setValue(hmValue);
                        AuthDetailsViewModel.this.error = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Clearing delete first keeps a later confirm from starting a delete. Success leaves both
     * flags clear, so confirming the dialog closes the screen.
     */
    public void onPutAuthority(Authority authority) {
        delete = false;
        isLoading.set(true);
        LiveData<Response<Void>> liveData = repository.onPutAuthority(authority);
        liveData.observeForever(new Observer<Response<Void>>() {
            @Override
            public void onChanged(Response<Void> response) {
                isLoading.set(false);
                if (response.isSuccessful()){
                    hmValue.put("title", mContext.getString(R.string.auth_edit_success));
                    hmValue.put("content", mContext.getString(R.string.auth_edit_success_msg));
                    hmValue.put("definite", mContext.getString(R.string.definite));
                    hmDialog.setValue(hmValue);
                }else {
                    JSONObject error = null;
                    try {
                        error = new JSONObject(response.errorBody().string());
                        hmValue.put("title", mContext.getString(R.string.auth_error));
                        hmValue.put("content", error.getString("msg"));
                        hmValue.put("definite", mContext.getString(R.string.definite));
                        hmDialog.setValue(hmValue);
                        AuthDetailsViewModel.this.error = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same flow as onPutAuthority, with the add-success texts.
     */
    public void onPostAuthority(Authority authority) {
        delete = false;
        isLoading.set(true);
        LiveData<Response<Void>> liveData = repository.onPostAuthority(authority);
        liveData.observeForever(new Observer<Response<Void>>() {
            @Override
            public void onChanged(Response<Void> response) {
                isLoading.set(false);
                if (response.isSuccessful()){
                    hmValue.put("title", mContext.getString(R.string.auth_add_success));
                    hmValue.put("content", mContext.getString(R.string.auth_add_success_msg));
                    hmValue.put("definite", mContext.getString(R.string.definite));
                    hmDialog.setValue(hmValue);
                }else {
                    JSONObject error = null;
                    try {
                        error = new JSONObject(response.errorBody().string());
                        hmValue.put("title", mContext.getString(R.string.auth_error));
                        hmValue.put("content", error.getString("msg"));
                        hmValue.put("definite", mContext.getString(R.string.definite));
                        hmDialog.setValue(hmValue);
                        AuthDetailsViewModel.this.error = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only opens the confirmation, adding a cancel button; the delete runs when its confirm is
     * pressed.
     */
    public void onCheckDelete() {
        delete = true;
        hmValue.put("title", mContext.getString(R.string.auth_delete_check_success));
        hmValue.put("content", mContext.getString(R.string.auth_delete_check_success_msg));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.yes));
        hmDialog.setValue(hmValue);
    }

    /**
     * Needs auth to hold a loaded Authority, whose assigned account names the rights to remove,
     * alongside the signed-in account and targetId.
     */
    private void onDeleteAuthority() {
        HashMap<String, String> hmAuthority = new HashMap<>();
        hmAuthority.put("UserName", userInfo.getAccount());
        hmAuthority.put("AsignUserAccount", auth.getValue().getAsignUserAccount());
        hmAuthority.put("TargetId", targetId.get());
        isLoading.set(true);
        LiveData<Response<Void>> liveData = repository.onDeteleAuthority(hmAuthority);
        liveData.observeForever(new Observer<Response<Void>>() {
            @Override
            public void onChanged(Response<Void> response) {
                isLoading.set(false);
                if (response.isSuccessful()){
                    hmValue.put("title", mContext.getString(R.string.auth_delete_success));
                    hmValue.put("content", mContext.getString(R.string.auth_delete_success_msg));
                    hmValue.put("definite", mContext.getString(R.string.definite));
                    hmDialog.setValue(hmValue);
                }else {
                    JSONObject error = null;
                    try {
                        error = new JSONObject(response.errorBody().string());
                        hmValue.put("title", mContext.getString(R.string.auth_error));
                        hmValue.put("content", error.getString("msg"));
                        hmValue.put("definite", mContext.getString(R.string.definite));
                        hmDialog.setValue(hmValue);
                        AuthDetailsViewModel.this.error = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initialComponent() {
        isLoading.set(false);
        repository = AuthManageRepository.getInstance(mContext);
        // The stored user entry has to be present, since setData, getAccount and onDeleteAuthority
        // all read its account.
        userInfo = (UserInfo) new SPUtil(mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
    }

}
