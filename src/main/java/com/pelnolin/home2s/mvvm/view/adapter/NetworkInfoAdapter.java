/*
 * Shows a fixed table of nine network and device details. Each row has a title from the
 * network_list string array and a value from the NetworkInfo set by setNetworkInfo. Titles are
 * loaded when a holder is created and then read on every bind. Values come from a switch that maps
 * each position to one NetworkInfo getter. One shared adapter lives in the static instance, made
 * by getInstance and dropped by unInit.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.NetworkInfo;

public class NetworkInfoAdapter extends RecyclerView.Adapter<NetworkInfoAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    private NetworkInfo info;
    /**
     * Filled in onCreateViewHolder, which RecyclerView runs before binding any holder, so binding
     * can index it. The array needs at least nine entries to cover every row.
     */
    private String[] network_list;
    public static NetworkInfoAdapter instance;

    public NetworkInfoAdapter() {
    }

    public static NetworkInfoAdapter getInstance() {
        if (instance == null) instance = new NetworkInfoAdapter();
        return instance;
    }

    public void unInit() {
        instance = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Loaded again each time a holder is created, giving the same array contents each time.
        network_list = parent.getResources().getStringArray(R.array.network_list);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_network_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.txtTitle.setText(network_list[position]);
        // Without info, the detail text keeps whatever the layout gives it, while the title is
        // still shown.
        if (info != null) {
            // Row order must match the order of titles in network_list; for example, row 4 pairs
            // the fifth title with getWAN_IP.
            switch (position) {
                case 0:
                    holder.txtDetails.setText(info.getGatwayVersion());
                    break;
                case 1:
                    holder.txtDetails.setText(info.getConnectVersion());
                    break;
                case 2:
                    holder.txtDetails.setText(info.getP2P_Version());
                    break;
                case 3:
                    holder.txtDetails.setText(info.getWAN());
                    break;
                case 4:
                    holder.txtDetails.setText(info.getWAN_IP());
                    break;
                case 5:
                    holder.txtDetails.setText(info.getLAN_IP());
                    break;
                case 6:
                    holder.txtDetails.setText(info.getSSID());
                    break;
                case 7:
                    holder.txtDetails.setText(info.getID());
                    break;
                case 8:
                    holder.txtDetails.setText(info.getAndroidID());
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at nine to match cases 0 through 8 in onBindViewHolder.
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtTitle, txtDetails;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDetails = itemView.findViewById(R.id.txtDetails);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public void setNetworkInfo(NetworkInfo info) {
        // Does not notify the view, so the caller must redraw for new values to show.
        this.info = info;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
