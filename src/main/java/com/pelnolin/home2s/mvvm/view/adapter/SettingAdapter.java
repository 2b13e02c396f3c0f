/*
 * Shows settings as one list that mixes section headers and tappable items, both built from
 * SettingInfo. For each position, getItemViewType asks isHeader. onCreateViewHolder inflates the
 * header or item layout from that type, and onBindViewHolder fills in the title, or the item text
 * and icon. A tapped card reports its row position to one OnItemClickListener, and one shared
 * instance is reached through getInstance until unInit clears it.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.SettingInfo;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    /**
     * Returned by getItemViewType and tested in onCreateViewHolder: a row whose SettingInfo type
     * equals 0 is a header, and any other value is an item.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private OnItemClickListener clickListener;

    private ArrayList<SettingInfo> infos = new ArrayList<>();

    public static SettingAdapter instance;
    public static SettingAdapter getInstance() {
        if (instance == null) {
            instance = new SettingAdapter();
        }
        return instance;
    }

    public void unInit() {
        instance = null;
    }

    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_setting, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SettingAdapter.ViewHolder holder, final int position) {
        // Marks this holder as not reusable, so RecyclerView does not put it back in its pool for
        // another row.
        holder.setIsRecyclable(false);

        // A header holder binds only its title; the row's item text and drawable are not read.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder vh = (HeaderViewHolder) holder;
            vh.txtTitle.setText(infos.get(position).getHeader());
        } else {
            holder.txtItem.setText(infos.get(position).getItem());
            // getItemDrawable is passed to ContextCompat.getDrawable, so it must be a drawable
            // resource id.
            holder.ivItem.setImageDrawable(ContextCompat.getDrawable(holder.ivItem.getContext(), infos.get(position).getItemDrawable()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setData was given null.
        return infos != null ? infos.size() : 0;
    }

    public void setData(ArrayList<SettingInfo> data) {
        infos = data;
        notifyDataSetChanged();
    }

    /**
     * Throws if itemPosition is outside infos; the type must equal the Integer 0 for the row to
     * count as a header.
     */
    public Boolean isHeader(Integer itemPosition) {
        return infos.get(itemPosition).getType().equals(0);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Extends ViewHolder, so the super constructor also looks up cardView, line, item text and
     * icon in the header layout, and attaches the click handler to cardView.
     */
    class HeaderViewHolder extends ViewHolder {
        public TextView txtTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtItem;
        ImageView ivItem;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtItem = itemView.findViewById(R.id.txtItem);
            ivItem = itemView.findViewById(R.id.ivItem);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's root view and adapter position, not the tapped card.
            if (clickListener != null)
                clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
