/*
 * Describes one sensor entry: its name and ID, its sensor and zone indexes, a type number, and
 * flags for multi-selection and on state. The only constructor requires all seven values. The
 * accessors read or write a public field directly with no checks, so callers may use either the
 * field or the accessor.
 */
package com.pelnolin.home2s.tutk.item;

import java.io.Serializable;

public class SensorLink implements Serializable {
    public String SensorName;
    public String SensorID;
    public int SensorIndex;
    public int ZoneIndex;
    public int typeNumber;
    public boolean MultiSelected;
    public boolean isOn;
    /**
     * Arguments are stored exactly as given; nothing is checked for null or range.
     */
    public SensorLink(String  SensorName
            , String  SensorID,int  SensorIndex, int ZoneIndex,int typeNumber, boolean MultiSelected, boolean isOn) {

        this.SensorName = SensorName;
        this.SensorID = SensorID;
        this.SensorIndex = SensorIndex;
        this.ZoneIndex = ZoneIndex;
        this.typeNumber = typeNumber;
        this.MultiSelected = MultiSelected;
        this.isOn = isOn;
    }

    public String getSensorName() {
        return SensorName;
    }

    public void setSensorName(String sensorName) {
        SensorName = sensorName;
    }

    public String getSensorID() {
        return SensorID;
    }

    public void setSensorID(String sensorID) {
        SensorID = sensorID;
    }

    public int getSensorIndex() {
        return SensorIndex;
    }

    public void setSensorIndex(int sensorIndex) {
        SensorIndex = sensorIndex;
    }

    public int getZoneIndex() {
        return ZoneIndex;
    }

    public void setZoneIndex(int zoneIndex) {
        ZoneIndex = zoneIndex;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }

    public boolean isMultiSelected() {
        return MultiSelected;
    }

    public void setMultiSelected(boolean multiSelected) {
        MultiSelected = multiSelected;
    }

    /**
     * The getter shares its name with the field it reads, and setOn assigns that same field.
     */
    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }
}
