/*
 * Describes one zone device as fixed-size fields with public access, and can be serialized. getID
 * builds a short ID from the device's IEEE address.
 */
package com.pelnolin.home2s.tutk.item;

import com.pelnolin.home2s.utils.Util;

import java.io.Serializable;

public class ZoneDeviceInfoMeger implements Serializable{
    public short shortAddr;
    public byte[] ieeeAddress = new byte[8];
    public byte isAlive;
    public int endpoint;
    public char[] pad1 = new char[3];
    public byte[] devParam = new byte[16];
    public byte[] Place = new byte[1];
    public byte[] Number = new byte[1];
    public byte[] devDescp = new byte[24];
    public byte[] bindList = new byte[5];
    public byte param1;
    public int[] CurStatusList = new int[4];
    public int CurStatus;
    public byte[] value = new byte[18];
    public int zoneType;
    public int zoneindex;
    public int alarmMode;
    public String Switchlinks;
    /**
     * Takes the first three bytes of ieeeAddress in reverse order (indices 2, 1, 0) and passes
     * them to Util.byteArrayToHexString. For example, an address starting 0x01,0x02,0x03 yields
     * the hex of 0x03,0x02,0x01.
     */
    public String getID(){

        byte[] dataSend = new byte[3];

        for( int i =0 ;i< 3;i++){
            dataSend[i] = ieeeAddress[2-i];
        }
        return Util.byteArrayToHexString(dataSend);
    }
}
