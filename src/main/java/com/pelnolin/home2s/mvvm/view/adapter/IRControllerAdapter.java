/*
 * Shows a list of order names as tappable rows and reports the tapped position to a listener. One
 * shared adapter is kept in the static instance and created on first use by getInstance. Nothing
 * here clears that instance, so its list and listener carry over between callers. setData replaces
 * the list and redraws every row.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;

import java.util.ArrayList;

public class IRControllerAdapter extends RecyclerView.Adapter<IRControllerAdapter.ViewHolder> {
    public static IRControllerAdapter instance;
    private OnItemClickListener clickListener;
    /**
     * Starts empty, so getItemCount is zero until setData runs.
     */
    private ArrayList<String> orders = new ArrayList<>();

    public IRControllerAdapter() {
    }

    public static IRControllerAdapter getInstance() {
        if (instance == null) instance = new IRControllerAdapter();
        return instance;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ir_controller, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are not reused, so each row keeps its own view.
        holder.setIsRecyclable(false);
        holder.txtOrderName.setText(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout cLayout;
        TextView txtOrderName;

        ViewHolder(View itemView) {
            super(itemView);
            cLayout = itemView.findViewById(R.id.cLayout);
            // Taps anywhere on the row's root layout reach onClick.
            cLayout.setOnClickListener(this);
            txtOrderName = itemView.findViewById(R.id.txtOrderName);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public void setData(ArrayList<String> orders) {
        // Held by reference; passing null here makes getItemCount throw at the next layout.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        // Replaces any earlier listener; null stops reporting, because onClick checks for it.
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
