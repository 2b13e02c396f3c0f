/*
 * Shows notification log entries, each with a title, content and push time, and reports card taps
 * with the row position to a registered listener. The list starts empty and is replaced by
 * setData, which does not redraw, so the caller has to notify the RecyclerView afterwards.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.NotifcationLog;

import java.util.ArrayList;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    /**
     * Starts empty, so the adapter can be attached before any data arrives and shows no rows.
     */
    private ArrayList<NotifcationLog> arrayNotify = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are not reused; each row is inflated and bound for its own position.
        holder.setIsRecyclable(false);
        // Each row reads its entry's three fields by position; for example, row 0 shows the first
        // log's title, content and push time.
        holder.txtTitle.setText(arrayNotify.get(position).getTitle());
        holder.txtContent.setText(arrayNotify.get(position).getContent());
        holder.txtPushTime.setText(arrayNotify.get(position).getPushTime());
    }

    @Override
    public int getItemCount() {
        return arrayNotify.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtTitle, txtContent, txtPushTime;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtContent = itemView.findViewById(R.id.txtContent);
            txtPushTime = itemView.findViewById(R.id.txtPushTime);
        }

        @Override
        public void onClick(View v) {
            // Sends the whole row view, not the tapped card, along with the row's current
            // position.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public void setData(ArrayList<NotifcationLog> arrayNotify) {
        // Kept by reference; a null list makes getItemCount throw at the next layout.
        this.arrayNotify = arrayNotify;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
