/*
 * Loads one of two sets of native media libraries, chosen by Android API level, when the class is
 * first initialised, and records in static flags which sets loaded. The static native methods
 * expose decoding and version queries backed by those libraries. getffmpegVersion checks
 * isLoadFail before calling into native code and turns three returned integers into a text report.
 */
package com.tutk;

import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ffmpegAPI {

    private static ffmpegAPI self = null;
    
    /**
     * Each flag is set in the static block and tells whether one group of libraries loaded
     * completely; isLoadFail is true only when both groups failed.
     */
    public static boolean loadStatus1=false;
    public static boolean loadStatus2=false;
    public static boolean isLoadFail=false;

    static {
        if(Build.VERSION.SDK_INT>=23){
            // Libraries in a group load in order; if one throws, the rest of that group are
            // skipped and the flag stays false, though libraries already loaded remain in the
            // process.
            try {
                System.out.println("loadLibrary(ffmpeg-jni_API23)");

                System.loadLibrary("ffmpeg-jni");
                System.loadLibrary("avutil-56");
                System.loadLibrary("avcodec-58");
                System.loadLibrary("swresample-3");
                System.loadLibrary("avformat-58");
                System.loadLibrary("swscale-5");
                System.loadLibrary("avfilter-7");
                System.loadLibrary("avdevice-58");
                System.loadLibrary("postproc-55");
                loadStatus1=true;
            } catch (UnsatisfiedLinkError error) {
                loadStatus1=false;
                System.out.println("loadLibrary(ffmpeg-jni),"+ error.toString());
            }

            // The second group is tried whatever the first group's outcome, so both flags can end
            // up true.
            try {
                System.out.println("loadLibrary(ffmpeg-6)");
                System.loadLibrary("ffmpeg-6");
                System.loadLibrary("ffmpeg-jni-6");
                loadStatus2=true;
            } catch (UnsatisfiedLinkError error) {
                System.out.println("loadLibrary(ffmpeg-6)," + error.toString());
                loadStatus2=false;
            }
        }else {
            try {
                System.out.println("loadLibrary(ffmpeg-jni_API 19)");

                System.loadLibrary("avutil");
                System.out.println("loadLibrary(avutil)");

                System.loadLibrary("swresample");
                System.out.println("loadLibrary(resample)");

                System.loadLibrary("swscale");
                System.out.println("loadLibrary(scale)");

                System.loadLibrary("avcodec");
                System.out.println("loadLibrary(avcodec)");

                System.loadLibrary("avformat");
                System.out.println("loadLibrary(avformat)");

                System.loadLibrary("avfilter");
                System.out.println("loadLibrary(avfilter)");

                System.loadLibrary("ffmpeg-jni-api19");

                loadStatus1=true;
            } catch (UnsatisfiedLinkError error) {
                loadStatus1=false;
                System.out.println("loadLibrary(ffmpeg-jni),"+ error.toString());
            }
            try{
                System.out.println("loadLibrary(ffmpeg)");
                System.loadLibrary("ffmpeg");
                System.loadLibrary("ffmpeg-jni");
                loadStatus2=true;
            } catch (UnsatisfiedLinkError error) {
                System.out.println("loadLibrary(ffmpeg)," + error.toString());
                loadStatus2=false;
            }

        }

        // Example: loadStatus1 false and loadStatus2 true gives isLoadFail false, so callers still
        // treat native code as usable.
        isLoadFail=!(loadStatus1|loadStatus2);
        Log.d("Log","LoadLibrary :"+isLoadFail+",("+loadStatus1+","+loadStatus2+")");
    }

    //本地方法
    public static native String stringFromJNI();
    /**
     * If no loaded library supplies these natives, calling any of them throws
     * UnsatisfiedLinkError.
     */
    public static native int initVideoCodec(byte[] info, int infolen, int codecType);
    public static native int initAudioCodec(byte[] info, int informat, int codecType);
    public static native int decodeVideo(byte[] data, byte[] out, int size);
    public static native int decodeAudio(byte[] data, byte[] out, int size);
    public static native int getWidth();
    public static native int getHeight();
    public static native int getImageSize();
    public static native void close();

    public static native void getVersions(ByteBuffer buf);

    public static String getffmpegVersion() {
        String sRet = "";

        if(isLoadFail==false) {
            // Twelve bytes hold three ints; a direct buffer in native order lets native code write
            // them so asIntBuffer reads the same values back.
            ByteBuffer buf = ByteBuffer.allocateDirect(12).order(ByteOrder.nativeOrder());
            try {

                if (self == null) {
                    self = new ffmpegAPI();
                }
                getVersions(buf);

                int[] aiVersions = new int[3];
                buf.asIntBuffer().get(aiVersions);

                // Slots are reported in reverse order: index 2 as the format version, 1 as codec,
                // 0 as util.
                sRet = "LIBAVFORMAT_VERSION_MAJOR: " + aiVersions[2] + "\n" +
                        "LIBAVCODEC_VERSION_MAJOR: " + aiVersions[1] + "\n" +
                        "LIBAVUTIL_VERSION_MAJOR: " + aiVersions[0];
            } catch (Exception ex) {
            }
        }
        // Empty when the libraries failed to load or an exception was caught above.
        return sRet;
    }// end of getffmpegVersion()
}
