/*
 * A singleton over the TUTK IOTC client library, used through TUTKContract. initIOTC sets the
 * license and initialises the library. start connects to a device UID, opens channel 0, empties
 * the shared queues and starts TutkThread, and unInitIOTC closes the channels and session and
 * drops the singleton. AddCMD appends outgoing commands to the static dataQueue, while getResult
 * and getMediaResult remove entries from revcQueue and recvDataQueue. The session id, the queues
 * and the codec ids are static, so every instance and caller shares them.
 */
package com.pelnolin.home2s.tutk;

import android.util.Log;

import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.utils.Util;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_SInfoEx;
import com.tutk.IOTC.TUTKGlobalAPIs;
import com.tutk.IOTC.st_SearchDeviceInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class TUTK extends IOTCAPIs implements TUTKContract {

    /** Queue **/
    public static ArrayList<TutkCommand> dataQueue = new ArrayList<>();
    /**
     * getResult scans this list for a reply with a given type and order and removes the entry it
     * returns.
     */
    public static ArrayList<TutkRecvData> revcQueue = new ArrayList<>();
    /**
     * getMediaResult reads this list oldest first and trims it to at most 30 entries.
     */
    public static ArrayList<TutkRecvData> recvDataQueue = new ArrayList<>();
    public static ArrayList<TutkRecvData> audioQueue = new ArrayList<>();
    /** CMD_Field **/
    public static int cmd_card_no = -1;
    /** Result_lock **/
    public static boolean ResultData_lock = false;
    /**
     * Raised when getMediaResult starts and lowered just before it returns.
     */
    public static boolean ResultDataMedia_lock = false;
    public static boolean ResultDataAudio_lock = false;
    /** Instance **/
    private static TUTK instance = null;
    /** Session SID **/
    public static int mSID = -1;
    /**
     * clearMediaQueue resets this to 0, and clearAudioQueue does the same for audio_codec_id.
     */
    public static int video_codec_id = 0;
    public static int audio_codec_id = 0;
    /**
     * getMediaResult assigns a fresh copy here on each call, or null when nothing was taken.
     */
    byte[] ResultDataMedia = null;
    private String mUID;
    private String TAG = "TUTKTest_log";
    private TutkThread thread = null;
    /**
     * Filled by IOTC_Session_Check_Ex in start; only its Mode is read.
     */
    private St_SInfoEx mSInfo = new St_SInfoEx();

    /**
     * Creates an instance on the first call and again after unInit has dropped it; the static
     * queues and fields carry over to the new instance.
     */
    public static TUTK getInstance() {
        if (instance == null)
        {
            instance = new TUTK();
        }
        return instance;
    }

    private void setLog(String message)
    {
        Log.v(TAG, message);
    }

    public static void unInit() {
        instance = null;
    }



    @Override
    public boolean isReady() {
        // Any non-negative SID counts as ready, so unInitIOTC does nothing without a session.
        if (mSID >= 0)
            return true;
        else
            return false;
    }

    /**
     * Returns the IOTC_Initialize2 result, which lands in the variable named LICENSE_KEY; the
     * license call's result is only logged.
     */
    @Override
    public int initIOTC() {
        int LICENSE_KEY = 0;
        String key = "YOUR_TUTK_LICENSE_KEY";
        int nRet = TUTKGlobalAPIs.TUTK_SDK_Set_License_Key(key);
        setLog("TUTK_SDK_Set_License_Key(.)=" + nRet);

        LICENSE_KEY = IOTCAPIs.IOTC_Initialize2(0);

        setLog("IOTC_Initialize2(.)=" + LICENSE_KEY);

        return LICENSE_KEY;

    }

    /**
     * Starts a LAN device search and logs the UID, IP and port of each result, polling once a
     * second.
     */
    private void mLanSearch() {
        int nRet = IOTCAPIs.IOTC_Search_Device_Start(3000, 100);
        int nlSize[] = new int[1];

        st_SearchDeviceInfo[] stA;
        while (true) {
            stA = IOTCAPIs.IOTC_Search_Device_Result(nlSize, 0);
            setLog("st_SearchDeviceInfo  === " + nlSize[0]);
            for (int i = 0; i < nlSize[0]; i++) {
                try {
                    setLog("UID = " + i + " = " + new String(stA[i].UID, 0, stA[i].UID.length, "utf-8"));
                    setLog("IP " + i + " = " + new String(stA[i].IP, 0, stA[i].IP.length, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                setLog("Port " + i + " = " + String.valueOf(stA[i].port));
                setLog("****************************");
            }
            // A count of zero keeps the loop polling; only a negative count ends it.
            if (nlSize[0] < 0) {
                return;
            } else {
                Util.Sleep(1000);
            }
        }

    }

    /**
     * Turns off channels 0 and 1, closes the session, deinitialises the library and stops
     * TutkThread before dropping the singleton, so the next getInstance call builds a fresh
     * object.
     */
    @Override
    public void unInitIOTC() {
        if (isReady()) {
            int nRet = IOTCAPIs.IOTC_Session_Channel_OFF(mSID, 0);
            nRet = IOTCAPIs.IOTC_Session_Channel_OFF(mSID, 1);
            if (mSID >= 0) {
                IOTCAPIs.IOTC_Session_Close(mSID);
            }
            IOTCAPIs.IOTC_DeInitialize();
            setLog("IOTC_DeInitialize");
            if (thread != null)
                thread.stopThread();

            unInit();
        }
    }

    @Override
    public void stopThread() {
        if (thread != null)
            thread.stopThread();
    }

    /**
     * On a failed connect the library is deinitialised and no channel, queue or thread is touched.
     */
    @Override
    public void start(String UID) {
        this.mUID = UID;
        // 最重要的關鍵
        // 會回傳一個SID
        mSID = clientConnectDev();
        setLog("doClient got mSID = " + mSID);
        if (mSID < 0) {
            IOTCAPIs.IOTC_DeInitialize();
            return;
        } else {

            IOTCAPIs.IOTC_Session_Check_Ex(mSID, mSInfo);
            // The mode is cast to a byte and compared with 0, 1 and 2, which the log texts name
            // P2P, Relay and Lan; any other mode is not logged.
            byte[] bMode = {(byte) mSInfo.Mode};
            switch (bMode[0]) {
                case 1: {
                    setLog("SESSION CHECK, MODE = Relay " + "NAT=Type" + IOTCAPIs.IOTC_Get_Nat_Type());
                    break;
                }
                case 0: {
                    setLog("SESSION CHECK, MODE = P2P " + "NAT=Type" + IOTCAPIs.IOTC_Get_Nat_Type());
                    break;
                }
                case 2: {
                    setLog("SESSION CHECK, MODE = Lan " + "NAT=Type" + IOTCAPIs.IOTC_Get_Nat_Type());
                    break;
                }
            }
        }
        IOTCAPIs.IOTC_Session_Channel_ON(mSID, 0);


        // The queues are emptied before TutkThread starts, so data left from an earlier session is
        // not read.
        dataQueue.clear();
        revcQueue.clear();
        recvDataQueue.clear();
        audioQueue.clear();

        thread = TutkThread.getInstance();

        thread.runThread();


    }

    /**
     * Gets a new session id from the library and connects to mUID on it. A non-negative result is
     * the session; a negative one is logged as text and returned unchanged.
     */
    private int clientConnectDev() {
        setLog("Connecting...");
        int SID = IOTCAPIs.IOTC_Get_SessionID();
        if (SID < 0)
            setLog("IOTC_Get_SessionID(.)=" + SID);

        /** Connect By UID EX **/
        Log.v("connectTime_log", "IOTC Connect Start");
        SID = IOTCAPIs.IOTC_Connect_ByUID_Parallel(mUID, SID);
        Log.v("connectTime_log", "IOTC Connect End");
        setLog("IOTC_Connect_ByUIDEx(.)=" + SID);
        if (SID >= 0) {
            return SID;
        }
        // Each known negative code has its own message; any other negative value gets the generic
        // message.
        switch (SID) {
            case -1:
                setLog(String.format("Server not response when connecting.(%d)", SID));
                break;
            case -2:
                setLog(String.format("Can't resolved server's Domain name when connecting.(%d)", SID));
                break;
            case -10:
                setLog(String.format("UID is not registered when connecting.(%d)", SID));
                break;
            case -12:
                setLog(String.format("Don't call IOTC_Initialize2() when connecting.(%d)", SID));
                break;
            case -13:
                setLog(String.format("Timeout when connecting.(%d)", SID));
                break;
            case -15:
                setLog(String.format("Wrong UID when connecting.(%d)", SID));
                break;
            case -16:
                setLog(String.format("Can't Get local IP when connecting.(%d)", SID));
                break;
            case -18:
                setLog(String.format("Exceed the max session number when connecting.(%d)", SID));
                break;
            case -19:
                setLog(String.format("Device is NOT online when connecting.(%d)", SID));
                break;
            case -20:
                setLog(String.format("IOTC_Connect_ByXX() is calling when connecting.(%d)", SID));
                break;
            case -24:
                setLog(String.format("The device is not on listening when connecting.(%d)", SID));
                break;
            default:
                setLog(String.format("Failed to connect device when connecting.(%d)", SID));
                break;
        }
        return SID;
    }

    @Override
    public int getCmdCardNumber() {
        return cmd_card_no;
    }

    @Override
    public void setCmdCardNumber(int cmd_card_no) {
        // Writes the static field through this, so every instance sees the new number.
        this.cmd_card_no = cmd_card_no;
    }

    /**
     * Writes the bytes straight to the current session with IOTC_Session_Write and returns its
     * result; the IPCamThread audio worker sends its pieces this way.
     */
    @Override
    public int Connect(byte[] Data, int Size, int MAX_BUF_SIZE) {
        return IOTCAPIs.IOTC_Session_Write(mSID, Data, Size, MAX_BUF_SIZE);
    }


    @Override
    public int AddCMD(TutkCommand cmd) {
        dataQueue.add(cmd);
        return dataQueue.size();
    }



    /**
     * Returns a copy of the first reply whose Type and Order both match and removes that reply;
     * null entries found along the way are removed. It returns null when nothing matches, which
     * the linkCameraLive waiter treats as "not yet".
     */
    @Override
    public byte[] getResult(byte cmd, byte order) {
        /** Locker **/
        TUTK.ResultData_lock = true;
        TutkRecvData data = null;
        byte[] temp = null;
        /** Get Result **/
        for (int i = 0; i < revcQueue.size(); i++) {
            try {
                data = revcQueue.get(i);
            } catch (Exception e) {
                setLog("get error");
            }
            if (data == null) {
                try {
                    revcQueue.remove(i);
                } catch (Exception e) {
                    setLog("remove error === " + revcQueue.size());
                }
                continue;
            }
            /** Cmd Active **/
            if (data.Type == cmd) {
                /** CMD Equal **/
                if (data.Order == order) {
                    try {
                        /** Getting Cmd **/
                        temp = new byte[data.data.length];
                        System.arraycopy(data.data, 0, temp, 0, data.data.length);
                        revcQueue.remove(i);
                        break;
                    } catch (Exception e) {
                        setLog("remove error 2");
                        break;
                    }

                } else {
                    continue;
                }
            }
        }
        /** Locker **/
        TUTK.ResultData_lock = false;
        return temp;
    }




    /**
     * Returns -1 without a session. Otherwise a flag of 1 turns channel 1 on and any other value
     * turns it off, and the flag itself is returned, which is the value linkCameraLive compares
     * with 1.
     */
    @Override
    public int setChannel(int flag) {
        int result = 0;

        if (mSID < 0) {
            return -1;
        }
        result = flag;
        if (flag == 1) {
            IOTCAPIs.IOTC_Session_Channel_ON(mSID, 1);
        } else {
            IOTCAPIs.IOTC_Session_Channel_OFF(mSID, 1);
        }
        Log.d("TUTK", "Set Channel 1 " + flag);

        return result;
    }


    @Override
    public String getTUTKVersion() {
        return IOTCAPIs.IOTC_Get_Version_String();
    }

    @Override
    public void clearMediaQueue() {
        if (recvDataQueue != null)
            recvDataQueue.clear();

        video_codec_id = 0;
    }

    /**
     * With more than 30 entries queued it drops the oldest and calls itself again. For example, 33
     * entries lose three, and the head of the remaining 30 is returned, leaving 29.
     */
    @Override
    public byte[] getMediaResult() {
        /** Locker **/
        TUTK.ResultDataMedia_lock = true;
        /** Result **/
        TutkRecvData data = null;
        ResultDataMedia = null;

        if (recvDataQueue.size() > 30) {
            recvDataQueue.remove(0);
            Log.d("GetMediaResult", "skip, " + recvDataQueue.size());
            return getMediaResult();
        }

        if (recvDataQueue.size() > 0) {
            try {
                data = recvDataQueue.get(0);
                // A null head is still removed, and the call returns null as if the queue were
                // empty.
                if (data != null) {
                    ResultDataMedia = new byte[data.data.length];
                    System.arraycopy(data.data, 0, ResultDataMedia, 0, data.data.length);
                }
                recvDataQueue.remove(0);
            } catch (Exception e) {
                Log.d("GetMediaResult", "remove error  " + recvDataQueue.size());
                recvDataQueue = null;
                recvDataQueue = new ArrayList<>();
            }
        }
        /** Locker **/
        TUTK.ResultDataMedia_lock = false;
        return ResultDataMedia;
    }

    @Override
    public void clearAudioQueue() {
        if (audioQueue != null)
            audioQueue.clear();

        audio_codec_id = 0;
    }

}
