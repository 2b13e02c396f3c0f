/*
 * Lists cameras as device cards with a camera icon and, in selection mode, a radio button that
 * marks one chosen row. The close flag switches between two modes. When it is false, every row
 * shows grey text and a hidden, unchecked radio. When it is true, the radios appear and only the
 * row equal to lastPosition is checked. setClosetStatus and setLastPositio each redraw all rows,
 * while setData does not. Taps on the card and taps on the radio both reach the same listener with
 * the row position.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.DeviceCard;
import com.pelnolin.home2s.tutk.item.CameraInfo;

import java.util.ArrayList;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    private ArrayList<CameraInfo> cameras = new ArrayList<>();
    /**
     * -1 means no row is selected; no adapter position equals it, so no radio is checked.
     */
    private int lastPosition = -1;
    private boolean close = false;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_devices, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.dcvSensor.setText(cameras.get(position).CamName);
        holder.dcvSensor.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_camera));
        // Binding in normal mode also clears the selection, so leaving selection mode and entering
        // it again starts with nothing checked.
        if (!close) {
            lastPosition = -1;
            holder.rbSelect.setChecked(false);
            holder.rbSelect.setVisibility(View.GONE);
            holder.dcvSensor.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_grey));
        } else {
            holder.rbSelect.setVisibility(View.VISIBLE);
            holder.dcvSensor.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_87));
            // Single choice: for example, lastPosition 2 checks row 2 and unchecks every other row
            // on the redraw.
            if (position == lastPosition) {
                holder.rbSelect.setChecked(true);
            } else {
                holder.rbSelect.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cameras.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        DeviceCard dcvSensor;
        RadioButton rbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            dcvSensor = itemView.findViewById(R.id.dcvSensor);
            rbSelect = itemView.findViewById(R.id.rbSelect);
            // The radio shares the card's handler, so tapping either one reports the row; on the
            // next bind the radio's checked state is set again from lastPosition.
            rbSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public void setData(ArrayList<CameraInfo> cameras) {
        // Does not notify the RecyclerView, so the new list appears only after a later redraw such
        // as setLastPositio or setClosetStatus.
        this.cameras = cameras;
    }

    public void setLastPositio(int lastPosition) {
        this.lastPosition = lastPosition;
        notifyDataSetChanged();
    }

    public void setClosetStatus(boolean isClose) {
        close = isClose;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
