/*
 * Manages a persisted list of weekly reminder entries and keeps the alarms scheduled through
 * AlarmUtil in step with it. weekList holds the seven day toggles the screen edits, and order
 * selects the entry being worked on, -1 meaning a new one. saveAlarmClock checks that at least one
 * day is chosen, then adds, deletes or replaces the entry, clears and reschedules the affected
 * alarms, saves the list under "alarmClocks" and signals finish. Every alarm for entry n is tied
 * to that entry's index: setAlarmClock passes (n+1)*10 and clearAlarmClock clears (n+1)*10+1
 * through +7.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmClock;
import com.pelnolin.home2s.utils.AlarmUtil;
import com.pelnolin.home2s.utils.SPUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AlarmClockViewModel extends BaseViewModel {
	/**
	 * Seven toggles in the order Monday (index 0) through Sunday (index 6), matching the
	 * AlarmClock constructor arguments and updata.
	 */
	private ArrayList<Boolean> weekList;
	public MutableLiveData<Boolean> openAdd = new MutableLiveData<>(false);
	public MutableLiveData<Boolean> isTimePicker = new MutableLiveData<>(false);
	public MutableLiveData<ArrayList<Boolean>> week = new MutableLiveData<>();

	public ObservableField<String> time = new ObservableField<>();

	private SPUtil spUtil;
	private Type type;
	public ArrayList<AlarmClock> alarmClocks;
	/**
	 * -1 means a new entry; any other value is the index of the entry being edited or deleted.
	 */
	public int order;
	private AlarmClock alarmClock;
	private AlarmUtil alarmUtil;
	public String msg;

	public AlarmClockViewModel(Application application) {
		super(application);

	}

	/**
	 * Emits only on the false-to-true change, so repeated taps do not re-emit while the picker
	 * flag is already set.
	 */
	public void showTimePicker() {
		if (!isTimePicker.getValue()) {
			isTimePicker.setValue(true);
		}
	}

	public void selectWeekStatus(View v) {
		switch (v.getId()) {
			case R.id.fbtnMon:
				weekList.set(0, !weekList.get(0));
				break;
			case R.id.fbtnTue:
				weekList.set(1, !weekList.get(1));
				break;
			case R.id.fbtnWed:
				weekList.set(2, !weekList.get(2));
				break;
			case R.id.fbtnThur:
				weekList.set(3, !weekList.get(3));
				break;
			case R.id.fbtnFri:
				weekList.set(4, !weekList.get(4));
				break;
			case R.id.fbtnSat:
				weekList.set(5, !weekList.get(5));
				break;
			case R.id.fbtnSun:
				weekList.set(6, !weekList.get(6));
				break;
		}
		week.setValue(weekList);

	}

	/**
	 * When all seven days are false, only the prompt is posted: nothing is saved and finish is not
	 * set.
	 */
	public void saveAlarmClock(int add_edit) { //0:新增/刪除，1:編輯
		int n = 0;
		for (int i = 0; i < 7; i++) {
			if (!weekList.get(i)) {
				n++;
			}
		}
		if (n == 7) {
			bottomTitle.setValue("請選擇週期");
		} else {
			// Every saved entry starts enabled, whatever the old entry's state was.
			alarmClock = new AlarmClock(time.get(), true, weekList.get(0), weekList.get(1), weekList.get(2), weekList.get(3), weekList.get(4), weekList.get(5), weekList.get(6));
			if (add_edit == 0) {
				// A new entry is appended, so it is scheduled at the last index, size minus one.
				if (order == -1) {
					alarmClocks.add(alarmClock);
					msg = "已新增防護時段提醒";
					setAlarmClock(alarmClocks.size() - 1);
				} else {
					alarmClocks.remove(order);
					msg = "防護時段已刪除";
					// The entries after it move up one place, so their alarms move to their new ids.
					for (int i = order; i <= alarmClocks.size(); i++) {
						clearAlarmClock(i);
						if (i < alarmClocks.size() && alarmClocks.get(i).isOpen()) setAlarmClock(i);
					}
				}
			} else {
				// Editing replaces the entry in place and clears its alarms before scheduling them
				// again, so days switched off no longer fire.
				alarmClocks.set(order, alarmClock);
				msg = "編輯防護時段成功";
				clearAlarmClock(order);
				setAlarmClock(order);
			}
			// The list is saved only after all scheduling changes are done.
			spUtil.saveEntity("alarmClocks", alarmClocks);
			finish.setValue(true);
		}
	}


	/**
	 * The entry's time must contain a colon, e.g. "07:30" gives hour 7 and minute 30. Without one,
	 * substring throws. Days are passed as Monday 2 through Saturday 7 and Sunday 1.
	 */
	private void setAlarmClock(int n) {
		int hour, minute;
		String alarmDate = alarmClocks.get(n).getAlarmDate();
		String h = alarmDate.substring(0, alarmDate.indexOf(":"));
		String m = alarmDate.substring(alarmDate.indexOf(":") + 1);
		hour = Integer.valueOf(h);
		minute = Integer.valueOf(m);
		if (alarmClocks.get(n).isMon()) {
			// All seven days of one entry pass the same value, (n+1)*10; for example, entry 2
			// passes 30.
			alarmUtil.setAlarm(2, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
		if (alarmClocks.get(n).isTue()) {
			alarmUtil.setAlarm(3, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
		if (alarmClocks.get(n).isWed()) {
			alarmUtil.setAlarm(4, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
		if (alarmClocks.get(n).isThur()) {
			alarmUtil.setAlarm(5, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
		if (alarmClocks.get(n).isFri()) {
			alarmUtil.setAlarm(6, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
		if (alarmClocks.get(n).isSat()) {
			alarmUtil.setAlarm(7, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
		if (alarmClocks.get(n).isSun()) {
			alarmUtil.setAlarm(1, hour, minute, "保全設定時間到，請設定", (n + 1) * 10);
		}
	}

	private void clearAlarmClock(int n) {
		// Clears seven ids per entry; for example, entry 0 clears ids 11 through 17.
		for (int i = 1; i <= 7; i++) {
			alarmUtil.clearAlarm((n + 1) * 10 + i);
		}
	}


	private void getAlarmClocks() {
		// The list is replaced only when a stored value exists; otherwise it stays the empty list
		// created in initialComponent.
		if (spUtil.getEntity("alarmClocks", type) != null) {
			alarmClocks.clear();
			alarmClocks = (ArrayList<AlarmClock>) spUtil.getEntity("alarmClocks", type);
		}
	}

	/**
	 * Copies the selected entry's days into weekList when editing; with order -1 the toggles keep
	 * their current values. order must be set before this call.
	 */
	public void updata() {
		if (order != -1) {
			weekList.set(0, alarmClocks.get(order).isMon());
			weekList.set(1, alarmClocks.get(order).isTue());
			weekList.set(2, alarmClocks.get(order).isWed());
			weekList.set(3, alarmClocks.get(order).isThur());
			weekList.set(4, alarmClocks.get(order).isFri());
			weekList.set(5, alarmClocks.get(order).isSat());
			weekList.set(6, alarmClocks.get(order).isSun());
		}
	}


	@Override
	public void initialComponent() {
		// Seeds seven false days, then creates the alarm helper, the schedule store and the list,
		// and loads any saved entries.
		weekList = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			weekList.add(false);
		}
		alarmUtil = new AlarmUtil(mContext);
		alarmClocks = new ArrayList<>();
		spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_TIME_SCHEDULE);
		type = new TypeToken<ArrayList<AlarmClock>>() {
		}.getType();
		getAlarmClocks();
	}
}
