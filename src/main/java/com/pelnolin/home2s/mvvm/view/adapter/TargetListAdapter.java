/*
 * Lists targets in a RecyclerView and filters them by name from a search query. The filter keeps a
 * snapshot of the full list in searchList and replaces targetList with each result, so the bound
 * rows and getItem always refer to the filtered list. After each filter it redraws and reports
 * through listStatus whether anything matched. setData swaps in a new full list and resets the
 * snapshot, and item taps go to an optional listener along with the adapter position.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;

import java.util.ArrayList;

public class TargetListAdapter extends RecyclerView.Adapter<TargetListAdapter.ViewHolder> implements Filterable {

    private ArrayList<TargetList.Target> searchList;
    private ArrayList<TargetList.Target> targetList;
    private OnItemClickListener clickListener;
    /**
     * Written by the filter: 2 when a search yields no targets, 0 otherwise.
     */
    public MutableLiveData<Integer> listStatus;
    private ValueFilter valueFilter;

    public TargetListAdapter(ArrayList<TargetList.Target> targetList, MutableLiveData<Integer> listStatus) {
        this.targetList = targetList;
        this.listStatus = listStatus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_target, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are kept out of the recycle pool, so each bound row keeps its own views instead
        // of being reused for another position.
        holder.setIsRecyclable(false);
        holder.txtTargetName.setText(targetList.get(position).getTargetName());
        // The date line joins the last security time and the description with a single space.
        holder.txtDate.setText(targetList.get(position).getLastSecurityTime() + " " + targetList.get(position).getDescription());
        holder.txtMno.setText(targetList.get(position).getMno());

        // Status 1 shows the locked icon and 2 the unlocked one; any other value leaves whatever
        // drawable the view already had.
        switch (targetList.get(position).getSecurityStatus()) {
            case 1: { //保全
                holder.ivLock.setImageDrawable(ContextCompat.getDrawable(holder.ivLock.getContext(), R.drawable.ic_lock));
                break;
            }

            case 2: { //撤防
                holder.ivLock.setImageDrawable(ContextCompat.getDrawable(holder.ivLock.getContext(), R.drawable.ic_unlock));
                break;
            }
        }
    }

    /**
     * Does not notify. Clears searchList, so the next filter captures the list given here.
     */
    public void setData(ArrayList<TargetList.Target> targetList) {
        this.targetList = targetList;
        this.searchList = null;
    }

    @Override
    public int getItemCount() {
        if (targetList == null) {
            return 0;
        }
        return targetList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView cardView;
        View line;
        ImageView ivLock;
        TextView txtTargetName, txtDate, txtMno;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            ivLock = itemView.findViewById(R.id.ivLock);
            txtTargetName = itemView.findViewById(R.id.txtTargetName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtMno = itemView.findViewById(R.id.txtMno);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the position at click time, which indexes the current
            // targetList, so getItem with that position returns the tapped target.
            if (clickListener != null) {
                clickListener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    /**
     * Reads from the list currently shown, so after filtering the index refers to the filtered
     * rows, not the full list.
     */
    public TargetList.Target getItem(int position) {
        return targetList.get(position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Filter runs this step off the main thread; here searchList may be set, but the shown
            // list is swapped only later in publishResults on the main thread.
            FilterResults results = new FilterResults();

            // The first run after setData captures the full list. Later runs filter that same list,
            // so widening a query after narrowing it still sees every target.
            if (searchList == null) {
                searchList = targetList;
            }

            // Matching is a case-insensitive substring test on the target name; for example the
            // query "ab" matches "Lab" because "LAB" contains "AB".
            if (constraint != null && constraint.length() > 0) {

                ArrayList<TargetList.Target> filterList = new ArrayList<>();

                for (int i = 0; i < searchList.size(); i++) {

                    if ((searchList.get(i).getTargetName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(searchList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty query restores the full snapshot.
                results.count = searchList.size();
                results.values = searchList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The result list becomes the shown list, so getItemCount and getItem follow it until
            // the next filter or setData.
            targetList = (ArrayList<TargetList.Target>) results.values;
            if (results.count == 0) {
                listStatus.setValue(2);
            } else {
                listStatus.setValue(0);
            }
            notifyDataSetChanged();
        }
    }
}
