/*
 * Holds the changeable state for one selected target: the target list and current target, arm
 * modes, sensor, camera and zone data, per-area counts and names, and an alarm index. Every field
 * is public. The getters and setters store and return the same references without copying them.
 * Each list getter replaces a null field with a new empty list before returning it, so those
 * getters never return null, while direct reads of the fields can.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ZoneDeviceInfoMeger;

import java.io.Serializable;
import java.util.ArrayList;

public class TargetMutableData implements Serializable {

    public ArrayList<TargetList.Target> targetList = new ArrayList<>();
    public TargetList.Target target;
    /**
     * Single arm mode kept alongside the four-slot array below; nothing here keeps the two in
     * step.
     */
    public int currentArmMode = 0;
    /**
     * Four slots, all starting at zero; the getter returns this array itself, so writing into the
     * returned array changes this object.
     */
    public int[] currentArmModes = new int[]{0, 0, 0, 0};
    public ArrayList<ZoneDeviceInfoMeger> sensorsInfoMeger = new ArrayList<>();
    public ArrayList<CameraInfo> cameraInfos = new ArrayList<>();
    public ArrayList<SensorDevice> sensorList = new ArrayList<>();
    public TargetInfo targetInfo;
    public ArrayList<Integer> areaQuantity = new ArrayList<>();
    /**
     * Four names, each starting as an empty string, returned by reference like the arm mode array.
     */
    public String[] zoneNames = {"", "", "", ""};
    public ArrayList<ZoneSetting> zoneSettings = new ArrayList<>();
    /**
     * Starts at -1, unlike the zero defaults of the other int fields.
     */
    public int alarmIndex = -1;

    public ArrayList<TargetList.Target> getTargetList() {
        // The field is public and the setter accepts null, so a null here is replaced with a fresh
        // list that is stored and then returned.
        if (targetList == null) {
            targetList = new ArrayList<>();
        }
        return targetList;
    }

    public void setTargetList(ArrayList<TargetList.Target> targetList) {
        this.targetList = targetList;
    }

    public TargetList.Target getTarget() {
        return target;
    }

    public void setTarget(TargetList.Target target) {
        this.target = target;
    }

    public TargetInfo getTargetInfo() {
        return targetInfo;
    }

    public void setTargetInfo(TargetInfo targetInfo) {
        this.targetInfo = targetInfo;
    }

    public int getCurrentArmMode() {
        return currentArmMode;
    }

    public void setCurrentArmMode(int currentArmMode) {
        this.currentArmMode = currentArmMode;
    }

    public int[] getCurrentArmModes() {
        return currentArmModes;
    }

    public void setCurrentArmModes(int[] currentArmModes) {
        this.currentArmModes = currentArmModes;
    }

    public ArrayList<ZoneDeviceInfoMeger> getSensorsInfoMeger() {
        if (sensorsInfoMeger == null) {
            sensorsInfoMeger = new ArrayList<>();
        }
        return sensorsInfoMeger;
    }

    public void setSensorsInfoMeger(ArrayList<ZoneDeviceInfoMeger> sensorsInfoMeger) {
        this.sensorsInfoMeger = sensorsInfoMeger;
    }

    public ArrayList<CameraInfo> getCameraInfos() {
        if (cameraInfos == null) {
            cameraInfos = new ArrayList<>();
        }
        return cameraInfos;
    }

    public void setCameraInfos(ArrayList<CameraInfo> cameraInfos) {
        this.cameraInfos = cameraInfos;
    }

    public ArrayList<SensorDevice> getSensorList() {
        if (sensorList == null) {
            sensorList = new ArrayList<>();
        }
        return sensorList;
    }

    public void setSensorList(ArrayList<SensorDevice> sensorList) {
        this.sensorList = sensorList;
    }

    // An empty list is filled with four zero counts
    public ArrayList<Integer> getAreaQuantity() {
        // Null is replaced first so the size check below cannot throw.
        if (areaQuantity == null) {
            areaQuantity = new ArrayList<>();
        }
        // Only an empty list is padded; a list already holding two entries is returned as it is,
        // with size two, not padded to four.
        if (areaQuantity.size() == 0) {
            for (int i = 0; i < 4; i++) {
                areaQuantity.add(0);
            }
        }
        return areaQuantity;
    }

    public void setAreaQuantity(ArrayList<Integer> areaQuantity) {
        this.areaQuantity = areaQuantity;
    }

    public String[] getZoneNames() {
        return zoneNames;
    }

    public void setZoneNames(String[] zoneNames) {
        this.zoneNames = zoneNames;
    }

    public ArrayList<ZoneSetting> getZoneSettings() {
        if (zoneSettings == null) {
            zoneSettings = new ArrayList<>();
        }
        return zoneSettings;
    }

    public void setZoneSettings(ArrayList<ZoneSetting> zSettings) {
        this.zoneSettings = zSettings;
    }

    public int getAlarmIndex() {
        return alarmIndex;
    }

    public void setAlarmIndex(int alarmIndex) {
        this.alarmIndex = alarmIndex;
    }
}
