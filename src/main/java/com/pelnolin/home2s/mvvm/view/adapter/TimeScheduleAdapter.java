/*
 * Shows saved weekly alarm schedules, with a switch on each row that turns that schedule on or
 * off. setAlarmClockData supplies the list, and onCreateViewHolder sets up the preference store
 * and alarm helper from the row's context. Each switch change updates that schedule in the list,
 * saves the whole list, and then sets or clears one alarm per weekday through AlarmUtil. Request
 * codes are derived from the row position, so a schedule's alarms are tied to the index where it
 * sits in the list.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmClock;
import com.pelnolin.home2s.utils.AlarmUtil;
import com.pelnolin.home2s.utils.SPUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class TimeScheduleAdapter extends RecyclerView.Adapter<TimeScheduleAdapter.ViewHolder> {

    /**
     * This and spUtil are created in onCreateViewHolder, so they stay null until the first row has
     * been inflated; the switch handlers use both.
     */
    private AlarmUtil alarmUtil;
    private OnItemClickListener clickListener;
    private SPUtil spUtil;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    private View view;
    private ArrayList<AlarmClock> alarmClocks = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_time_schedule, parent, false);
        spUtil = new SPUtil(view.getContext(), SPUtil.FILE_NAME_TIME_SCHEDULE);
        alarmUtil = new AlarmUtil(view.getContext());
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        holder.txtTime.setText(alarmClocks.get(position).getAlarmDate());
        // Builds the weekday label in Monday-to-Sunday order, putting "、" after each day, then
        // drops the trailing separator; for example Monday and Friday give two labels joined by
        // one separator.
        String text = "";
        if (alarmClocks.get(position).isMon()) {
            text += "週一" + "、";
        }
        if (alarmClocks.get(position).isTue()) {
            text += "週二" + "、";
        }
        if (alarmClocks.get(position).isWed()) {
            text += "週三" + "、";
        }
        if (alarmClocks.get(position).isThur()) {
            text += "週四" + "、";
        }
        if (alarmClocks.get(position).isFri()) {
            text += "週五" + "、";
        }
        if (alarmClocks.get(position).isSat()) {
            text += "週六" + "、";
        }
        if (alarmClocks.get(position).isSun()) {
            text += "週日" + "、";
        }
        text = text.substring(0, text.length() - 1);

        holder.txtWeek.setText(text);

        // The stored state is applied before this bind's listener is attached, so restoring it
        // does not save or schedule anything through that listener.
        holder.swTimeSchedule.setChecked(alarmClocks.get(position).isOpen());
        holder.swTimeSchedule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is captured at bind time, so the handler edits and schedules the entry
                // that was at that index when the row was bound.
                alarmClocks.get(position).setOpen(isChecked);

                // The whole list is saved under "alarmClocks" on every toggle, before any alarm is
                // set or cleared.
                spUtil.saveEntity("alarmClocks", alarmClocks);

                if (isChecked) {

                    // Hour and minute are cut from the displayed time around its first colon; for
                    // example "07:30" gives 7 and 30, while text with no colon or with non-digits
                    // throws.
                    String textHours = holder.txtTime.getText().toString().substring(0, holder.txtTime.getText().toString().indexOf(":"));
                    String textMin = holder.txtTime.getText().toString().substring(holder.txtTime.getText().toString().indexOf(":") + 1);

                    int hours = Integer.valueOf(textHours);
                    int min = Integer.valueOf(textMin);
                    if (alarmClocks.get(position).isMon()) {
                        // Each selected day passes the base code 10 × (position + 1) together with
                        // that day's constant; for example the third row uses 30.
                        alarmUtil.setAlarm(Calendar.MONDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                    if (alarmClocks.get(position).isTue()) {
                        alarmUtil.setAlarm(Calendar.TUESDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                    if (alarmClocks.get(position).isWed()) {
                        alarmUtil.setAlarm(Calendar.WEDNESDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                    if (alarmClocks.get(position).isThur()) {
                        alarmUtil.setAlarm(Calendar.THURSDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                    if (alarmClocks.get(position).isFri()) {
                        alarmUtil.setAlarm(Calendar.FRIDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                    if (alarmClocks.get(position).isSat()) {
                        alarmUtil.setAlarm(Calendar.SATURDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                    if (alarmClocks.get(position).isSun()) {
                        alarmUtil.setAlarm(Calendar.SUNDAY, hours, min, "保全設定時間到，請設定", 10 * (position + 1));
                    }

                } else {
                    // Clears codes base + 1 through base + 7, since Calendar.SUNDAY is 1 and
                    // SATURDAY is 7; for the third row that covers 31 to 37.
                    for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
                        alarmUtil.clearAlarm((10 * (position + 1)) + i);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return alarmClocks.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView cardView;
        Switch swTimeSchedule;
        TextView txtTime, txtWeek;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtWeek = itemView.findViewById(R.id.txtWeek);
            swTimeSchedule = itemView.findViewById(R.id.swTimeSchedule);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                clickListener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; switch toggles then edit and save this
     * same list object.
     */
    public void setAlarmClockData(ArrayList<AlarmClock> alarmClocks) {
        this.alarmClocks = alarmClocks;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
