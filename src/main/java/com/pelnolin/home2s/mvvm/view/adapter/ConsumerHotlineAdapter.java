/*
 * Lists hotline entries as title and phone pairs, taken index by index from two parallel lists
 * given to the constructor, and reports card taps to an optional listener. The row count comes
 * from the title list alone. The phone list therefore needs at least as many entries as the title
 * list, or binding a row past its end throws. There is no setter for the data, so showing other
 * entries means building a new adapter.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;

import java.util.ArrayList;

public class ConsumerHotlineAdapter extends RecyclerView.Adapter<ConsumerHotlineAdapter.ViewHolder> {
    private OnItemClickListener clickListener;
    private ArrayList<String> arrayTitle;
    private ArrayList<String> arrayPhone;

    public ConsumerHotlineAdapter(ArrayList<String> arrayTitle, ArrayList<String> arrayPhone) {
        this.arrayTitle = arrayTitle;
        this.arrayPhone = arrayPhone;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_consumer_hotline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // Row i pairs the i-th title with the i-th phone; for example, position 2 shows the third
        // title and the third phone.
        holder.txtTitle.setText(arrayTitle.get(position));
        holder.txtPhone.setText(arrayPhone.get(position));
    }

    @Override
    public int getItemCount() {
        // Only the title list sets the count, so extra phone entries are never shown.
        return arrayTitle.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtTitle, txtPhone;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPhone = itemView.findViewById(R.id.txtPhone);
        }

        @Override
        public void onClick(View v) {
            // Passes the whole row view and its position; the line view plays no part in clicks.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }


    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
