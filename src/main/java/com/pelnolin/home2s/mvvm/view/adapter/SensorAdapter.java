/*
 * Binds each SensorDevice to a SensorCard that shows its name and a spinner of the sensor IDs
 * linked to it. A summary line is built from the link count and the device kind chosen by type.
 * sensors and linkSensorID are parallel lists, set together with type through setData. Card taps
 * are sorted by the id of the tapped view: the bottom area goes to the click listener and the
 * bottom switch goes to the change listener, each with the row position.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.SensorCard;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    private OnItemChangeListener changeListener;

    private Context context;
    private int type;
    private ArrayList<SensorDevice> sensors = new ArrayList<>();
    /**
     * Entry i lists the IDs linked to sensors entry i, so this list needs at least as many entries
     * as sensors.
     */
    private ArrayList<ArrayList<String>> linkSensorID = new ArrayList<>();

    public static SensorAdapter instance;

    public static SensorAdapter getInstance() {
        if (instance == null) {
            instance = new SensorAdapter();
        }
        return instance;
    }

    @Override
    public SensorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sensor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SensorAdapter.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        context = holder.itemView.getContext();

        String zeroHint = "";
        String zeronHint = "";

        // Type 1 names smart plugs, 2 names sensors and 3 names alarms in the hint texts; any
        // other value leaves both hints empty.
        switch (type) {
            case 1:
                zeroHint = "尚無連動的" + "智慧插座";
                zeronHint = "個" + "智慧插座";
                break;
            case 2:
                zeroHint = "尚無連動的" + "感知器";
                zeronHint = "個" + "感知器";
                break;
            case 3:
                zeroHint = "尚無連動的" + "警報器";
                zeronHint = "個" + "警報器";
                break;
        }

        // An empty name falls back to the device id as the card title.
        if (!sensors.get(position).name.equals("")) holder.sensorCard.setTitleText(sensors.get(position).name);
        else holder.sensorCard.setTitleText(sensors.get(position).id);

        // Hands the card a new copy of the row's ID list, so changes the card makes to it do not
        // reach linkSensorID.
        holder.sensorCard.setSpinnerData(new ArrayList<>(linkSensorID.get(position)));

        // With type 2 and no links the text is "尚無連動的感知器" (no linked sensors yet); with 3 links it
        // becomes "連動3個感知器" (3 linked sensors). With an unknown type and 3 links it is just "連動3".
        if (linkSensorID.get(position).size() == 0) holder.sensorCard.setSpinnerText(zeroHint);
        else holder.sensorCard.setSpinnerText("連動" + linkSensorID.get(position).size() + zeronHint);
    }

    @Override
    public int getItemCount() {
        return sensors.size();
    }

    /**
     * Stores the caller's lists themselves, not copies, and rebinds every row.
     */
    public void setData(ArrayList<SensorDevice> sensorList, ArrayList<ArrayList<String>> linkedSensorID, int sensorType) {
        type = sensorType;
        sensors = sensorList;
        linkSensorID = linkedSensorID;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setChangeListener(OnItemChangeListener clickListener) {
        this.changeListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SensorCard sensorCard;

        ViewHolder(View itemView) {
            super(itemView);
            sensorCard = itemView.findViewById(R.id.sensorCard);
            sensorCard.setClickListener(this);
            sensorCard.setChangeListener(this);
            // The card's switch is hidden when each holder is created.
            sensorCard.setSwitchVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // A view with any other id is ignored.
            switch (v.getId()) {
                case R.id.clBottom:
                    if (clickListener != null) {
                        clickListener.onItemClick(itemView, getAdapterPosition());
                    }
                    break;
                case R.id.swBottom:
                    if (changeListener != null) {
                        changeListener.onItemChange(itemView, getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public interface OnItemChangeListener {
        void onItemChange(View buttonView, int pos);
    }
}
