/*
 * Runs a live camera view over the shared TUTK session. linkCameraLive asks the device to stream a
 * channel, runThread starts the video, display and audio workers, and stopThread or
 * interruptCamera(true) ends them. The video worker takes media buffers from the session, decodes
 * them through ffmpegAPI into one reused RGB_565 bitmap and appends it to VideoQueue. Once
 * setSurfaceReady(true) is called, the display worker posts the queue head to the LiveData. The
 * audio worker sends RecordAudio chunks to the session in pieces, and all three loops exit when
 * isLink goes false.
 */
package com.pelnolin.home2s.tutk;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.RecordAudio;
import com.pelnolin.home2s.utils.Util;
import com.tutk.ffmpegAPI;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class IPCamThread {

    /**
     * Starts true and is cleared by addVideoBuffer after the first frame is decoded and queued;
     * nothing in this class sets it back to true.
     */
    public boolean isTimeOut = true;
    private boolean surfaceReady = false;
    private Thread video, display, audio;
    private Runnable videoRunnable, displayRunnable, audioRunnable;
    /**
     * Set by runThread and cleared by stopThread; each worker loop breaks out when it reads false.
     */
    private boolean isLink = false;
    /**
     * Zero means the decoder is not yet initialised, so addVideoBuffer uses each incoming buffer
     * for an initVideoCodec attempt until one succeeds; after that it decodes every buffer.
     */
    private int IFrame_count = 0;
    private int decoder_error_count = 0;
    /**
     * Becomes true on the twelfth failed init, because the count is tested before it is
     * incremented (it reads 11 then). From the thirteenth attempt on, codecId is passed minus one.
     */
    private boolean decode_id_error = false;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private int screenWidth;
    private int screenHeight;
    private int screenX = 0, screenY = 0;
    private Bitmap bmpBuffer = null;
    /**
     * imageData wraps this array, so decodeVideo writes pixels into the array and
     * copyPixelsFromBuffer reads them back through the wrapper.
     */
    private byte[] imageBuffer = null;
    private ByteBuffer imageData = null;
    /**
     * setSize fills these: rectS spans the whole decoded frame and rectD is the scaled target on
     * screen. The getters return these same instances, so callers see later updates.
     */
    private Rect rectS = new Rect(), rectD = new Rect();
    /**
     * Also the monitor object for every add, remove and clear, because the video, display and
     * caller threads all touch it.
     */
    private ArrayList<Bitmap> VideoQueue = new ArrayList<>();
    private ArrayList<CameraInfo> cameraInfos;
    private TUTKContract contract;
    private RecordAudio recordAudio;
    private WindowManager windowManager;
    private Context context;

    public MutableLiveData<Bitmap> bitmap;

    /**
     * A screen size of 0 is allowed; setSize then reads the size from the default display. The
     * contract is the process-wide TUTK singleton.
     */
    public IPCamThread(MutableLiveData<Bitmap> bitmap, ArrayList<CameraInfo> cameraInfos, int screenWidth, int screenHeight, WindowManager windowManager, Context context) {
        this.bitmap = bitmap;
        this.cameraInfos = cameraInfos;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.windowManager = windowManager;
        this.context = context;
        contract = TUTK.getInstance();
        recordAudio = new RecordAudio();
    }

    public void setSurfaceReady(boolean surfaceReady) {
        this.surfaceReady = surfaceReady;
    }

    public Rect getRectS() {
        return rectS;
    }

    public Rect getRectD() {
        return rectD;
    }

    /**
     * Queues a type-6 command with order 0 and data {0, 0}, then drops the pending media and audio
     * data. Pass isDestroy as true only after runThread has run, since stopThread interrupts the
     * thread objects that runThread creates.
     */
    public void interruptCamera(boolean isDestroy) {
        int channel_on = 0;
        int channel_off = 0;

        TutkCommand cmd = new TutkCommand();
        cmd.setType((byte) 6);
        cmd.setOrder((byte) 0);
        cmd.setSize(2);
        byte[] data = new byte[]{(byte) channel_on, (byte) channel_off};
        cmd.setData(data, data.length);
        contract.AddCMD(cmd);
        contract.clearMediaQueue();
        contract.clearAudioQueue();
        if (isDestroy) {
            stopThread();
            recordAudio.stopPlayer();
        }
    }

    /**
     * index selects an entry of cameraInfos, and that entry's getIndex() is the order sent to the
     * device. Nothing is sent when the list is empty or when setChannel(1) does not return 1;
     * setChannel returns -1 when there is no session.
     */
    public void linkCameraLive(final int index) {
        if (cameraInfos.size() == 0)
            return;
        final int ID = cameraInfos.get(index).getIndex();
        if (contract.setChannel(1) != 1)
            return;
        TutkCommand cmd = new TutkCommand();
        cmd.setType((byte) 6);
        cmd.setOrder((byte) ID);
        cmd.setSize(2);
        byte[] data = new byte[]{(byte) 1, (byte) 1};
        cmd.setData(data, data.length);
        contract.AddCMD(cmd);

        // The reply is only polled for and logged; the caller gets no notice, and the wait runs on
        // its own thread so linkCameraLive returns at once.
        Thread waitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The counter runs from 20 down to 0, so getResult is polled 21 times with twenty
                // 1-second sleeps between polls before the thread gives up.
                int timeout = 20;
                byte[] result = null;
                while (result == null) {
                    Log.d("live", String.valueOf(timeout));
                    result = contract.getResult((byte) 6, (byte) ID);
                    if (result != null) {
                        Log.d("live", "start1");
                        return;
                    }
                    if (timeout <= 0)
                        break;
                    timeout--;
                    Util.Sleep(1000);
                }
                if (result != null) {
                    Log.d("live", "start2");
                    return;
                }
            }
        });
        waitThread.start();
    }

    public void enableTouch(boolean enable) {
        recordAudio.enableRecord = enable;
    }

    /**
     * isLink is cleared before the interrupts, so each loop also stops at its next isLink check.
     * Bitmaps still queued are then discarded under the queue lock.
     */
    public void stopThread() {
        isLink = false;
        video.interrupt();
        display.interrupt();
        audio.interrupt();
        synchronized (VideoQueue) {
            VideoQueue.clear();
        }
    }

    /**
     * The runnables are built before the Thread objects, and the thread fields are assigned before
     * any start() call, because each loop tests its own field (for example video.isInterrupted()).
     */
    public void runThread() {

        isLink = true;

        // The recorder is initialised before the audio worker starts polling its queue.
        recordAudio.init();

        setVideoRunnable();
        setDisplayRunnable();
        setAudioRunnable();
        video = new Thread(videoRunnable);
        display = new Thread(displayRunnable);
        audio = new Thread(audioRunnable);

        video.start();
        display.start();
        audio.start();
    }

    private void setVideoRunnable() {
        videoRunnable = new Runnable() {
            @Override
            public void run() {

                // Starts from an empty media queue, so the decoder only sees buffers that arrive
                // after the worker begins.
                contract.clearMediaQueue();

                while (!video.isInterrupted()) {

                    if (!isLink) {
                        break;
                    }

                    int codecId = 0;
                    byte[] buf = contract.getMediaResult();

                    if (buf != null) {
                        // Maps TutkType.video_codec_id onto the id given to ffmpegAPI. Any other
                        // value drops the buffer already taken from the queue and waits 100 ms
                        // before the next poll.
                        if (TutkType.video_codec_id == 78) {
                            codecId = 28;
                        } else if (TutkType.video_codec_id == 76) {
                            codecId = 13;
                        } else if (TutkType.video_codec_id == 79) {
                            codecId = 8;
                        } else {
                            Log.d("video", "unknow codec id " + TutkType.video_codec_id);
                            Util.Sleep(100);
                            continue;
                        }

                        Log.d("getVideo", "codec id " + codecId + ", size " + buf.length);

                        addVideoBuffer(buf, codecId);
                        // Waits 11 ms after handling a buffer and 15 ms when the queue was empty.
                        Util.Sleep(11);
                    } else

                    {
                        Util.Sleep(15);
                    }
                }
            }
        };
    }

    private void setAudioRunnable() {
        audioRunnable = new Runnable() {
            @Override
            public void run() {
                // The poll interval while no recorded data is waiting; it starts at 50 ms and is
                // replaced after each sent chunk.
                int Milliseconds;
                Milliseconds = 50;

                while (!audio.isInterrupted()) {

                    if (!isLink) {
                        break;
                    }

                    byte[] rawData = recordAudio.GetQueue();

                    if (rawData == null) {
                        Util.Sleep(Milliseconds);
                        continue;
                    }

                    int seq = 0;
                    int offset = 0;
                    int rawSize = rawData.length;

                    // Splits a chunk into commands of at most MAX_DATA_SIZE bytes, each with a
                    // rising order number. For example, a 2500-byte chunk with a 1000-byte limit
                    // goes out as 1000, 1000 and 500 bytes with orders 0, 1 and 2.
                    while (offset < rawSize) {

                        int len = rawSize - offset;

                        if (len > TutkType.MAX_DATA_SIZE)
                            len = TutkType.MAX_DATA_SIZE;

                        TutkCommand cmd = new TutkCommand();
                        cmd.setType((byte) 10);
                        cmd.setOrder((byte) seq);
                        cmd.setCardId(contract.getCmdCardNumber());
                        cmd.setData(rawData, offset, len);
                        cmd.setSize(len);

                        // Writes straight to the session through TUTK.Connect instead of going
                        // through the AddCMD queue.
                        contract.Connect(cmd.getBytes(), cmd.getLength(), 0);
                        Log.d("Record", cmd.getLength() + "");

                        offset += len;
                        seq++;
                    }

                    // For a 1600-byte chunk this gives 1600*1000/8000/2 = 100 ms. The value is
                    // also reused as the idle poll interval until the next chunk arrives.
                    Milliseconds = rawSize * 1000 / 8000 / 2;

                    int sleepTime = Milliseconds;
                    Util.Sleep(sleepTime);
                }
            }
        };
    }

    private void setDisplayRunnable() {
        displayRunnable = new Runnable() {
            @Override
            public void run() {

                while (!display.isInterrupted()) {
                    if (!isLink) {
                        break;
                    }

                    if (VideoQueue == null) {
                        continue;
                    }

                    if (VideoQueue.size() <= 0) {
                        continue;
                    }

                    // Posts at most one frame per pass, with a 16 ms pause after each post.
                    display();
                    Util.Sleep(16);
                }
            }
        };
    }

    /**
     * While the surface is not ready, nothing is posted or removed, so decoded frames pile up in
     * VideoQueue.
     */
    private void display() {
        if (!surfaceReady) {
            return;
        }

        // The head is posted and then removed inside one lock. Every entry is the same bmpBuffer
        // object, so the queue length counts pending updates rather than distinct images.
        synchronized (VideoQueue) {
            if (VideoQueue.size() > 0) {
                bitmap.postValue(VideoQueue.get(0));
            }

            if (VideoQueue.size() != 0) {
                VideoQueue.remove(0);
            }
        }

    }

    private void addVideoBuffer(byte[] data, int codecId) {
        // The first buffers go to the decoder as init data; only after a successful init are later
        // buffers decoded into pixels.
        if (IFrame_count == 0) {
            if (decode_id_error)
                codecId -= 1;
            if (ffmpegAPI.initVideoCodec(data, data.length, codecId) == 1) {
                mVideoWidth = ffmpegAPI.getWidth();
                mVideoHeight = ffmpegAPI.getHeight();
                setSize(mVideoWidth, mVideoHeight);
                // Both buffers are sized from the decoder's reported frame, so they stay valid
                // only while the stream keeps the size it had at init.
                bmpBuffer = Bitmap.createBitmap(mVideoWidth, mVideoHeight, Bitmap.Config.RGB_565);
                imageBuffer = new byte[ffmpegAPI.getImageSize()];
                imageData = ByteBuffer.wrap(imageBuffer);
                Log.d("Video", "decode ok");
                IFrame_count++;
                synchronized (VideoQueue) {
                    // Drops any bitmaps queued from an earlier decoder setup.
                    VideoQueue.clear();
                }
            } else {
                if (decoder_error_count > 10)
                    decode_id_error = true;
                decoder_error_count++;
            }
        } else {
            // Resets the wrapper's position to 0, so copyPixelsFromBuffer reads the new frame from
            // the start of imageBuffer.
            imageData.clear();
            // A return value of 0 means the frame is skipped: nothing is queued and isTimeOut
            // stays unchanged.
            if (ffmpegAPI.decodeVideo(data, imageBuffer, data.length) == 0) {
                Log.d("video", "decodeVideo fail");
                return;
            }
            bmpBuffer.copyPixelsFromBuffer(imageData);
            synchronized (VideoQueue) {
                VideoQueue.add(bmpBuffer);
            }
            isTimeOut = false;
        }
    }

    /**
     * Works out the on-screen rectangle that fits the video into the screen while keeping the
     * video's aspect ratio.
     */
    private void setSize(int Width, int Height) {
        mVideoWidth = Width;
        mVideoHeight = Height;
        // A 0x0 or 1x1 frame skips the layout, which also avoids dividing by a zero height below.
        if (mVideoWidth * mVideoHeight <= 1) {
            return;
        }
        // A size of 0 given to the constructor is replaced here with the real display size.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
            screenHeight = mDisplayMetrics.heightPixels;
            screenWidth = mDisplayMetrics.widthPixels;
        }

        // The swap and the conditional swap back make Screen_Width the shorter side in portrait
        // and the longer side in landscape, whichever order the size was given in. For example,
        // 1080x1920 in portrait ends as 1080 wide and 1920 high, and in landscape as 1920 wide and
        // 1080 high.
        int Screen_Width = screenHeight;
        int Screen_Height = screenWidth;

        boolean isScreenPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean isPhonePortrait = Screen_Width > Screen_Height;
        if ((isPhonePortrait && isScreenPortrait) || (!isPhonePortrait && !isScreenPortrait)) {
            int tempScreenHeight = Screen_Height;
            Screen_Height = Screen_Width;
            Screen_Width = tempScreenHeight;
        }

        // Fills the width unless the screen is relatively wider than the video, in which case it
        // fills the height. For example, 1280x720 on a 1080x1920 portrait screen gives 1080x607,
        // and 640x480 on a 1920x1080 landscape screen gives 1440x1080.
        float camera_ratio = (float) mVideoWidth / (float) mVideoHeight;

        int DISPLAY_WIDTH = Screen_Width;
        int DISPLAY_HEIGHT = (int) (Screen_Width / camera_ratio);
        if (!(Screen_Width / (float) Screen_Height < camera_ratio)) {
            DISPLAY_WIDTH = (int) (Screen_Height * camera_ratio);
            DISPLAY_HEIGHT = Screen_Height;
        }


        if (isScreenPortrait) {
            screenX = 0;
            screenY = 0;
        } else {
            screenX = 0;
            screenY = 0;
        }

        // rectS covers the full decoded frame; rectD starts at (screenX, screenY) and has the
        // fitted size.
        rectS.left = 0;
        rectS.top = 0;
        rectS.right = mVideoWidth;
        rectS.bottom = mVideoHeight;
        rectD.left = screenX;
        rectD.top = screenY;
        rectD.right = (screenX + DISPLAY_WIDTH);
        rectD.bottom = (screenY + DISPLAY_HEIGHT);
        Log.d("display", "Screen Width " + Screen_Width + ", Screen Height " + Screen_Height);
        Log.d("SRC", "X " + screenX + ",Y " + screenY + ", W " + mVideoWidth + ",H " + mVideoHeight);
        Log.d("DEST", "X " + screenX + ",Y " + screenY + ", W " + DISPLAY_WIDTH + ",H " + DISPLAY_HEIGHT);

    }

}
