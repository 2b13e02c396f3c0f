/*
 * Drives the screen for one selected target. A background thread steps through a six-step cycle
 * every 500 ms and queues type-3 queries on the shared TUTK contract. It then reads back each
 * result and parses it into sensors, zone settings, cameras, system configuration, arm modes and
 * alarm index, all held in one TargetMutableData that is reposted to targetData after each change.
 * UPDATE_DATA bits record which replies have arrived, so a query can be skipped. The constructor
 * also fetches an FCM token and registers for push once ShareData holds a system configuration.
 * disconnectTutk stops the loop and sends the logout command.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.apis.Notification;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.https.RetrofitServiceManager;
import com.pelnolin.home2s.mvvm.modlel.entity.Authority;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.ZoneSetting;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.mvvm.view.activity.TargetListActivity;
import com.pelnolin.home2s.mvvm.view.adapter.TargetAdapter;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel;
import com.pelnolin.home2s.service.FirebaseService;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SetSensorData;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.tutk.item.SystemConf;
import com.pelnolin.home2s.tutk.item.SystemData;
import com.pelnolin.home2s.tutk.item.ZoneDeviceInfoMeger;
import com.pelnolin.home2s.tutk.item.ZoneInfo;
import com.pelnolin.home2s.utils.SPUtil;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TargetViewModel extends BaseViewModel {
    private static final String TAG = "ContentValues";

    private TargetAdapter adapter;
    public ObservableField<String> txtToolbar = new ObservableField<>();
    /**
     * LiveData the adapter's fragments observe; its value is the same object kept in mutableData,
     * which is changed in place and then reposted with postValue so updates from the polling
     * thread reach the UI thread.
     */
    public MutableLiveData<TargetMutableData> targetData;
    private TargetMutableData mutableData;
    public boolean autoLogout = false;

    private TUTKContract contract;

    private ArrayList<ZoneDeviceInfoMeger> sensorsInfoMerger = new ArrayList<>();
    private ArrayList<SensorDevice> sensorList = new ArrayList<>();
    private ArrayList<Integer> areaQuantity = new ArrayList<>();

    /**
     * Step counter of the polling loop: it cycles 0 to 5, and -1 makes the loop exit.
     */
    private int _TaskStatus;
    /**
     * Bit flags for replies already parsed: 0x01 zone data, 0x02 system configuration, 0x04 arm
     * mode (either the single or the per-zone reply). They are cleared at the end of every cycle
     * and after more than two reload replies.
     */
    private byte UPDATE_DATA = 0;

    volatile boolean isPause = false;
    volatile boolean isSubPage = false;

    private Thread systemThread;

    private int isPause_Count = 0;
    /**
     * Counts type-1 order-1 replies whose first byte is '1'; once it passes 2, UPDATE_DATA is
     * cleared so every query is sent again.
     */
    private int reloadCount = 0;

    private SystemConf systemConf;
    private ArrayList<CameraInfo> cameraInfos = new ArrayList<>();

    private SystemData systemData;

    /**
     * Static, so other classes can read it; it is replaced whenever a non-empty system
     * configuration is parsed.
     */
    public static ArrayList<ZoneInfo> zoneInfos = new ArrayList<>();

    /**
     * Four ZoneSetting entries, created on the first zone sensor seen and indexed by zone number 0
     * to 3.
     */
    private ArrayList<ZoneSetting> zSettings = new ArrayList<>();

    public TargetViewModel(@NonNull Application application) {
        super(application);
        SystemData.initSystemData(mContext);
        systemData = SystemData.getInstance();
        // Clearing the shared configuration makes registerNotification wait until this target's
        // configuration has been parsed, instead of using one left from an earlier target.
        ShareData.setSystemConf(null);
        getFcmToken();
    }

    /**
     * Needs a LiveData whose value is non-null. Each call starts a new polling thread, and
     * contract must already be set by initialComponent before that thread reaches
     * checkSystemStatus.
     */
    public void setData(MutableLiveData<TargetMutableData> targetData) {
        txtToolbar.set(targetData.getValue().getTarget().getTargetName());
        this.targetData = targetData;
        mutableData = targetData.getValue();
        systemThread = new Thread(systemTask);
        systemThread.start();
    }

    /**
     * The intent must carry an Authority under "upDataAuth". Only the three area link flags are
     * copied into the held authority before reposting.
     */
    public void upData(Intent intent) {
        Authority authority = (Authority) intent.getSerializableExtra("upDataAuth");
        mutableData.getTargetInfo().getUserAuthority().setArea1_link_Master(authority.isArea1_link_Master());
        mutableData.getTargetInfo().getUserAuthority().setArea2_link_Master(authority.isArea2_link_Master());
        mutableData.getTargetInfo().getUserAuthority().setArea3_link_Master(authority.isArea3_link_Master());
        targetData.postValue(mutableData);
    }

    /**
     * 設定 TabLayout 對應的 ViewPager2
     */
    public FragmentStateAdapter setAdapter(TargetActivity activity) {
        // The adapter gets the same targetData, so its pages see every value this view model
        // posts.
        adapter = new TargetAdapter(activity, targetData);
        return adapter;
    }

    public void onSetTab(TabLayout tabLayout, ViewPager2 viewPager2) {
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Positions 0 to 3 get the four tab strings; any other position keeps an empty
                // label.
                switch (position) {
                    /**
                     * 目前狀態
                     */
                    case 0:
                        tab.setText(R.string.tab_0);
                        break;

                    /**
                     * 偵測器
                     */
                    case 1:
                        tab.setText(R.string.tab_1);
                        break;

                    /**
                     * 錄影檔案
                     */
                    case 2:
                        tab.setText(R.string.tab_2);
                        break;

                    /**
                     * 進階設定
                     */
                    case 3:
                        tab.setText(R.string.tab_3);
                        break;
                }
            }
        }).attach();
    }

    /**
     * Needs setData and initialComponent to have run, since contract and systemThread are
     * dereferenced. The poller is interrupted, and _TaskStatus is set to -1 so the loop also exits
     * at its next check. A type 2, order 0x01 command with an empty payload and the card number is
     * then sent directly through Connect, and IOTC is uninitialised last.
     */
    public void disconnectTutk() {
        autoLogout = true;
        contract.stopThread();
        systemThread.interrupt();

        _TaskStatus = -1;
        TutkCommand cmd = new TutkCommand();
        cmd.setType((byte) 2);
        cmd.setOrder((byte) 0x01);
        cmd.setSize(0);
        cmd.setCardId(contract.getCmdCardNumber());
        contract.Connect(cmd.getBytes(), cmd.getLength(), 0);
        contract.unInitIOTC();
    }

    public void onForceLogout() {
        Log.d("jj","onForceLogout");
        disconnectTutk();
        if (toggleLogoutTimer != null) {
            toggleLogoutTimer.cancel();
        }

        // NEW_TASK plus CLEAR_TASK starts the target list as the only activity in a fresh task, so
        // back navigation cannot return to this screen.
        Intent intent = new Intent(mContext, TargetListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isFrist", false);
        mContext.startActivity(intent);
    }


    /**
     * Same shutdown as onForceLogout but without leaving the screen; the caller handles
     * navigation.
     */
    public void onToggleLogout() {
        autoLogout = true;
        disconnectTutk();
        if (toggleLogoutTimer != null) {
            toggleLogoutTimer.cancel();
        }
    }

    public boolean getAutoLogoutStatus() {
        return autoLogout;
    }

    /**
     * Asynchronous. On success the token is stored in the static FirebaseService.FCM_token before
     * registerNotification reads it; on failure it is only logged and push registration is never
     * attempted.
     */
    private void getFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token_sub = task.getResult().getToken();
                        FirebaseService.FCM_token = token_sub;
                        Log.w(TAG, "FCM token received");

                        registerNotification();
                    }
                });
    }

    private void registerNotification(){
        // Re-posts itself every 5 seconds on the calling thread's looper and never gives up, so
        // registration happens only after getDataSystemConf has stored a configuration.
        if(ShareData.getSystemConf() == null){
            // Retry until the system configuration has been loaded.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    registerNotification();
                }
            }, 5000);
            return;
        }

        SPUtil spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_USER);

        // The account stored in the user preferences is joined with the target id to form the
        // per-gateway key; the gateway id and SSID come from the parsed system configuration.
        UserInfo userInfo = (UserInfo) spUtil.getEntity("userInfo", UserInfo.class);
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String gatewayID = ShareData.getSystemConf().getGatewayID();
        String deviceType = Build.MANUFACTURER + " " + Build.MODEL;
        String country_region = ShareData.getSystemConf().getSsid();
        String native_app_id = targetData.getValue().getTargetInfo().getTargetName();
        String account_gatewayID = userInfo.getAccount()+targetData.getValue().getTargetInfo().getTargetId();

        Notification RetrofitService = RetrofitServiceManager.getInstance(mContext).
                createPushService(Notification.class);

        // Sends a "register" request with device, token and gateway details. Both outcomes are
        // only logged, with no retry on failure.
        RetrofitService.onPushService("<push-service-password>", "register", "fcm_sks2s", android_id, FirebaseService.FCM_token, gatewayID,
                                        deviceType,country_region, native_app_id,account_gatewayID).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.v("PushService", "Response:" + response.message());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.v("PushService", "Failure:" + t.getMessage());
            }
        });
    }

    @Override
    public void initialComponent() {
        // Binds the shared TUTK contract and resets the poller to step 0; the gateway rules are
        // initialised here before any sensor parsing uses them.
        contract = TUTK.getInstance();
        _TaskStatus = 0;
        SetSensorData.setContext(mContext);
        GatewayRule.setContext(mContext);
        GatewayRule.initialize();
    }

    private Runnable systemTask = new Runnable() {
        @Override
        public void run() {
            // One step per iteration: queue the commands for the current step, read every result,
            // advance the step, then sleep 500 ms, so a full cycle takes about 3 seconds.
            while (!systemThread.isInterrupted()) {
                if (_TaskStatus == -1)
                    break;
                switch (_TaskStatus) {
                    case 0:
                        break;
                    case 1:
                        // Zone data (order 1) is queued only while bit 0x01 is clear.
                        if ((UPDATE_DATA & 0x01) == 0x00) {
                            TutkCommand cmd = new TutkCommand();
                            cmd.setType((byte) 3);
                            cmd.setSize(0);
                            cmd.setOrder((byte) 1);
                            if (contract != null)
                                contract.AddCMD(cmd);
                        }

                        if ((UPDATE_DATA & 0x02) == 0x00) {
                            TutkCommand cmd = new TutkCommand();
                            cmd.setType((byte) 3);
                            cmd.setSize(0);
                            cmd.setOrder((byte) 2);
                            if (contract != null)
                                contract.AddCMD(cmd);
                        }

                        // Single arm mode (order 3) is queued only while bit 0x04 is clear.
                        if ((UPDATE_DATA & 0x04) == 0x00) {
                            TutkCommand cmd = new TutkCommand();
                            cmd.setType((byte) 3);
                            cmd.setSize(0);
                            cmd.setOrder((byte) 3);
                            if (contract != null)
                                contract.AddCMD(cmd);
                        }
                        // Per-zone modes (order 20) use the same 0x04 bit, so a reply from either
                        // mode parser holds back both queries.
                        if ((UPDATE_DATA & 0x04) == 0x00) {
                            TutkCommand cmd = new TutkCommand();
                            cmd.setType((byte) 3);
                            cmd.setSize(0);
                            cmd.setOrder((byte) 20);
                            if (contract != null)
                                contract.AddCMD(cmd);
                        }
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:

                        break;
                    case 5:
                        // The alarm text (order 5) is queued on every cycle, whatever the flags.
                        TutkCommand cmd = new TutkCommand();
                        cmd.setType((byte) 3);
                        cmd.setSize(0);
                        cmd.setOrder((byte) 5);
                        if (contract != null)
                            contract.AddCMD(cmd);
                        break;
                    case 6:
                        break;
                }

                // Results are read on every step, including steps that queue nothing, so replies
                // are picked up as soon as the contract holds them.
                checkSystemStatus();

                // After a third '1' reload reply, reloadCount is 3, so all flags and the counter
                // are cleared.
                if (reloadCount > 2) {
                    UPDATE_DATA = 0;
                    reloadCount = 0;
                }
                _TaskStatus++;

                // Because UPDATE_DATA is cleared here and step 1 comes only once per cycle, a
                // step-1 query is skipped only when its reply was parsed during the step-0 check
                // just before it.
                if (_TaskStatus > 5) {
                    _TaskStatus = 0;
                    UPDATE_DATA = 0;
                }
                Util.Sleep(500);
            }

        }
    };

    /**
     * Reads each queried result and hands it to its parser; each parser returns without change
     * when the data is null.
     */
    private void checkSystemStatus() {
        byte[] data = contract.getResult((byte) 3, (byte) 1);
        getDataZoneMeger(data);

        data = contract.getResult((byte) 3, (byte) 2);
        getDataSystemConf(data);

        data = contract.getResult((byte) 3, (byte) 3);
        getDataModeIni(data);

        data = contract.getResult((byte) 3, (byte) 20);
        getDataZonesModeIni(data);

        data = contract.getResult((byte) 3, (byte) 5);
        getDataAlarmTxt(data);

        // Reply to the type-1 order-1 command; a three-byte reply also stores its third byte as
        // the P2P login info.
        data = contract.getResult((byte) 1, (byte) 0x01);
        if (data != null) {
            if (data[0] == 49) {// 49 == '1'
                reloadCount++;
            }

            if (data.length == 3) {
                ShareData.P2PLoginInfo = data[2];
            }
        }
    }

    private void getDataZoneMeger(byte[] data) {
        // Data must be whole 88-byte records, at least one: 176 bytes passes as two records, while
        // 87 or 100 bytes is ignored.
        if (data == null || data.length <= 87)
            return;

        if ((data.length % 88) != 0)
            return;

        sensorsInfoMerger = SetSensorData.parseZoneMeger(this.sensorsInfoMerger, data);

        // Marking the bit first keeps step 1 from queuing zone data again within this cycle.
        UPDATE_DATA |= 0x01;

        mutableData.setSensorsInfoMeger(sensorsInfoMerger);
        targetData.postValue(mutableData);
        getSensorDevice();
    }

    /**
     * Rebuilds sensorList from scratch out of the merged zone data plus the cameras, then
     * publishes the filtered list, zone names, per-area counts and zone settings.
     */
    private void getSensorDevice() {
        // First, reset all.
        sensorList.clear();
        String[] zoneNames = new String[4];
        zoneNames[0] = zoneNames[1] = zoneNames[2] = zoneNames[3] = "";

        // Second, get all sensors (include zones type).
        for (int index = 0; index < sensorsInfoMerger.size(); index++) {

            // Keeps only the low six bits, e.g. 0x45 becomes 0x05.
            sensorsInfoMerger.get(index).alarmMode = sensorsInfoMerger.get(index).alarmMode & 0x3F; // Only remaim alarm
            // index

            SensorDevice sensor = SetSensorData.setSensor(sensorsInfoMerger, index);

            // Check if belongs to camera.
            sensor = SetSensorData.setCamLink(sensorsInfoMerger.get(index), cameraInfos, sensor);

            // Only valid types are listed. An unnamed relay controller is named from its endpoint,
            // e.g. id "A1" on endpoint 13 becomes "A1-DO2"; other endpoints keep the empty name.
            if (GatewayRule.IsValidType(sensor.typeNumber)) {
                // Check relay controller mode
                if (GatewayRule.IsRelayController(sensor.typeNumber) && sensor.name.equals("")) {
                    switch (sensor.endpoint) {
                        case 12: // DO1
                            sensor.name = sensor.id + "-DO1";
                            break;

                        case 13: // DO2
                            sensor.name = sensor.id + "-DO2";
                            break;

                        case 14: // DI1
                            sensor.name = sensor.id + "-DI1";
                            break;

                        case 15: // DI2
                            sensor.name = sensor.id + "-DI2";
                            break;
                    }
                }

                // A duplicate is the same id and endpoint; the first one seen is kept.
                if (isDuplicateSensorExist(sensor, sensorList))
                    Log.v(TAG, "==the sensor " + sensor.name + "have exist!!");
                else
                    sensorList.add(sensor);
            }

            if (GatewayRule.IsZones(sensor.index)) {
                // Get zones part.
                int zone_index = (sensor.index % 210) - 1;
                zoneNames[zone_index] = sensor.name.trim();

                // DO NOT add zones to sensor area.
                sensorList.remove(sensor);

                if (zSettings.size() == 0) {
                    for (int i = 0; i < 4; i++) {
                        ZoneSetting zone = new ZoneSetting();
                        zSettings.add(zone);
                    }
                }

                zSettings.get(zone_index).setSd_info(sensor);
                zSettings.get(zone_index).setAlarm_index(sensor.endpoint);
                zSettings.get(zone_index).setCurrent_mode(sensor.isAliveSensor);
                zSettings.get(zone_index).setName(sensor.name);
            }
        }
        // Always four entries; a zone with no sensor keeps an empty name.
        mutableData.setZoneNames(zoneNames);

        // Last, get camera information.

        char[] sensorStatus = new char[cameraInfos.size()];

        // Cameras are appended after the sensors unless an entry with the same id and endpoint
        // already exists.
        if (cameraInfos.size() > 0) {
            for (int index = 0; index < cameraInfos.size(); index++) {
                SensorDevice sensor = SetSensorData.setIPCam(cameraInfos.get(index));
                Log.d("IPC", sensor.senstorStatus + "");
                if (sensorStatus[index] == 1)
                    sensor.senstorStatus = "red";
                if (!isDuplicateSensorExist(sensor, sensorList))
                    sensorList.add(sensor);
            }
        }

        // ShareData receives the full list, while the UI gets a filtered copy from
        // hideSomeDevices, which also refreshes areaQuantity before it is published.
        ShareData.setDisplayList(sensorList);
        ShareData.setLoopSensorDevicesList(sensorList);
        ShareData.setLoopSensorDevicesListTest(sensorList);
        ShareData.setZone(zoneNames);
        mutableData.setSensorList(hideSomeDevices(sensorList));
        mutableData.setAreaQuantity(areaQuantity);
        mutableData.setZoneSettings(zSettings);

        targetData.postValue(mutableData);
    }

    /**
     * Decodes the reply as text with the platform charset; an empty parsed map leaves every field
     * and flag unchanged.
     */
    private void getDataSystemConf(byte[] data) {
        if (data != null) {
            String getConfStr = new String(data);

            HashMap<String, String> configs = SetSensorData.parseSystemConf(getConfStr);
            if (configs.size() > 0) {
                systemConf = SetSensorData.SetSystemConf(configs);
                // Storing the configuration here is what lets a pending registerNotification
                // proceed.
                ShareData.setSystemConf(systemConf);
                // The camera list is replaced only when the parse yields entries, so an empty
                // result keeps the previous cameras.
                if (SetSensorData.SetIPCamInfo(configs).size() != 0)
                    cameraInfos = SetSensorData.SetIPCamInfo(configs);

                // The second pass combines the zone data with the current cameras and again
                // replaces the list only when non-empty.
                if (SetSensorData.SetIPCamInfo(sensorsInfoMerger, cameraInfos).size() != 0)
                    cameraInfos = SetSensorData.SetIPCamInfo(sensorsInfoMerger, cameraInfos);

                mutableData.setCameraInfos(cameraInfos);
                targetData.postValue(mutableData);

                zoneInfos = SetSensorData.SetZoneInfo(configs);

                try {
                    if (!systemConf.wanip.equals("0.0.0.0")) {
                        systemData.putString("wanip", systemConf.getWanip(), true);
                        systemData.removeBoolean("new_wanip", true);
                    } else {
                        systemData.removeBoolean("wanip", true);
                    }
                } catch (Exception e) {
                    Log.e("get system conf 1", getConfStr);
                }

                try {
                    if (!systemConf.lanip.equals("0.0.0.0")) {
                        systemData.putString("lanip", systemConf.getLanip(), true);
                    } else {
                        systemData.removeBoolean("lanip", true);
                    }
                } catch (Exception e) {
                    Log.e("get system conf 2", getConfStr);
                }

                // Rebuilds the sensor list so camera links use the cameras just parsed.
                UPDATE_DATA |= 0x02;
                getSensorDevice();
            }
        }
    }

    /**
     * Works on a copy so sensorList stays whole. It drops WRL250 entries not on endpoint 0x0C and
     * relay controller entries on endpoints 0x0F and 0x10, then counts the rest per area.
     */
    private ArrayList<SensorDevice> hideSomeDevices(ArrayList<SensorDevice> list) {
        ArrayList<SensorDevice> sensors = new ArrayList<>(list);
        Iterator<SensorDevice> iterator = sensors.iterator();
        while (iterator.hasNext()) {
            SensorDevice sensor = iterator.next();
            // Remove others devices from family
            if (GatewayRule.IsWRL250(sensor.typeNumber) && sensor.endpoint != 0x0C) {
                iterator.remove();
            }
            // Hide endpoints 0x0F and 0x10 on relay controllers.
            if (GatewayRule.IsRelayController(sensor.typeNumber)) {
                if ((sensor.endpoint == 0x0F) || (sensor.endpoint == 0x10)) {
                    iterator.remove();
                }
            }
        }

        calculateArea(sensors);

        if (sensors.size() == 0)
            Log.d(TAG,"Sensor");
        return sensors;
    }

    /**
     * areaQuantity always has four slots, zeroed on each call. A sensor with placeNo 0 to 3 adds
     * one to that slot, and any other placeNo is not counted; e.g. placeNo values 0, 2, 2 and 7
     * give [1, 0, 2, 0].
     */
    private void calculateArea(ArrayList<SensorDevice> list) {
        if (areaQuantity.size() == 0) {
            for (int i = 0; i < 4; i++) {
                areaQuantity.add(0);
            }
        } else {
            for (int i = 0; i < areaQuantity.size(); i++) {
                areaQuantity.set(i, 0);
            }
        }

        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).placeNo) {
                case 0:
                    areaQuantity.set(0, areaQuantity.get(0) + 1);
                    break;
                case 1:
                    areaQuantity.set(1, areaQuantity.get(1) + 1);
                    break;
                case 2:
                    areaQuantity.set(2, areaQuantity.get(2) + 1);
                    break;
                case 3:
                    areaQuantity.set(3, areaQuantity.get(3) + 1);
                    break;
            }
        }
        if (areaQuantity.get(1) == 0 || areaQuantity.get(2) == 0 || areaQuantity.get(3) == 0) {
            Log.d(TAG,"Area");
        }
    }

    /**
     * Linear scan matching on both id and endpoint.
     */
    private boolean isDuplicateSensorExist(SensorDevice sensor, List<SensorDevice> list) {
        for (SensorDevice old : list) {
            if (sensor.id.equals(old.id) && (sensor.endpoint == old.endpoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared by both mode parsers, so whichever reply is parsed last sets the modes the UI shows.
     */
    int[] modes;

    /**
     * A parsed mode is stored as the current mode only if it is below 6, yet it is always placed
     * in modes[0] with the other three zones at 0.
     */
    private void getDataModeIni(byte[] data) {
        if (data != null) {
            int armMode = SetSensorData.parseArmMode(data);
            if (armMode < 6) {
                mutableData.setCurrentArmMode(armMode);
            }
            modes = new int[]{0, 0, 0, 0};

            modes[0] = armMode;
            mutableData.setCurrentArmModes(modes);

            setAreaWarmStatus(modes);

            // Signals the status page, while its loading view shows, that a mode reply has
            // arrived.
            if (StatusFViewModel.loadviewIsShow) {
                StatusFViewModel.isSame.postValue(true);
            }
            targetData.postValue(mutableData);
            UPDATE_DATA |= 0x04;
        }
    }

    private void getDataZonesModeIni(byte[] data) {
        if (data != null) {
            modes = new int[]{0, 0, 0, 0};
            // One bit per zone in the first byte.
            for (int i = 0; i < 4; i++) {
                // Bit i of the first byte is zone i, e.g. data[0] = 0x05 gives modes {1, 0, 1, 0}.
                modes[i] = (data[0] >> i) & 0x01;
            }
            mutableData.setCurrentArmModes(modes);

            setAreaWarmStatus(modes);

            if (StatusFViewModel.loadviewIsShow) {
                StatusFViewModel.isSame.postValue(true);
            }

            targetData.postValue(mutableData);
            UPDATE_DATA |= 0x04;
        }
    }

    /**
     * A first byte of '1' sets arm mode 4; any other first byte only reposts the current data.
     */
    private void getDataPanicTxt(byte[] data) {
        if (data != null) {
            if (data[0] == 49) {
                mutableData.setCurrentArmMode(4);
            }
            targetData.postValue(mutableData);
            Log.e("Check", "2 currentArmMode " + mutableData.getCurrentArmMode());
        }
    }

    /**
     * Expects "Panic,<n>" or "Alarm,<n>". Empty text, "404" or a wrong field count is ignored, and
     * the second field must parse as an integer.
     */
    private void getDataAlarmTxt(byte[] data) {
        if (data != null) {
            String AlarmStr = new String(data);
            Log.d("Get Alarm", AlarmStr);

            if (AlarmStr.length() == 0 || AlarmStr.equalsIgnoreCase("404")) {
                return;
            }


            String[] Alarm_parse = AlarmStr.split(",");
            if (Alarm_parse.length != 2) {
                return;
            }

            // Index is shifted by one, e.g. "Alarm,3\n" gives 4; only 1 to 205 is stored.
            int Alarm_index = Integer.parseInt(Alarm_parse[1].replace("\n", "")) + 1;

            String[] Mode = new String[]{"Panic", "Alarm"};

            for (int i = 0; i < 2; i++) {
                if (Alarm_parse[0].equalsIgnoreCase(Mode[i])) {

                    if (Alarm_index > 0 && Alarm_index < 206) {

                        mutableData.setAlarmIndex(Alarm_index);
                    }
                }
            }
        }
    }

    /**
     * Needs at least 13 bytes: one id byte, then three 4-byte floats at offsets 1, 5 and 9 read as
     * x, y and z; the values are only logged.
     */
    private void getDataMMWave(byte[] data) {
        if (data != null) {
            int tid = (data[0] << 24) & ((data[0] << 16) + 0xFF000000) & ((data[0] << 8) + 0x00FF0000) & ((data[0] & 0xFF) + 0x0000FF00);

            byte[] posX = new byte[4];
            byte[] posY = new byte[4];
            byte[] posZ = new byte[4];

            System.arraycopy(data, 1, posX, 0, 4);
            System.arraycopy(data, 5, posY, 0, 4);
            System.arraycopy(data, 9, posZ, 0, 4);

            Log.d("MMWave", "TID:" + tid
                    + "\nx => " + (Util.bytesToFloat(posX, 4, true))
                    + "\ny => " + Util.bytesToFloat(posY, 4, true)
                    + "\nz => " + Util.bytesToFloat(posZ, 4, true)
                    + "\n");
        }
    }

    int test=0;


}
