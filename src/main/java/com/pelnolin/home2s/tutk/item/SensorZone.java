/*
 * Pairs a sensor index with a zone index plus multi-selection and on flags, all set by the one
 * constructor and kept in public fields.
 */
package com.pelnolin.home2s.tutk.item;

import java.io.Serializable;

public class SensorZone implements Serializable {
    public int SensorIndex;
    public int ZoneIndex;
    public boolean MultiSelected;
    public boolean isOn;
    public SensorZone(int  SensorIndex, int ZoneIndex, boolean MultiSelected, boolean isOn) {

        this.SensorIndex = SensorIndex;
        this.ZoneIndex = ZoneIndex;
        this.MultiSelected = MultiSelected;
        this.isOn = isOn;
    }

}
