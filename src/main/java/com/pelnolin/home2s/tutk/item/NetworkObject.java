/*
 * Groups network settings with defaults: the WAN mode as one of the three USE_ constants, and
 * wireless, static-IP, LAN and PPPoE settings, each in its own inner object that is created along
 * with the outer one.
 */
package com.pelnolin.home2s.tutk.item;

public class NetworkObject {
    public final static int USE_DHCP = 1;
    public final static int USE_FIXED = 2;
    public final static int USE_PPPOE = 3;


    /**
     * Starts as DHCP; the int is not checked against the three constants.
     */
    public int WAN_Type = USE_DHCP;


    public WLAN_Object wlan = new WLAN_Object();
    public Static_Object staticIP = new Static_Object();
    public LAN_Object lan = new LAN_Object();
    public PPPoE_Object pppoe = new PPPoE_Object();

    /**
     * The inner classes are not static, so each instance holds a reference to its enclosing
     * NetworkObject and needs one to be created.
     */
    public class WLAN_Object {
        public String ssid="UIS-AP",
                wep_key="1234567890",
                wpa_key="1234567890";
        public int enable = 0,
                channel = 0,
                encrypt = 0x02;

    }

    public class Static_Object {
        public String ip_address = "0.0.0.0",
                subnet = "255.255.255.0",
                gateway = "0.0.0.0",
                dns = "168.95.1.1";
    }

    public class LAN_Object {
        public String ip_address = "0.0.0.0",
                subnet = "255.255.255.0";
    }

    public class PPPoE_Object {
        public String name = "", password = "";
    }

}
