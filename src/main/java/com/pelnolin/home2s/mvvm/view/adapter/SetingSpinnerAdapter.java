/*
 * Binds a list of strings into rows inflated from adapter_seting_spinner. setData swaps in a new
 * list and refreshes every row.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;

import java.util.ArrayList;

/**
 * Lists the strings shown in the collapsible list of SensorCard and TimeCard, one row each.
 */
public class SetingSpinnerAdapter extends RecyclerView.Adapter<SetingSpinnerAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private ArrayList<String> items = new ArrayList<>();

    public SetingSpinnerAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_seting_spinner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Marks each bound holder as not recyclable, so RecyclerView discards it instead of
        // reusing it for another row.
        holder.setIsRecyclable(false);
        //設定顯示文字
        holder.txtSpinnerItem.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSpinnerItem;

        ViewHolder(View itemView) {
            super(itemView);
            txtSpinnerItem = itemView.findViewById(R.id.txtSpinnerItem);
        }
    }

    public void setData(ArrayList<String> items) {
        // Keeps the caller's list reference, not a copy.
        this.items = items;
        // Later changes to the caller's list appear only after another notify call on this
        // adapter.
        notifyDataSetChanged();
    }
}
