/*
 * Shows one card per CameraInfo, labelled with its CamName, and passes taps on a card to a
 * registered listener along with the row's adapter position. One shared adapter is kept in the
 * static instance. getInstance creates it on first use, and unInit drops it, so the next
 * getInstance builds a fresh one with no data and no listener. setData replaces the backing list
 * and redraws every row. It has to run before the list is laid out, because cameraInfos starts
 * null and getItemCount reads its size.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.tutk.item.CameraInfo;

import java.util.ArrayList;

public class CameraAdapter extends RecyclerView.Adapter<CameraAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    private ArrayList<CameraInfo> cameraInfos;
    /**
     * Every caller of getInstance gets this same object, including the list and listener set by
     * another caller.
     */
    public static CameraAdapter instance;

    public CameraAdapter() {
    }

    public static CameraAdapter getInstance() {
        if (instance == null) instance = new CameraAdapter();
        return instance;
    }

    public void unInit() {
        instance = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_camera, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are never reused, so each visible row keeps its own freshly inflated view.
        holder.setIsRecyclable(false);
        holder.txtCameraName.setText(cameraInfos.get(position).CamName);
    }

    @Override
    public int getItemCount() {
        return cameraInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView cardView;
        private TextView txtCameraName;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            txtCameraName = itemView.findViewById(R.id.txtCameraName);
        }

        @Override
        public void onClick(View v) {
            // The listener gets the row's current adapter position, which RecyclerView reports as
            // -1 if the row is no longer in the adapter.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(ArrayList<CameraInfo> cameraInfos) {
        // The list is held by reference, not copied, so later changes by the caller show only
        // after the next notify.
        this.cameraInfos = cameraInfos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
