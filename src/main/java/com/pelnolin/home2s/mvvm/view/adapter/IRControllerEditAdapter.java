/*
 * Lists up to five order slots, each with a name and a status label, and tells a listener which
 * row and which of its two tap areas was pressed. How a row looks depends on its text. A slot
 * holding the fixed sentinel string is drawn grey with one status label, and any other text is
 * drawn dark with the other label. A shared instance is created on first use by getInstance, and
 * setData replaces the list and redraws.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;

import java.util.ArrayList;

public class IRControllerEditAdapter extends RecyclerView.Adapter<IRControllerEditAdapter.ViewHolder> {
    public static IRControllerEditAdapter instance;
    private OnItemClickListener clickListener;
    private ArrayList<String> orders = new ArrayList<>();

    public IRControllerEditAdapter() {
    }

    public static IRControllerEditAdapter getInstance() {
        if (instance == null) instance = new IRControllerEditAdapter();
        return instance;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ir_controller_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.txtName.setText(orders.get(position));
        // The comparison is exact, so the sentinel must match character for character; for
        // example, a name with a trailing space counts as a set order.
        if (!orders.get(position).equals("尚未設定")) {
            holder.txtName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_87));
            holder.txtStatus.setText("重新學習");
        } else {
            holder.txtName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_grey));
            holder.txtStatus.setText("學習");
        }
    }

    @Override
    public int getItemCount() {
        // At most five rows, and never more than orders holds, so binding stays within the list.
        // The initial empty list shows no rows until setData.
        return Math.min(5, orders.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        ConstraintLayout nameClayout, orderClayout;
        TextView txtName, txtStatus;

        ViewHolder(View itemView) {
            super(itemView);
            nameClayout = itemView.findViewById(R.id.nameClayout);
            orderClayout = itemView.findViewById(R.id.orderClayout);
            // Both areas share one handler, and onClick passes the tapped view's id so the
            // listener can tell them apart.
            nameClayout.setOnClickListener(this);
            orderClayout.setOnClickListener(this);
            txtName = itemView.findViewById(R.id.txtName);
            txtStatus = itemView.findViewById(R.id.txtStatus);
        }

        @Override
        public void onClick(View v) {
            // viewId is R.id.nameClayout or R.id.orderClayout, the only views given this handler.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition(), v.getId());
        }
    }

    public void setData(ArrayList<String> orders) {
        // Held by reference; entries past the fifth stay in the list but are never shown.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        /**
         * viewId tells which tap area of the row was pressed.
         */
        void onItemClick(View view, int position, int viewId);
    }
}
