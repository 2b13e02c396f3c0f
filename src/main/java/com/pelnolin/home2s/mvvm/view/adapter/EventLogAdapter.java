/*
 * Turns a list of Signal groups, each a date with its entries, into one flat list of header rows
 * and entry rows, and shows it with a pinned date header through the StickyListener hooks. setData
 * builds the flat list, and getItemViewType and isHeader read each row's stored type.
 * onCreateViewHolder and onBindViewHolder then pick the header or entry layout to match that type.
 * For the pinned header, getHeaderPositionForItem finds the header above a row, and
 * getHeaderLayout and bindHeaderData draw it with that header's date. One shared adapter lives in
 * the static instance, created by getInstance and dropped by unInit.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.Signal;
import com.pelnolin.home2s.mvvm.view.custom.StickyListener;

import java.util.ArrayList;

public class EventLogAdapter extends RecyclerView.Adapter<EventLogAdapter.ViewHolder> implements StickyListener {
    /**
     * These row types are also stored in each Signal.Log, which is how isHeader tells rows apart.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private OnItemClickListener clickListener;
    /**
     * Starts empty, and setData clears and refills it in place rather than replacing it.
     */
    private ArrayList<Signal.Log> logs = new ArrayList<>();
    public static EventLogAdapter instance;

    public EventLogAdapter() {
    }

    public static EventLogAdapter getInstance() {
        if (instance == null) instance = new EventLogAdapter();
        return instance;
    }

    public void unInit() {
        instance = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_event_log, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_event_log, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // HeaderViewHolder is created only for TYPE_HEADER rows, so this branch matches
        // getItemViewType.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // Header rows carry only the date; their entry data is null.
            viewHolder.txtDate.setText(logs.get(position).getSettingDate());
        } else {
            // Entry rows carry only the setting data; their date is null.
            holder.txtTrigger.setText(logs.get(position).getSettingData().getTrigger());
            holder.txtSignalContent.setText(logs.get(position).getSettingData().getSignalContent());
            holder.txtSettingTime.setText(logs.get(position).getSettingData().getSettingTime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return TYPE_HEADER;
        else return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (logs != null) return logs.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtTrigger, txtSignalContent, txtSettingTime;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            line = itemView.findViewById(R.id.line);
            txtTrigger = itemView.findViewById(R.id.txtTrigger);
            txtSignalContent = itemView.findViewById(R.id.txtSignalContent);
            txtSettingTime = itemView.findViewById(R.id.txtSettingTime);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    class HeaderViewHolder extends ViewHolder {
        public TextView txtDate;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }

    public void setData(ArrayList<Signal> signals) {
        // For example, two groups with two entries and one entry give header, entry, entry,
        // header, entry: five rows, with headers at 0 and 3. This does not notify the view, so the
        // caller must refresh it.
        logs.clear();
        if (signals != null) {
            // Flatten: one header row per date, followed by its entries
            for (int i = 0; i < signals.size(); i++) {
                Signal.Log log = new Signal.Log(signals.get(i).getSettingDate(), null, TYPE_HEADER);
                logs.add(log);
                for (int j = 0; j < signals.get(i).getSettingData().size(); j++) {
                    Signal.Log dataLog = new Signal.Log(null, signals.get(i).getSettingData().get(j), TYPE_ITEM);
                    logs.add(dataLog);
                }
            }
        }
    }

    @Override
    public Integer getHeaderPositionForItem(Integer itemPosition) {
        // Walks back to the nearest header above the item; position 0 is the fallback
        Integer headerPosition = 0;
        Integer position = itemPosition;
        // The loop stops before checking 0. With the rows header, entry, entry, header, entry, an
        // item at 4 returns 3, and items at 1 or 2 fall through to 0, the first header.
        while (position > 0) {
            if (isHeader(position)) {
                return position;
            }
            position--;
        }
        return headerPosition;
    }

    @Override
    public Integer getHeaderLayout(Integer headerPosition) {
        // Uses the same layout as the header rows in the list, so the pinned header looks like
        // them.
        return R.layout.header_event_log;
    }

    @Override
    public void bindHeaderData(View header, Integer headerPosition) {
        TextView txtDate = header.findViewById(R.id.txtDate);
        // headerPosition is expected to come from getHeaderPositionForItem, so it points at a
        // header row that has a date.
        txtDate.setText(logs.get(headerPosition).getSettingDate());
    }

    @Override
    public Boolean isHeader(Integer itemPosition) {
        // Reads the type stored by setData; a position outside the list throws from get.
        return (logs.get(itemPosition).getType().equals(TYPE_HEADER));
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
