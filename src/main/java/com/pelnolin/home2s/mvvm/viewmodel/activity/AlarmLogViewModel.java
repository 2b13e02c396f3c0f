/*
 * Loads the gateway's alarm event list and lets the user open each event as a picture or a
 * recorded video. initialComponent raises loading and schedules linkTutkLog after 4 seconds; that
 * queues a type 3, order 7 request, and alarmLogTask polls for the reply, parses its text lines
 * into AlarmLogMessage items and sets them on alarmLogData, last line first. Clicking an item with
 * "jpg" in its path opens PIRPictureActivity with the message in the bundle. Any other path
 * switches the contract to channel 1 and requests playback with type 7, order 1, and liveTask
 * waits for the answer. Worker threads reach the UI through runnableUI or postValue.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmLogMessage;
import com.pelnolin.home2s.mvvm.view.activity.PIRPictureActivity;
import com.pelnolin.home2s.mvvm.view.activity.PIRVideoActivity;
import com.pelnolin.home2s.mvvm.view.adapter.AlarmLogAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AlarmLogViewModel extends BaseViewModel implements AlarmLogAdapter.OnItemClickListener {

    private TUTKContract contract;
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    /**
     * Has no value until a log reply is parsed, and is set to null when the reply text is empty.
     */
    public MutableLiveData<ArrayList<AlarmLogMessage>> alarmLogData = new MutableLiveData<>();
    private AlarmLogAdapter adapter;

    private Timer linkTimer; //連線timer
    private TimerTask timerTask;

    private Thread liveThread;
    private Thread alarmLogThread;

    /**
     * Raw log reply, kept in a field so the Runnable posted to the UI thread can parse it.
     */
    private byte[] event_buf;

    public AlarmLogViewModel(Application application) {
        super(application);
    }

    public AlarmLogAdapter setAdapter() {
        // The adapter receives whatever list alarmLogData holds at this moment.
        adapter = new AlarmLogAdapter(alarmLogData.getValue());
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Any path containing "jpg" is treated as a picture; every other path is sent as a video
        // file name.
        if (alarmLogData.getValue().get(position).getPicturePosition().contains("jpg")) {
            getPIRImage(alarmLogData.getValue().get(position));
        } else {
            getHistory(alarmLogData.getValue().get(position).getPicturePosition());
        }
    }

    private void getPIRImage(AlarmLogMessage alarmLogMessage) {
        bundle.putSerializable("AlarmLogMessage", alarmLogMessage);
        mBundle.set(bundle);
        startActivity.setValue(PIRPictureActivity.class);
    }

    private void getHistory(String filename) {
        isLoading.set(true);
        // Playback needs channel 1; if the switch does not return 1, loading ends and nothing is
        // sent.
        if (contract.setChannel(1) != 1) {
            isLoading.set(false);
            return;
        }
        // Reads and drops any result held for type 7, order 1 before the new request is queued, so
        // liveTask does not take an older answer.
        contract.getResult((byte) 7, (byte) 1);

        TutkCommand tc = new TutkCommand();
        tc.setType((byte) 7);
        tc.setOrder((byte) 1);
        // The payload is the file name's bytes in the platform default charset.
        tc.setSize(filename.length());
        byte buf[] = filename.getBytes();
        tc.setData(buf, buf.length);
        contract.AddCMD(tc);

        liveThread = new Thread(liveTask);
        liveThread.start();
    }

    // 取得錄影線程 /////
    private Runnable liveTask = new Runnable() {
        @Override
        public void run() {
            // getResult is tried up to 31 times with 1-second sleeps between tries, about 30
            // seconds in all, and the count is checked before each sleep.
            int wait_count = 30;
            byte[] result = null;
            while (result == null) {
                result = contract.getResult((byte) 7, (byte) 1);
                if (wait_count <= 0)
                    break;
                wait_count--;
                Util.Sleep(1000);
            }
            if (result != null) {
                // A status byte of 0 opens the video screen and leaves channel 1 open; any other
                // status returns to channel 0.
                if (result[0] == 0)
                {
                    Log.d("history", "start");
                    startActivity.postValue(PIRVideoActivity.class);
                    runnableUI.postValue(new Runnable() {
                        @Override
                        public void run() {
                            isLoading.set(false);
                        }
                    });
                } else {
                    Log.d("history", "fail " + result[0]);
                    contract.setChannel(0);
                    runnableUI.postValue(new Runnable() {
                        @Override
                        public void run() {
                            isLoading.set(false);
                        }
                    });
                }
            } else {
                if (contract != null) {
                    // On timeout, a type 7, order 0 command with no payload is queued, then the
                    // channel returns to 0 and the timeout text is shown.
                    TutkCommand tc = new TutkCommand();
                    tc.setType((byte) 7);
                    tc.setOrder((byte) 0);
                    tc.setSize(0);
                    if (contract != null)
                        contract.AddCMD(tc);

                    Log.d("history", "fail ... null");

                    contract.setChannel(0);
                    bottomTitle.postValue("連線逾時");
                    runnableUI.postValue(new Runnable() {
                        @Override
                        public void run() {
                            isLoading.set(false);
                        }
                    });
                }
            }
        }
    };

    private void linkTutkLog() {
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 3);
        tutkCommand.setOrder((byte) 7);
        tutkCommand.setSize(0);
        // alarmLogTask checks contract again on each pass and returns early if it is null.
        if (contract != null) {
            contract.AddCMD(tutkCommand);
        }
        alarmLogThread = new Thread(alarmLogTask);
        alarmLogThread.start();
    }

    private Runnable alarmLogTask = new Runnable() {
        @Override
        public void run() {
            event_buf = null;
            // Ten polls 500 ms apart give the list reply about 5 seconds.
            int wait_count = 10;
            while (event_buf == null) {
                Log.v("alarmLog", "result : running");
                if (contract == null)
                    return;
                Util.Sleep(500);
                byte[] result = contract.getResult((byte) 3, (byte) 7);
                if (result != null) {
                    Log.v("alarmLog", "result : 有資料");
                    event_buf = result;
                    runnableUI.postValue(new Runnable() {
                        @Override
                        public void run() {
                            // Parsing runs on the main thread through runnableUI and reads
                            // event_buf.
                            alarmLogData.setValue(parseEventList(event_buf));
                            isLoading.set(false);
                        }
                    });
                    break;
                } else {
                    Log.v("alarmLog", "result : 無資料");
                    wait_count--;
                    if (wait_count == 0) {
                        Log.v("alarmLog", "result : wait_count歸零");
                        runnableUI.postValue(new Runnable() {
                            @Override
                            public void run() {
                                isLoading.set(false);
                                // With no reply, isVisible turns on and alarmLogData keeps no
                                // value.
                                isVisible.set(true);
                            }
                        });
                        break;
                    }
                }
            }
        }
    };

    /**
     * Returns null, not an empty list, when the buffer is null or empty; records that fail any
     * check are skipped, and the rest come back in reverse order.
     */
    private ArrayList<AlarmLogMessage> parseEventList(byte[] event_buf) {
        ArrayList<AlarmLogMessage> arrayList = new ArrayList<>();
        List<String> filename = new ArrayList<>();

        String str = "";
        if (event_buf != null)
            str = new String(event_buf);
        if (str.length() == 0)
            return null;
        // Accepts both LF and CRLF line ends; the bytes were decoded in the platform default
        // charset.
        String[] record_list = str.split("\\r?\\n");
        String[] combine_record_list = new String[record_list.length];
        for (int i = 0; i < record_list.length; i++) {
            AlarmLogMessage message = new AlarmLogMessage();

            // 每筆紀錄：路徑#感應器資訊#攝影機名稱
            String[] Log_data = record_list[i].split("#");
            // Path parts are split on "/": parts 1 to 3 must have lengths 4, 2 and 2 and form the
            // date, and part 4 must be at least 20 characters long because it holds the time.
            String[] Log_info = Log_data[0].split("/");

            if (Log_info.length < 5)
                continue;
            if (Log_info[1].length() != 4 || Log_info[2].length() != 2 || Log_info[3].length() != 2) {
                Log.d("log", "Data error - playback list");
                continue;
            }
            if (Log_info[4].length() < 20)
                continue;

            String year = Log_info[1] + "/" + Log_info[2] + "/" + Log_info[3];
            // Characters 13 to 18 of part 4 hold the time as HHMMSS; if they read "142530", the
            // event time ends in 14:25:30.
            String timeData = Log_info[4].substring(13, 19);
            String hr = timeData.substring(0, 2);
            String min = timeData.substring(2, 4);
            String sec = timeData.substring(4, 6);
            String[] sensor_Info = null;
            String sensor = "";
            try {
                // A record with no '#' has no sensor field and is skipped here.
                sensor_Info = Log_data[1].split("-");
            } catch (ArrayIndexOutOfBoundsException e) {
                continue;
            }
            // A single dash part is shown as it is; two parts give the zone type name for part 0
            // plus part 1 verbatim; three or more look up zone type, place and place number, the
            // last one shifted by 1 before the lookup.
            if (sensor_Info.length == 1) {
                sensor = sensor_Info[0];
            } else if (sensor_Info.length > 2) {
                sensor = GatewayRule.arZoneType.get(Integer.parseInt(sensor_Info[0])) + " "
                        + GatewayRule.array_place.get(Integer.parseInt(sensor_Info[1])) + "_"
                        + GatewayRule.array_placenum.get((Integer.parseInt(sensor_Info[2]) + 1));
            } else if (sensor_Info.length > 1) {
                sensor = GatewayRule.arZoneType.get(Integer.parseInt(sensor_Info[0])) + " " + sensor_Info[1];
            }

            String camera = "";
            // A missing camera field falls back to the type_41 string.
            try {
                camera = Log_data[2];
            } catch (Exception ignored) {
                camera = mContext.getResources().getString(R.string.type_41);
            }
            combine_record_list[i] = timeData + " " + camera + " " + sensor;
            filename.add(Log_data[0]);

            message.setPicturePosition(Log_data[0]);
            message.setSensorName(sensor);
            message.setCameraName(camera);
            message.setEventTime(year + " " + hr + ":" + min + ":" + sec);

            arrayList.add(message);
        }

        // Reversal puts the last record of the reply first in the list.
        Collections.reverse(arrayList);

        return arrayList;
    }

    @Override
    public void initialComponent() {
        isLoading.set(true);
        contract = TUTK.getInstance();

        linkTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread, so the request and its polling thread start from
                // there.
                linkTutkLog();
            }
        };
        // One-shot: the log request goes out once, 4 seconds after initialComponent runs.
        linkTimer.schedule(timerTask, 4000);
    }
}
