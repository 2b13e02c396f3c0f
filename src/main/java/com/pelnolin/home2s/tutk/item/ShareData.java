/*
 * Holds app-wide state in static fields so screens can share it without passing objects around:
 * the Android context, the current sensor, the switch link, the system configuration, the network
 * object, login and tablet flags, the start mode and the gateway list. A flat sensor list set by
 * setDisplayList serves lookups in getSensor(SensorDevice). Separately, setLoopSensorDevicesList
 * and setLoopSensorDevicesListTest each take a sensor list, keep the types that
 * GatewayRule.getDefineLoopDevices lists, and group them by zone into TreeMaps. Getters hand back
 * the stored objects themselves, so a caller that changes a returned list or map changes the
 * shared state.
 */
package com.pelnolin.home2s.tutk.item;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public class ShareData {

    /**
     * Declaration order matters: getZoneIndex maps a placeNo to the constant with that ordinal,
     * and the TreeMaps below sort their keys by this order, so reordering would both regroup
     * devices and change iteration order.
     */
    public enum ZoneIndex {
        ZONE_MAIN,
        ZONE_1,
        ZONE_2,
        ZONE_3,
        ZONE_UNKNOW
    }

    /**
     * Stays null until setDisplayList is called; getSensor(SensorDevice) treats null and empty the
     * same way.
     */
    private static ArrayList<SensorDevice> mSensorDevices;
    private static ArrayList<String> mZone = new ArrayList<String>();

    /**
     * Each zone's list has at least one device, because zones with no devices are never put as
     * keys.
     */
    private static TreeMap<ZoneIndex, ArrayList<SensorDevice>> mLoopSensorDevicesTest = new TreeMap<ZoneIndex, ArrayList<SensorDevice>>();
    private static TreeMap<ZoneIndex, ArrayList<SensorDevice>> mLoopSensorDevices = new TreeMap<ZoneIndex, ArrayList<SensorDevice>>();

    /**
     * Maps a place number to the zone with that ordinal: placeNo 2 gives ZONE_2. Any value outside
     * 0..4, such as -1 or 7, gives ZONE_UNKNOW. Since ZONE_UNKNOW has ordinal 4, placeNo 4 gives
     * it as well.
     */
    private static ZoneIndex getZoneIndex (int placeNo) {
        Log.d("jj","getZoneIndex ZoneIndex.values().length = "+ZoneIndex.values().length);
        Log.d("jj","getZoneIndex placeNo = "+placeNo);
        if(placeNo < ZoneIndex.values().length && placeNo >= 0)
            return ZoneIndex.values()[placeNo];
        else
            return ZoneIndex.ZONE_UNKNOW;
    }

    private static Context mContext;
    public static void setApp(Context c){
        mContext = c;
    }
    public static Context getApp(){
        return mContext;
    }

    public static final int SENSORINFO_ACTIVITY =1;
    public static final int ZONE_SETTINGS_ACTIVITY =2;
    public static final int ZONE_ACTIVITY =3;
    public static final int ZONE_SELECT_ACTIVITY =4;
    public static final int PASSWORD_ACTIVITY =5;
    public static final int SORT_ACTIVITY =6;
    public static final int QR_ACTIVITY =7;
    public static final int VIDEO_ACTIVITY =8;
    public static final int OPTIONS_ACTIVITY =0;

    public static final int MODE_ZONE = 0;
    public static final int MODE_SWITCH = 1;
    public static final int MODE_CAM = 2;
    public static final int MODE_SIREN = 3;

    /**
     * The start mode is the camera mode until setInitMode changes it.
     */
    private static int InitMode = MODE_CAM;
    public static int P2PLoginInfo = -1;

    private static SensorDevice mSensor;
    public static void setSensor(SensorDevice sensor){
        mSensor = sensor;
    }
    public static SensorDevice getSensor(){
        return mSensor;
    }
    /**
     * Looks up the display-list entry that matches sensorItem and falls back to the sensor stored
     * by setSensor. The fallback is used when the list is null or empty, or when no entry matches.
     * sensorItem is dereferenced only when the list has entries, so a null argument fails only
     * then.
     */
    public static SensorDevice getSensor(SensorDevice sensorItem){
        if (mSensorDevices == null || mSensorDevices.size() == 0)
            return mSensor;

        for (int i=0; i<mSensorDevices.size(); i++) {
            SensorDevice sensor = mSensorDevices.get(i);
            // The id match is by suffix, not equality: a stored id "A1B2C3" matches an item id
            // "B2C3". The endpoint must match too. The first match in list order wins.
            if (sensor.id.endsWith(sensorItem.id) && sensor.endpoint == sensorItem.endpoint) {
                return sensor;
            }
        }

        return mSensor;
    }

    private static String mSwitchLink;
    public static void setSwitchLink(String switchlink){
        mSwitchLink = switchlink;
    }
    public static String getSwitchLink(){
        return mSwitchLink;
    }

    private static SystemConf mSystemConf;
    public static void setSystemConf(SystemConf conf){
        mSystemConf = conf;
    }
    public static SystemConf getSystemConf(){
        return mSystemConf;
    }

    private static NetworkObject network;
    private static boolean firstLogin = true;
    /**
     * Reports true once, then false on every later call until setLogin sets the flag again; it
     * starts as true.
     */
    public static boolean isFirstLogin(){ boolean tmp = firstLogin; firstLogin = false;  return tmp; }
    public static void setLogin(){ firstLogin = true; }

    private static boolean isTablet = false;
    public static void setPhoneMode(boolean mode){ isTablet = mode; }
    public static boolean IsTablet() { return isTablet; }

    public static void setNetworkObject(NetworkObject object){
        network = object;
    }

    /**
     * Creates the network object on first use if none was set, so this never returns null.
     */
    public static NetworkObject getNetworkObject(){
        if (network == null){
            network = new NetworkObject();
        }
        return network;
    }

    public static void setDisplayList(ArrayList<SensorDevice> sensor){
        mSensorDevices = sensor;
    }

    /**
     * The old list is emptied before being replaced, so anyone still holding the list from
     * getZoneList sees it go empty. The new list is a copy of the array's contents.
     */
    public static void setZone(String[] zone){
        mZone.clear();
        mZone = new ArrayList<String>(Arrays.asList(zone));
    }

    public static void clearLoopSensorDevicesList () {
        mLoopSensorDevices.clear();
    }

    /**
     * Rebuilds the zone map from scratch on every call. A device is kept only if its typeNumber is
     * a key of GatewayRule.getDefineLoopDevices, and each kept device goes into one zone list
     * chosen by getZoneIndex(placeNo). For example, a loop device with placeNo 1 lands under
     * ZONE_1.
     */
    public static void setLoopSensorDevicesList(ArrayList<SensorDevice> sensors){
        mLoopSensorDevices.clear();
        if (sensors.size() < 0) return;

        ArrayList<SensorDevice> sensorsZoneMain = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZone1 = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZone2 = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZone3 = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZoneUnknow = new ArrayList<SensorDevice>();

        for (SensorDevice device : sensors) {
            Log.v("setLoopSensorDevicesList","========================================");
            Log.v("setLoopSensorDevicesList","==all sensor typeNumber is  "+device.typeNumber);
            Log.v("setLoopSensorDevicesList","==all sensor name is "+device.name);
            Log.v("setLoopSensorDevicesList","==all sensor placeNo is "+device.placeNo);
            if (GatewayRule.getDefineLoopDevices().containsKey(device.typeNumber)) {
                switch (getZoneIndex(device.placeNo)) {
                    case ZONE_MAIN:
                        sensorsZoneMain.add(device);
                        break;
                    case ZONE_1:
                        sensorsZone1.add(device);
                        break;
                    case ZONE_2:
                        sensorsZone2.add(device);
                        break;
                    case ZONE_3:
                        sensorsZone3.add(device);
                        break;
                    default:
                        Log.e("ZONE_UNKNOW","==ZONE_UNKNOW device.placeNo is "+device.placeNo);
                        sensorsZoneUnknow.add(device);
                        break;
                }
            }
        }

        // Only zones that got at least one device become keys, so callers can iterate the map
        // without skipping empty entries.
        if (sensorsZoneMain.size() >0 )
            mLoopSensorDevices.put(ZoneIndex.ZONE_MAIN,sensorsZoneMain);
        if (sensorsZone1.size() >0 )
            mLoopSensorDevices.put(ZoneIndex.ZONE_1,sensorsZone1);
        if (sensorsZone2.size() >0 )
            mLoopSensorDevices.put(ZoneIndex.ZONE_2,sensorsZone2);
        if (sensorsZone3.size() >0 )
            mLoopSensorDevices.put(ZoneIndex.ZONE_3,sensorsZone3);
        if (sensorsZoneUnknow.size() >0 )
            mLoopSensorDevices.put(ZoneIndex.ZONE_UNKNOW,sensorsZoneUnknow);
    }

    /**
     * Works like setLoopSensorDevicesList but fills the separate test map, also leaves out devices
     * whose typeNumber is 13, and logs nothing.
     */
    public static void setLoopSensorDevicesListTest(ArrayList<SensorDevice> sensors){
        mLoopSensorDevicesTest.clear();
        if (sensors.size() < 0) return;

        ArrayList<SensorDevice> sensorsZoneMain = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZone1 = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZone2 = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZone3 = new ArrayList<SensorDevice>();
        ArrayList<SensorDevice> sensorsZoneUnknow = new ArrayList<SensorDevice>();

        for (SensorDevice device : sensors) {
            if (GatewayRule.getDefineLoopDevices().containsKey(device.typeNumber)) {
                if (device.typeNumber == 13)
                    continue;
                else {
                    switch (getZoneIndex(device.placeNo)) {
                        case ZONE_MAIN:
                            sensorsZoneMain.add(device);
                            break;
                        case ZONE_1:
                            sensorsZone1.add(device);
                            break;
                        case ZONE_2:
                            sensorsZone2.add(device);
                            break;
                        case ZONE_3:
                            sensorsZone3.add(device);
                            break;
                        default:
                            sensorsZoneUnknow.add(device);
                            break;
                    }
                }
            }
        }

        if (sensorsZoneMain.size() >0 )
            mLoopSensorDevicesTest.put(ZoneIndex.ZONE_MAIN,sensorsZoneMain);
        if (sensorsZone1.size() >0 )
            mLoopSensorDevicesTest.put(ZoneIndex.ZONE_1,sensorsZone1);
        if (sensorsZone2.size() >0 )
            mLoopSensorDevicesTest.put(ZoneIndex.ZONE_2,sensorsZone2);
        if (sensorsZone3.size() >0 )
            mLoopSensorDevicesTest.put(ZoneIndex.ZONE_3,sensorsZone3);
        if (sensorsZoneUnknow.size() >0 )
            mLoopSensorDevicesTest.put(ZoneIndex.ZONE_UNKNOW,sensorsZoneUnknow);
    }

    public static ArrayList<String> getZoneList(){
        return mZone;
    }

    public static ArrayList<SensorDevice> getDisplayList(){
        return mSensorDevices;
    }

    /**
     * Returns the live map that setLoopSensorDevicesList clears and refills, so an earlier
     * reference changes when the list is rebuilt.
     */
    public static TreeMap<ZoneIndex, ArrayList<SensorDevice>> getLoopSensorDevicesList(){
        return mLoopSensorDevices;
    }

    public static TreeMap<ZoneIndex, ArrayList<SensorDevice>> getLoopSensorDevicesListTest(){
        return mLoopSensorDevicesTest;
    }


    public static int getInitMode() {
        return InitMode;
    }

    public static void setInitMode(int initMode) {
        InitMode = initMode;
    }

    /**
     * Stays null until setGatewayList is called, so getGatewayList can return null.
     */
    private static ArrayList<JSONObject> gatewayList = null;
    public static void setGatewayList(ArrayList<JSONObject> list){
        gatewayList = list;
    }
    public static List<JSONObject> getGatewayList(){
        return gatewayList;
    }
}
