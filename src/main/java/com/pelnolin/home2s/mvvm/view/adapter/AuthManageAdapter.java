/*
 * Shows user authority entries as cards with name, card number, authority name and expiry date.
 * setData swaps in a new list and redraws, and card taps go to an optional listener with the
 * adapter position. A static instance shares one adapter across callers until unInit clears it.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.AuthorityList;

import java.util.ArrayList;

//權限管理的RecyclerView
public class AuthManageAdapter extends RecyclerView.Adapter<AuthManageAdapter.ViewHolder>{
    //項目點擊監聽器
    private AuthManageAdapter.OnItemClickListener clickListener;
    //權限資料
    private ArrayList<AuthorityList> authorityLists = new ArrayList<>();

    /**
     * Created lazily by getInstance and kept until unInit.
     */
    public static AuthManageAdapter instance;

    public static AuthManageAdapter getInstance() {
        if (instance == null) {
            instance = new AuthManageAdapter();
        }
        return instance;
    }

    /**
     * Drops only the static reference; the adapter and its data stay usable through references
     * already held.
     */
    public void unInit() {
        this.instance = null;
    }

    @Override
    public AuthManageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_auth_manage, parent, false);
        return new AuthManageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthManageAdapter.ViewHolder holder,
                                 int position) {
        // Recycling is off, so every bind fills a freshly inflated row.
        holder.setIsRecyclable(false);
        //設定顯示文字
        holder.txtName.setText(authorityLists.get(position).getName());
        // The card number is shown after a fixed 卡號: label.
        holder.txtCard.setText("卡號:"+authorityLists.get(position).getCard());
        holder.txtAuthorityName.setText(authorityLists.get(position).getAuthorityName());
        holder.txtExpireDate.setText(authorityLists.get(position).getExpireDate());
    }

    @Override
    public int getItemCount() {
        return authorityLists.size();
    }

    //設定資料/項目點擊
    public void setData(ArrayList<AuthorityList> lists) {
        // Keeps the caller's list by reference and redraws all rows; passing null would make the
        // next getItemCount throw.
        authorityLists = lists;
        notifyDataSetChanged();
    }
    public void setClickListener(AuthManageAdapter.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //view
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardView;
        View line;
        TextView txtName,txtCard,txtAuthorityName,txtExpireDate;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            line = itemView.findViewById(R.id.line);
            txtName = itemView.findViewById(R.id.txtName);
            txtCard = itemView.findViewById(R.id.txtCard);
            txtAuthorityName = itemView.findViewById(R.id.txtAuthorityName);
            txtExpireDate = itemView.findViewById(R.id.txtExpireDate);
        }

        @Override
        public void onClick(View v) {
            // Passes the row view and the current adapter position, which can be NO_POSITION
            // during a pending update.
            if (clickListener != null) clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }
}
