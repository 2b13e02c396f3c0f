/*
 * Turns raw gateway data into the app's models and checks whether arming is allowed. Fixed 88-byte
 * zone records become ZoneDeviceInfoMeger entries, and setSensor turns those into SensorDevice
 * display objects. Key=value configuration text becomes maps that feed SystemConf, CameraInfo and
 * ZoneInfo lists. All state is static, so call order matters: setContext must run before setSensor
 * or getDeviceAlias, and SetZoneInfo must run before zone names resolve. checkPullArm and
 * checkPartialArm examine built sensors and leave the blocking ones in the shared err_sensor list.
 */
package com.pelnolin.home2s.tutk.item;

import android.content.Context;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.utils.Util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SetSensorData {
    /**
     * Every device built here gets this value as its boxlocation, camera entries included.
     */
    public static int outOfBoxLocation = 200;
    /**
     * Result list shared by checkPullArm and checkPartialArm. Each call clears it first, so it
     * holds only the sensors that blocked the most recent check, for the caller to read
     * afterwards.
     */
    public static ArrayList<SensorDevice> err_sensor = new ArrayList<>();
    /**
     * Set only by SetZoneInfo and read by getzonenamebyindex and GetZoneInfo; it stays null until
     * SetZoneInfo has run.
     */
    private static ArrayList<ZoneInfo> zoneInfo = null;
    /**
     * Needed by setSensor for string resources and by getDeviceAlias. Calling either before
     * setContext dereferences null.
     */
    private static Context context = null;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Splits a buffer of concatenated 88-byte records. Index 0 of the rebuilt list is an empty
     * placeholder, so record i lands at index i+1; for example, 200 bytes give 2 records, a list
     * of size 3, and 24 ignored trailing bytes. A buffer shorter than one record returns the list
     * unchanged rather than cleared.
     */
    public static ArrayList<ZoneDeviceInfoMeger> parseZoneMeger(ArrayList<ZoneDeviceInfoMeger> mZoneDeviceInfo, byte[] bytes) {
        if(bytes.length < 88) {
            return mZoneDeviceInfo;
        }
        mZoneDeviceInfo.clear();
        mZoneDeviceInfo.add(new ZoneDeviceInfoMeger());
        // Integer division drops a partial trailing record.
        int ndevice = bytes.length / 88;
        ZoneDeviceInfoMeger one_sensor;
        for(int i=0;i<ndevice;i++) {
            byte[] tmp = new byte[88];
            System.arraycopy(bytes, i*88, tmp, 0, 88);
            one_sensor = parseZoneMeger(tmp, i);
            mZoneDeviceInfo.add(one_sensor);
        }
        return mZoneDeviceInfo;
    }

    /**
     * Builds a map from newline-separated text, splitting on LF or CRLF. Lines starting with "#<<"
     * or "#>>" are rewritten locally but never stored.
     */
    public static HashMap<String, String> parseSystemConf(String conf) {
        HashMap<String, String> ret = new HashMap<>();
        ret.clear();
        if(conf != "" && conf != "404") {
            String[] lines = conf.split("\\r?\\n");
            for (int i=0;i<lines.length;i++) {

                if(lines[i].startsWith("#<<")) {
                    lines[i] = lines[i].replace("#<<","").replaceAll("\\s", "");
                } else if(lines[i].startsWith("#>>")) {
                    lines[i] = lines[i].replace("#<<","").replaceAll("\\s", "");
                } else {
                    // Only lines that split into exactly two parts are kept. "a=b=c" gives three
                    // parts and "a=" gives one, so both are skipped. A repeated key keeps its last
                    // value.
                    String[] key_values = lines[i].split("=");
                    if(key_values.length == 2) {
                        ret.put(key_values[0], key_values[1]);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Fixed 88-byte record layout: 0 zone type, 1 endpoint, 2-3 short address, 4-11 IEEE address,
     * 12 alarm mode (zone number), 13-15 pad1, 16-31 devParam, 32 place, 33 number, 34-57
     * description, 58-62 bind list, 63 param1, 64 alive flag, 65 status, 65-82 value, 84 zone
     * index.
     */
    public static ZoneDeviceInfoMeger parseZoneMeger(byte[] bytes, int index) {
        // Each arraycopy below throws IndexOutOfBoundsException if the input is shorter than 85
        // bytes or a destination array is shorter than its copy length.
        ZoneDeviceInfoMeger ret = new ZoneDeviceInfoMeger();
        ret.zoneType = bytes[0];
        // Masked so endpoint stays in the range 0 to 255 instead of going negative for bytes above
        // 0x7F.
        ret.endpoint = bytes[1] & 0xFF; 
        ByteBuffer lengthbuffer = ByteBuffer.allocate(2);
        lengthbuffer.order(ByteOrder.LITTLE_ENDIAN);
        lengthbuffer.put(bytes[2]);
        lengthbuffer.put(bytes[3]);
        // Little-endian: bytes[2] is the low byte, so 0x34 then 0x12 gives 0x1234.
        ret.shortAddr = lengthbuffer.getShort(0);
        System.arraycopy(bytes, 4, ret.ieeeAddress, 0, 8);
        ret.alarmMode = bytes[12];
        byte[] pad1 = new byte[3];
        System.arraycopy(bytes, 13, pad1, 0, 3);
        for(int i = 0; i < 3; i++) {
            // The byte-to-char cast sign-extends, so a byte of -1 becomes 0xFFFF; setCamLink then
            // treats it as an out-of-range camera index.
            ret.pad1[i] = (char) pad1[i];
        }

        System.arraycopy(bytes, 16, ret.devParam, 0, 16);
        ret.Place[0] = bytes[32];
        ret.Number[0] = bytes[33];
        System.arraycopy(bytes, 34, ret.devDescp, 0, 24);
        System.arraycopy(bytes, 58, ret.bindList, 0, 5);
        ret.param1 = bytes[63];
        ret.isAlive = bytes[64];
        ret.CurStatus = bytes[65];
        System.arraycopy(bytes, 65, ret.value, 0, 18);
        // Stored one-based: raw 0 becomes 1, and raw 255 becomes 256 because of the unsigned mask.
        ret.zoneindex = (bytes[84] & 0xFF) + 1;
        return ret;
    }

    /**
     * Resolves pad1[0] as a one-based position in camInfo. With pad1[0] = 2, the link is
     * camInfo.get(1).CamName. A value of 0, or one past the list end, leaves the link empty, but
     * CameraIndex is stored either way.
     */
    public static SensorDevice setCamLink(ZoneDeviceInfoMeger zdm, List<CameraInfo> camInfo, SensorDevice sensor_device) {

        sensor_device.cameraLink = "";
        //zdm.pad1[0] is camera index;
        if(zdm.pad1[0] <= 0 || zdm.pad1[0]-1 >= camInfo.size()) {

        } else {
            sensor_device.cameraLink = camInfo.get(zdm.pad1[0]-1).CamName;
        }
        sensor_device.CameraIndex = zdm.pad1[0];
        return sensor_device;
    }
    /**
     * Builds a display entry for a camera. The index is offset by 200, and typeNumber 41 matches
     * the zone type that SetIPCamInfo(List, ArrayList) treats as a camera.
     */
    public static SensorDevice setIPCam(CameraInfo cam) {
        SensorDevice sensor_device = new SensorDevice();
        sensor_device.index = cam.index + 200;
        // String concatenation, not addition: index 3 gives "203", and index 12 gives "2012".
        sensor_device.id = "20"+cam.index;
        sensor_device.place = 0;
        sensor_device.placeNo = 0;
        sensor_device.boxlocation = outOfBoxLocation;
        sensor_device.name = cam.CamName;
        sensor_device.typeNumber = 41;
        sensor_device.type = "ipcam";
        sensor_device.currentStatus = 0;
        sensor_device.isAliveSensor = 0;
        sensor_device.senstorStatus = cam.Color;
        sensor_device.switchLinks = "";
        sensor_device.sensorZoneName = "";
        sensor_device.StreamPath1 = cam.VideoPath1;
        sensor_device.StreamPath2 = cam.VideoPath2;
        return sensor_device;
    }
    /**
     * Keys missing from the map become empty strings rather than null.
     */
    public static SystemConf SetSystemConf(HashMap<String, String> conf) {
        SystemConf ret;
        ret = new SystemConf(
                conf.getOrDefault("FW_VERSION", ""),
                conf.getOrDefault("WAN_IP", ""),
                conf.getOrDefault("LAN_IP", ""),
                conf.getOrDefault("DDNS", ""),
                conf.getOrDefault("SSID", ""),
                conf.getOrDefault("WIFI_MAC", ""));
        return ret;
    }

    /**
     * Builds cameras 1 to Count from the keys MIPn, PnRtsp, PnMRtsp, PnAN1, PnAN2 and MNamen. Any
     * positive Count below 4 is raised to 4, while a Count of 0 or a missing Count yields an empty
     * list. A non-numeric Count throws NumberFormatException.
     */
    public static ArrayList<CameraInfo> SetIPCamInfo(HashMap<String, String> conf) {
        ArrayList<CameraInfo> cam_array = new ArrayList<CameraInfo>();
        // Declared outside the loop, so when LAN_IP is absent it keeps the value from the previous
        // camera. It starts as true.
        boolean bfromWan = true;
        int nCam = Integer.parseInt(conf.getOrDefault("Count", "0"));
        if(nCam > 0) {
            if(nCam < 4) {
                nCam = 4;
            }
            for (int i = 1; i <= nCam; i++) {
                CameraInfo camInfo  = new CameraInfo();
                try {
                    camInfo.setIndex(i);
                    camInfo.setLAN_IP(conf.get("MIP" + i));
                    camInfo.setLAN_Port(conf.get("P" + i + "Rtsp"));
                    camInfo.setWAN_Port(conf.get("P" + i + "MRtsp"));
                    // If any of these keys is missing, replace is called on null and the
                    // NullPointerException handler below skips this camera, so slots raised to 4
                    // with no data are simply not added.
                    camInfo.setRtspPath1(conf.get("P" + i + "AN1").replace("\"", ""));
                    camInfo.setRtspPath2(conf.get("P" + i + "AN2").replace("\"", ""));
                    camInfo.setCamName(conf.get("MName" + i).replace("\"", ""));


                    String domain = null;
                    String lan_subNet = Util.getLocalIpAddress();
                    if (lan_subNet.lastIndexOf('.') == -1) {
                        lan_subNet = "127.0.0.1";
                    }
                    lan_subNet = lan_subNet.substring(0, lan_subNet.lastIndexOf('.'));
                    domain = conf.get("LAN_IP");
                    if(domain != null){
                        domain = domain.substring(0, domain.lastIndexOf('.') - 1);
                        domain = domain.substring(0, domain.lastIndexOf('.'));
                        // The LAN form of the URL is used only when the device's subnet is exactly
                        // 192.168.19.
                        bfromWan = lan_subNet.equalsIgnoreCase("192.168.19");
                    }else{
                        domain = "192.168";
                    }

                    if (bfromWan) {
                        camInfo.setVideoPath1(
                                "rtsp://" +
                                        domain + "." +
                                        camInfo.getLAN_IP() + ":" +
                                        camInfo.getLAN_Port() + "/" +
                                        camInfo.getRtspPath1());
                        camInfo.setVideoPath2(
                                "rtsp://" +
                                        domain + "." +
                                        camInfo.getLAN_IP() + ":" +
                                        camInfo.getLAN_Port() + "/" +
                                        camInfo.getRtspPath2());
                    } else {
                        // Otherwise the fixed gateway address is used with the camera's WAN-side
                        // port.
                        camInfo.setVideoPath1(
                                "rtsp://" +
                                        "192.168" + "." +
                                        "19" + "." +
                                        "254" + ":" +
                                        camInfo.getWAN_Port() + "/" +
                                        camInfo.getRtspPath1());
                        camInfo.setVideoPath2(
                                "rtsp://" +
                                        "192.168" + "." +
                                        "19" + "." +
                                        "254" + ":" +
                                        camInfo.getWAN_Port() + "/" +
                                        camInfo.getRtspPath2());
                    }
                    cam_array.add(camInfo);
                } catch(NullPointerException e) {
                }
            }
        }
        return cam_array;
    }
    /**
     * Pairs the nth zone entry of type 41 with the nth camera in list order and sets its colour:
     * green when isAlive is 0, otherwise cancel. It stops once the cameras run out and mutates the
     * list it is given.
     */
    public static ArrayList<CameraInfo> SetIPCamInfo(List<ZoneDeviceInfoMeger> ipcam, ArrayList<CameraInfo> camInfo) {

        int nCam = 0;
        for(int i = 0; i < ipcam.size(); i++) {
            ZoneDeviceInfoMeger zdm = ipcam.get(i);
            if(zdm.zoneType == 41) {
                if(nCam >= camInfo.size()) {
                    break;
                }
                camInfo.get(nCam).setColor(zdm.isAlive == 0?"green":"cancel");
                nCam++;
            }
        }
        return camInfo;
    }

    /**
     * Always returns ten zones built from the keys chkN, txtN and selN for N from 1 to 10. A
     * missing key leaves that ZoneInfo field at its default. A non-numeric selN throws
     * NumberFormatException.
     */
    public static  ArrayList<ZoneInfo> SetZoneInfo(HashMap<String, String> data) {
        ArrayList<ZoneInfo> ret = new ArrayList<>();

        for(int i = 1; i < 11; i++) {
            ZoneInfo info = new ZoneInfo();
            String ischk = data.get("chk" + i);
            if(null != ischk) {
                // Only the exact string "1" marks the zone as checked.
                info.setIschk(ischk.contentEquals("1"));
            }

            String name = data.get("txt" + i);
            if(null != name) {
                info.setName(name);
            }

            String selection = data.get("sel" + i);
            if(null != selection) {
                info.Selection = Integer.parseInt(selection);
            }
            ret.add(info);
        }
        // Keeps the list for getzonenamebyindex, which setSensor and checkPartialArm rely on.
        zoneInfo = ret;
        return ret;
    }
    public static ArrayList<ZoneInfo> GetZoneInfo() {
        return zoneInfo;
    }

    /**
     * Reads the first byte as an ASCII digit: '2' (50) minus 48 gives 2. A non-digit gives other
     * values, such as 'A' giving 17. A null or empty array throws, the exception is caught, and
     * the default of 1 is returned.
     */
    public static int parseArmMode(byte[] bytes) {
        int armMode = 1; //default when no data
        try {
            armMode = bytes[0] - 48;
        } catch(Exception e) {
        }
        return armMode;
    }

    /**
     * Builds a placeholder sensor. When SystemData.test1 is set, indexes with a remainder of 1
     * modulo 3 (1, 4, 7 and so on) show red.
     */
    public static SensorDevice setSensor_for_debug(int idx) {

        SensorDevice sensor_device = new SensorDevice();

        sensor_device.index = idx;
        sensor_device.id = "FFFFFF";
        sensor_device.place = 1;
        sensor_device.placeNo = 1;
        sensor_device.boxlocation = outOfBoxLocation;
        sensor_device.name = "test_"+idx;
        sensor_device.cameraLink = "cameraLink";
        sensor_device.switchLinks = "switchLinks";
        sensor_device.sensorZoneName = "sensorZoneName";
        sensor_device.type = "NA";
        sensor_device.typeNumber = 1;
        if(SystemData.test1 == true) {
            if(idx%3 == 1)sensor_device.senstorStatus = "red";
            else sensor_device.senstorStatus = "green";
        } else {
            sensor_device.senstorStatus = "green";
        }
        return sensor_device;
    }
    /**
     * Looks up the alias stored under "ID_endpoint"; for example, id 0A1B2C with endpoint 1 uses
     * the key "0A1B2C_1". It returns an empty string when none is stored and reinitialises
     * DeviceAlias from context on every call.
     */
    public static String getDeviceAlias(String ID, int Endpoint) {
        DeviceAlias alias = DeviceAlias.getInstance();
        DeviceAlias.initDeviceAlias(context);
        String currentalias = alias.getString(ID + "_" + Endpoint,"");
        return currentalias;
    }
    /**
     * idx indexes the list built by parseZoneMeger(ArrayList, byte[]), where index 0 is the empty
     * placeholder.
     */
    public static SensorDevice setSensor(List<ZoneDeviceInfoMeger> dev, int idx) {
        return setSensor(dev.get(idx));
    }
    /**
     * Converts one parsed record into a display object. It fills identity, name, alias, links,
     * zone name, alive flag, status colour and readings, choosing each by the GatewayRule type
     * checks. context must be set beforehand, because the alias lookup and the resource strings
     * below use it.
     */
    public static SensorDevice setSensor(ZoneDeviceInfoMeger dev) {

        SensorDevice sensor_device = new SensorDevice();
        sensor_device.index = dev.zoneindex;
        sensor_device.endpoint = dev.endpoint;
        // The id is the first three IEEE address bytes in reverse order, so bytes 11 22 33 are
        // hex-encoded in the order 33 22 11.
        byte[] reverse_id = new byte[3];
        for(int i = 0; i < 3; i++) {
            reverse_id[i] = dev.ieeeAddress[2-i];
        }
        sensor_device.id = Util.byteArrayToHexString(reverse_id);
        sensor_device.place = dev.Place[0];
        sensor_device.placeNo = dev.Number[0];
        sensor_device.boxlocation = outOfBoxLocation;

        // A zero first byte means no description, and the name is left empty; otherwise all 24
        // bytes are decoded as UTF-8.
        if(dev.devDescp[0] != 0) {
            try {
                sensor_device.name = new String(dev.devDescp, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            sensor_device.name = "";
        }
        sensor_device.alias = SetSensorData.getDeviceAlias(sensor_device.id, sensor_device.endpoint);
        sensor_device.type = Integer.toString((int)dev.zoneType);
        sensor_device.typeNumber = (int)dev.zoneType;

        byte[] bindList = dev.bindList;
        sensor_device.switchLinks = "";
        // Joins the five bind bytes as unsigned decimals, for example "1,0,0,0,255".
        for(int i = 0; i < bindList.length; i++) {
            sensor_device.switchLinks += (bindList[i] & 0xFF);
            if(i != bindList.length - 1) {
                sensor_device.switchLinks += ",";
            }
        }
        // Takes bits 2 to 6 of param1. For example, 0x2D shifted right by 2 gives 0x0B, and
        // masking gives 11. The mask also removes the sign bits produced when a negative byte is
        // shifted.
        sensor_device.switchMode = (byte)((dev.param1 >> 2) & 0x1F);
        if(GatewayRule.IsTemperatureSensor((int)dev.zoneType)) {
            // Bit 0 of param1 selects Celsius when set and Fahrenheit when clear. The reading
            // branches below use the same bit to convert.
            sensor_device.ValueMode = (dev.param1&0x01)==1?"\u2103":"\u2109";//C:F
            // devParam holds four ints that Util.byteArrayToInt reads at offsets 0, 4, 8 and 12:
            // temperature high and low, then humidity high and low.
            sensor_device.sensorProperties = "Temp(H/L) : " +Integer.toString(Util.byteArrayToInt(dev.devParam, 0)) + "/"+Integer.toString(Util.byteArrayToInt(dev.devParam, 4));
        } else if(GatewayRule.IsHumiditySensor((int)dev.zoneType)) {
            sensor_device.sensorProperties = "Humidity(H/L) : " +Integer.toString(Util.byteArrayToInt(dev.devParam, 8)) + "/"+Integer.toString(Util.byteArrayToInt(dev.devParam, 12));
        } else if(GatewayRule.IsTempHumiditySensor((int)dev.zoneType) || GatewayRule.IsCPN240((int)dev.zoneType)) {
            sensor_device.ValueMode = (dev.param1&0x01)==1?"\u2103":"\u2109";//C:F
            sensor_device.sensorProperties = "Temp(H/L) : " +Integer.toString(
                    Util.byteArrayToInt(dev.devParam, 0)) + "/"+Integer.toString(Util.byteArrayToInt(dev.devParam, 4));
            sensor_device.sensorProperties += "  Humidity(H/L) : " +Integer.toString(
                    Util.byteArrayToInt(dev.devParam, 8)) + "/"+Integer.toString(Util.byteArrayToInt(dev.devParam, 12));
        } else if(GatewayRule.IsRemotePowerSwitch((int)dev.zoneType)) {
            ;
        } else if(GatewayRule.IsCarbonDioxideSensor((int)dev.zoneType)) {
            sensor_device.ValueMode = "\u2103";
            sensor_device.sensorProperties = "High : " +Integer.toString(Util.byteArrayToInt(dev.devParam, 0));
            sensor_device.sensorProperties += "  Low : " +Integer.toString(Util.byteArrayToInt(dev.devParam, 4));
            sensor_device.sensorProperties += "  Threshold : >= " + Integer.toString(Util.byteArrayToInt(dev.devParam, 8));
        } else {
            sensor_device.sensorProperties = "";
        }
        //setting sensor ZONE Name
        sensor_device.ZoneNumber = -1;
        // Only alarmMode values from 0 to 10 get a zone. 0 resolves to "--" with ZoneNumber 0, and
        // anything outside the range keeps ZoneNumber -1 and an empty name.
        if((int)dev.alarmMode > 10 || (int)dev.alarmMode < 0) {
            sensor_device.sensorZoneName = "";
        } else if(GatewayRule.IsNoSensorZoneName((int)dev.zoneType)) {
            sensor_device.sensorZoneName = "";
        } else {
            sensor_device.sensorZoneName = getzonenamebyindex((int) dev.alarmMode);
            sensor_device.ZoneNumber = (int)dev.alarmMode;
        }
        sensor_device.currentStatus = dev.CurStatus;

        // The alive flag is inverted except for button controllers, which are forced to 0, and for
        // entries that IsZones accepts by index rather than by type, which copy it as it is. The
        // arm checks count only sensors whose flag is 0.
        if (GatewayRule.IsButtonController((int) sensor_device.typeNumber)) {
            sensor_device.isAliveSensor = 0;
        } else if (GatewayRule.IsZones((int) sensor_device.index)) {
            sensor_device.isAliveSensor = dev.isAlive;
        } else {
            sensor_device.isAliveSensor = (dev.isAlive == 0) ? 1 : 0;
        }

        if(GatewayRule.IsContactDevices((int)sensor_device.typeNumber)||
           GatewayRule.IsRemotePowerSwitch((int)sensor_device.typeNumber) ||
           GatewayRule.IsAlarmController((int)sensor_device.typeNumber) ||
           GatewayRule.IsLockController((int)sensor_device.typeNumber) ||
           GatewayRule.IsWLL220((int)sensor_device.typeNumber) ||
           GatewayRule.IsWAL250((int)sensor_device.typeNumber) ||
           GatewayRule.IsWRS232((int)sensor_device.typeNumber)
                ) {
            sensor_device.senstorStatus = dev.CurStatus == 1?"red":"green";
        } else if(GatewayRule.IsDISensor((int)sensor_device.typeNumber)) {
            sensor_device.senstorStatus = dev.CurStatus == 0?"green":"red";
        } else if(GatewayRule.IsRelayController((int)sensor_device.typeNumber)) {
            // Relay endpoints 12 and 13 show red on status 1, while 14 and 15 show red on status
            // 0. Any other endpoint leaves senstorStatus at whatever SensorDevice initialises it
            // to.
            if(sensor_device.endpoint == (byte)12 || sensor_device.endpoint == (byte)13) {
                sensor_device.senstorStatus = dev.CurStatus == 1?"red":"green";
            } else if(sensor_device.endpoint == (byte)14 || sensor_device.endpoint == (byte)15) {
                sensor_device.senstorStatus = dev.CurStatus == 0?"red":"green";
            }
        } else if(GatewayRule.IsWRL220A((int)sensor_device.typeNumber)) {
            sensor_device.senstorStatus = dev.CurStatus == 1?"red":"green";
        } else if(GatewayRule.IsWLK220((int)sensor_device.typeNumber)) {
            sensor_device.senstorStatus = dev.CurStatus == 0?"green":"red";
        } else if(GatewayRule.IsRFWLO300((int)sensor_device.typeNumber)) {
            sensor_device.senstorStatus = dev.CurStatus == 1?"red":"green";
        } else {
            sensor_device.senstorStatus = "green";
        }

        String Temp = context.getResources().getString(R.string.temp) + " : ";
        String Humi = context.getResources().getString(R.string.humidity) + " : ";
        if(GatewayRule.IsCarbonDioxideSensor((int)sensor_device.typeNumber)) {
            // CO2 record: a 2-byte ppm count at value offset 0, then temperature at offset 2 and
            // humidity at offset 4, both read by Util.bytetofloat1.
            float t = Util.bytetofloat1(dev.value, 2);
            float h = Util.bytetofloat1(dev.value, 4);
            int co2 = Util.byteArrayToInt2byte(dev.value, 0);
            sensor_device.sensorValue = co2 + "ppm,";
            sensor_device.sensorValue += " " +
                    Temp +
                    Float.toString(t) +
                    sensor_device.ValueMode +",";

            sensor_device.sensorValue += " " +
                    Humi +
                    Float.toString(h) +
                    "%RH";
        } else if(GatewayRule.IsCarbonMonoxideSensor((int)sensor_device.typeNumber)) {
            int co = Util.byteArrayToInt2byte(dev.value, 0);
            sensor_device.sensorValue = co + "ppm,";
        } else if(GatewayRule.IsTemperatureSensor((int)sensor_device.typeNumber)) {
            // Converted when param1 bit 0 is clear, then truncated by the int cast: 25 becomes 77,
            // and 21 becomes 69.8, then 69.
            float t = Util.byteArrayToInt2byte(dev.value, 0);
            sensor_device.sensorValue = Integer.toString((int)((dev.param1&0x01) == 0 ? t*1.8f+32 : t))+sensor_device.ValueMode;
        } else if(GatewayRule.IsHumiditySensor((int)sensor_device.typeNumber)) {
            sensor_device.sensorValue = Integer.toString(Util.byteArrayToInt2byte(dev.value, 0))+"%RH";
        } else if(GatewayRule.IsTempHumiditySensor((int)sensor_device.typeNumber) || GatewayRule.IsCPN240((int)sensor_device.typeNumber)) {
            float t = Util.bytetofloat1(dev.value, 0);
            float h = Util.bytetofloat1(dev.value, 2);
            sensor_device.sensorValue = Temp +
                    Float.toString((dev.param1&0x01) == 0 ? t*1.8f+32 : t) +
                    sensor_device.ValueMode +",";
            sensor_device.sensorValue += " " +
                    Humi +
                    Float.toString(h) +
                    "%RH";
        } else if(GatewayRule.IsAISensor((int)sensor_device.typeNumber)) {
            sensor_device.sensorValue = Integer.toString(Util.byteArrayToInt2byte(dev.value, 0));
        }
        // Runs after the reading chain and sets sensorValue for power switches from these value
        // bytes: 8 is voltage, 7 is current in tenths, 10 and 11 are big-endian watts in tenths,
        // and 9 is frequency.
        if(GatewayRule.IsRemotePowerSwitch((int)sensor_device.typeNumber)) {
            int temp;

            temp = dev.value[8] & 0xFF;
            int Voltage = temp;
            temp = dev.value[7] & 0xFF;
            float Current = (float)temp/10;
            // High byte first: 0x01 and 0x2C give 300, which is shown as 30.0 W.
            temp = (dev.value[10] & 0xFF)<<8|dev.value[11] & 0xFF;
            float Watt = (float)temp/10;
            temp = dev.value[9] & 0xFF;
            int Frequency = temp;

            sensor_device.sensorValue = Voltage +"V/ " + Float.toString(Current) + "A/ " + Float.toString(Watt) + "W/ "+ Frequency + "Hz";
            sensor_device.Voltage = Voltage + "";
            sensor_device.Current = Current + "";
            sensor_device.Watt = Watt + "";
            sensor_device.Frequency = Frequency + "";
        }
        if(GatewayRule.IsRemotePowerSwitch((int)sensor_device.typeNumber) ||
           (GatewayRule.IsRelayController((int)sensor_device.typeNumber) && (sensor_device.endpoint == (byte)12 || sensor_device.endpoint == (byte)13) )||
            GatewayRule.IsPowerRelayController((int)sensor_device.typeNumber) ||
            GatewayRule.IsWPL100((int)sensor_device.typeNumber) ||
            GatewayRule.IsWLL220((int)sensor_device.typeNumber)
            ) {
            // Schedule layout in devParam: byte 0 is on-demand and byte 1 is the first schedule
            // flag, with 2-3 its start and 4-5 its end as big-endian 16-bit values. Bytes 6 and
            // 7-10 repeat this for the second schedule. For example, 0x05 and 0x1E give 1310.
            sensor_device.OnDemand = (byte)(dev.devParam[0]&0xFF);
            sensor_device.Schedule1 = (byte)(dev.devParam[1]&0xFF);
            sensor_device.ScheduleStart1 = (dev.devParam[2]&0xFF)<<8|(dev.devParam[3]&0xFF);
            sensor_device.ScheduleEnd1 = (dev.devParam[4]&0xFF)<<8|(dev.devParam[5]&0xFF);
            sensor_device.Schedule2 = (byte)(dev.devParam[6]&0xFF);
            sensor_device.ScheduleStart2 = (dev.devParam[7]&0xFF)<<8|(dev.devParam[8]&0xFF);
            sensor_device.ScheduleEnd2 = (dev.devParam[9]&0xFF)<<8|(dev.devParam[10]&0xFF);
        }
        if(GatewayRule.IsWLL220((int)sensor_device.typeNumber)) {
            int temp;

            temp =  (dev.value[10] & 0xFF);
            // Hue is scaled from 0 to 254 into 0 to 359, so 127 gives 179.5. Saturation and
            // brightness below are scaled into 0 to 1, so 254 gives 1.0 and 255 gives slightly
            // more.
            sensor_device.HSV[0] = (float)temp/254*359;//Hue
            temp =  (dev.value[11] & 0xFF);
            sensor_device.HSV[1] = (float)temp/254;//Saturation
            temp =  (dev.value[12] & 0xFF);
            sensor_device.HSV[2] = (float)temp/254;//Brightness
        }
        return sensor_device;
    }

    /**
     * Zone numbers are one-based into zoneInfo. Selection 18 means the user-typed name, and any
     * other value indexes GatewayRule.zonenames. zoneInfo is null until SetZoneInfo runs, and that
     * case yields "--". An out-of-range index throws, and that exception is not caught.
     */
    public static String getzonenamebyindex(int zoneindex) {
        String zonename = "";
        // Zone 0 returns "--" before the list is touched.
        if(zoneindex == 0) return  "--";
        try{
            if(SetSensorData.zoneInfo.get(zoneindex-1).Selection == 18) {
                zonename = SetSensorData.zoneInfo.get(zoneindex-1).name;
            } else {
                zonename = GatewayRule.zonenames[SetSensorData.zoneInfo.get(zoneindex-1).Selection];
            }
        }catch(NullPointerException e){
            zonename = "--";
        }
        return zonename;
    }

    /**
     * Returns true when no sensor blocks arming. An areano of 0 checks every sensor; any other
     * value checks only sensors whose placeNo equals it. A sensor blocks when it is red, its alive
     * flag is 0, and its type string is 13, 96, 103 or 1. Blocking sensors are left in err_sensor.
     */
    public static boolean checkPullArm(int areano, List<SensorDevice> sensors) {
        err_sensor.clear();
        for(int i = 0; i < sensors.size(); i++) {
            SensorDevice sensor = sensors.get(i);
            if(areano == 0) {
                if(sensor.senstorStatus.equalsIgnoreCase("red") && sensor.isAliveSensor == 0 &&
                        (sensor.type.equalsIgnoreCase("13") || sensor.type.equalsIgnoreCase("96") ||
                                sensor.type.equalsIgnoreCase("103") || sensor.type.equalsIgnoreCase("1"))
                ) {
                    err_sensor.add(sensor);
                }
            } else if(areano == sensor.placeNo){
                if(sensor.senstorStatus.equalsIgnoreCase("red") && sensor.isAliveSensor == 0 &&
                        (sensor.type.equalsIgnoreCase("13") || sensor.type.equalsIgnoreCase("96") ||
                         sensor.type.equalsIgnoreCase("103") || sensor.type.equalsIgnoreCase("1"))
                ) {
                    err_sensor.add(sensor);
                }
            }
        }
        if(err_sensor.size() == 0) {
            return true;
        }
        return false;
    }
    /**
     * Zones are numbered from 1 by list position. A sensor blocks when its zone is checked, its
     * alive flag is not 1, its ZoneNumber matches, it is a contact device or type 13, and it is
     * red. Its stored zone name must also still equal the current name from the static zone list,
     * which may differ from the list passed in.
     */
    public static boolean checkPartialArm(ArrayList<ZoneInfo> zoneInfo, ArrayList<SensorDevice> sensors) {
        err_sensor.clear();
        int zoneindex = 0;
        for(int j = 0; j < zoneInfo.size(); j++) {
            ZoneInfo zone = zoneInfo.get(j);
            zoneindex++;
            for(int i = 0; i < sensors.size(); i++) {
                if(zone.ischk == false) continue;
                if(sensors.get(i).isAliveSensor == 1) continue;
                if(zoneindex != sensors.get(i).ZoneNumber) continue;
                if(!sensors.get(i).sensorZoneName.equalsIgnoreCase(getzonenamebyindex(zoneindex))) continue;
                if((GatewayRule.IsContactDevices(sensors.get(i).typeNumber) || sensors.get(i).type.equalsIgnoreCase("13"))== true) {
                    if(sensors.get(i).senstorStatus.equalsIgnoreCase("red")) {
                        err_sensor.add(sensors.get(i));
                    }
                }
            }
        }
        if(err_sensor.size() == 0) {
            return true;
        }
        return false;
    }
    /**
     * True if at least one zone is checked; an empty list gives false.
     */
    public static boolean checkHaveZone(ArrayList<ZoneInfo> zoneInfo) {
        boolean have_zone = false;
        for(int i = 0; i < zoneInfo.size(); i++) {
            if(zoneInfo.get(i).ischk == true) {
                have_zone = true;
            }
        }
        return have_zone;
    }
}
