/*
 * Fetches a PIR snapshot from the gateway by file path. setPath starts bitmapTask, which waits for
 * a decoded image. It then sends a type 7 / order 1 request carrying the path and starts
 * pictureTask, which gathers reply chunks into a 200000-byte buffer and decodes them. The two
 * threads share bitmapArray: pictureTask appends to it, and bitmapTask publishes the first entry
 * to picture or sets an error title. initialComponent must run first, because contract and
 * isVisible are created there.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class PIRPictureViewModel extends BaseViewModel {

    public MutableLiveData<Bitmap> picture = new MutableLiveData<>();
    private TUTKContract contract;
    private List<Bitmap> bitmapArray = new ArrayList<>();
    private Thread bitmapThread, pictureThread;
    public ObservableBoolean isVisible;

    public PIRPictureViewModel(Application application) {
        super(application);
    }

    /**
     * A null path skips the fetch and just clears the spinner.
     */
    public void setPath(String path) {
        if (path == null) {
            isLoading.set(false);
        } else {
            bitmapThread = new Thread(bitmapTask);
            bitmapThread.start();
            parsePictureDataByPath(path);
        }
    }

    @Override
    public void initialComponent() {
        isVisible = new ObservableBoolean(true);
        contract = TUTK.getInstance();
        isLoading.set(true);
    }

    public void parsePictureDataByPath(String path) {

        // The returned 7/1 result is discarded before the new request is queued.
        contract.getResult((byte) 7, (byte) 1);
        TutkCommand command = new TutkCommand();
        command.setType((byte) 0x07);
        command.setOrder((byte) 0x01);
        command.setSize(path.length());
        byte[] cmdByte = path.getBytes();
        command.setData(cmdByte, cmdByte.length);
        contract.AddCMD(command);
        pictureThread = new Thread(pictureTask);
        pictureThread.start();
    }

    private Runnable bitmapTask = new Runnable() {

        @Override
        public void run() {
            try {
                // times counts down from 20 and the loop breaks when it goes below 0. That is up
                // to 21 one-second sleeps before the result is posted.
                int times = 20;
                while (bitmapArray.size() <= 0) {
                    times--;
                    Util.Sleep(1000);
                    if (times < 0) break;
                }
                runnableUI.postValue(new Runnable() {
                    @Override
                    public void run() {
                        isLoading.set(false);
                        // An empty array after the wait is reported with the connection-error
                        // title.
                        if (bitmapArray.size() <= 0)
                            bottomTitle.setValue(mContext.getString(R.string.tutk_connect_error));
                        else {
                            picture.setValue(bitmapArray.get(0));
                            isVisible.set(true);
                        }
                    }
                });
            } catch (Exception e) {
                runnableUI.postValue(new Runnable() {
                    @Override
                    public void run() {
                        isLoading.set(false);
                        bottomTitle.setValue(mContext.getString(R.string.tutk_connect_error));
                    }
                });
            }
        }
    };

    private Runnable pictureTask = new Runnable() {

        @Override
        public void run() {

            byte[] buf = null;
            // The outer loop sleeps 500 ms per pass for up to 31 passes, about 15 s.
            int times = 30;
            int index = 0;
            byte[] totalbuf = new byte[200000];
            byte[] temp = null;
            do {
                // Once the first chunk has arrived, buf stays non-null. Later passes only count
                // down toward the decode.
                if (buf == null) {

                    buf = contract.getResult((byte) 7, (byte) 1);

                    if (buf != null) {
                        int firstLength = Math.min(buf.length, totalbuf.length);
                        System.arraycopy(buf, 0, totalbuf, 0, firstLength);
                        index += firstLength;
                        // keep reading chunks until 10 empty polls
                        int count = 0;
                        // count is not reset when data arrives. The inner loop therefore ends
                        // after 10 empty polls in total, at least 1 s of 100 ms sleeps.
                        do {
                            temp = contract.getResult((byte) 7, (byte) 1);
                            Log.d("PIRpicture", "buf length" + index + " Status live :" + (temp == null));
                            if (temp != null) {
                                // Each chunk is clipped to the space left in totalbuf. Once the
                                // buffer is full, chunks copy 0 bytes.
                                int chunkLength = Math.min(temp.length, totalbuf.length - index);
                                System.arraycopy(temp, 0, totalbuf, index, chunkLength);
                                index += chunkLength;
                            } else {
                                count++;
                                Util.Sleep(100);
                            }
                        }while (count < 10);
                    }
                }

                times--;
                // Decoding starts as soon as more than 5000 bytes are held, or when retries run
                // out. For example, a 4000-byte image waits the full ~15 s before decoding, while
                // a 30000-byte one decodes on the first pass.
                if (times < 0 || index > 5000) {
                    if (index > 0) {
                        Log.d("PIRPicture", "" + index);
                        decodePictureViewIntoArray(totalbuf, index);
                    }
                    break;
                } else
                    Util.Sleep(500);

            } while (true);
        }
    };

    /**
     * Undecodable data adds nothing to the array, so bitmapTask ends with the error title after
     * its timeout.
     */
    private void decodePictureViewIntoArray(byte[] b, int rawlen) {

        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, rawlen);
            if (bitmap != null) bitmapArray.add(bitmap);
        } catch (Exception e) {
            Log.d("PIRPicture", e.toString());
        }
    }

}
