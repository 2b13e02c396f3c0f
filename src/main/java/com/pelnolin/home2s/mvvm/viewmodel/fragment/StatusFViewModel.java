/*
 * Shows an alarm panel's arm state and turns the user's arm, partial-arm and disarm choices into
 * TUTK commands. After setAdapter and setDatas, initVer2UI or initVer2sUI sets the protocol
 * generation in ver (2 or 2.5). It then fills the observable labels and icons and prepares the
 * shared hmValue dialog map, which a tap posts through hmDialog. onSetMode then acts on the area
 * field and queues either a single-mode command (order 0x01) or a mode-plus-area-mask command
 * (order 0x06) through the contract. Before arming, SetSensorData checks can stop the command and
 * show an error dialog or queue a bypass command instead. Each sent mode is remembered until
 * checkCurrentModeStatus reports it once.
 */
package com.pelnolin.home2s.mvvm.viewmodel.fragment;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.view.activity.LoopActivity;
import com.pelnolin.home2s.mvvm.view.adapter.AreaAdapter;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TargetViewModel;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SetSensorData;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.tutk.item.ZoneInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatusFViewModel extends BaseViewModel implements AreaAdapter.OnItemClickListener {

    /**
     * Holds the target supplied by setDatas; nearly every method dereferences its value, so
     * setDatas must run before any mode or dialog method.
     */
    public MutableLiveData<TargetMutableData> targetData;
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    /**
     * Set only by initVer2UI: false while the panel is disarmed, true when it is fully or partly
     * armed; onSetPartialarm acts only when it is false.
     */
    public MutableLiveData<Boolean> isWhite = new MutableLiveData<>();
    public MutableLiveData<Boolean> isClick = new MutableLiveData<>();

    /*UI*/
    public ObservableField<String> txtStstus;
    public ObservableField<String> txtDescription;
    public ObservableField<String> txtDate;
    public ObservableField<String> txtHr;
    public ObservableField<String> btnFullarm;
    public ObservableField<String> btnPartialarm;
    public ObservableField<Drawable> imageButton;
    public ObservableField<Boolean> isEnabled;
    public ObservableField<Drawable> btnLoop;
    /**
     * These three statics are shared by every instance of the view model and can be read without
     * one.
     */
    public static MutableLiveData<Boolean> isSame = new MutableLiveData<>(false);
    public static MutableLiveData<Boolean> isDisconnect = new MutableLiveData<>(false);
    /*info*/
    private TargetInfo targetInfo;
    /**
     * Singleton adapter obtained in setAdapter; initAdapter uses it, so setAdapter must come
     * first.
     */
    private AreaAdapter adapter;
    /**
     * Player for the arm or disarm sound; each new sound releases the previous player before
     * creating another.
     */
    private MediaPlayer mediaPlayer;
    public static Boolean loadviewIsShow = false;
    /**
     * Command sink obtained in initComponent; the mode methods skip queuing when it is null, but
     * setArmBypass and disconnectTutk call it directly.
     */
    private TUTKContract contract;
    //alert
    private boolean[] areaSetting = {false, false, false, false};
    /**
     * Mode of the last command sent (1 disarm, 2 arm, 3 partial), or -1 when none is pending;
     * checkCurrentModeStatus reads it once and resets it.
     */
    private int currentMode = -1;
    //partialarm
    private boolean isPartialarm = false;
    /**
     * onAlert, currentArmMode and armMode together track generation-2 alerts: currentArmMode is
     * the mode last shown, and armMode is the mode in force when the alert was seen.
     */
    private boolean onAlert = false;
    private int currentArmMode = -1;
    private int armMode = -1;
    /**
     * Stays 0 until initVer2UI sets 2 or initVer2sUI sets 2.5; with 0, checkAlertStatus never
     * reports an alert and the error text keeps the single-list form.
     */
    private float ver = 0;
    /**
     * Area the next onSetMode acts on: onSetFullarm sets 0, and onItemClick sets the tapped
     * sub-area as position + 1.
     */
    private int area = 0;//0:main
    /**
     * Per-area arm value written by startSetArmMode and onZonesModeAlert; the queued command bytes
     * carry only the mode and the area mask, not this array.
     */
    public int[] commandArray = {0, 0, 0, 0};
    // error
    String strOne = "";
    String StrTwo = "";
    String strThree = "";
    String strFour = "";

    public StatusFViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Dispatches on area: 0 takes the main-system path, and any sub-area takes the per-area path.
     */
    public void onSetMode() {
        if (area == 0) {
            onSetArmMode();
        } else {
            onSetAreaArmMode();
        }
    }

    public void onSetArmMode() {
        // Under an alert, version 2 clears the alarm and sends a disarm. Version 2.5 disarms only
        // the main area. Both return without the toggle below.
        if (checkAlertStatus(0)) {
            if (ver == 2.0f) {
                onAlert = false;
                targetData.getValue().setAlarmIndex(-1);
                onModeAlert(1);
                return;
            } else if (ver == 2.5f) {
                areaSetting[0] = true;
                onZonesModeAlert(1);
                return;
            }
        }

        // getIs2S picks the command form: 2 sends the area-mask command built from
        // currentArmModes, and 1 sends the single-mode command built from currentArmMode; other
        // values send nothing.
        switch (targetData.getValue().getTarget().getIs2S()) {
            case 2:
                // Without per-area modes there is no state to toggle, so nothing is sent.
                if (targetData.getValue().getCurrentArmModes() == null) {
                    return;
                }
                // A sub-area joins the main command only when the user may arm it, it is linked to
                // the main system and its area quantity is non-zero. Example: main disarmed with
                // only area 2 qualifying gives flags {true, false, true, false}, then
                // onZonesModeAlert(2) and area mask 5.
                if (targetData.getValue().getTargetInfo().getUserAuthority().isArea1_link_Master() &&
                        targetData.getValue().getTargetInfo().getUserAuthority().isArea1_Arm() && targetData.getValue().getAreaQuantity().get(1) != 0) {
                    areaSetting[1] = true;
                }
                if (targetData.getValue().getTargetInfo().getUserAuthority().isArea2_link_Master() &&
                        targetData.getValue().getTargetInfo().getUserAuthority().isArea2_Arm() && targetData.getValue().getAreaQuantity().get(2) != 0) {
                    areaSetting[2] = true;
                }
                if (targetData.getValue().getTargetInfo().getUserAuthority().isArea3_link_Master() &&
                        targetData.getValue().getTargetInfo().getUserAuthority().isArea3_Arm() && targetData.getValue().getAreaQuantity().get(3) != 0) {
                    areaSetting[3] = true;
                }
                areaSetting[0] = true;
                // The main area's state picks the mode for every flagged area: 0 (disarmed) sends
                // 2 to arm, and 1 (armed) sends 1 to disarm.
                if (targetData.getValue().getCurrentArmModes()[0] == 0) {
                    onZonesModeAlert(2);
                } else if (targetData.getValue().getCurrentArmModes()[0] == 1) {
                    onZonesModeAlert(1);
                }
                break;
            case 1:
                // A pending partial-arm choice takes priority over the toggle and is cleared once
                // the command is attempted.
                if (isPartialarm) {
                    onModeAlert(3);
                    isPartialarm = false;
                } else if (targetData.getValue().getCurrentArmMode() == 1) {
                    onModeAlert(2);
                } else if (targetData.getValue().getCurrentArmMode() == 2
                        || targetData.getValue().getCurrentArmMode() == 3) {
                    onModeAlert(1);
                }
                break;
        }
    }

    public void onSetAreaArmMode() {
        // Only the chosen sub-area is flagged, so the area mask holds a single bit, for example 1
        // << 2 = 4 for area 2.
        areaSetting[area] = true;
        // An active alert in the area always sends a disarm; otherwise 1 (armed) disarms and 0
        // (disarmed) arms.
        if (checkAlertStatus(area)) {
            onZonesModeAlert(1);
        } else {
            switch (targetData.getValue().getCurrentArmModes()[area]) {
                case 1:
                    onZonesModeAlert(1);
                    break;
                case 0:
                    onZonesModeAlert(2);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped view stays unclickable for 500 ms, which blocks repeated taps while the
        // dialog is being set up.
        view.setClickable(false);
        new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.v("countdown", "seconds remaining: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                view.setClickable(true);
            }
        }.start();
        String zoneTitle = "";
        // Adapter rows start at sub-area 1, because area 0 is the main system.
        area = position + 1;

        // When the area name is empty, a default label for the position is used as the dialog
        // title.
        if (targetData.getValue().getZoneSettings().get(area).name.equals("")) {
            switch (position) {
                case 0:
                    zoneTitle = "第二分區";
                    break;
                case 1:
                    zoneTitle = "第三分區";
                    break;
                case 2:
                    zoneTitle = "第四分區";
                    break;
            }
        } else {
            zoneTitle = targetData.getValue().getZoneSettings().get(area).name;
        }
        // Without arm permission for the area, only a bottom message is shown and no dialog is
        // posted.
        switch (position) {
            case 0:
                if (!targetData.getValue().getTargetInfo().getUserAuthority().isArea1_Arm()) {
                    bottomTitle.setValue("您無權限操作");
                    return;
                }
                break;
            case 1:
                if (!targetData.getValue().getTargetInfo().getUserAuthority().isArea2_Arm()) {
                    bottomTitle.setValue("您無權限操作");
                    return;
                }
                break;
            case 2:
                if (!targetData.getValue().getTargetInfo().getUserAuthority().isArea3_Arm()) {
                    bottomTitle.setValue("您無權限操作");
                    return;
                }
                break;

        }
        // The dialog is chosen in the same order as onSetAreaArmMode picks its command: alert
        // first, then armed leads to disarm and disarmed leads to full arm.
        if (checkAlertStatus(area)) {
            setDialogAlert(zoneTitle);
        } else {
            switch (targetData.getValue().getCurrentArmModes()[area]) {
                case 1:
                    setDialogDisarm(zoneTitle);
                    break;
                case 0:
                    setDialogFullarm(zoneTitle);
                    break;
            }
        }

        // The dialog map is posted as it stands after the setDialog call above.
        isClick.setValue(true);
        hmDialog.setValue(hmValue);
    }

    /**
     * Creates the observable fields before any setter runs, and obtains the TUTK singleton as the
     * command contract.
     */
    @Override
    public void initialComponent() {
        txtStstus = new ObservableField<>();
        txtDescription = new ObservableField<>();
        txtDate = new ObservableField<>();
        txtHr = new ObservableField<>();
        btnFullarm = new ObservableField<>();
        btnPartialarm = new ObservableField<>(mContext.getString(R.string.btn_status_3));
        imageButton = new ObservableField<>();
        isEnabled = new ObservableField<>(true);
        btnLoop = new ObservableField<>(mContext.getDrawable(R.drawable.square_fillet_5_grey));
        contract = TUTK.getInstance();
    }

    /**
     * Caches the target info and shows the view. A user without master arm permission gets
     * disabled, read-only labels instead of the description, date and hours.
     */
    public void setDatas(MutableLiveData<TargetMutableData> targetData) {
        this.targetData = targetData;
        targetInfo = targetData.getValue().getTargetInfo();
        isVisible.set(true);
        if (!targetData.getValue().getTargetInfo().getUserAuthority().isMaster_Arm()) {
            visibleTargetInfo();
        } else {
            setTargetInfo();
        }
    }

    /**
     * 無主系統佈撤防權限時顯示
     */
    public void visibleTargetInfo() {
        // Clears the loading state and disables the button, so a user without permission is never
        // left on a spinner.
        isLoading.set(false);
        isEnabled.set(false);
        btnFullarm.set("不可操作");
        txtStstus.set("無權限");
        txtHr.set("0");
    }

    /**
     * Fills the description, last security time and arm hours from the cached targetInfo.
     */
    public void setTargetInfo() {
        txtDescription.set(targetInfo.getDescription());
        txtDate.set(targetInfo.getLastSecurityTime());
        txtHr.set(String.valueOf(targetInfo.getArmHour()));
    }

    /**
     * Registers this view model as the adapter's click listener so that row taps reach
     * onItemClick.
     */
    public AreaAdapter setAdapter() {
        adapter = AreaAdapter.getInstance();
        adapter.setClickListener(this);
        return adapter;
    }

    /**
     * Requires both setAdapter and setDatas to have run.
     */
    public void initAdapter() {
        adapter.setData(targetData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Generation-2 setup: the current mode picks the labels and the dialog that the next tap
     * posts. Disarmed (1) sets isWhite false, and full (2) or partial (3) sets it true.
     */
    public void initVer2UI() {
        ver = 2;
        if (targetData.getValue().getCurrentArmMode() == 1) {
            onDisarm();
            isWhite.setValue(false);
        } else {
            if (targetData.getValue().getCurrentArmMode() == 2) {
                onFullarm();
            } else if (targetData.getValue().getCurrentArmMode() == 3) {
                onPartialarm();
            }
            isWhite.setValue(true);
        }
    }

    /**
     * Generation-2.5 setup refreshes the area list first, then shows the main area's state: 0 is
     * disarmed and 1 is armed.
     */
    public void initVer2sUI() {
        initAdapter();
        ver = 2.5f;
        // Without per-area modes the labels stay unset, although ver is already 2.5.
        if (targetData.getValue().getCurrentArmModes() == null) {
            return;
        }
        if (targetData.getValue().getCurrentArmModes()[0] == 0) {
            onDisarm();
        } else if (targetData.getValue().getCurrentArmModes()[0] == 1) {
            onFullarm();
        }
    }

    /**
     * Called when a new status arrives: it ends the loading state once a display list exists and
     * reports the completed command only once, by resetting currentMode.
     */
    public void checkCurrentModeStatus() {
        if (isLoading.get() && ShareData.getDisplayList() != null) {
            isLoading.set(false);
        }
        switch (currentMode) {
            case 2:
                bottomTitle.setValue(mContext.getString(R.string.dialog_bottom_1));
                break;
            case 1:
                bottomTitle.setValue(mContext.getString(R.string.dialog_bottom_2));
                break;
            case 3:
                bottomTitle.setValue(mContext.getString(R.string.dialog_bottom_3));
                break;
        }
        currentMode = -1;
    }

    /**
     * Generation-2 command with one mode byte: 1 disarms, 2 arms fully, 3 arms partially.
     */
    private void onModeAlert(int mode) {
        Log.d("jj", "==== onModeAlert mode = " + mode);
        areaSetting[0] = true;
        // Only arming modes are checked against the sensors; a failed check returns before any
        // sound, loading state or command.
        if ((mode == 3) || (mode == 2)) {
            if (!startSetArmMode(0, mode)) {
                return;
            }
        } else {
            // A disarm skips the sensor check and records the mode directly.
            commandArray[0] = mode;
        }

        // The sound plays and currentMode is recorded only once the command is certain to be
        // queued.
        onPlaySoundEffect(mode);
        currentMode = mode;
        isLoading.set(true);
        TutkCommand tutkCommand = new TutkCommand();
        // Type 0x05, order 0x01, one data byte holding the mode.
        tutkCommand.setType((byte) 0x05);
        tutkCommand.setOrder((byte) 0x01);
        tutkCommand.setSize(1);
        tutkCommand.setData(new byte[]{(byte) mode}, 1);
        if (contract != null) {
            contract.AddCMD(tutkCommand);
        }
    }

    /**
     * Clears every area flag so the next command starts from an empty set.
     */
    private void areaRecover() {
        for (int i = 0; i < areaSetting.length; i++) {
            areaSetting[i] = false;
        }
    }

    /**
     * Sends one mode for all flagged areas as a two-byte command: the mode followed by a bitmask
     * of the areaSetting flags.
     */
    private void onZonesModeAlert(int mode) {
        // Starts from each area's current value so that unflagged areas keep their state.
        commandArray = getAreaWarmStatus();
        // Only arming (mode 2) runs the sensor check; the first flagged area that fails clears all
        // flags and cancels the whole command.
        if (mode == 2) {
            //做被選到的區域檢察
            for (int i = 0; i < areaSetting.length; i++) {
                if (areaSetting[i]) {
                    if (!startSetArmMode(i, mode)) {
                        areaRecover();
                        return;
                    }
                } else {
                    commandArray[i] = getAreaWarmStatus()[i];
                }
            }
        } else {
            // Any other mode counts as a disarm and needs no check.
            for (int i = 0; i < areaSetting.length; i++) {
                if (areaSetting[i]) {
                    commandArray[i] = 0;//解防佈防時，全恢復預設撤防
                }
            }
        }
        onPlaySoundEffect(mode);
        currentMode = mode;
        isLoading.set(true);
        // Bit i is set for each flagged area i. Example: flags {true, false, true, false} give 1 |
        // 4 = 5; the byte compound assignment narrows the int result.
        byte secureIndexOperated = 0;
        for (int i = 0; i < areaSetting.length; i++) {
            if (areaSetting[i]) {
                secureIndexOperated |= (1 << i);
            }
        }

        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 0x05);
        tutkCommand.setOrder((byte) 0x06);
        tutkCommand.setSize(2);
        // Type 0x05, order 0x06, two data bytes: the mode, then the area mask.
        tutkCommand.setData(new byte[]{(byte) mode, secureIndexOperated}, 2);
        if (contract != null) {
            contract.AddCMD(tutkCommand);
        }
        // Flags are cleared once the command is queued, so the next tap starts a new set of areas.
        areaRecover();
    }

    /**
     * Returns true when the command may go on: either the sensor check passes, or confirmBypass
     * allows it.
     */
    private boolean startSetArmMode(int areaNo, int mode) {
        Log.d("jj","==== startSetArmMode = " + areaNo + mode);
        Log.d("jj","confirmBypass areaNo = " + areaNo);
        Log.d("jj","commandArray[areaNo] = " + commandArray[areaNo]);

        // On 2S targets the area's value is always 1, whatever mode is requested; on others it is
        // the mode itself.
        if (targetData.getValue().getTarget().getIs2S() == 2)
            //此設定只針對2s
            commandArray[areaNo] = 1;
        else
            commandArray[areaNo] = mode;

        Log.d("jj","==== 做設定 commandArray[areaNo] = " + commandArray[areaNo]);

        if (!CheckArmMode(areaNo, mode)) {
            if (!confirmBypass(areaNo, mode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when sensor errors are recorded but none of them concern the areas being
     * armed. Otherwise it shows a failure dialog, or queues a bypass, and returns false.
     */
    private boolean confirmBypass(int areaNo, int securemode) {
        if (SetSensorData.err_sensor.size() > 0) {
            strOne = "";
            StrTwo = "";
            strThree = "";
            strFour = "";
            // For the main area, errors from any flagged area count, because the main command arms
            // linked areas too; for a sub-area, only its own sensors count.
            for (int j = 0; j < SetSensorData.err_sensor.size(); j++) {
                //全防聯動
                if (areaNo == 0 && areaSetting[SetSensorData.err_sensor.get(j).placeNo]) {
                    weaveErrSensor(SetSensorData.err_sensor.get(j).placeNo, j);
                } else if (areaNo == SetSensorData.err_sensor.get(j).placeNo) {
                    weaveErrSensor(SetSensorData.err_sensor.get(j).placeNo, j);
                }
            }
            //確認error錯誤是否存在
            if (!mergeErrorMessage().equals("")) {
                //dialog彈出跳出error
                isClick.setValue(false);
                // The same error text that was checked above is shown in the failure dialog;
                // isClick is set false before the dialog is posted.
                hmDialog.setValue(setDialogFail(mergeErrorMessage()));
                return false;
            }
        } else {
            // With no error sensors recorded, a bypass command holding only the mode byte is
            // queued, and false stops the caller from sending its own arm command.
            setArmBypass(securemode);
            return false;
        }
        return true;
    }

    /**
     * 分區顯示合併
     */
    private String mergeErrorMessage() {
        // For generation 2.5 the non-empty area lists are joined with newlines in area order; any
        // other generation uses strOne alone.
        String errorMessage = "";
        if (ver == 2.5f) {
            if (!strOne.isEmpty()) {
                errorMessage += strOne + "\n";
            }
            if (!StrTwo.isEmpty()) {
                errorMessage += StrTwo + "\n";
            }
            if (!strThree.isEmpty()) {
                errorMessage += strThree + "\n";
            }
            if (!strFour.isEmpty()) {
                errorMessage += strFour;
            }
        } else {
            errorMessage += strOne;
        }
        return errorMessage;
    }

    /**
     * j = err_sensor 的位置
     */
    private void weaveErrSensor(int placeNo, int j) {
        //2s的
        if (ver == 2.5f) {
            // The first sensor in an area adds a header (the zone name or a default label,
            // followed by a colon); each sensor then adds its name, or its id when the name is
            // empty, on a new line.
            switch (placeNo) {
                case 0:
                    if (strOne.isEmpty()) {
                        strOne += "主系統:";
                    }
                    if (!SetSensorData.err_sensor.get(j).name.equals("")) {
                        strOne += "\n" + SetSensorData.err_sensor.get(j).name;
                    } else {
                        strOne += "\n" + SetSensorData.err_sensor.get(j).id;
                    }
                    break;
                case 1:
                    if (StrTwo.isEmpty()) {
                        // Sub-area headers fall back to the default label when zone settings are
                        // empty or the zone name is blank.
                        if (targetData.getValue().getZoneSettings().size() != 0 && !targetData.getValue().getZoneSettings().get(1).name.isEmpty()) {
                            StrTwo += targetData.getValue().getZoneSettings().get(1).name + ":";
                        } else {
                            StrTwo += "第二分區:";
                        }
                    }
                    if (!SetSensorData.err_sensor.get(j).name.equals("")) {
                        StrTwo += "\n" + SetSensorData.err_sensor.get(j).name;
                    } else {
                        StrTwo += "\n" + SetSensorData.err_sensor.get(j).id;
                    }
                    break;
                case 2:
                    if (strThree.isEmpty()) {
                        if (targetData.getValue().getZoneSettings().size() != 0 && !targetData.getValue().getZoneSettings().get(2).name.isEmpty()) {
                            strThree += targetData.getValue().getZoneSettings().get(2).name + ":";
                        } else {
                            strThree += "第三分區:";
                        }
                    }
                    if (!SetSensorData.err_sensor.get(j).name.equals("")) {
                        strThree += "\n" + SetSensorData.err_sensor.get(j).name;
                    } else {
                        strThree += "\n" + SetSensorData.err_sensor.get(j).id;
                    }
                    break;
                case 3:
                    if (strFour.isEmpty()) {
                        if (targetData.getValue().getZoneSettings().size() != 0 && !targetData.getValue().getZoneSettings().get(3).name.isEmpty()) {
                            strFour += targetData.getValue().getZoneSettings().get(3).name + ":";
                        } else {
                            strFour += "第四分區:";
                        }
                    }
                    if (!SetSensorData.err_sensor.get(j).name.equals("")) {
                        strFour += "\n" + SetSensorData.err_sensor.get(j).name;
                    } else {
                        strFour += "\n" + SetSensorData.err_sensor.get(j).id;
                    }
                    break;
            }
        } else {
            //一般布防
            if (!SetSensorData.err_sensor.get(j).name.equals("")) {
                // Other generations collect every sensor in strOne with no area header.
                strOne += "\n" + SetSensorData.err_sensor.get(j).name;
            } else {
                strOne += "\n" + SetSensorData.err_sensor.get(j).id;
            }
        }
    }


    /**
     * Bypass command of type 0x04, order 0x0A: byte 0 holds the mode, followed by one byte per
     * error sensor index.
     */
    private void setArmBypass(int secureMode) {
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 0x04);
        tutkCommand.setOrder((byte) 0x0A);
        // The size is the sensor count plus one for the mode; with three error sensors, four bytes
        // are sent.
        tutkCommand.setSize(SetSensorData.err_sensor.size() + 1);
        byte[] data = new byte[SetSensorData.err_sensor.size() + 1];
        data[0] = (byte) secureMode;
        for (int i = 0; i < SetSensorData.err_sensor.size(); i++) {
            // Only the low eight bits of each index are kept, so index 300 is sent as 44.
            data[i + 1] = Integer.valueOf(SetSensorData.err_sensor.get(i).index).byteValue();
        }
        tutkCommand.setData(data, SetSensorData.err_sensor.size() + 1);
        contract.AddCMD(tutkCommand);
    }

    /**
     * Runs the sensor check that fits the mode: 2 checks full arm for the given area, 3 checks
     * partial arm against the chosen zones; any other mode passes.
     */
    private boolean CheckArmMode(int area , int mode) {
        switch (mode) {
            case 2:
                return SetSensorData.checkPullArm(area, ShareData.getDisplayList());
            case 3:
                return SetSensorData.checkPartialArm(TargetViewModel.zoneInfos, ShareData.getDisplayList());
        }
        return true;
    }


    /**
     * Targets the main area and posts the dialog prepared by the last onDisarm, onFullarm or
     * onPartialarm call.
     */
    public void onSetFullarm() {
        area = 0;
        isClick.setValue(true);
        hmDialog.setValue(hmValue);
    }

    public void onShowLoopList() {
        startActivity.setValue(LoopActivity.class);
    }

    public void onSetPartialarm() {
        // Partial arm is offered only while disarmed. At least one zone must be ticked, and
        // checkHaveZone must pass; otherwise the zone failure dialog is shown.
        if (!isWhite.getValue()) {
            isClick.setValue(false);
            boolean isOneChk = false;
            // The zone list is copied before it is scanned for a ticked entry.
            List<ZoneInfo> zoneInfoList = new ArrayList<>(SetSensorData.GetZoneInfo());
            for (ZoneInfo zoneInfo : zoneInfoList) {
                if (zoneInfo.ischk) {
                    isOneChk = true;
                }
            }
            if (!isOneChk) {
                hmDialog.setValue(setDialogZonefail());
            } else {
                if (SetSensorData.checkHaveZone(TargetViewModel.zoneInfos)) {
                    isClick.setValue(true);
                    // The flag is picked up by the next onSetArmMode, which sends mode 3.
                    isPartialarm = true;
                    setDialogZone();
                    hmDialog.setValue(hmValue);
                } else {
                    hmDialog.setValue(setDialogZonefail());
                }
            }
        }

    }


    /**
     * 檢查警報
     *
     * @return true: alert， 反之
     */
    private boolean checkAlertStatus(int index) {
        // Generation 2: when the shown mode has changed since an alert was recorded, that alert is
        // treated as over and the alarm index is cleared.
        if (ver == 2) {
            if (armMode != currentArmMode) {
                if (onAlert) {
                    onAlert = false;
                    armMode = currentArmMode;
                    targetData.getValue().setAlarmIndex(-1);
                    return false;
                }

            }
            // An alarm index counts as an alert only when it matches the index of a known sensor;
            // the current mode is then recorded in armMode for the comparison above.
            if (targetData.getValue().getAlarmIndex() != -1) {
                for (SensorDevice device : targetData.getValue().getSensorList()) {
                    if (targetData.getValue().getAlarmIndex() == device.index) {
                        armMode = currentArmMode;
                        onAlert = true;
                        return true;
                    }
                }
            }

        } else if (ver == 2.5f) {
            // Generation 2.5: an area is in alert when its zone setting's alarm_index is not 255.
            if (targetData.getValue().getZoneSettings().size() != 0 && targetData.getValue().getZoneSettings().get(index).alarm_index != 255) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs last in onDisarm, onFullarm and onPartialarm, so an alert replaces the arm or disarm
     * dialog and labels they set. The status argument picks the alert icon: 0 unlocked, 1 locked.
     */
    private void mainCheckAlertStatus(int status) {
        if (checkAlertStatus(0)) {
            setDialogAlert(targetData.getValue().getTarget().getTargetName());
            switch (status) {
                case 0:
                    imageButton.set(mContext.getDrawable(R.drawable.ic_unlock_alert));
                    break;
                case 1:
                    imageButton.set(mContext.getDrawable(R.drawable.ic_lock_alert));
                    break;
            }
            txtStstus.set(mContext.getString(R.string.operation_status_alert));
            btnFullarm.set(mContext.getString(R.string.btn_status_4));
            btnLoop.set(mContext.getDrawable(R.drawable.square_fillet_5_red));
        } else {
            // With no alert, the loop button is drawn black.
            btnLoop.set(mContext.getDrawable(R.drawable.square_fillet_5_black));
        }
    }

    /**
     * Rebuilds the error text from every error sensor when the main area's full-arm check fails,
     * and shows it in an error dialog if any text results.
     */
    private void grabError() {
        targetData.getValue().getZoneSettings();
        if (!CheckArmMode(0, 2)) {
            //如果找不到表示異常
            strOne = "";
            StrTwo = "";
            strThree = "";
            strFour = "";
            for (int j = 0; j < SetSensorData.err_sensor.size(); j++) {
                weaveErrSensor(SetSensorData.err_sensor.get(j).placeNo, j);
            }
            String strError = mergeErrorMessage();
            if (!strError.equals("")) {
                hmDialog.setValue(setDialogError(strError));
            }
        }
    }

    /**
     * For generation 2, currentArmMode is set before the alert check so that checkAlertStatus
     * compares against the mode now shown. Generation 2.5 uses the linked dialog wording.
     */
    private void onDisarm() {
        if (ver == 2.0f) {
            currentArmMode = 1;//為了方便每次onAlert對比
            btnFullarm.set(mContext.getString(R.string.btn_status_5));
            setDialogFullarm(targetData.getValue().getTarget().getTargetName());
        } else if (ver == 2.5f) {
            btnFullarm.set(mContext.getString(R.string.btn_status_1));
            setDialogLinkFullarm(targetData.getValue().getTarget().getTargetName());
        }
        txtStstus.set(mContext.getString(R.string.target_status_2));
        imageButton.set(mContext.getDrawable(R.drawable.ic_unlock));

        mainCheckAlertStatus(0);
    }

    /**
     * Mirrors onDisarm for the armed state, preparing a disarm dialog in place of a full-arm one.
     */
    private void onFullarm() {
        if (ver == 2.0f) {
            currentArmMode = 2;//為了方便每次onAlert對比
            btnFullarm.set(mContext.getString(R.string.btn_status_6));
            setDialogDisarm(targetData.getValue().getTarget().getTargetName());
        } else if (ver == 2.5f) {
            btnFullarm.set(mContext.getString(R.string.btn_status_2));
            setDialogLinkDisarm(targetData.getValue().getTarget().getTargetName());
        }
        txtStstus.set(mContext.getString(R.string.target_status_1));
        imageButton.set(mContext.getDrawable(R.drawable.ic_lock));

        mainCheckAlertStatus(1);
    }

    /**
     * Partial arm exists only in generation 2, so there is no check on ver.
     */
    private void onPartialarm() {
        currentArmMode = 3;//為了方便每次onAlert對比
        txtStstus.set(mContext.getString(R.string.target_status_3));
        btnFullarm.set(mContext.getString(R.string.btn_status_2));
        imageButton.set(mContext.getDrawable(R.drawable.ic_lock));
        setDialogDisarm(targetData.getValue().getTarget().getTargetName());

        mainCheckAlertStatus(1);
    }

    /**
     * Every setDialog method clears and refills the one shared hmValue map, so building a dialog
     * discards any earlier one.
     */
    private void setDialogAlert(String targetName) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_alert_title));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_alert_content_1) + targetName + mContext.getString(R.string.target_status_dialog_alert_content_2));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_alert_definite));
    }

    private void setDialogFullarm(String targetName) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_fullarm_title));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_fullarm_content_1) + targetName + mContext.getString(R.string.target_status_dialog_fullarm_content_3));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_fullarm_definite));
    }

    /**
     * Differs from setDialogFullarm only in the closing content string; it is used for
     * generation-2.5 linked arming.
     */
    private void setDialogLinkFullarm(String targetName) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_fullarm_title));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_fullarm_content_1) + targetName + mContext.getString(R.string.target_status_dialog_fullarm_content_2));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_fullarm_definite));
    }

    private void setDialogDisarm(String targetName) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_disarm_title));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_disarm_content_1) + targetName + mContext.getString(R.string.target_status_dialog_disarm_content_3));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_disarm_definite));
    }

    private void setDialogLinkDisarm(String targetName) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_disarm_title));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_disarm_content_1) + targetName + mContext.getString(R.string.target_status_dialog_disarm_content_2));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_disarm_definite));
    }

    /**
     * Partial-arm dialog wording for the whole target.
     */
    private void setDialogAllZone() {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_partialarm_title_1));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_partialarm_content_1) + targetData.getValue().getTarget().getTargetName() + mContext.getString(R.string.target_status_dialog_partialarm_content_2));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_partialarm_definite));
    }


    private void setDialogZone() {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_partialarm_title_2));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_partialarm_content_1) + targetData.getValue().getTarget().getTargetName() + mContext.getString(R.string.target_status_dialog_partialarm_content_3));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.target_status_dialog_partialarm_definite));
    }


    /**
     * The returned map is hmValue itself, not a copy.
     */
    private HashMap<String, String> setDialogZonefail() {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_fail_title));
        hmValue.put("content", mContext.getString(R.string.target_status_dialog_not_zone_content));
        hmValue.put("definite", mContext.getString(R.string.definite));
        return hmValue;
    }

    /**
     * The content starts with the device-check message, then the sensor list on the next line.
     */
    private HashMap<String, String> setDialogFail(String bypass) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_fail_title));
        hmValue.put("content", mContext.getString(R.string.please_check_device) + "\n" + bypass);
        hmValue.put("definite", mContext.getString(R.string.definite));
        return hmValue;
    }


    private HashMap<String, String> setDialogError(String errorContent) {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.target_status_dialog_error_title));
        hmValue.put("content", mContext.getString(R.string.please_check_device) + "\n" + errorContent);
        hmValue.put("definite", mContext.getString(R.string.definite));
        return hmValue;
    }

    /**
     * Timeout dialog whose confirm action is labelled with the logout string.
     */
    public HashMap<String, String> setDialogTimeout() {
        hmValue.clear();
        hmValue.put("title", mContext.getString(R.string.timeoutTitle));
        hmValue.put("content", mContext.getString(R.string.timeoutContent));
        hmValue.put("cancel", mContext.getString(R.string.timeoutCancel));
        hmValue.put("definite", mContext.getString(R.string.logout));
        return hmValue;
    }

    private void onPlaySoundEffect(int mode) {
        // Mode 1 plays the disarm sound, and any other mode plays the arm sound.
        int soundFile = mode == 1 ? R.raw.disarm_2s : R.raw.arm_2s;
        // The previous player is stopped if it is playing and then released before a new one is
        // created.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(mContext, soundFile);
        mediaPlayer.start();
    }

    /**
     * Stops the command thread, then sends a disconnect (type 0x02, order 0x01, no data) that
     * carries the card number straight through Connect rather than queuing it with AddCMD, and
     * finally shuts the IOTC layer down.
     */
    public void disconnectTutk() {
        contract.stopThread();
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 0x02);
        tutkCommand.setOrder((byte) 0x01);
        tutkCommand.setSize(0);
        tutkCommand.setCardId(contract.getCmdCardNumber());
        contract.Connect(tutkCommand.getBytes(), tutkCommand.getLength(), 0);
        contract.unInitIOTC();
    }
}
