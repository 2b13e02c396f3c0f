package com.tutk.IOTC;

/**
 * Stand-in for the IOTC SDK's extended session-info struct, which can't be had. Written from its
 * callers: Mode is 0 P2P, 1 Relay, 2 LAN; IOTCAPIs.IOTC_Session_Check_Ex fills it.
 */
public class St_SInfoEx {
    public byte Mode;
}
