package com.tutk.IOTC;

/**
 * Stand-in for the IOTC SDK's log-attribute struct, which can't be had. Written from its callers;
 * the stand-in writes no log.
 */
public class St_LogAttr {
    public String path;
}
