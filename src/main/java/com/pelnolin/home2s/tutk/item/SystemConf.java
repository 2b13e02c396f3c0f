/*
 * Holds the gateway system configuration: the firmware version, WAN and LAN IP, DDNS, SSID and
 * gateway ID, all as strings. The constructor fills them, each has a getter and setter, and the
 * fields are also public.
 */
package com.pelnolin.home2s.tutk.item;

public class SystemConf {

    public String fwVersion;
    public String wanip;
    public String lanip;
    public String ddns;
    public String ssid;
    public String GatewayID;

    /**
     * Takes the arguments in the field order above, so swapping two of them swaps two values
     * silently, since all six are Strings.
     */
    public SystemConf(String fwVersion, String wanip, String lanip, String ddns, String ssid, String GatewayID) {
        this.fwVersion = fwVersion;
        this.wanip = wanip;
        this.lanip = lanip;
        this.ddns = ddns;
        this.ssid = ssid;
        this.GatewayID = GatewayID;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getWanip() {
        return wanip;
    }

    public void setWanip(String wanip) {
        this.wanip = wanip;
    }

    public String getLanip() {
        return lanip;
    }

    public void setLanip(String lanip) {
        this.lanip = lanip;
    }

    public String getDdns() {
        return ddns;
    }

    public void setDdns(String ddns) {
        this.ddns = ddns;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getGatewayID() {
        return GatewayID;
    }

    public void setGatewayID(String gatewayID) {
        GatewayID = gatewayID;
    }

}
