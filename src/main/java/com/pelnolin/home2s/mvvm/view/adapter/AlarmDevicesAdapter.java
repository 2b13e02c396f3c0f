/*
 * Shows sensor devices as cards with a name, an icon and a checkbox, and passes card taps and
 * checkbox changes on to listeners the caller supplies. The caller gives both the full device list
 * and the already-selected list through setData. Binding ticks a row's checkbox when its device
 * index matches an entry in the selected list. Both listener callbacks carry the adapter position,
 * so the caller looks the device up in the same list it passed in. setData does not notify the
 * RecyclerView, so the caller must trigger a refresh after it.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.DeviceCard;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

//警戒設備的RecyclerView
public class AlarmDevicesAdapter extends RecyclerView.Adapter<AlarmDevicesAdapter.ViewHolder>{

    //項目點擊監聽器
    private AlarmDevicesAdapter.OnItemClickListener clickListener;
    //項目選項狀態監聽器
    private AlarmDevicesAdapter.OnItemCheckedChangeListener checkedChangeListener;
    //sensor列表
    private ArrayList<SensorDevice> devices = new ArrayList<>();
    /**
     * Devices to show as already ticked. They are matched to rows by the index field, not by
     * object identity, so this can hold separate objects describing the same devices.
     */
    private ArrayList<SensorDevice> devicesSelect = new ArrayList<>();

    public AlarmDevicesAdapter() {

    }

    //RecyclerView設置
    @Override
    public AlarmDevicesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_alarm_devices, parent, false);
        return new AlarmDevicesAdapter.ViewHolder(view);
    }

    //RecyclerView
    @Override
    public void onBindViewHolder(AlarmDevicesAdapter.ViewHolder holder,
                                 int position) {
        // Rows are never recycled, so each bind gets a freshly inflated view whose checkbox starts
        // unchecked. That is why the selection loop below only sets true and never clears a box.
        holder.setIsRecyclable(false);
        //設定sensor的顯示名字
        if(!devices.get(position).name.equals("")){
            holder.dcvSensor.setText(devices.get(position).name);
        }else {
            holder.dcvSensor.setText(devices.get(position).id);
        }
        //設定項目的選取狀態
        if(devicesSelect != null){
            // Linear scan of the selected list for every row; a duplicate entry just sets true
            // again. The checkbox listener is attached in the ViewHolder constructor, so each
            // setChecked(true) here also reaches the checked-change listener during binding.
            for(SensorDevice device:devicesSelect){
                if(devices.get(position).index == device.index){
                    holder.cbSelect.setChecked(true);
                }
            }
        }else {
            Log.d("jj","devicesSelect = null");
        }

        //設定sensor的顯示圖像
        switch (devices.get(position).typeNumber) {
            case 6:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_6c));
                break;
            case 32:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_32c));
                break;
            case 10:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_10c));
                break;
            case 13:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_13c));
                break;
            case 8:
            case 97:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_8c));
                break;
            case 96:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_1c));
                break;
            case 19:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_19_big));
                break;
            case 103:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_103_big));
                break;
            case 11:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_11_big));
                break;
            case 12:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_12_big));
                break;
            case 50:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_50_big));
                break;
            case 46:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_46_big));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // devices starts as an empty list, so the count is 0 rather than an exception before
        // setData runs.
        return devices.size();
    }

    //設定資料/項目點擊或狀態設定
    public void setData(ArrayList<SensorDevice> sensorList, ArrayList<SensorDevice> sensorListSelect) {
        // Stores the caller's lists by reference, so later changes to them show up on the next
        // bind without calling this again.
        devices = sensorList;
        devicesSelect = sensorListSelect;
    }
    public void setClickListener(AlarmDevicesAdapter.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    public void setCheckedChangeListener(AlarmDevicesAdapter.OnItemCheckedChangeListener itemClickListener) {
        this.checkedChangeListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnItemCheckedChangeListener {
        void onItemCheckedChange(CompoundButton buttonView, boolean isChecked, int position);
    }

    //view
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
            , CompoundButton.OnCheckedChangeListener {
        CardView cardView;
        DeviceCard dcvSensor;
        CheckBox cbSelect;

        /**
         * The card tap and the checkbox change both go through this holder, which adds the row's
         * adapter position before calling the adapter's listeners.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            dcvSensor = itemView.findViewById(R.id.dcvSensor);
            cbSelect = itemView.findViewById(R.id.cbSelect);
            cbSelect.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending, and the listener receives it unchanged.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (checkedChangeListener != null) checkedChangeListener.onItemCheckedChange(buttonView, isChecked, getAdapterPosition());
        }
    }
}
