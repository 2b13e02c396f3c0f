/*
 * Maps Android layout resource ids and view tag strings to data-binding classes, so the binding
 * framework can build the right binding object for an inflated view. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number from 1 to 47, and the switch in
 * getDataBinder then checks the root view's tag against the one string that layout expects before
 * constructing its binding. getLayoutId runs the other way, from tag string back to layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into
 * its name through InnerBrLookup. All tables are static and filled once when their class is
 * initialized, and the methods here only read them. collectDependencies hands the framework one
 * further mapper for bindings not listed here.
 */
package com.pelnolin.home2s;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.databinding.ActivityAccountBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAlarmClockBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAlarmDelayBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAlarmDelayEditBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAlarmLogBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAlertBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAlertEditBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAuthAddBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAuthDetailsBindingImpl;
import com.pelnolin.home2s.databinding.ActivityAuthManageBindingImpl;
import com.pelnolin.home2s.databinding.ActivityChangePwdBindingImpl;
import com.pelnolin.home2s.databinding.ActivityChangePwdFinishBindingImpl;
import com.pelnolin.home2s.databinding.ActivityConsumerHotlineBindingImpl;
import com.pelnolin.home2s.databinding.ActivityIrControllerBindingImpl;
import com.pelnolin.home2s.databinding.ActivityIrControllerEditBindingImpl;
import com.pelnolin.home2s.databinding.ActivityIrControllerLearnBindingImpl;
import com.pelnolin.home2s.databinding.ActivityIrControllerSetNameBindingImpl;
import com.pelnolin.home2s.databinding.ActivityIrcontrollerChangeNameBindingImpl;
import com.pelnolin.home2s.databinding.ActivityLinkDevicesBindingImpl;
import com.pelnolin.home2s.databinding.ActivityLoginBindingImpl;
import com.pelnolin.home2s.databinding.ActivityLoopBindingImpl;
import com.pelnolin.home2s.databinding.ActivityNetworkInfoBindingImpl;
import com.pelnolin.home2s.databinding.ActivityNotifyBindingImpl;
import com.pelnolin.home2s.databinding.ActivityPirPictureBindingImpl;
import com.pelnolin.home2s.databinding.ActivityPirVideoBindingImpl;
import com.pelnolin.home2s.databinding.ActivityPowerBindingImpl;
import com.pelnolin.home2s.databinding.ActivitySensorListBindingImpl;
import com.pelnolin.home2s.databinding.ActivitySensorListEditBindingImpl;
import com.pelnolin.home2s.databinding.ActivitySettingBindingImpl;
import com.pelnolin.home2s.databinding.ActivityTargetBindingImpl;
import com.pelnolin.home2s.databinding.ActivityTargetListBindingImpl;
import com.pelnolin.home2s.databinding.ActivityTermsOfServiceBindingImpl;
import com.pelnolin.home2s.databinding.ActivityTimeScheduleBindingImpl;
import com.pelnolin.home2s.databinding.ActivityUserInfoBindingImpl;
import com.pelnolin.home2s.databinding.ActivityWrl205BindingImpl;
import com.pelnolin.home2s.databinding.ActivityWrl205EditBindingImpl;
import com.pelnolin.home2s.databinding.ActivityYaleLockerBindingImpl;
import com.pelnolin.home2s.databinding.ActivityYaleLockerEditBindingImpl;
import com.pelnolin.home2s.databinding.DialogViewAlertBindingImpl;
import com.pelnolin.home2s.databinding.DialogViewBottomBindingImpl;
import com.pelnolin.home2s.databinding.DialogViewChoiceBindingImpl;
import com.pelnolin.home2s.databinding.DialogViewDatePickerBindingImpl;
import com.pelnolin.home2s.databinding.DialogViewLoadingBindingImpl;
import com.pelnolin.home2s.databinding.FragmentEventLogBindingImpl;
import com.pelnolin.home2s.databinding.FragmentMonitorBindingImpl;
import com.pelnolin.home2s.databinding.FragmentOperationBindingImpl;
import com.pelnolin.home2s.databinding.FragmentStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup is keyed on the layout resource id or on the tag string, so a layout must appear
 * with matching values in INTERNAL_LAYOUT_ID_LOOKUP, in a switch case of getDataBinder and in
 * InnerLayoutIdLookup, or one direction of lookup will miss it. The class holds no instance
 * fields, so every call depends only on its arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal layout numbers run densely from 1 to 47 with no gaps. Zero is kept free because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
     * mapper does not know. A new layout needs the next unused positive number plus matching
     * entries in the lookup, the switch and InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYACCOUNT = 1;
    private static final int LAYOUT_ACTIVITYALARMCLOCK = 2;
    private static final int LAYOUT_ACTIVITYALARMDELAY = 3;
    private static final int LAYOUT_ACTIVITYALARMDELAYEDIT = 4;
    private static final int LAYOUT_ACTIVITYALARMLOG = 5;
    private static final int LAYOUT_ACTIVITYALERT = 6;
    private static final int LAYOUT_ACTIVITYALERTEDIT = 7;
    private static final int LAYOUT_ACTIVITYAUTHADD = 8;
    private static final int LAYOUT_ACTIVITYAUTHDETAILS = 9;
    private static final int LAYOUT_ACTIVITYAUTHMANAGE = 10;
    private static final int LAYOUT_ACTIVITYCHANGEPWD = 11;
    private static final int LAYOUT_ACTIVITYCHANGEPWDFINISH = 12;
    private static final int LAYOUT_ACTIVITYCONSUMERHOTLINE = 13;
    private static final int LAYOUT_ACTIVITYIRCONTROLLER = 14;
    private static final int LAYOUT_ACTIVITYIRCONTROLLEREDIT = 15;
    private static final int LAYOUT_ACTIVITYIRCONTROLLERLEARN = 16;
    private static final int LAYOUT_ACTIVITYIRCONTROLLERSETNAME = 17;
    private static final int LAYOUT_ACTIVITYIRCONTROLLERCHANGENAME = 18;
    private static final int LAYOUT_ACTIVITYLINKDEVICES = 19;
    private static final int LAYOUT_ACTIVITYLOGIN = 20;
    private static final int LAYOUT_ACTIVITYLOOP = 21;
    private static final int LAYOUT_ACTIVITYNETWORKINFO = 22;
    private static final int LAYOUT_ACTIVITYNOTIFY = 23;
    private static final int LAYOUT_ACTIVITYPIRPICTURE = 24;
    private static final int LAYOUT_ACTIVITYPIRVIDEO = 25;
    private static final int LAYOUT_ACTIVITYPOWER = 26;
    private static final int LAYOUT_ACTIVITYSENSORLIST = 27;
    private static final int LAYOUT_ACTIVITYSENSORLISTEDIT = 28;
    private static final int LAYOUT_ACTIVITYSETTING = 29;
    private static final int LAYOUT_ACTIVITYTARGET = 30;
    private static final int LAYOUT_ACTIVITYTARGETLIST = 31;
    private static final int LAYOUT_ACTIVITYTERMSOFSERVICE = 32;
    private static final int LAYOUT_ACTIVITYTIMESCHEDULE = 33;
    private static final int LAYOUT_ACTIVITYUSERINFO = 34;
    private static final int LAYOUT_ACTIVITYWRL205 = 35;
    private static final int LAYOUT_ACTIVITYWRL205EDIT = 36;
    private static final int LAYOUT_ACTIVITYYALELOCKER = 37;
    private static final int LAYOUT_ACTIVITYYALELOCKEREDIT = 38;
    private static final int LAYOUT_DIALOGVIEWALERT = 39;
    private static final int LAYOUT_DIALOGVIEWBOTTOM = 40;
    private static final int LAYOUT_DIALOGVIEWCHOICE = 41;
    private static final int LAYOUT_DIALOGVIEWDATEPICKER = 42;
    private static final int LAYOUT_DIALOGVIEWLOADING = 43;
    private static final int LAYOUT_FRAGMENTEVENTLOG = 44;
    private static final int LAYOUT_FRAGMENTMONITOR = 45;
    private static final int LAYOUT_FRAGMENTOPERATION = 46;
    private static final int LAYOUT_FRAGMENTSTATUS = 47;

    /**
     * Translates an R.layout id, an arbitrary resource integer, into one of the internal numbers
     * above so the switch can branch on small constants. The capacity of 47 equals the number of
     * puts in the static block, so the array does not have to grow while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

    static {
        // Each put pairs one R.layout id with its constant. For example, the layout id of
        // activity_account maps to 1, so a later get on that id yields 1 and selects the first
        // switch case. The order of the puts does not matter, since SparseIntArray keeps its keys
        // sorted and finds them by binary search.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_clock, LAYOUT_ACTIVITYALARMCLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_delay, LAYOUT_ACTIVITYALARMDELAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_delay_edit, LAYOUT_ACTIVITYALARMDELAYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_log, LAYOUT_ACTIVITYALARMLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_edit, LAYOUT_ACTIVITYALERTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_add, LAYOUT_ACTIVITYAUTHADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_details, LAYOUT_ACTIVITYAUTHDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_manage, LAYOUT_ACTIVITYAUTHMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd_finish, LAYOUT_ACTIVITYCHANGEPWDFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumer_hotline, LAYOUT_ACTIVITYCONSUMERHOTLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_controller, LAYOUT_ACTIVITYIRCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_controller_edit, LAYOUT_ACTIVITYIRCONTROLLEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_controller_learn, LAYOUT_ACTIVITYIRCONTROLLERLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ir_controller_set_name, LAYOUT_ACTIVITYIRCONTROLLERSETNAME);
        // The resource name here is spelled activity_ircontroller_change_name, unlike the
        // activity_ir_controller entries around it. The tag literal in the switch and the key in
        // InnerLayoutIdLookup use the same spelling, and all three must agree for both lookup
        // directions to work.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ircontroller_change_name, LAYOUT_ACTIVITYIRCONTROLLERCHANGENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_devices, LAYOUT_ACTIVITYLINKDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loop, LAYOUT_ACTIVITYLOOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_info, LAYOUT_ACTIVITYNETWORKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pir_picture, LAYOUT_ACTIVITYPIRPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pir_video, LAYOUT_ACTIVITYPIRVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power, LAYOUT_ACTIVITYPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_list, LAYOUT_ACTIVITYSENSORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_list_edit, LAYOUT_ACTIVITYSENSORLISTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target, LAYOUT_ACTIVITYTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_list, LAYOUT_ACTIVITYTARGETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_service, LAYOUT_ACTIVITYTERMSOFSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_schedule, LAYOUT_ACTIVITYTIMESCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrl205, LAYOUT_ACTIVITYWRL205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrl205_edit, LAYOUT_ACTIVITYWRL205EDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yale_locker, LAYOUT_ACTIVITYYALELOCKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yale_locker_edit, LAYOUT_ACTIVITYYALELOCKEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_alert, LAYOUT_DIALOGVIEWALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_bottom, LAYOUT_DIALOGVIEWBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_choice, LAYOUT_DIALOGVIEWCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_date_picker, LAYOUT_DIALOGVIEWDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_loading, LAYOUT_DIALOGVIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_log, LAYOUT_FRAGMENTEVENTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation, LAYOUT_FRAGMENTOPERATION);
        // Forty-seven puts in all, one per internal constant, so every number from 1 to 47 has
        // exactly one layout id pointing to it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    }

    /**
     * Builds the binding for a single-root layout. The layout id chooses the binding class, and
     * the root view's tag must carry the matching tag string, otherwise an exception is thrown. A
     * layout id this mapper does not know yields null rather than an error.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table yields 0, which fails the test below and falls
        // through to the final return null. Every stored value lies between 1 and 47, so the test
        // is true only for known layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of unknown layouts are
            // never checked for a tag at all.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to any tag string. It
            // therefore fails here with a RuntimeException before the switch, instead of with an
            // IllegalArgumentException inside it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: equals on the expected string literal, which also
            // copes with a tag that is not a String, then either a new binding or an
            // IllegalArgumentException naming the layout and the tag received. There is one case
            // for each constant from 1 to 47, so with a positive lookup value exactly one case
            // runs and the switch never completes normally.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACCOUNT: {
                    // Example: inflating activity_account gives lookup value 1. A root tagged
                    // layout/activity_account_0 yields a new ActivityAccountBindingImpl, while any
                    // other tag, such as the tag of a different layout, throws with that tag in
                    // the message.
                    if ("layout/activity_account_0".equals(tag)) {
                        return new ActivityAccountBindingImpl(component, view);
                    }
                    // The received tag is appended through string concatenation, so a tag that is
                    // not a String shows up as its toString form.
                    throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARMCLOCK: {
                    if ("layout/activity_alarm_clock_0".equals(tag)) {
                        return new ActivityAlarmClockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_clock is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARMDELAY: {
                    if ("layout/activity_alarm_delay_0".equals(tag)) {
                        return new ActivityAlarmDelayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_delay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARMDELAYEDIT: {
                    if ("layout/activity_alarm_delay_edit_0".equals(tag)) {
                        return new ActivityAlarmDelayEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_delay_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARMLOG: {
                    if ("layout/activity_alarm_log_0".equals(tag)) {
                        return new ActivityAlarmLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_log is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALERT: {
                    if ("layout/activity_alert_0".equals(tag)) {
                        return new ActivityAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALERTEDIT: {
                    if ("layout/activity_alert_edit_0".equals(tag)) {
                        return new ActivityAlertEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alert_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUTHADD: {
                    if ("layout/activity_auth_add_0".equals(tag)) {
                        return new ActivityAuthAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUTHDETAILS: {
                    if ("layout/activity_auth_details_0".equals(tag)) {
                        return new ActivityAuthDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUTHMANAGE: {
                    if ("layout/activity_auth_manage_0".equals(tag)) {
                        return new ActivityAuthManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPWD: {
                    if ("layout/activity_change_pwd_0".equals(tag)) {
                        return new ActivityChangePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPWDFINISH: {
                    if ("layout/activity_change_pwd_finish_0".equals(tag)) {
                        return new ActivityChangePwdFinishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pwd_finish is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSUMERHOTLINE: {
                    if ("layout/activity_consumer_hotline_0".equals(tag)) {
                        return new ActivityConsumerHotlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consumer_hotline is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIRCONTROLLER: {
                    if ("layout/activity_ir_controller_0".equals(tag)) {
                        return new ActivityIrControllerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ir_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIRCONTROLLEREDIT: {
                    if ("layout/activity_ir_controller_edit_0".equals(tag)) {
                        return new ActivityIrControllerEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ir_controller_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIRCONTROLLERLEARN: {
                    if ("layout/activity_ir_controller_learn_0".equals(tag)) {
                        return new ActivityIrControllerLearnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ir_controller_learn is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIRCONTROLLERSETNAME: {
                    if ("layout/activity_ir_controller_set_name_0".equals(tag)) {
                        return new ActivityIrControllerSetNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ir_controller_set_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIRCONTROLLERCHANGENAME: {
                    // The expected tag keeps the ircontroller spelling of the layout name, while
                    // the class is ActivityIrcontrollerChangeNameBindingImpl. Renaming the layout
                    // means changing this literal, the lookup entry and the InnerLayoutIdLookup
                    // key together.
                    if ("layout/activity_ircontroller_change_name_0".equals(tag)) {
                        return new ActivityIrcontrollerChangeNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ircontroller_change_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLINKDEVICES: {
                    if ("layout/activity_link_devices_0".equals(tag)) {
                        return new ActivityLinkDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_link_devices is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    // Tags are compared with equals, not by prefix, so a tag that names the right
                    // layout but ends in a suffix other than _0 also fails here.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOOP: {
                    if ("layout/activity_loop_0".equals(tag)) {
                        return new ActivityLoopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loop is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNETWORKINFO: {
                    if ("layout/activity_network_info_0".equals(tag)) {
                        return new ActivityNetworkInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_network_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFY: {
                    if ("layout/activity_notify_0".equals(tag)) {
                        return new ActivityNotifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIRPICTURE: {
                    if ("layout/activity_pir_picture_0".equals(tag)) {
                        return new ActivityPirPictureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pir_picture is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIRVIDEO: {
                    if ("layout/activity_pir_video_0".equals(tag)) {
                        return new ActivityPirVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pir_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOWER: {
                    if ("layout/activity_power_0".equals(tag)) {
                        return new ActivityPowerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_power is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSENSORLIST: {
                    if ("layout/activity_sensor_list_0".equals(tag)) {
                        return new ActivitySensorListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sensor_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSENSORLISTEDIT: {
                    if ("layout/activity_sensor_list_edit_0".equals(tag)) {
                        return new ActivitySensorListEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sensor_list_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTARGET: {
                    if ("layout/activity_target_0".equals(tag)) {
                        return new ActivityTargetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_target is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTARGETLIST: {
                    if ("layout/activity_target_list_0".equals(tag)) {
                        return new ActivityTargetListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_target_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTERMSOFSERVICE: {
                    if ("layout/activity_terms_of_service_0".equals(tag)) {
                        return new ActivityTermsOfServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms_of_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTIMESCHEDULE: {
                    if ("layout/activity_time_schedule_0".equals(tag)) {
                        return new ActivityTimeScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_time_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWRL205: {
                    if ("layout/activity_wrl205_0".equals(tag)) {
                        return new ActivityWrl205BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrl205 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWRL205EDIT: {
                    // activity_wrl205 and activity_wrl205_edit are separate layouts with separate
                    // tags. A root tagged for one layout but passed with the other's layout id
                    // lands in the other's case and throws.
                    if ("layout/activity_wrl205_edit_0".equals(tag)) {
                        return new ActivityWrl205EditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrl205_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYALELOCKER: {
                    if ("layout/activity_yale_locker_0".equals(tag)) {
                        return new ActivityYaleLockerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yale_locker is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYALELOCKEREDIT: {
                    if ("layout/activity_yale_locker_edit_0".equals(tag)) {
                        return new ActivityYaleLockerEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yale_locker_edit is invalid. Received: " + tag);
                }
                // Dialog layouts go through the same tag check as the activity layouts; nothing in
                // the mapper treats them differently.
                case  LAYOUT_DIALOGVIEWALERT: {
                    if ("layout/dialog_view_alert_0".equals(tag)) {
                        return new DialogViewAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_view_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIEWBOTTOM: {
                    if ("layout/dialog_view_bottom_0".equals(tag)) {
                        return new DialogViewBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_view_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIEWCHOICE: {
                    if ("layout/dialog_view_choice_0".equals(tag)) {
                        return new DialogViewChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_view_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIEWDATEPICKER: {
                    if ("layout/dialog_view_date_picker_0".equals(tag)) {
                        return new DialogViewDatePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_view_date_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIEWLOADING: {
                    if ("layout/dialog_view_loading_0".equals(tag)) {
                        return new DialogViewLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_view_loading is invalid. Received: " + tag);
                }
                // Fragment layouts likewise: the internal number picks the case, the tag string
                // must match exactly, and a mismatch throws.
                case  LAYOUT_FRAGMENTEVENTLOG: {
                    if ("layout/fragment_event_log_0".equals(tag)) {
                        return new FragmentEventLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_event_log is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONITOR: {
                    if ("layout/fragment_monitor_0".equals(tag)) {
                        return new FragmentMonitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOPERATION: {
                    if ("layout/fragment_operation_0".equals(tag)) {
                        return new FragmentOperationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_operation is invalid. Received: " + tag);
                }
                // Highest internal number, 47. A layout added after it needs a new constant, a
                // lookup entry, a case here and an InnerLayoutIdLookup key.
                case  LAYOUT_FRAGMENTSTATUS: {
                    if ("layout/fragment_status_0".equals(tag)) {
                        return new FragmentStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, because every case for a known layout either
        // returns a binding or throws.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. None of the layouts here has a case
     * in this method, so it returns null for every input that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so the method returns null before
        // touching the lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; 0 means an unknown layout and skips the tag
        // check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for being non-null; its value is not
            // compared with any string.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known layouts whose first view has a tag.
        return null;
    }

    /**
     * Works in the opposite direction from the tag check in getDataBinder. Given a tag string such
     * as layout/fragment_status_0, it returns the R.layout id of fragment_status, and a null tag
     * or an unlisted string returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Handled before the map is consulted. HashMap.get would also return null for a null key,
        // so the result is 0 either way.
        if (tag == null) {
            return 0;
        }
        // The value is a boxed Integer so that a miss shows as null. The ternary unboxes it only
        // when an entry exists, which keeps unknown tags from raising a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding-variable id. SparseArray.get returns null for an id outside 0
     * to 45, and that null is passed back to the caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers whose layouts this one does not cover: here a single mapper from
     * androidx.databinding.library.baseAdapters. The list capacity of 1 matches the one element
     * added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The mapper is constructed anew on every call, so repeated calls return lists holding
        // different instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables in a nested class, so the table is built
     * when that class is first used rather than when the outer class loads. In this file, the only
     * use is convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 46 matches the ids 0 through 45 put below, one name per id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(46);

        static {
            // Id 0 holds _all. From id 1 up, the names follow case-sensitive code-point order,
            // with capitals before lowercase letters, so tUTKUid comes ahead of targetId and
            // viewModel ahead of viewmodel.
            sKeys.put(0, "_all");
            sKeys.put(1, "area1_Arm");
            sKeys.put(2, "area1_link_Master");
            sKeys.put(3, "area2_Arm");
            sKeys.put(4, "area2_link_Master");
            sKeys.put(5, "area3_Arm");
            sKeys.put(6, "area3_link_Master");
            sKeys.put(7, "armHour");
            sKeys.put(8, "asignAccount");
            sKeys.put(9, "asignUserAccount");
            sKeys.put(10, "asignUserName");
            sKeys.put(11, "asignUserPwd");
            sKeys.put(12, "authorityName");
            sKeys.put(13, "card");
            sKeys.put(14, "code");
            sKeys.put(15, "content");
            sKeys.put(16, "createTime");
            sKeys.put(17, "description");
            sKeys.put(18, "eventLog");
            sKeys.put(19, "expireDate");
            // Example: convertBrIdToString(20) returns gw, while convertBrIdToString(46) returns
            // null, since 46 is one past the highest id.
            sKeys.put(20, "gw");
            sKeys.put(21, "is2S");
            sKeys.put(22, "isAdmin");
            sKeys.put(23, "lastSecurityTime");
            sKeys.put(24, "master_Arm");
            sKeys.put(25, "mno");
            sKeys.put(26, "mobile");
            sKeys.put(27, "monitor");
            sKeys.put(28, "name");
            sKeys.put(29, "operation");
            sKeys.put(30, "pushTime");
            sKeys.put(31, "securityStatus");
            sKeys.put(32, "settingData");
            sKeys.put(33, "settingDate");
            sKeys.put(34, "settingTime");
            sKeys.put(35, "signalContent");
            sKeys.put(36, "tUTKUid");
            sKeys.put(37, "targetId");
            sKeys.put(38, "targetList");
            sKeys.put(39, "targetName");
            sKeys.put(40, "title");
            sKeys.put(41, "trigger");
            sKeys.put(42, "userAuthority");
            sKeys.put(43, "userName");
            // viewModel and viewmodel differ only in letter case, yet they get separate ids, 44
            // and 45, so the two spellings name distinct binding variables.
            sKeys.put(44, "viewModel");
            sKeys.put(45, "viewmodel");
        }
    }

    /**
     * Tag-to-layout-id table for getLayoutId. Like InnerBrLookup, it is built only when the nested
     * class is first used.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 47 makes HashMap round its table up to 64 buckets. At the default
         * load factor of 0.75 the resize threshold is 48, so all 47 keys fit without a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

        static {
            // Each key is the exact tag literal that getDataBinder compares against, formed as
            // layout/ plus the layout name plus _0, and each value is that layout's R.layout id. A
            // key that differs by one character from the switch literal makes getLayoutId return 0
            // for a tag that getDataBinder accepts.
            sKeys.put("layout/activity_account_0", R.layout.activity_account);
            sKeys.put("layout/activity_alarm_clock_0", R.layout.activity_alarm_clock);
            sKeys.put("layout/activity_alarm_delay_0", R.layout.activity_alarm_delay);
            sKeys.put("layout/activity_alarm_delay_edit_0", R.layout.activity_alarm_delay_edit);
            sKeys.put("layout/activity_alarm_log_0", R.layout.activity_alarm_log);
            sKeys.put("layout/activity_alert_0", R.layout.activity_alert);
            sKeys.put("layout/activity_alert_edit_0", R.layout.activity_alert_edit);
            sKeys.put("layout/activity_auth_add_0", R.layout.activity_auth_add);
            sKeys.put("layout/activity_auth_details_0", R.layout.activity_auth_details);
            sKeys.put("layout/activity_auth_manage_0", R.layout.activity_auth_manage);
            sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
            sKeys.put("layout/activity_change_pwd_finish_0", R.layout.activity_change_pwd_finish);
            sKeys.put("layout/activity_consumer_hotline_0", R.layout.activity_consumer_hotline);
            sKeys.put("layout/activity_ir_controller_0", R.layout.activity_ir_controller);
            sKeys.put("layout/activity_ir_controller_edit_0", R.layout.activity_ir_controller_edit);
            sKeys.put("layout/activity_ir_controller_learn_0", R.layout.activity_ir_controller_learn);
            sKeys.put("layout/activity_ir_controller_set_name_0", R.layout.activity_ir_controller_set_name);
            sKeys.put("layout/activity_ircontroller_change_name_0", R.layout.activity_ircontroller_change_name);
            sKeys.put("layout/activity_link_devices_0", R.layout.activity_link_devices);
            // Example: getLayoutId on layout/activity_login_0 finds this entry and returns
            // R.layout.activity_login, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal
            // number 20.
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_loop_0", R.layout.activity_loop);
            sKeys.put("layout/activity_network_info_0", R.layout.activity_network_info);
            sKeys.put("layout/activity_notify_0", R.layout.activity_notify);
            sKeys.put("layout/activity_pir_picture_0", R.layout.activity_pir_picture);
            sKeys.put("layout/activity_pir_video_0", R.layout.activity_pir_video);
            sKeys.put("layout/activity_power_0", R.layout.activity_power);
            sKeys.put("layout/activity_sensor_list_0", R.layout.activity_sensor_list);
            sKeys.put("layout/activity_sensor_list_edit_0", R.layout.activity_sensor_list_edit);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_target_0", R.layout.activity_target);
            sKeys.put("layout/activity_target_list_0", R.layout.activity_target_list);
            sKeys.put("layout/activity_terms_of_service_0", R.layout.activity_terms_of_service);
            sKeys.put("layout/activity_time_schedule_0", R.layout.activity_time_schedule);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/activity_wrl205_0", R.layout.activity_wrl205);
            sKeys.put("layout/activity_wrl205_edit_0", R.layout.activity_wrl205_edit);
            sKeys.put("layout/activity_yale_locker_0", R.layout.activity_yale_locker);
            sKeys.put("layout/activity_yale_locker_edit_0", R.layout.activity_yale_locker_edit);
            sKeys.put("layout/dialog_view_alert_0", R.layout.dialog_view_alert);
            sKeys.put("layout/dialog_view_bottom_0", R.layout.dialog_view_bottom);
            sKeys.put("layout/dialog_view_choice_0", R.layout.dialog_view_choice);
            sKeys.put("layout/dialog_view_date_picker_0", R.layout.dialog_view_date_picker);
            sKeys.put("layout/dialog_view_loading_0", R.layout.dialog_view_loading);
            sKeys.put("layout/fragment_event_log_0", R.layout.fragment_event_log);
            sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
            sKeys.put("layout/fragment_operation_0", R.layout.fragment_operation);
            // This is the last of the 47 keys, which match the 47 layouts in
            // INTERNAL_LAYOUT_ID_LOOKUP one for one.
            sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
        }
    }
}
