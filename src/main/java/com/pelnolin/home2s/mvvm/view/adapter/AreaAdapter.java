/*
 * Shows three fixed cards for the second to fourth zones of a target, all read from one shared
 * MutableLiveData<TargetMutableData> set through setData. Row position p maps to zone index p+1 in
 * every array and list it reads, so index 0 is never shown here. Each bind picks the title, hides
 * the card when no sensor is in zones 1–3 or this zone counts no devices, then shows either the
 * link, arm and alert state or a restricted state, depending on the user's per-zone arm
 * permission. setData must run before the list is laid out, and the LiveData must hold a value.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.tutk.item.SensorDevice;

//分區的RecyclerView
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder>{

    //点击监听器
    private AreaAdapter.OnItemClickListener clickListener;

    //各區域顯示
    private String[] arealist = {"第二分區","第三分區","第四分區"};
    /**
     * Whether any sensor sits in zones 1–3. It is computed only when position 0 binds and reused
     * for positions 1 and 2, so it relies on row 0 being bound first.
     */
    private boolean exist = false;
    //目標資料
    public MutableLiveData<TargetMutableData> targetData;

    public static AreaAdapter instance;

    public static AreaAdapter getInstance() {
        if (instance == null) {
            instance = new AreaAdapter();
        }
        return instance;
    }

    /**
     * Clears the shared instance so the next getInstance builds a new adapter; an existing
     * reference keeps working.
     */
    public void unInit() {
        this.instance = null;
    }

    @Override
    public AreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_card_area, parent, false);
        return new AreaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaAdapter.ViewHolder holder, int position) {
        // Recycling is off and visibility is reset to VISIBLE first, so each hiding rule below
        // only needs to set GONE.
        holder.setIsRecyclable(false);
        //預設顯示卡片
        holder.cardView.setVisibility(View.VISIBLE);

        //預設顯示分區
        holder.txtAreaName.setText(arealist[position]);
        //有分區設定的名字時顯示該名字
        if(targetData.getValue().getZoneSettings().size() > 0){
            // The zone-settings name is used only when the list is non-empty and the name is not
            // an empty string. It still needs at least position+2 entries.
            if(!targetData.getValue().getZoneSettings().get(position+1).name.equals("")){
                holder.txtAreaName.setText(targetData.getValue().getZoneSettings().get(position+1).name);
            }
        }
        holder.txtDescription.setVisibility(View.GONE);

        //檢查是否有設備位於分區內
        if(position == 0){
            exist = false;
            for(SensorDevice d:targetData.getValue().getSensorList()){
                if(d.placeNo == 1 || d.placeNo == 2 || d.placeNo == 3){
                    exist = true;
                    break;
                }
            }
        }
        //若各分區皆無設備則不顯示
        if(exist == false){
            holder.cardView.setVisibility(View.GONE);
        }

        //檢查分區名字，名字可能為空
        String[] names = targetData.getValue().getZoneNames();
        // Checked after the settings name, so a non-empty zoneNames entry wins. Example: settings
        // name "A" with zoneNames[1] "" shows A, while zoneNames[1] "B" shows B.
        if(!names[position+1].equals("")){
            holder.txtAreaName.setText(targetData.getValue().getZoneNames()[position+1]);
        }

        //設定顯示分區內容
        switch (position){
            case 0://第二分區
                //判斷有無設備
                if(targetData.getValue().getAreaQuantity().get(position+1) == 0){
                    holder.cardView.setVisibility(View.GONE);
                }else {
                    //判斷權限
                    if(targetData.getValue().getTargetInfo().getUserAuthority().isArea1_Arm()){
                        // Each row checks the arm permission of its own zone; without it the card
                        // stays visible but shows only the restricted state.
                        showAreaData(holder,position);
                    }else {
                        hideArea(holder);
                    }
                }
                break;
            case 1://第三分區
                //判斷有無設備
                if(targetData.getValue().getAreaQuantity().get(position+1) == 0){
                    holder.cardView.setVisibility(View.GONE);
                }else {
                    //判斷權限
                    if(targetData.getValue().getTargetInfo().getUserAuthority().isArea2_Arm()){
                        showAreaData(holder,position);
                    }else {
                        hideArea(holder);
                    }
                }
                break;
            case 2://第四分區
                //判斷有無設備
                if(targetData.getValue().getAreaQuantity().get(position+1) == 0){
                    holder.cardView.setVisibility(View.GONE);
                }else {
                    //判斷權限
                    if(targetData.getValue().getTargetInfo().getUserAuthority().isArea3_Arm()){
                        showAreaData(holder,position);
                    }else {
                        hideArea(holder);
                    }
                }
                break;
        }
    }

    //無分區權限時隱藏狀態
    private void hideArea(ViewHolder holder) {
        //不顯示主系統連接狀態
        holder.txtLink.setVisibility(View.INVISIBLE);
        //不顯示武裝狀態
        holder.ivLock.setVisibility(View.INVISIBLE);
        //顯示狀態文字
        holder.txtStstus.setText(R.string.target_status_0);
    }

    //顯示分區
    private void showAreaData(ViewHolder holder, int position) {
        //顯示是否連結主系統
        switch (position){
            case 0://第二分區
                // Each zone has its own link-to-main-system flag in the user authority, which is
                // shown as one of two fixed texts.
                holder.txtLink.setText(isLinkMaster(targetData.getValue().getTargetInfo().getUserAuthority().isArea1_link_Master()));
                break;
            case 1://第三分區
                holder.txtLink.setText(isLinkMaster(targetData.getValue().getTargetInfo().getUserAuthority().isArea2_link_Master()));
                break;
            case 2://第四分區
                holder.txtLink.setText(isLinkMaster(targetData.getValue().getTargetInfo().getUserAuthority().isArea3_link_Master()));
                break;
        }
        //顯示武裝狀態
        switch (targetData.getValue().getCurrentArmModes()[position + 1]){
            case 0://disarm
                holder.ivLock.setImageDrawable(ContextCompat.getDrawable(holder.ivLock.getContext(), R.drawable.ic_unlock));
                holder.txtStstus.setText(R.string.target_status_2);
                //判斷警報狀態
                if(checkAlertStatus(position+1)){
                    holder.ivLock.setImageDrawable(ContextCompat.getDrawable(holder.ivLock.getContext(), R.drawable.ic_unlock_alert));
                    holder.txtStstus.setText(holder.itemView.getContext().getString(R.string.operation_status_alert));
                }
                break;
            case 1://arm
                holder.ivLock.setImageDrawable(ContextCompat.getDrawable(holder.ivLock.getContext(), R.drawable.ic_lock));
                holder.txtStstus.setText(R.string.target_status_1);
                //判斷警報狀態
                if(checkAlertStatus(position+1)){
                    holder.ivLock.setImageDrawable(ContextCompat.getDrawable(holder.ivLock.getContext(), R.drawable.ic_lock_alert));
                    holder.txtStstus.setText(holder.itemView.getContext().getString(R.string.operation_status_alert));
                }
                break;
        }
    }

    /**
     * pos is the zone index (1–3). An empty settings list means no alarm; otherwise any
     * alarm_index other than 255 counts as an alarm, e.g. 4 gives true.
     */
    private boolean checkAlertStatus(int pos) {
        if(targetData.getValue().getZoneSettings().size() != 0){
            //alarm_index為255表示無警報
            if(targetData.getValue().getZoneSettings().get(pos).alarm_index == 255){
                return false;
            }else {
                return true;
            }
        }else {
            return false;
        }
    }

    //点击监听
    public void setClickListener(AreaAdapter.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //获取资料
    public void setData(MutableLiveData<TargetMutableData> data){
        // Keeps the LiveData itself rather than its current value, so each bind reads the latest
        // value, but setting it does not redraw rows.
        targetData = data;
    }

    //是否連結主系統
    private String isLinkMaster(boolean isLink){
        if(isLink){
            return "主系統已連結";
        }else {
            return "主系統未連結";
        }
    }
    @Override
    public int getItemCount() {
        // Always three rows, matching the three entries of arealist and the three cases in
        // onBindViewHolder.
        return 3;
    }

    //view
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView cardView;
        ImageView ivLock;
        TextView txtAreaName,txtLink,txtStstus,txtDescription;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            ivLock = itemView.findViewById(R.id.ivLock);
            txtAreaName = itemView.findViewById(R.id.txtAreaName);
            txtLink = itemView.findViewById(R.id.txtLink);
            txtStstus = itemView.findViewById(R.id.txtStstus);
            txtDescription = itemView.findViewById(R.id.txtDescription);
        }

        @Override
        public void onClick(View v) {
            // Passes the row view and its adapter position to the listener, if one is set.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }
}
