/*
 * Builds TUTK commands for a power controller. Switching an outlet uses type 5 / order 2 and
 * uploading a schedule uses type 4 / order 9. The schedule byte is decoded and edited with bit
 * helpers: bits 0–6 are the days Sunday through Saturday and bit 7 is the schedule-enabled flag.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.TreeMap;

public class PowerViewModel extends BaseViewModel {
    private final String TAG = getClass().getSimpleName();

    private TUTKContract mContract;
    public ObservableBoolean mPowerOn = new ObservableBoolean(false);

    public PowerViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        mContract = TUTK.getInstance();
    }

    /**
     * The payload is [powernumber, 1 or 0], with powernumber cut to its low 8 bits. When mContract
     * is null, the command is silently dropped.
     */
    public void turnOnPowerController(boolean trunOn, int powernumber) {
        Log.v(TAG, "==========turnOnPowerController trunOn = " + trunOn);
        TutkCommand data = new TutkCommand();
        data.setType((byte) 0x05);
        data.setOrder((byte) 0x02);
        data.setSize(2);
        byte[] bResult = {(byte) powernumber, (byte) (trunOn ? 1 : 0)};
        data.setData(bResult, 2);
        if (mContract != null) {
            mContract.AddCMD(data);
        }
    }

    /**
     * The 12-byte payload is index, OnDemand, then two schedule groups, each with a day byte and
     * start/end times split high byte first. For example, ScheduleStart1 = 0x0514 becomes 0x05,
     * 0x14.
     */
    public void setPowerControllerScheduel(SensorDevice sencor) {
        //packetsize = 12
        TutkCommand data = new TutkCommand();
        data.setType((byte) 0x04);
        data.setOrder((byte) 0x09);
        data.setSize(12);
        Log.i(TAG, "==========setPowerControllerScheduel OnDemand =  " + sencor.OnDemand);

        // index, then the device parameters as the 3/1 record carries them (times big-endian)
        byte[] bResult = {(byte) sencor.index, sencor.OnDemand, sencor.Schedule1,
                (byte) (sencor.ScheduleStart1 >> 8), (byte) sencor.ScheduleStart1,
                (byte) (sencor.ScheduleEnd1 >> 8), (byte) sencor.ScheduleEnd1, sencor.Schedule2,
                (byte) (sencor.ScheduleStart2 >> 8), (byte) sencor.ScheduleStart2,
                (byte) (sencor.ScheduleEnd2 >> 8), (byte) sencor.ScheduleEnd2};
        data.setData(bResult, 12);
        if (mContract != null) {
            mContract.AddCMD(data);
        } else {
            Log.e(TAG, "==========setPowerControllerScheduel mContract is null ");
        }
    }

    /**
     * TreeMap orders keys by enum ordinal, so iteration runs SUN to SAT. For example, Schedule
     * 0x85 gives SUN and TUES true and all others false; bit 7 is ignored.
     */
    public TreeMap<Week, Boolean> getDayofWeek(byte Schedule) {
        TreeMap<Week, Boolean> dayOfWeek = new TreeMap<>();
        dayOfWeek.put(Week.SUN, ((byte) (Schedule & 0x01)) > 0);
        dayOfWeek.put(Week.MON, ((byte) ((Schedule & 0x02) >> 1)) > 0);
        dayOfWeek.put(Week.TUES, ((byte) ((Schedule & 0x04) >> 2)) > 0);
        dayOfWeek.put(Week.WED, ((byte) ((Schedule & 0x08) >> 3)) > 0);
        dayOfWeek.put(Week.THUR, ((byte) ((Schedule & 0x10) >> 4)) > 0);
        dayOfWeek.put(Week.FRI, ((byte) ((Schedule & 0x20) >> 5)) > 0);
        dayOfWeek.put(Week.SAT, ((byte) ((Schedule & 0x40) >> 6)) > 0);
        return dayOfWeek;
    }

    public byte changeDayOfWeekStatus(byte schedule,Week week) {
        // The ordinal is the bit index, so WED (ordinal 3) gives mask 0x08. XOR toggles that day
        // and leaves the other bits unchanged.
        byte a = (byte) (1<<week.ordinal());
        schedule = (byte) (schedule ^ a);

        return schedule;
    }

    public byte changeScheduleStatus(byte schedule) {
        // (byte)(1<<7) is 0x80 (-128). XOR flips only the enable bit, so a byte with 0x05 becomes
        // 0x85.
        byte a = (byte) (1<<7);
        schedule = (byte) (schedule ^ a);

        return schedule;
    }

    public boolean getScheduleStatus(byte Schedule) {
        // The byte is widened with sign extension, but & 0x80 keeps only bit 7. The shift then
        // yields 0 or 1, so negative bytes test correctly.
        return (((byte) ((Schedule & 0x80) >> 7)) > 0) ;
    }

    /**
     * The order of the constants must not change, because ordinal() is used as the bit position in
     * the schedule byte.
     */
    public enum Week {
        SUN, MON, TUES, WED, THUR, FRI, SAT;
    }
}
