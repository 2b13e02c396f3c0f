/*
 * Shows every sensor from a zone-keyed map as one flat card list in a RecyclerView. The
 * constructor and updateAdapter both rebuild the list through listAllSensor, which flattens each
 * zone's sensors in the TreeMap's ascending key order, and updateAdapter then redraws all rows.
 * onBindViewHolder looks up display resources by the sensor's typeNumber and picks the icon
 * background from its status and liveness through getSensorIconBg.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ShareData;

import java.util.ArrayList;
import java.util.TreeMap;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    private final Context mContext;
    /**
     * Flattened sensors, ordered first by zone key and then by position inside each zone's list;
     * each rebuild replaces it rather than merging into it.
     */
    private ArrayList<SensorDevice> mLoopListNoSort = new ArrayList<>();

    public SimpleAdapter(Context context, TreeMap<ShareData.ZoneIndex, ArrayList<SensorDevice>> loopSensorDevices) {
        mContext = context;
        listAllSensor(loopSensorDevices);
    }

    /**
     * Pass the full current map, since the list is rebuilt from scratch and any zone left out of
     * the map disappears from the view.
     */
    public void updateAdapter(TreeMap<ShareData.ZoneIndex, ArrayList<SensorDevice>> loopSensorDevices) {
        listAllSensor(loopSensorDevices);
        this.notifyDataSetChanged();
    }

    /**
     * Builds a new list and only then swaps it in, so the adapter never holds a half-filled list;
     * an empty map leaves zero rows. For example zones A→[s1,s2] and B→[s3] give rows s1, s2, s3.
     */
    private void listAllSensor(TreeMap<ShareData.ZoneIndex, ArrayList<SensorDevice>> loopSensorDevices) {
        ArrayList<SensorDevice> listAllSensor = new ArrayList<>();
        for (ArrayList<SensorDevice> devices : loopSensorDevices.values()) {
            for (SensorDevice sensor : devices) {
                listAllSensor.add(sensor);
            }
        }
        this.mLoopListNoSort.clear();
        this.mLoopListNoSort = listAllSensor;
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_card_loop, parent, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, final int position) {
        Log.v(TAG, "==SimpleAdapter ************");
        Log.v(TAG, "==SimpleAdapter typeNumber is  " + mLoopListNoSort.get(position).typeNumber);
        Log.v(TAG, "==SimpleAdapter name is " + mLoopListNoSort.get(position).name);
        Log.v(TAG, "==SimpleAdapter senstorStatus is " + mLoopListNoSort.get(position).senstorStatus);
        Log.v(TAG, "==SimpleAdapter isAliveSensor is " + mLoopListNoSort.get(position).isAliveSensor);

        // Resources come from a lookup keyed by the sensor type; a type with no entry yields null
        // and falls through to the placeholder branch below.
        GatewayRule.LoopResource loopRes = GatewayRule.getDefineLoopDevices().get(mLoopListNoSort.get(position).typeNumber);
        if (loopRes != null) {
            holder.title.setText(mLoopListNoSort.get(position).name);
            holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, loopRes.sensorIcon));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, getSensorIconBg(mLoopListNoSort.get(position))));
            // The mark is hidden with INVISIBLE rather than GONE, so non-RF rows keep the same
            // layout space as RF rows.
            if (loopRes.isRF_sensor) {
                holder.iconMark.setVisibility(View.VISIBLE);
                holder.iconMark.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.rf_mark));
            } else {
                holder.iconMark.setVisibility(View.INVISIBLE);
                holder.iconMark.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.rf_markc));
            }
        } else {
            Log.e(TAG, "==SimpleAdapter loopRes == null ");
            // Unknown types get a fixed placeholder title and icon, but the background still
            // reflects the sensor's status.
            holder.title.setText("undefine");
            holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icons_undefine));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, getSensorIconBg(mLoopListNoSort.get(position))));
        }
    }

    @Override
    public int getItemCount() {
        return (mLoopListNoSort == null) ? 0 : mLoopListNoSort.size();
    }

    /**
     * The background is red only when the status equals "red" ignoring case and isAliveSensor is
     * 0. For example "RED" with 0 gives icons_red, while "red" with 1, or any other status, gives
     * icons_green.
     */
    private int getSensorIconBg(SensorDevice sensor) {
        return (sensor.senstorStatus.equalsIgnoreCase("red") && sensor.isAliveSensor == 0) ? R.drawable.icons_red : R.drawable.icons_green;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView icon;
        private final ImageView iconMark;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sensorName);
            icon = itemView.findViewById(R.id.imageViewIcon);
            iconMark = itemView.findViewById(R.id.imageViewIconMark); //only show rf sensor
        }
    }
}
