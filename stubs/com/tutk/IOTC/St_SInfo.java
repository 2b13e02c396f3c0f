package com.tutk.IOTC;

/**
 * Stand-in for the IOTC SDK's session-info struct, which can't be had. Written from its callers:
 * they only create it.
 */
public class St_SInfo {
}
