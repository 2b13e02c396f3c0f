/*
 * Runs a device session as four threads started by runThread. The send thread drains
 * TUTK.dataQueue into contract.Connect, recv reads control replies with channel 0, media reads
 * video and audio with channel 1, and data polls the cloud-server status once a second. The
 * readers rebuild chunked payloads by serial number and push TutkRecvData onto TUTK.revcQueue,
 * TUTK.recvDataQueue or TUTK.audioQueue. The loops share isLink and contract.isReady(), and recv
 * and data share isConnect. runThread must come before stopThread, which clears isLink and
 * interrupts all four threads.
 */
package com.pelnolin.home2s.tutk;

import android.util.Log;

import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel;
import com.pelnolin.home2s.utils.Util;
import com.tutk.IOTC.IOTCAPIs;

public class TutkThread extends IOTCAPIs {

    /**
     * Created lazily by getInstance; unInit drops it so the next getInstance builds a fresh
     * object.
     */
    private static TutkThread instance;

    private String TAG = "TutkThread_log";
    /**
     * Set by runThread and cleared by stopThread. Every loop tests it on each pass, so it still
     * ends a loop after an interrupt has been swallowed by a sleep.
     */
    private boolean isLink = false;
    /**
     * Raised by the recv thread when a CMD_GET_DATA reply with order GET_DATA_CLOUD_SERVER
     * arrives; the data thread reads it and clears it once per pass.
     */
    private boolean isConnect = false;
    /**
     * Counts consecutive data-thread passes without that reply, and is parked at 100 once the
     * disconnect flag has been posted.
     */
    private int connectFalseTime = 0;
    private int dataStatus = 0;
    private TUTKContract contract;
    private Thread send, recv, media, data;
    private Runnable sendRunnable, recvRunnable, mediaRunnable, dataRunnable;

    public static TutkThread getInstance() {
        if (instance == null) {
            instance = new TutkThread();
        }
        return instance;
    }

    public static void unInit() {
        instance = null;
    }


    /**
     * The thread fields are only assigned in runThread, so that method must have run first.
     */
    public void stopThread() {
        setLog("interrupt..");
        isLink = false;
        send.interrupt();
        recv.interrupt();
        media.interrupt();
        data.interrupt();
    }

    /**
     * contract is fetched before the threads start because every loop condition calls
     * contract.isReady(); if it is not ready, each loop exits at once.
     */
    public void runThread() {
        isLink = true;
        contract = TUTK.getInstance();

        setSendRunnable();
        setRecvRunnable();
        setMediaRunnable();
        setDataRunnable();

        // All four fields are assigned before any start(), because each runnable tests its own
        // thread field's interrupt flag.
        send = new Thread(sendRunnable);
        recv = new Thread(recvRunnable);
        media = new Thread(mediaRunnable);
        data = new Thread(dataRunnable);

        send.start();
        recv.start();
        media.start();
        data.start();

    }

    private void setSendRunnable() {
        sendRunnable = new Runnable() {
            @Override
            public void run() {
                setLog( "Send Thread run..");
                while (!send.isInterrupted() && contract.isReady() && isLink) {

                    // Commands go out one at a time in queue order; when the queue is empty the
                    // thread checks again every 500 ms.
                    if (TUTK.dataQueue.size() > 0) {
                        TutkCommand command = TUTK.dataQueue.get(0);

                        if (command != null) {
                            // Version and card id are stamped on every outgoing header here, so
                            // queued commands only need type, order, size and payload.
                            command.setVersion(3);
                            command.setCardId(TUTK.cmd_card_no);
                            // getLength limits the send to the 16-byte header plus size payload
                            // bytes rather than the whole buffer.
                            contract.Connect(command.getBytes(),command.getLength(),0);
                        }

                        try {
                            // The head is removed even when it was null, so a null entry can't
                            // stall the queue; removal errors are ignored.
                            TUTK.dataQueue.remove(0);
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // Catching the interrupt clears the thread's flag, so from here the
                            // loop ends only through isLink or the contract.
                            e.printStackTrace();
                        }
                    }
                    setLog("Send..");
                }
                setLog( "Send Thread close");
            }
        };
    }

