/*
 * Lists alert zones, each as a SensorCard with a title, a spinner of the zone's sensor names and
 * an on/off switch. setData supplies three position-aligned lists (names, switch states,
 * sensor-name lists) and refreshes the list. The holder sends clicks to one of two listeners
 * depending on which view id inside the card was hit. It also forces the switch back off for a
 * zone that has no sensors. A static instance lets screens share one adapter.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.SensorCard;

import java.util.ArrayList;

//警戒區連動的RecyclerView
public class AlertLinkAdapter extends RecyclerView.Adapter<AlertLinkAdapter.ViewHolder> {
    //项目点击监听器
    private AlertLinkAdapter.OnItemChangeListener changeListener;
    private AlertLinkAdapter.OnItemClickListener clickListener;
    //各警戒區資料
    private ArrayList<String> zoneName;
    private ArrayList<Boolean> checks;
    private ArrayList<ArrayList<String>> sensorNames;

    private Context context;

    /**
     * Shared instance that getInstance creates lazily; nothing here clears it, so the same adapter
     * and its data outlive the screen that first used it.
     */
    public static AlertLinkAdapter instance;

    public static AlertLinkAdapter getInstance() {
        if (instance == null) {
            instance = new AlertLinkAdapter();
        }
        return instance;
    }

    @Override
    public AlertLinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_sensor, parent, false);
        return new AlertLinkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlertLinkAdapter.ViewHolder holder,
                                 int position) {
        holder.setIsRecyclable(false);
        // Remembers the context of the most recently bound row.
        context = holder.itemView.getContext();
        //設定圖與文字
        holder.sensorCard.setTitleText(zoneName.get(position));
        // Hands the spinner a copy, so changes the card makes to its list do not alter
        // sensorNames, which onCheckedChanged reads later.
        holder.sensorCard.setSpinnerData(new ArrayList<>(sensorNames.get(position)));
        // The summary text depends on the count, e.g. a zone with 3 sensors shows 警戒區內有3個設備 and a
        // zone with none shows 尚無設定的設備.
        if(sensorNames.get(position).size() == 0) {
            holder.sensorCard.setSpinnerText("尚無設定的設備");
        } else {
            holder.sensorCard.setSpinnerText("警戒區內有"+sensorNames.get(position).size()+"個設備");
        }
        holder.sensorCard.setSwitch(checks.get(position));
    }

    //獲取資料
    public void setData(ArrayList<String> zoneName, ArrayList<Boolean> checks,
                        ArrayList<ArrayList<String>> sensorNames){
        // All three lists are read by position, one entry per zone.
        this.zoneName = zoneName;
        this.checks = checks;
        this.sensorNames = sensorNames;
        // Redraws every row, since any of the three lists may have changed.
        notifyDataSetChanged();
    }

    //設置點擊監聽
    public void setClickListener(AlertLinkAdapter.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    public void setChangeListener(AlertLinkAdapter.OnItemChangeListener itemClickListener) {
        this.changeListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnItemChangeListener {
        void onItemChange(View view, int position);
    }

    @Override
    public int getItemCount() {
        // One row per zone, so setData must run before the list is laid out.
        return zoneName.size();
    }

    //view
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        , CompoundButton.OnCheckedChangeListener{
        SensorCard sensorCard;

        ViewHolder(View itemView) {
            super(itemView);
            //取得SensorCard Object
            sensorCard = itemView.findViewById(R.id.sensorCard);
            //加入監聽
            sensorCard.setClickListener(this);
            sensorCard.setChangeListener(this);
            sensorCard.setCheckedChangedListener(this);
        }

        @Override
        public void onClick(View v) {
            // The card reports clicks from its inner views, and the clicked view's id decides
            // which listener is called; other ids are ignored.
            switch (v.getId()){
                case R.id.clBottom:
                    if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
                    break;
                case R.id.swBottom:
                    if (changeListener != null) changeListener.onItemChange(itemView, getAdapterPosition());
                    break;
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //警戒區內無設備時不可開啟
            if (sensorNames.get(getAdapterPosition()).size() == 0) {
                // A zone with no sensors cannot stay switched on: any change on such a row puts
                // the switch back to off.
                sensorCard.setSwitch(false);
            }
        }
    }
}
