package com.tutk.IOTC;

/**
 * Stand-in for the IOTC SDK's LAN-search result, which can't be had. Written from its callers;
 * the stand-in's search finds nothing, so none is ever built.
 */
public class st_SearchDeviceInfo {
    public byte[] UID;
    public byte[] IP;
    public int port;
}
