/*
 * Plain mutable holder for nine text values: WAN details, WAN and LAN addresses, SSID, two
 * identifiers and three version strings. Unlike most entities here, it neither extends
 * BaseObservable nor implements Serializable. A change to it therefore raises no binding event,
 * and ObjectOutputStream rejects it with NotSerializableException.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

public class NetworkInfo {

    String WAN;
    String WAN_IP;
    String LAN_IP;
    String SSID;
    String ID;
    String AndroidID;
    String GatwayVersion;
    String ConnectVersion;
    String P2P_Version;

    public String getGatwayVersion() {
        return GatwayVersion;
    }

    public void setGatwayVersion(String gatwayVersion) {
        GatwayVersion = gatwayVersion;
    }

    public String getConnectVersion() {
        return ConnectVersion;
    }

    public void setConnectVersion(String connectVersion) {
        ConnectVersion = connectVersion;
    }

    public String getP2P_Version() {
        return P2P_Version;
    }

    public void setP2P_Version(String p2P_Version) {
        P2P_Version = p2P_Version;
    }

    public String getWAN() {
        return WAN;
    }

    /**
     * The parameter shadows the field of the same name, so the field must be reached through this;
     * the WAN_IP, LAN_IP, SSID and ID setters do the same.
     */
    public void setWAN(String WAN) {
        this.WAN = WAN;
    }

    public String getWAN_IP() {
        return WAN_IP;
    }

    public void setWAN_IP(String WAN_IP) {
        this.WAN_IP = WAN_IP;
    }

    public String getLAN_IP() {
        return LAN_IP;
    }

    public void setLAN_IP(String LAN_IP) {
        this.LAN_IP = LAN_IP;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAndroidID() {
        return AndroidID;
    }

    public void setAndroidID(String androidID) {
        AndroidID = androidID;
    }
}
