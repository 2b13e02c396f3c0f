/*
 * Shows alarm log entries as cards with camera name, sensor name and event time, read by position
 * from a list given to the constructor. Card taps go to an optional click listener with the
 * adapter position. The adapter reads that list on every bind and count and never replaces it, so
 * the caller changes the list and notifies the adapter itself.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmLogMessage;

import java.util.ArrayList;

//警報資訊的RecyclerView
public class AlarmLogAdapter extends RecyclerView.Adapter<AlarmLogAdapter.ViewHolder>{
    //項目點擊監聽器
    private AlarmLogAdapter.OnItemClickListener clickListener;
    //資料
    private ArrayList<AlarmLogMessage> alarmLogMessages;

    /**
     * Keeps a reference to the caller's list rather than a copy; a null list would make
     * getItemCount throw.
     */
    public AlarmLogAdapter(ArrayList<AlarmLogMessage> messages) {
        this.alarmLogMessages = messages;
    }

    @Override
    public AlarmLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_alarm_log, parent, false);
        return new AlarmLogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlarmLogAdapter.ViewHolder holder,
                                 int position) {
        // Recycling is turned off, so every bind sets all three texts on a freshly inflated row.
        holder.setIsRecyclable(false);
        //設定顯示文字
        holder.txtCameraName.setText(alarmLogMessages.get(position).getCameraName());
        holder.txtSensorName.setText(alarmLogMessages.get(position).getSensorName());
        holder.txtEventTime.setText(alarmLogMessages.get(position).getEventTime());
    }

    @Override
    public int getItemCount() {
        return alarmLogMessages.size();
    }

    //設定項目點擊
    public void setClickListener(AlarmLogAdapter.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //view
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtCameraName,txtSensorName,txtEventTime;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtCameraName = itemView.findViewById(R.id.txtCameraName);
            txtSensorName = itemView.findViewById(R.id.txtSensorName);
            txtEventTime = itemView.findViewById(R.id.txtEventTime);
        }

        @Override
        public void onClick(View v) {
            // Passes the whole row view, not the tapped card, with the current adapter position.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }
}
