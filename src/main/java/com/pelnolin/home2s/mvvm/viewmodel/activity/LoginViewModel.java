/*
 * Drives the login screen. init restores the remembered account. onLogin posts the credentials
 * through LoginRepository, then either opens the target list or, when there is exactly one target,
 * connects to it over TUTK on a worker thread and jumps straight to it. Biometric login reuses the
 * credentials saved through SPUtil and then calls onLogin. Results reach the view through LiveData
 * fields inherited from BaseViewModel, and code on the connect thread posts through runnableUI
 * instead of setting them directly.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetSingle;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.LoginRepository;
import com.pelnolin.home2s.mvvm.view.activity.ConsumerHotlineActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetListActivity;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.utils.SPUtil;
import com.pelnolin.home2s.utils.Util;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class LoginViewModel extends BaseViewModel {

    private LoginRepository repository;

    /**
     * Created in initialComponent; init reads and sets it, so initialComponent must have run
     * first.
     */
    public ObservableField<Boolean> isRememberAccount;

    // 版本號
    public ObservableField<String> version;

    // 兩個EditText
    public MutableLiveData<String> etAccount = new MutableLiveData<>(), etPwd = new MutableLiveData<>();

    /**
     * The runtime permissions the view requests; init chooses the list by API level.
     */
    public String[] permissions;

    /**
     * onLogin sets this to true while isPermission is still false, so the view requests
     * permissions instead of a login starting.
     */
    public MutableLiveData<Boolean> checkPermission = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isError = new MutableLiveData<>(false);

    /**
     * Gate for onLogin: it starts false, and a login proceeds only after the view has set it to
     * true.
     */
    public MutableLiveData<Boolean> openLogin = new MutableLiveData<>(false);

    // 判斷是否需要權限
    public boolean isPermission = false;

    // 生物辨識
    public MutableLiveData<Boolean> identifyBiometric = new MutableLiveData<>(false);

    // 生物辨識
    private boolean isFaceId = false;

    private boolean isFingerprint = false;

    private Thread connectThread;

    private TUTKContract contract;

    /**
     * Parallel lists filled by convertData, so index i of both describes the same target; the
     * single-target path reads index 0 of each.
     */
    private ArrayList<TargetList.Target> targetList = new ArrayList<>();

    private ArrayList<TargetInfo> targetInfoList = new ArrayList<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO};
        }

        // 讀取登入帳號與記住按鈕狀態
        etAccount.setValue("");
        // The password is always cleared; the account is refilled only when the saved entry has
        // remember-account turned on.
        etPwd.setValue("");
        UserInfo userInfo = (UserInfo) getUserInfo().getEntity("userInfo", UserInfo.class);
        if (userInfo != null) {
            isRememberAccount.set(userInfo.getRememberAccount());
            if (isRememberAccount.get()) {
                etAccount.setValue(userInfo.getAccount());
            }
        }
    }

    public void onLogin() {

        // The permission check comes before the openLogin gate, so a tap without permissions only
        // triggers the request.
        if (!isPermission) {
            checkPermission.setValue(true);
            return;
        }

        // 按鈕可操作狀態下才執行
        if (!openLogin.getValue())
            return;

        isLoading.set(true);

        // observeForever has no lifecycle owner, so the callback runs on every emission of the
        // returned LiveData for as long as it exists.
        repository.onLogin(etAccount.getValue(), etPwd.getValue())
                .observeForever(new Observer<Response<UserInfo>>() {
                    @Override
                    public void onChanged(Response<UserInfo> response) {
                        // A null response is reported as no network when Util.isNetworkOK fails,
                        // and as an authentication error otherwise.
                        if (response == null) {
                            isLoading.set(false);
                            Log.e("onLogin", "==onLogin response is null");
                            hmValue.put("title", mContext.getString(R.string.activity_login_msg));
                            hmValue.put("definite", mContext.getString(R.string.definite));

                            if (!Util.isNetworkOK(mContext)) {
                                hmValue.put("content", mContext.getString(R.string.no_network));
                            } else {
                                hmValue.put("content", mContext.getString(R.string.auth_error));
                            }
                            hmDialog.setValue(hmValue);
                        } else if (response.isSuccessful()) {
                            // The token goes into a static field before saveUserInfo clears the
                            // Retrofit client.
                            UserInfo.loginToken = response.body().getToken();

                            // 儲存使用者資訊
                            saveUserInfo(response.body().getName());

                            // 轉換資料型態, 儲存到 targetInfoList 跟 targetList 之中
                            convertData(response.body().getTargets());

                            // With exactly one target the app connects to it directly. Zero or
                            // several targets open TargetListActivity with the whole list.
                            if (response.body().getTargets().size() == 1) {
                                isSingle = true;
                                // isLoading stays true here; showInUI or the connect thread turns
                                // it off later.
                                threadConnect();
                            } else {
                                isSingle = false;
                                isLoading.set(false);
                                bundle.putSerializable("targetList", targetList);
                                mBundle.set(bundle);
                                startActivity.setValue(TargetListActivity.class);
                                finish.setValue(true);
                            }
                        } else {
                            isLoading.set(false);

                            try {
                                // The error body is parsed as JSON and its msg field is shown. A
                                // body that is not JSON or cannot be read only prints the stack
                                // trace, so no dialog appears.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                hmValue.put("title", mContext.getString(R.string.activity_login_msg));
                                hmValue.put("content", jsonObject.getString("msg"));
                                hmValue.put("definite", mContext.getString(R.string.definite));
                                hmDialog.setValue(hmValue);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void convertData(ArrayList<TargetSingle> targetSingleList) {
        // Both lists are cleared first, so a second login replaces the earlier targets instead of
        // appending to them.
        targetInfoList.clear();
        targetList.clear();
        for (int i = 0; i < targetSingleList.size(); i++) {
            TargetSingle single = targetSingleList.get(i);
            targetInfoList.add(new TargetInfo(single.getTargetId(), single.getMno(), single.getTargetName(), single.getSecurityStatus(),
                    single.getLastSecurityTime(), single.getDescription(), single.isAdmin(),
                    single.getArmHour(), single.getUserAuthority()));


            targetList.add(new TargetList().new Target(single.getTargetId(), single.getTUTK_uid(),
                    single.getGw(), single.getCard(), single.getMno(), single.getTargetName(),
                    single.getSecurityStatus(), single.isAlert(), single.getLastSecurityTime(),
                    single.getDescription(), single.getIs2S()));
        }
    }

    // 生物辨識
    public void onBiometricLogin() {
        // Expects a saved entry. Its account and password are put into the fields and submitted
        // through the normal onLogin path, including the permission and openLogin checks.
        UserInfo userInfo = (UserInfo) getUserInfo().getEntity("userInfo", UserInfo.class);
        etAccount.setValue(userInfo.getAccount());
        etPwd.setValue(userInfo.getPwd());
        isFaceId = true;
        isFingerprint = true;
        onLogin();
    }

    public boolean onSupportBiometric() {
        UserInfo entity = (UserInfo) getUserInfo().getEntity("userInfo", UserInfo.class);
        // Biometric login is offered only when a saved entry has its face-ID flag on; with no
        // saved entry the result is false.
        return entity != null? entity.getFaceId(): false;
    }

    // 登入頁顯示生物辨識UI
    public void onIdentifyBiometric() {
        identifyBiometric.setValue(true);
    }

    // 客服專線
    public void onConsumerHotline(){
        startActivity.setValue(ConsumerHotlineActivity.class);
    }

    // 生物辨識登入
    public void authenticate(FragmentActivity activity, BiometricPrompt.AuthenticationCallback callBack){

        BiometricPrompt.PromptInfo promptInfo = createUi();

        // Callbacks run on the activity's main executor, so the callback may update views
        // directly.
        BiometricPrompt myBiometricPrompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callBack);
        myBiometricPrompt.authenticate(promptInfo);
    }

    private BiometricPrompt.PromptInfo createUi() {

        // BiometricPrompt needs negative button text when device credentials are not allowed; that
        // button returns the user to password entry.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("驗證您的身份")
                .setNegativeButtonText("使用密碼輸入")
                .build();
    }

    // 儲存使用者的相關資訊
    public void saveUserInfo(String username) {
        UserInfo userInfo = (UserInfo) getUserInfo().getEntity("userInfo", UserInfo.class);
        if (userInfo != null) {
            // 判斷使用者是否為更換帳密情況，若是，欄位重新儲值
            if (userInfo.getAccount().equals(etAccount.getValue())) {
                isFaceId = userInfo.getFaceId();
                isFingerprint = userInfo.getFingerprint();
            }
        }
        userInfo = new UserInfo(etAccount.getValue(), etPwd.getValue(), isFaceId, isFingerprint,
                isRememberAccount.get(), username);

        getUserInfo().saveEntity("userInfo", userInfo);

        // 登入成功後清空client
        RetrofitServiceManager.clearInstance();
    }

    private SPUtil getUserInfo() {
        // A new SPUtil over the user file is built on every call; nothing is cached here.
        return new SPUtil(mContext, SPUtil.FILE_NAME_USER);
    }

    private void onVersionChick() {
    }

    private void showInUI(final String error) {
        // Called from the connect thread, so the loading flag and the bottom title are changed
        // inside a runnable posted through runnableUI.
        runnableUI.postValue(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                bottomTitle.setValue(error);
            }
        });
    }

    private void onJumpActivity() {
        runnableUI.postValue(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                TargetMutableData data = new TargetMutableData();
                data.setTargetList(targetList);
                // Opens the first target with the full list attached; relies on convertData having
                // filled both lists before the connection started.
                data.setTarget(targetList.get(0));
                data.setTargetInfo(targetInfoList.get(0));
                bundle.putSerializable("TargetMutableData", data);
                mBundle.set(bundle);
                startActivity.setValue(TargetActivity.class);
                finish.setValue(true);
            }
        });
    }

    private void threadConnect() {
        Log.v("connectTime_log", "TUTK Connect Start");
        if (connectThread != null) {
            connectThread.interrupt();
        }

        connectThread = new Thread(connectTask);
        connectThread.start();
    }

    private Runnable connectTask = new Runnable() {
        // 連線第一個目標
        @Override
        public void run() {
            // Always connects to the first target, which is the only one on the single-target
            // path.
            tutkOpenConnect(targetList.get(0).getTUTKUid(), targetList.get(0).getGw(), targetList.get(0).getCard());
        }
    };

    private void tutkOpenConnect(final String uid, final String gw, int card) {
        // Any session already held in contract is uninitialised before initIOTC runs again on the
        // singleton.
        if (contract != null) {
            contract.unInitIOTC();
        }

        contract = TUTK.getInstance();
        contract.initIOTC();

        Log.v("jj", "TUTK getTUTKVersion()" + contract.getTUTKVersion());

        // 建立連線
        contract.start(uid);
        // Three outcomes: not ready gives the connect error; no reply to the gateway password
        // gives the timeout message; otherwise the first byte of the reply decides between success
        // and the account error.
        if (contract.isReady()) {
            // 連線帳密
            byte[] result = openGatewayConnect(gw);

            contract.setCmdCardNumber(card);

            if (result == null) {
                showInUI(mContext.getString(R.string.tutk_connect_error_timeout));

            } else {
                // 0x31: 登入成功
                if (result[0] == 0x31) {
                    // 網路服務狀態說明
                    if (result.length == 3) {
                        if ((result[2] & 0x01) == 0x01)
                            Log.i("login", "LAN Status READY");
                        else
                            Log.i("login", "LAN Status FAIL");

                        if ((result[2] & 0x02) == 0x02)
                            Log.i("login", "WAN Status READY");
                        else
                            Log.i("login", "WAN Status FAIL");

                        if ((result[2] & 0x04) == 0x04)
                            Log.i("login", "Connect Status READY");
                        else
                            Log.i("login", "Connect Status FAIL");
                    }

                    Log.d("Login", "Login Success");
                    Log.v("connectTime_log", "TUTK Connect End");
                    onJumpActivity();
                    isLoading.set(false);
                    // The thread interrupts itself after the jump has been posted, and run returns
                    // immediately afterwards.
                    connectThread.interrupt();
                } else {
                    showInUI(mContext.getString(R.string.tutk_connect_error_account));
                }
            }
        } else {
            showInUI(mContext.getString(R.string.tutk_connect_error));
        }
    }

    // p2p登入連線
    private byte[] openGatewayConnect(String gw) {
        // Type 0x01, order 0x01, with the gateway string as the payload and gw.length() as its
        // size; the card id is whatever card number the contract holds at this moment.
        TutkCommand cmd1 = new TutkCommand();
        cmd1.setType((byte) 0x01);
        cmd1.setOrder((byte) 0x01);
        cmd1.setSize(gw.length());
        // 加入Card
        cmd1.setCardId(contract.getCmdCardNumber());

        byte[] pass = gw.getBytes();
        cmd1.setData(pass, pass.length);

        Log.d("login", "send pwd, " + cmd1.getLength());

        byte[] result = null;
        // Up to 91 tries, as count runs from 90 down to 0. Each try resends the command and waits
        // 200 ms before polling, so about 18 s pass before null is returned as a timeout.
        int count = 90;
        while (result == null && count >= 0) {
            contract.Connect(cmd1.getBytes(), cmd1.getLength(), 0);
            contract.AddCMD(cmd1);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            result = contract.getResult((byte) 0x01, (byte) 0x01);
            count--;
        }
        return result;
    }

    @Override
    public void initialComponent() {

        // Creates the repository, the version field and isRememberAccount that init and onLogin
        // depend on, so it must run before them.
        isLoading.set(false);

        // 用來與後端進行連結的物件
        repository = LoginRepository.getInstance(mContext);

        // 版本號
        version = new ObservableField<>();
        version.set("3.0.8 Ver.53");

        isRememberAccount = new ObservableField<>(false);
    }
}