    private void setRecvRunnable() {
        recvRunnable = new Runnable() {
            @Override
            public void run() {

                setLog("Recv Thread run..");
                int size, result, lastSerial = 0, totalSize = 0;

                // data rebuilds multi-packet messages up to MAX_BUF_SIZE. bytes is the command's
                // own buffer, so each read overwrites the previous header and payload in place.
                byte[] data = new byte[TutkType.MAX_BUF_SIZE];
                TutkCommand command = new TutkCommand();
                byte[] bytes = command.getBytes();
                while (!recv.isInterrupted() && contract.isReady() && isLink) {

                    // Reads into the command buffer with channel 0 and a timeout argument of 1500.
                    result = IOTC_Session_Read(TUTK.mSID, bytes, TutkType.IOTC_WRITE_SIZE, 1500, 0);
                    // A result larger than the buffer can't be a packet, a negative one is an
                    // error, and fewer than 16 bytes lacks a full header.
                    if (result > TutkType.IOTC_WRITE_SIZE) {
                        setLog("1 Error Data Size " + result);
                        continue;
                    } else if (result < 0) {
                        // The error is published in TutkType.ErrorCode; -14 and -23 end the loop,
                        // and any other negative value retries.
                        TutkType.ErrorCode = result;
                        //断开连接
                        if (result == -14 || result == -23) break;
                        continue;
                    } else if (result < 16) {
                        setLog("2 Error Data Size " + result);
                        continue;
                    }
                    // Size comes from header bytes 4–5. Payloads over MAX_DATA_SIZE are rejected,
                    // which with the defaults keeps 16 + size within the 1400-byte buffer.
                    size = command.getSize();
                    if (size > TutkType.MAX_DATA_SIZE || size < 0) {
                        setLog("3 Error Data Size " + size);
                        continue;
                    }

                    // A header that passes every check resets the shared error code to 0.
                    TutkType.ErrorCode = 0;
                    byte type = command.getType();
                    switch (type) {
                        // These types carry a whole reply in one packet, so the payload is copied
                        // out without reassembly.
                        case TutkType.CMD_LOGIN:
                        case TutkType.CMD_SET_DATA:
                        case TutkType.CMD_GET_HISTORY:
                            //直接获取大小
                            TutkRecvData recvData = new TutkRecvData();
                            recvData.Type = command.getType();
                            recvData.Order = command.getOrder();
                            recvData.data = new byte[size];
                            System.arraycopy(command.getBytes(), 16, recvData.data, 0, size);
                            TUTK.revcQueue.add(recvData);

                            break;
                        case TutkType.CMD_SET_CTRL:
                            if (command.getOrder() == 0x01 && bytes[0] == 0x01) {
                                TutkCommand request = new TutkCommand();
                                request.setType(TutkType.CMD_GET_DATA);
                                request.setOrder(TutkType.GET_DATA_MODE_INI);
                                request.setSize(0);
                                TUTK.dataQueue.add(request);
                            } else if (command.getOrder() >= 0x10) {
                                recvData = new TutkRecvData();
                                recvData.Type = command.getType();
                                recvData.Order = command.getOrder();
                                recvData.data = new byte[size];
                                System.arraycopy(command.getBytes(), 16, recvData.data, 0, size);
                                TUTK.revcQueue.add(recvData);

                            }
                            break;
                        // A cloud-server reply marks the link alive for the data thread, and its
                        // payload is then assembled like any other GET_DATA reply.
                        case TutkType.CMD_GET_DATA:
                            if (command.getOrder() == TutkType.GET_DATA_CLOUD_SERVER) {
                                isConnect = true;
                            }
                            // falls through to the packet assembly below
                        case TutkType.CMD_GET_LIVE:

                            // Large messages arrive as chunks of exactly MAX_DATA_SIZE sharing one
                            // serial and are closed by a shorter chunk. For example, 2500 bytes
                            // come as 1000, 1000 and 500, and totalSize goes 1000, 2000, 2500
                            // before the message is queued.
                            if (size > 0) {

                                // A new serial discards any partial message left under an earlier
                                // serial.
                                if (lastSerial != command.getSerial()) {
                                    lastSerial = command.getSerial();
                                    totalSize = 0;
                                }
                                // Overflowing the reassembly buffer drops the partial message;
                                // this break leaves the switch, not the loop.
                                if (totalSize + size > data.length) {
                                    setLog("4 Error Data Size " + (totalSize + size));
                                    totalSize = 0;
                                    break;
                                }
                                System.arraycopy(command.getBytes(), 16, data, totalSize, size);
                                totalSize += size;

                                // A short chunk closes the message. The payload is copied out to
                                // exactly totalSize bytes, so the shared data buffer can be
                                // reused.
                                if (size < TutkType.MAX_DATA_SIZE) {

                                    recvData = new TutkRecvData();
                                    recvData.Type = command.getType();
                                    recvData.Order = command.getOrder();
                                    recvData.data = new byte[totalSize];
                                    System.arraycopy(data, 0, recvData.data, 0, totalSize);
                                    TUTK.revcQueue.add(recvData);
                                    setLog("Type " + command.getType() + "  Order " + command.getOrder() + " Size  " + totalSize);
                                }
                            }
                            break;

                    }
                    setLog("Recv..");
                }
                setLog("Recv Thread close");
            }
        };
    }

