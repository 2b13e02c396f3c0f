/*
 * Holds one camera's network address, stream paths, name and color as public string fields plus an
 * integer index. The getters and setters only read or assign a field, with no checks or
 * conversion, so direct field access and the accessors are interchangeable. Because the class is
 * Serializable, a whole instance can pass through Java serialization, and every field is included
 * since none is transient.
 */
package com.pelnolin.home2s.tutk.item;

import java.io.Serializable;

public class CameraInfo implements Serializable {
    /**
     * A plain int, so it reads 0 until it is set; nothing in this class ties it to a position in
     * any list.
     */
    public int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String WAN_Port;
    public String LAN_Port;
    public String LAN_IP;
    /**
     * Two numbered paths share one declaration, and the RTSP pair below uses the same 1/2
     * numbering; all of them stay null until set.
     */
    public String VideoPath1,VideoPath2;
    public String CamName;
    public String rtspPath1,rtspPath2;
    public String Color;

    public String getRtspPath1() {
        return rtspPath1;
    }

    public void setRtspPath1(String rtspPath1) {
        this.rtspPath1 = rtspPath1;
    }

    public String getRtspPath2() {
        return rtspPath2;
    }

    public void setRtspPath2(String rtspPath2) {
        this.rtspPath2 = rtspPath2;
    }

    public String getCamName() {
        return CamName;
    }

    public void setCamName(String camName) {
        CamName = camName;
    }

    public String getWAN_Port() {
        return WAN_Port;
    }

    public void setWAN_Port(String WAN_Port) {
        this.WAN_Port = WAN_Port;
    }

    public String getLAN_Port() {
        return LAN_Port;
    }

    public void setLAN_Port(String LAN_Port) {
        this.LAN_Port = LAN_Port;
    }

    public String getLAN_IP() {
        return LAN_IP;
    }

    public void setLAN_IP(String LAN_IP) {
        this.LAN_IP = LAN_IP;
    }

    public String getVideoPath1() {
        return VideoPath1;
    }

    public void setVideoPath1(String videoPath1) {
        VideoPath1 = videoPath1;
    }

    public String getVideoPath2() {
        return VideoPath2;
    }

    public void setVideoPath2(String videoPath2) {
        VideoPath2 = videoPath2;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }
}
