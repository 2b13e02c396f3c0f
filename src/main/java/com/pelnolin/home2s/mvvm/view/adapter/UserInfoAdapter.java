/*
 * Shows a fixed settings menu of section headers and entries in a RecyclerView. setData fills two
 * parallel lists, infos for each row's text and types for its kind. getItemViewType reads types
 * through isHeader to choose between the header and entry layouts. getInstance hands out one
 * shared instance until unInit clears it, and rows stay empty until setData runs. Taps on a row go
 * to the optional listener with the row's adapter position.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;

import java.util.ArrayList;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.ViewHolder> {

    /**
     * Shared by all callers; unInit resets it, so the next getInstance builds a new adapter with
     * empty lists.
     */
    public static UserInfoAdapter instance;
    private String[] headers = {"關於", "幫助"};
    private String[] items = {"新訊通知", "服務條款", "常見問題", "客服電話", "意見回饋"};
    /**
     * infos and types must stay the same length and in step, since row i takes its text from infos
     * and its layout from types at the same index.
     */
    private ArrayList<String> infos = new ArrayList<>();
    private ArrayList<Integer> types = new ArrayList<>();
    private OnItemClickListener clickListener;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static UserInfoAdapter getInstance() {
        if (instance == null) {
            instance = new UserInfoAdapter();
        }
        return instance;
    }

    public void unInit() {
        instance = null;
    }

    @NonNull
    @Override
    public UserInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_setting, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull UserInfoAdapter.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        // HeaderViewHolder extends ViewHolder, so the instanceof test is what separates the two
        // kinds; headers write into txtTitle and entries into txtItem.
        if (holder instanceof HeaderViewHolder) {//header
            ((HeaderViewHolder) holder).txtTitle.setText(infos.get(position));
        } else {//item
            holder.txtItem.setText(infos.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        if (infos != null) {
            return infos.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtHeader;
        CardView cardView;
        View line;
        TextView txtItem;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtItem = itemView.findViewById(R.id.txtItem);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                clickListener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    /**
     * Inherits the card click handling from ViewHolder and adds a title view for the header
     * layout.
     */
    class HeaderViewHolder extends ViewHolder {

        public TextView txtTitle;

        public HeaderViewHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Each call appends seven more rows without clearing the lists, so a second call repeats the
     * whole menu. The row order is header 0, items 0 and 1, header 1, then items 2 to 4.
     */
    public void setData() {

        for (int i = 0; i < headers.length + items.length; i++) {
            switch (i) {
                case 0: {
                    infos.add(headers[0]);
                    types.add(TYPE_HEADER);
                    break;
                }

                case 1:
                case 2: {
                    // For i of 1 and 2, the offset of one skips the first header, giving items 0
                    // and 1.
                    infos.add(items[i - 1]);
                    types.add(TYPE_ITEM);
                    break;
                }

                case 3: {
                    infos.add(headers[1]);
                    types.add(TYPE_HEADER);
                    break;
                }

                case 4:
                case 5:
                case 6: {
                    // For i from 4 to 6, the offset of two skips both headers, giving items 2 to
                    // 4.
                    infos.add(items[i - 2]);
                    types.add(TYPE_ITEM);
                    break;
                }
            }
        }
    }

    /**
     * Throws an index error for any position beyond the rows that setData added.
     */
    public Boolean isHeader(Integer itemPosition) {
        return types.get(itemPosition).equals(TYPE_HEADER);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
