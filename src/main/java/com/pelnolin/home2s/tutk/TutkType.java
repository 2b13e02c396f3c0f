/*
 * Holds protocol constants and process-wide static state used by the TUTK session threads. CMD_
 * values go in header byte 0, GET_DATA_ values are order bytes sent with CMD_GET_DATA, and
 * MEDIA_CODEC_ values are compared with header byte 6. The non-final fields (error codes, codec
 * ids, cached H.264 parameter sets and their sizes, and the buffer limits) are written by
 * TutkThread's readers or read when buffers are allocated.
 */
package com.pelnolin.home2s.tutk;

import com.tutk.IOTC.St_SInfo;
import com.tutk.IOTC.St_SInfoEx;

public class TutkType {
    /**
     * TutkThread's channel-0 reader handles login, set-data, history, set-ctrl, get-data and live
     * types, while the channel-1 reader keeps only CMD_DATA_VIDEO and CMD_DATA_AUDIO.
     */
    public static final byte CMD_LOGIN						=0x01;
    public static final byte CMD_LOGOUT					=0x02;
    public static final byte CMD_GET_DATA					=0x03;
    public static final byte CMD_SET_DATA					=0x04;
    public static final byte CMD_SET_CTRL					=0x05;
    public static final byte CMD_GET_LIVE                 =0x06;
    public static final byte CMD_GET_HISTORY              =0x07;
    public static final byte CMD_DATA_VIDEO               =0x08;
    public static final byte CMD_DATA_AUDIO=0x09;
    public static final byte CMD_DATA_RECORD=0x0A;
    public static final byte CMD_LIVE_RECORD=0x0B;
    public static final byte CMD_FW_UPGRADE=0x0C;