    private void setMediaRunnable() {
        mediaRunnable = new Runnable() {
            @Override
            public void run() {
                setLog("Media Thread run..");
                int size, result, lastSerial = 0, totalSize = 0;
                byte[] data = new byte[TutkType.MAX_BUF_SIZE];
                TutkCommand command = new TutkCommand();
                byte[] bytes = command.getBytes();
                while (!media.isInterrupted() && contract.isReady() && isLink) {
                    // Same header checks as recv, but with channel 1 and only video or audio types
                    // accepted. Unlike recv, this loop never resets ErrorCode to 0.
                    result = IOTC_Session_Read(TUTK.mSID, bytes, TutkType.IOTC_WRITE_SIZE, 1500, 1);

                    if (result > TutkType.IOTC_WRITE_SIZE) {
                        setLog("1 Error Data Size " + result);
                        continue;
                    } else if (result < 0) {
                        TutkType.ErrorCode = result;
                        //断开连接
                        if (result == -14 || result == -23)
                            break;
                        else continue;
                    } else if (result < 16) {
                        setLog("2 Error Data Size " + result);
                        continue;
                    }
                    size = command.getSize();
                    if (size > TutkType.MAX_DATA_SIZE || size < 0) {
                        setLog("3 Error Data Size " + size);
                        continue;
                    }
                    byte type = command.getType();
                    if (type != TutkType.CMD_DATA_VIDEO && type != TutkType.CMD_DATA_AUDIO)
                        continue;

                    if (size > 0) {
                        if (lastSerial != command.getSerial()) {
                            lastSerial = command.getSerial();
                            totalSize = 0;
                        }
                        if (totalSize + size > data.length) {
                            setLog("4 Error Data Size " + (totalSize + size));
                            totalSize = 0;
                            continue;
                        }
                        System.arraycopy(command.getBytes(), 16, data, totalSize, size);
                        totalSize += size;
                        // A full-size audio chunk is queued at once instead of waiting for a
                        // closing chunk. It carries everything gathered under the current serial
                        // so far.
                        if (size == TutkType.MAX_DATA_SIZE && command.getType() == TutkType.CMD_DATA_AUDIO) {
                            TutkType.audio_codec_id = command.getCodecID();

                            TutkRecvData recvData = new TutkRecvData();
                            recvData.Type = command.getType();
                            recvData.Order = command.getOrder();
                            recvData.data = new byte[totalSize];
                            System.arraycopy(data, 0, recvData.data, 0, totalSize);
                            TUTK.audioQueue.add(recvData);
                        }

                        else if (size < TutkType.MAX_DATA_SIZE) {
                            //寫入影片
                            if (command.getType() == TutkType.CMD_DATA_VIDEO) {

                                // The header's codec byte is published, and only H.264 frames get
                                // the start-code and parameter-set rework below; other video is
                                // queued as assembled.
                                TutkType.video_codec_id = command.getCodecID();

                                if (TutkType.video_codec_id == TutkType.MEDIA_CODEC_VIDEO_H264) {

                                    // A byte sum of 1 over the first three bytes is taken as a 00
                                    // 00 01 start code. Shifting right one byte and writing 00 in
                                    // front widens it to the four-byte form, and System.arraycopy
                                    // handles the overlapping ranges correctly.
                                    if (data[0] + data[1] + data[2] == 1 && totalSize + 1 <= data.length) {
                                        //            00 00 01 step 1
                                        System.arraycopy(data, 0, data, 1, totalSize);
                                        data[0] = 0x00;
                                        totalSize++;
                                    }

                                    // If the first four bytes don't sum to 1, the frame is taken
                                    // to lack a four-byte start code, so 00 00 00 01 is prepended.
                                    // Frames that already begin with one skip the NAL-type
                                    // handling and are queued as they are.
                                    if (data[0] + data[1] + data[2] + data[3] != 1 && totalSize + 4 <= data.length) {
                                        //全部搬移
                                        //增加頭
                                        //           00 00 00 00 01 step 2
                                        System.arraycopy(data, 0, data, 4, totalSize);
                                        System.arraycopy(TutkType.h264_header_NULL, 0, data, 0, 4);
                                        totalSize += 4;
                                        //           00 00 00 00 type step 3
                                        Byte nalu_type = (byte) (data[4] & 0x1f);

                                        if (nalu_type == 7) {//  7 =  NALU 開幀頭 先送
                                            //   00 00 00 00 07 + data step 4
                                            if (totalSize < 30) {
                                                //存放開幀頭
                                                if (TutkType.h264_header_NALU == null) {
                                                    TutkType.h264_header_NALU = new byte[totalSize];
                                                    TutkType.h264_header_NALU_size = totalSize;
                                                } else if (TutkType.h264_header_NALU_size != totalSize) {
                                                    TutkType.h264_header_NALU = null;

                                                    TutkType.h264_header_NALU = new byte[totalSize];
                                                    TutkType.h264_header_NALU_size = totalSize;
                                                }
                                                System.arraycopy(data, 0, TutkType.h264_header_NALU, 0, totalSize);

                                            } else Log.d("video", "unknow NALU " + totalSize);

                                            totalSize = 0;

                                        } else if (nalu_type == 8) {
                                            // A type-8 packet (picture parameter set) under 20
                                            // bytes is cached the same way in h264_header_PPS and
                                            // not queued.
                                            if (totalSize < 20) {

                                                if (TutkType.h264_header_PPS == null) {
                                                    TutkType.h264_header_PPS = new byte[totalSize];
                                                    TutkType.h264_header_PPS_size = totalSize;
                                                } else if (TutkType.h264_header_PPS_size != totalSize) {
                                                    TutkType.h264_header_PPS = null;

                                                    TutkType.h264_header_PPS = new byte[totalSize];
                                                    TutkType.h264_header_PPS_size = totalSize;
                                                }
                                                System.arraycopy(data, 0, TutkType.h264_header_PPS, 0, totalSize);

                                            } else Log.d("video", "unknow PPS " + totalSize);
                                            totalSize = 0;
                                        } else if (nalu_type == 5) {
                                            // Type-5 frames (IDR slice) get the cached headers put
                                            // in front. For example, with a 14-byte sequence
                                            // header, an 8-byte PPS and a 5000-byte frame, the
                                            // frame moves to offset 22 and totalSize becomes 5022.
                                            // A frame that would not fit is dropped.
                                            if (totalSize + TutkType.h264_header_NALU_size + TutkType.h264_header_PPS_size > data.length) {
                                                setLog("5 Error Data Size " + totalSize);
                                                totalSize = 0;
                                                continue;
                                            }
                                            //幀頭先複制置後
                                            System.arraycopy(data, 0, data, TutkType.h264_header_NALU_size + TutkType.h264_header_PPS_size, totalSize);
                                            totalSize += (TutkType.h264_header_NALU_size + TutkType.h264_header_PPS_size);

                                            //假如開幀頭大小不為0
                                            if (TutkType.h264_header_NALU_size > 0)
                                                System.arraycopy(TutkType.h264_header_NALU, 0, data, 0, TutkType.h264_header_NALU_size);

                                            // A size of 0 means nothing is cached yet, so that
                                            // part is left out and anything after it shifts
                                            // forward.
                                            if (TutkType.h264_header_PPS_size > 0)
                                                System.arraycopy(TutkType.h264_header_PPS, 0, data, TutkType.h264_header_NALU_size, TutkType.h264_header_PPS_size);

                                        }
                                    }
                                }
                                // SPS and PPS packets arrive here with totalSize 0 and are
                                // skipped. Order is left unset on video records, and the 65507
                                // check only writes a log line.
                                if (totalSize > 0) {
                                    TutkRecvData recvData = new TutkRecvData();
                                    recvData.Type = command.getType();
                                    recvData.data = new byte[totalSize];
                                    System.arraycopy(data, 0, recvData.data, 0, totalSize);
                                    TUTK.recvDataQueue.add(recvData);

                                    if (totalSize > 65507)
                                        Log.d("Video", "size  " + totalSize);
                                }

                            } else if (command.getType() == TutkType.CMD_DATA_AUDIO) {
                                // A short audio chunk closes the accumulated audio, which goes to
                                // TUTK.audioQueue with the codec id updated.
                                TutkType.audio_codec_id = command.getCodecID();

                                TutkRecvData recvData = new TutkRecvData();
                                recvData.Type = command.getType();
                                recvData.Order = command.getOrder();
                                recvData.data = new byte[totalSize];
                                System.arraycopy(data, 0, recvData.data, 0, totalSize);
                                TUTK.audioQueue.add(recvData);
                            }
                        }
                    }
                    setLog("Media");

                }
                setLog("Media Thread close");

            }
        };
    }

