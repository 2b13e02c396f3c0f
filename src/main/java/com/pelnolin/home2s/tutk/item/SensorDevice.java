/*
 * Holds one sensor's state in public fields, with defaults such as currentStatus -1 and several
 * names preset to the literal text "null". Seven four-element arrays are allocated with each
 * instance. clone is Object's shallow copy, so the copy shares every array with the original, and
 * writing into one array changes both.
 */
package com.pelnolin.home2s.tutk.item;

import java.io.Serializable;

public class SensorDevice implements Cloneable, Serializable {
    public int index=0, endpoint=0,place=0,placeNo=0,currentStatus=-1,typeNumber=0;
    public int isAliveSensor=0;
    public int ZoneNumber, boxlocation=1000,CameraIndex;
    public String id, name="",ValueMode, type="null",sensorPlotName="null",sensorZoneName="null",senstorStatus="black",alias="";;
    public String[] names = new String[4];;
    public int[] indexs = new int[4];;
    public int[] ends = new int[4];;
    public int[] status = new int[4];;
    public int[] zone = new int[4];;
    public int[] places = new int[4];;
    public int[] placeNos = new int[4];;
    public String ZoneNameDI1="null", ZoneNameDI2="null";
    public String LinkStringDI1,LinkStringDI2,LinkDI1,LinkDI2;
    public byte[] LinkModes = new byte[2];
    public byte OnDemand,Schedule1,Schedule2;
    public int ScheduleStart1,ScheduleEnd1,ScheduleStart2,ScheduleEnd2;
    public String Watt,Frequency,Current,Voltage;
    public byte switchMode;
    public String StreamPath1="", StreamPath2="";
    public float[] HSV = new float[3];
    /**
     * Because the class implements Cloneable, Object.clone does not throw here despite the
     * declared exception.
     */
    public Object clone()throws CloneNotSupportedException{
        return super.clone();
    }
    public String sensorValue,switchLinks,sensorProperties,cameraLink;
    public boolean overlap=false;
}
