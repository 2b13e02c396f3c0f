/*
 * Lists SensorLink entries for editing as cards, each with a name, a type icon, a selection check
 * box and, for on/off control, a button showing the link's state. type, set together with the data
 * through setData, decides whether that button may appear at all. Each row's multi-selected flag
 * then decides whether it does. Only the check box is wired to clicks, and it reports the row
 * position to one OnItemClickListener.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.DeviceCard;
import com.pelnolin.home2s.mvvm.view.custom.FilletButton;
import com.pelnolin.home2s.tutk.item.SensorLink;

import java.util.ArrayList;

public class SensorListEditAdapter extends RecyclerView.Adapter<SensorListEditAdapter.ViewHolder> {

    /**
     * Read at bind time: 1 allows the on/off button and 2 or 3 hide it. Because the field is
     * public, a change made directly here takes effect only on the next bind.
     */
    public int type;
    private OnItemClickListener clickListener;

    private ArrayList<SensorLink> linkSensor = new ArrayList<>();

    public static SensorListEditAdapter instance;

    /**
     * Creates the shared adapter on the first call and returns that same object after it.
     */
    public static SensorListEditAdapter getInstance() {
        if (instance == null) {
            instance = new SensorListEditAdapter();
        }
        return instance;
    }

    @Override
    public SensorListEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sensor_list_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SensorListEditAdapter.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);

        // A link with an empty name is shown by its sensor ID instead.
        if (!linkSensor.get(position).getSensorName().equals(""))
            holder.dcvSensor.setText(linkSensor.get(position).getSensorName());
        else holder.dcvSensor.setText(linkSensor.get(position).getSensorID());
        // The check box is set from the stored selection flag on every bind, not kept from its
        // earlier on-screen state.
        holder.cbSelect.setChecked(linkSensor.get(position).isMultiSelected());

        // Picks the card icon by type number; 8 and 97 share one icon, and a number not listed
        // keeps the card's current image.
        switch (linkSensor.get(position).getTypeNumber()) {
            case 96:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_1c));
                break;
            case 13:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_13c));
                break;
            case 6:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_6c));
                break;
            case 10:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_10c));
                break;
            case 8:
            case 97:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_8c));
                break;
            case 11:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_11_big));
                break;
            case 12:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_12_big));
                break;
            case 19:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_19_big));
                break;
            case 32:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icons_32c));
                break;
            case 50:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_50_big));
                break;
            case 103:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_103_big));
                break;
            case 46:
                holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_46_big));
                break;
        }

        // For type 1 the button reads " 開 " (on) when the link is on and " 關 " (off) when it is
        // off. A type other than 1, 2 or 3 leaves the button's visibility untouched here.
        if (type == 1) {
            holder.fbtnOpen.setVisibility(View.VISIBLE);
            if (linkSensor.get(position).isOn()) holder.fbtnOpen.setText(" 開 ");
            else holder.fbtnOpen.setText(" 關 ");
        } else if (type == 3 || type == 2) {
            holder.fbtnOpen.setVisibility(View.GONE);
        }

        // Applied last, so it overrides the type check: a row that is not multi-selected never
        // shows the button. For example, type 1 with isOn true but not selected stays hidden.
        if (!linkSensor.get(position).isMultiSelected()) holder.fbtnOpen.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return linkSensor.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds every row.
     */
    public void setData(ArrayList<SensorLink> data, int controlType) {
        linkSensor = data;
        type = controlType;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DeviceCard dcvSensor;
        CheckBox cbSelect;
        FilletButton fbtnOpen;

        public ViewHolder(View itemView) {
            super(itemView);
            dcvSensor = itemView.findViewById(R.id.dcvSensor);
            cbSelect = itemView.findViewById(R.id.cbSelect);
            // Only the check box gets this handler, so taps on the card or on the button are not
            // reported.
            cbSelect.setOnClickListener(this);
            fbtnOpen = itemView.findViewById(R.id.fbtnOpen);
        }

        @Override
        public void onClick(View v) {
            // Passes the row's root view and adapter position; the position is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (clickListener != null)
                clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
