/*
 * Replacement for the vendor's native video decoder library libffmpeg-jni (a binary that can't be
 * had), which com.tutk.ffmpegAPI loads with System.loadLibrary("ffmpeg-jni"). It implements the
 * native methods the app calls (initVideoCodec, decodeVideo, getWidth, getHeight, getImageSize)
 * and hands the work on to the system's libavcodec and libswscale. Written from the callers
 * (IPCamThread.addVideoBuffer).
 *
 * initVideoCodec(frame, length, codecId) opens a decoder and decodes that first frame to learn the
 * picture size: 1 on success, else 0. The app passes the codec ids of older FFmpeg releases,
 * 8 MJPEG, 13 MPEG-4, 28 H.264, and one less after repeated failures (the ids of today's
 * FFmpeg); both map to the same decoder here. decodeVideo(frame, out, length) decodes one frame
 * and writes it to out as RGB 5:6:5 in native byte order, width * height * 2 bytes (the layout of
 * Bitmap.Config.RGB_565): 1 when a picture came out, else 0.
 *
 * Built by build/ffmpeg-jni.sh (gcc, pkg-config libavcodec libswscale libavutil, jni.h of the JDK).
 */
#include <jni.h>
#include <string.h>

#include <libavcodec/avcodec.h>
#include <libavutil/frame.h>
#include <libavutil/log.h>
#include <libswscale/swscale.h>

static AVCodecContext *ctx = NULL;
static AVPacket *packet = NULL;
static AVFrame *frame = NULL;
static struct SwsContext *sws = NULL;
static int width = 0;
static int height = 0;

static enum AVCodecID codec_of(int id) {
    switch (id) {
        case 8: case 7: return AV_CODEC_ID_MJPEG;
        case 13: case 12: return AV_CODEC_ID_MPEG4;
        case 28: case 27: return AV_CODEC_ID_H264;
        default: return AV_CODEC_ID_NONE;
    }
}

static void release(void) {
    avcodec_free_context(&ctx);
    av_packet_free(&packet);
    av_frame_free(&frame);
    sws_freeContext(sws);
    sws = NULL;
    width = height = 0;
}

/* Sends one frame to the decoder; 1 when a picture came out into `frame`. */
static int decode(JNIEnv *env, jbyteArray data, jint size) {
    jsize length = (*env)->GetArrayLength(env, data);
    if (size > length) size = length;
    if (size <= 0 || av_new_packet(packet, size) < 0) return 0;
    (*env)->GetByteArrayRegion(env, data, 0, size, (jbyte *) packet->data);
    int ret = avcodec_send_packet(ctx, packet);
    av_packet_unref(packet);
    if (ret < 0) return 0;
    return avcodec_receive_frame(ctx, frame) == 0;
}

JNIEXPORT jint JNICALL Java_com_tutk_ffmpegAPI_initVideoCodec(JNIEnv *env, jclass cls, jbyteArray info, jint infolen, jint codecType) {
    release();
    av_log_set_level(AV_LOG_FATAL);
    const AVCodec *codec = avcodec_find_decoder(codec_of(codecType));
    if (codec == NULL) return 0;
    ctx = avcodec_alloc_context3(codec);
    packet = av_packet_alloc();
    frame = av_frame_alloc();
    if (ctx == NULL || packet == NULL || frame == NULL) {
        release();
        return 0;
    }
    ctx->flags |= AV_CODEC_FLAG_LOW_DELAY;
    if (avcodec_open2(ctx, codec, NULL) < 0) {
        release();
        return 0;
    }
    int got = decode(env, info, infolen);
    /* An H.264 decoder may hold the first picture back; the parsed headers give the size then. */
    width = got ? frame->width : ctx->width;
    height = got ? frame->height : ctx->height;
    if (width <= 0 || height <= 0) {
        release();
        return 0;
    }
    return 1;
}

JNIEXPORT jint JNICALL Java_com_tutk_ffmpegAPI_decodeVideo(JNIEnv *env, jclass cls, jbyteArray data, jbyteArray out, jint size) {
    if (ctx == NULL || !decode(env, data, size)) return 0;
    if ((*env)->GetArrayLength(env, out) < width * height * 2) return 0;
    sws = sws_getCachedContext(sws, frame->width, frame->height, frame->format,
            width, height, AV_PIX_FMT_RGB565, SWS_BILINEAR, NULL, NULL, NULL);
    if (sws == NULL) return 0;
    jbyte *pixels = (*env)->GetPrimitiveArrayCritical(env, out, NULL);
    if (pixels == NULL) return 0;
    uint8_t *planes[4] = {(uint8_t *) pixels, NULL, NULL, NULL};
    int strides[4] = {width * 2, 0, 0, 0};
    int rows = sws_scale(sws, (const uint8_t *const *) frame->data, frame->linesize, 0, frame->height, planes, strides);
    (*env)->ReleasePrimitiveArrayCritical(env, out, pixels, 0);
    return rows > 0;
}

JNIEXPORT jint JNICALL Java_com_tutk_ffmpegAPI_getWidth(JNIEnv *env, jclass cls) {
    return width;
}

JNIEXPORT jint JNICALL Java_com_tutk_ffmpegAPI_getHeight(JNIEnv *env, jclass cls) {
    return height;
}

JNIEXPORT jint JNICALL Java_com_tutk_ffmpegAPI_getImageSize(JNIEnv *env, jclass cls) {
    return width * height * 2;
}
