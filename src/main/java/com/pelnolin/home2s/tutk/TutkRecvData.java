/*
 * Holds one received message: its header type and order bytes plus its payload.
 */
package com.pelnolin.home2s.tutk;

public class TutkRecvData {
    byte Type;
    byte Order;
    byte[] data = null;
}