    /**
     * The four-byte H.264 Annex B start code, which the media thread prepends to frames that lack
     * one.
     */
    public final static byte[] h264_header_NULL = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x01};

    /**
     * Cached type-7 and type-8 NAL packets, start codes included. The sizes match the array
     * lengths and stay 0 until the first store, so key frames go out without them until then.
     */
    public static byte[] h264_header_NALU = null;
    public static byte[] h264_header_PPS = null;
    public static int h264_header_NALU_size = 0;
    public static int h264_header_PPS_size = 0;

    public final static int AV_CODEC_ID_MJPEG				= 8;
    public final static int AV_CODEC_ID_MPEG4             = 13;
    public final static int AV_CODEC_ID_H264              = 28;
    public final static int AV_CODEC_ID_PCM_ALAW          = 0x10007;
    public final static int AV_CODEC_ID_PCM_MULAW          = 0x10006;
    
    public final static byte MEDIA_CODEC_VIDEO_MPEG4=76;
    public final static byte MEDIA_CODEC_VIDEO_H263=77;
    public final static byte MEDIA_CODEC_VIDEO_H264=78;
    public final static byte MEDIA_CODEC_VIDEO_MJPEG=79;

    /**
     * These are negative because Java bytes are signed and the codec bytes are 0x80 or above; for
     * example, -112 is 0x90.
     */
    public final static byte MEDIA_CODEC_AUDIO_PCMU=-112;
    public final static byte MEDIA_CODEC_AUDIO_PCMA=-111;
    public final static byte MEDIA_CODEC_AUDIO_G726=-113;
    public final static byte MEDIA_CODEC_AUDIO_PCM=-116;
    
    

    
    /**
     * TutkThread sends GET_DATA_MODE_INI as a follow-up request and polls GET_DATA_CLOUD_SERVER
     * every second.
     */
    public final static byte GET_DATA_ZONE_MEGER =0x01;
    public final static byte GET_DATA_SYSTEM_CONF=0x02;
    public final static byte GET_DATA_MODE_INI=0x03;//bypass + delay
    public final static byte GET_DATA_PANIC_TXT=0x04;//smoke fire panic key fob
    public final static byte GET_DATA_ALARM_TXT=0x05;//sos phone, arm event
    public final static byte GET_DATA_SYS_LOG=0x06;
    public final static byte GET_DATA_PLAYLIST=0x07;
    public final static byte GET_DATA_METER=0x08;
    public final static byte GET_DATA_METER_LOG=0x09;
    public final static byte GET_DATA_CONFIG=0x0a;
    public final static byte GET_DATA_WIR=0x0b;
    public final static byte GET_PING_DATA=0x0c;
    public final static byte GET_P2P_UID=0x0d;
    public final static byte GET_WIFI_MAC=0x0e;
    public final static byte GET_ETH0_MAC=0x0f;
    public final static byte GET_ETH1_MAC=0x10;
    public final static byte GET_SKS_SERVER=0x11;
    public final static byte GET_SKS_MNO=0x12;
    public final static byte GET_DATA_FILE=0x13;
    public final static byte GET_DATA_ZONES_MODE_INI=0x14;
    public final static byte GET_DATA_MMWAVE=0x20;
    public final static byte GET_DATA_CLOUD_SERVER=0x31;

    public final static byte GET_DATA_NETWORK_SETTINGS=0x32;
    public final static byte GET_DATA_ALARMDELAY =0x33;
    public final static byte GET_DATA_CHECK_WPS_STATUS=0x34;
    public final static byte GET_DATA_CAMERA_NAME=0x35;
    public final static byte GET_DATA_SYSTEM_INFO=0x36;
    public final static byte GET_DATA_ALARMDELAY_400=0x37;


    public final static byte SET_DATA_ZONE =0x01;
    public final static byte SET_DATA_SWITCH =0x02;
    public final static byte SET_DATA_CAMERA =0x03;
    public final static byte SET_SYSTEM_INIT =0x04;
    public final static byte SET_PASSWORD =0x05;
    public final static byte SET_NETWORK =0x06;
    public final static byte SET_ALARM_DELAY =0x07;
    public final static byte SET_CONFIG =0x08;
    public final static byte SET_SCHEDULE =0x09;
    public final static byte SET_ARM_BYPASS =0x0a;
    public final static byte SET_PRE_BUFFER =0x0b;
    public final static byte SET_SKS_MNO =0x0c;
    public final static byte SET_SKS_SERVER_NAME =0x0d;
    public final static byte SET_P2P_UUID =0x0e;
    public final static byte SET_WIFI_MAC =0x0f;
    public final static byte SET_ETH0_MAC =0x10;
    public final static byte SET_ETH1_MAC =0x11;
    public final static byte SET_DATA_WIR =0x12;
    public final static byte SET_DATA_DEVICE_NAME =0x13;
    public final static byte SET_DATA_YALE_PASS=0x14;
    public final static byte SET_DATA_ALARMDELAY_400=0x15;


    public final static byte SET_CTRL_ARM =0x01;
    public final static byte SET_CTRL_SWITCH =0x02;
    public final static byte SET_CTRL_LOCK =0x03;
    public final static byte SET_CTRL_REBOOT =0x04;
    public final static byte SET_CTRL_RESET =0x05;
    public final static byte SET_CTRL_ZONES_ARM =0x06;
    public final static byte SET_CTRL_NGW230A_BACKUP =0x19;
    public final static byte SET_CTRL_USB_ERASE =0x1a;
    public final static byte SET_CTRL_BYPASS_ARM =0x1b;
    public final static byte SET_CTRL_WIR =0x14;
    public final static byte SET_CTRL_SCAN_START =0x10;
    public final static byte SET_CTRL_SCAN_STOP =0x11;
    public final static byte SET_CTRL_WPS_START =0x12;
    public final static byte SET_CTRL_WPS_STOP =0x13;

    public final static byte DISARM =0x01;
    public final static byte FULL_ARM  =0x02;
    public final static byte STAY_ARM =0x03;
    public final static byte PANIC =0x04;

    public static int initErrorCode = -13;
    /**
     * Holds the last negative read result from either reader thread and is set back to 0 by each
     * valid channel-0 header.
     */
    public static int ErrorCode = -13;
    public static String tutk_uid = null;
    public static String tutk_ip = null;
    public static St_SInfo m_stSInfo = new St_SInfo();
    public static St_SInfoEx m_stSInfoEx = new St_SInfoEx();

    /**
     * Sets the size of every TutkCommand buffer and the largest read accepted. Because it is read
     * at construction, a change affects only buffers created afterwards.
     */
    public static int IOTC_WRITE_SIZE =1400;


    /**
     * The largest payload per packet; a payload of exactly this size also signals that more chunks
     * follow under the same serial.
     */
    public static int MAX_DATA_SIZE = 1000;

    /**
     * The size of each reader thread's reassembly buffer, allocated when the thread starts.
     * Messages, or H.264 frames with headers prepended, that exceed it are dropped.
     */
    public static int MAX_BUF_SIZE = 102400;

    /**
     * Codec bytes from the latest media header, widened to int, so the audio codec ids read back
     * as negative.
     */
    public static int video_codec_id = 0;
    public static int audio_codec_id = 0;

    private static String LOG_TAG = "TUTKObject";

    private static int SID = -1;
}
