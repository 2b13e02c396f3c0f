/*
 * Captures microphone audio into a queue of raw PCM byte buffers for other code to drain. init
 * looks for a recorder, makes a fresh queue and, if a recorder was found, starts a background
 * thread. That thread polls the public enableRecord flag and reads buffers into the queue while it
 * is on, with start and stop delays counted in loop cycles. Consumers take buffers with GetQueue,
 * recording reports whether the last cycle read audio, and stopPlayer ends the loop and releases
 * the recorder.
 */
package com.pelnolin.home2s.tutk.item;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.pelnolin.home2s.tutk.TutkType;
import com.pelnolin.home2s.utils.Util;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;

public class RecordAudio {
    private AudioRecord recorder;
    private Queue<byte[]> queue;
    /**
     * Bytes per read and per queued buffer; findAudioRecord sets it to the recorder's minimum
     * buffer size, capped at TutkType.MAX_DATA_SIZE.
     */
    int BufferElements2Rec = 1024;
    public boolean enableRecord=false;
    public boolean recording = false;
    /**
     * Only 8000 Hz is listed, and findAudioRecord pairs it with just 16-bit PCM and mono, so the
     * search makes at most one attempt.
     */
    private int[] mSampleRates = new int[]{ 8000};
    private boolean stop=false;
    /**
     * Counts loop cycles for the start/stop delay in Run: 0 to 4 while waiting to start, then set
     * to 8 once reading begins.
     */
    private int delay_timer=0;
    public void init(){
        recorder=findAudioRecord();
        queue = new ConcurrentLinkedQueue<>();
        stop=false;
        // Without a recorder no thread starts, and the new queue stays empty.
        if(recorder==null)
            return;
        Run();
    }

    public AudioRecord findAudioRecord() {
        for (int rate : mSampleRates) {
            for (short audioFormat : new short[] { AudioFormat.ENCODING_PCM_16BIT }) {
                for (short channelConfig : new short[] {  AudioFormat.CHANNEL_IN_MONO }) {
                    try {
                        Log.w("Record", "Attempting rate " + rate + "Hz, bits: " + audioFormat + ", channel: "
                                + channelConfig);
                        int bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);

                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                            // check if we can instantiate and have a success
                            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channelConfig, audioFormat, bufferSize);
                            // This is set before the state check, so a recorder that fails to
                            // initialize still leaves its buffer size here.
                            BufferElements2Rec = bufferSize;
                            if( bufferSize > TutkType.MAX_DATA_SIZE)
                                BufferElements2Rec = TutkType.MAX_DATA_SIZE;
                            Log.w("Record", "BufferSize " + bufferSize + " -- "+ BufferElements2Rec );
                            if (recorder.getState() == AudioRecord.STATE_INITIALIZED){
                                return recorder;
                            }
                            else
                                Log.w("Record", "recorder.getState() " + recorder.getState() );
                        }
                        else
                            Log.w("Record", "bufferSize " + bufferSize );
                    } catch (Exception e) {
                        Log.w("Record", rate+ "Exception, keep trying.",e);
                    }
                }
            }
        }
        return null;
    }

    public void AddQueue(byte[] b) {
        // Initializes lazily when no recorder exists; init also replaces the queue, so anything
        // queued earlier is dropped, and a failed search is repeated on every call.
        if(recorder==null)
            init();
        try {
            queue.offer(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] GetQueue() {
        // Returns null for an empty queue, so callers must null-check the result.
        if(queue.size()==0)
            return null;
        try {
            return queue.poll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int size() {
        return queue.size();
    }

    private void Run() {
        new Thread (new Runnable() {
            @Override
            public void run() {
                Log.i("RecordAudio", "Running.");
                recorder.startRecording();
                // The first pass sleeps 80 ms and later idle passes 50 ms; after a successful read
                // the wait drops to 2 ms, so buffers are fetched nearly back to back.
                int wait=80;
                while (!stop) {
                    Util.Sleep(wait);
                    wait=50;
                    if (!enableRecord) {
                        // Stop delay: after enableRecord turns off, each cycle lowers delay_timer
                        // from 8 and still falls through to read, so eight more buffers are queued
                        // before recording goes false.
                        if(delay_timer <=0) {
                            recording=false;
                            continue;
                        }
                        else {
                            delay_timer--;
                            Log.d("Record","Record delay  "+ delay_timer +"   50,"+ recording);
                        }
                    } else {
                        // Start delay: from 0, the next four cycles raise delay_timer to 1, 2, 3
                        // and 4 without reading. On the fifth cycle 4 is not below 4, so the timer
                        // jumps to 8 and reading begins, about 200 ms after enabling.
                        if (delay_timer < 4) {
                            delay_timer++;
                            Log.d("Record","Record delay  "+ delay_timer +"   50,"+ recording);
                            recording=false;
                            continue;
                        }
                        else{
                            delay_timer=8;
                        }
                    }
                    try {
                        // A new array is made for each read because the queued array is handed to
                        // consumers and must not be overwritten.
                        byte[] buf = new byte[BufferElements2Rec];
                        recorder.read(buf, 0, BufferElements2Rec);
                        AddQueue(buf);
                        wait=2;
                        recording=true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
    public void stopPlayer() {
        stop=true;
        recorder.stop();
        recorder.release();
    }
}