    private void setDataRunnable(){
        dataRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs once a second while the session is up, polling the cloud-server status and
                // counting the passes that got no reply.
                while (!data.isInterrupted() && contract.isReady() && isLink) {


                    // isConnect is checked before this pass's request is sent, so it reflects
                    // replies to the previous pass's request.
                    if (isConnect) {
                        connectFalseTime = 0;
                    } else {
                        connectFalseTime++;

                        // After 10 silent passes (about 10 seconds), the disconnect flag is posted
                        // once. Jumping to 100 keeps later passes out of this range until a reply
                        // resets the counter to 0.
                        if (connectFalseTime>=10&& connectFalseTime <100){
                            connectFalseTime=100;
                            StatusFViewModel.isDisconnect.postValue(true);
                        }
                    }

                    TutkCommand command = new TutkCommand();
                    command.setType(TutkType.CMD_GET_DATA);
                    command.setOrder(TutkType.GET_DATA_CLOUD_SERVER);
                    // Queued through contract.AddCMD. When its reply reaches the recv thread, that
                    // thread sets isConnect.
                    contract.AddCMD(command);

                    isConnect =false;

                    dataStatus++;

                    Util.Sleep(1000);

                }
                // Reset on exit so that a later runThread starts counting from zero.
                connectFalseTime =0;
            }
        };

    }



    /**
     * The body is empty, so every setLog call is a no-op and only the Log.d calls produce output.
     */
    private void setLog(String log) {
    }


}
