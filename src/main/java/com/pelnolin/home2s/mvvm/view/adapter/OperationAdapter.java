/*
 * Shows one card per SensorDevice, choosing a label, an icon and either a toggle switch, a control
 * icon or a status text from the device's typeNumber. Two parallel lists are held: operations
 * supplies the devices and isChecked supplies each row's switch state at the same index. setData
 * replaces both lists together. Taps on the switch or the control icon go through the ViewHolder
 * to one OnItemClickListener with the row position, and getStatus lets the caller read back the
 * stored state for that row.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ViewHolder> {
    private OnItemClickListener clickListener;

    private ArrayList<SensorDevice> operations = new ArrayList<>();
    /**
     * Must have at least as many entries as operations, because binding reads
     * isChecked.get(position) for every row, whatever its type.
     */
    private ArrayList<Boolean> isChecked = new ArrayList<>();

    public static OperationAdapter instance;
    /**
     * Creates the shared adapter on the first call and returns that same object after it; after
     * unInit, the next call builds a fresh adapter with empty lists and no listener.
     */
    public static OperationAdapter getInstance() {
        if (instance == null) {
            instance = new OperationAdapter();
        }
        return instance;
    }
    public void unInit() {
        instance = null;
    }

    @Override
    public OperationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_operation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OperationAdapter.ViewHolder holder, final int position) {
        // Marks this holder as not reusable, so RecyclerView does not put it back in its pool for
        // another row.
        holder.setIsRecyclable(false);
        // The status text is hidden first and is shown again only by the type 22 branch.
        holder.txtOperationStstus.setVisibility(View.GONE);

        // Types 19, 21, 51 and 12 get a switch; 103, 46, 11 and 50 get the control icon; 22 shows
        // sensorValue as status text with neither control. Any other number leaves the label, the
        // icon and the control visibility as the inflated layout has them.
        switch (operations.get(position).typeNumber){
            case 19:
            case 21:
            case 51:
                holder.txtType.setText(R.string.operation_type_19);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_19));
                holder.swType.setChecked(isChecked.get(position));
                holder.swType.setVisibility(View.VISIBLE);
                holder.ivControl.setVisibility(View.GONE);
                break;
            case 103:
                holder.txtType.setText(R.string.operation_type_103);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_103));
                holder.ivControl.setVisibility(View.VISIBLE);
                holder.swType.setVisibility(View.GONE);
                break;
            case 46:
                holder.txtType.setText(R.string.operation_type_46);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_46));
                holder.ivControl.setVisibility(View.VISIBLE);
                holder.swType.setVisibility(View.GONE);
                break;
            case 12:
                holder.txtType.setText(R.string.operation_type_12);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_12));
                holder.swType.setChecked(isChecked.get(position));
                holder.swType.setVisibility(View.VISIBLE);
                holder.ivControl.setVisibility(View.GONE);
                break;
            case 11:
                holder.txtType.setText(R.string.operation_type_11);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_11));
                holder.ivControl.setVisibility(View.VISIBLE);
                holder.swType.setVisibility(View.GONE);
                break;
            case 22:
                holder.txtType.setText(R.string.operation_type_22);
                holder.txtOperationStstus.setText(operations.get(position).sensorValue);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_22));
                holder.txtOperationStstus.setVisibility(View.VISIBLE);
                holder.ivControl.setVisibility(View.GONE);
                holder.swType.setVisibility(View.GONE);
                break;
            case 50:
                holder.txtType.setText(R.string.operation_type_50);
                holder.ivType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_type_50));
                holder.ivControl.setVisibility(View.VISIBLE);
                holder.swType.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // A device with an empty name is shown by its id instead: for example, name "" with id
        // "A1" gives the title "A1".
        if (!operations.get(position).name.equals("")) holder.txtName.setText(operations.get(position).name);
        else holder.txtName.setText(operations.get(position).id);
        // Sets the switch state on every row, including rows whose switch is hidden.
        holder.swType.setChecked(isChecked.get(position));
    }

    @Override
    public int getItemCount() {
        return operations.size() != 0 ? operations.size() : 0;
    }

    /**
     * Keeps the given lists themselves, not copies, so later changes by the caller appear on the
     * next bind.
     */
    public void setData(ArrayList<SensorDevice> sensors, ArrayList<Boolean> status) {
        operations = sensors;
        isChecked = status;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored flag for index, not what the switch currently shows on screen, and throws
     * if index is outside isChecked.
     */
    public boolean getStatus(int index) {
        return isChecked.get(index);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView cardView;
        TextView txtType;
        TextView txtName;
        TextView txtOperationStstus;
        ImageView ivType;
        ImageView ivControl;
        Switch swType;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            txtType = itemView.findViewById(R.id.txtType);
            txtName = itemView.findViewById(R.id.txtName);
            txtOperationStstus = itemView.findViewById(R.id.txtOperationStstus);
            ivType = itemView.findViewById(R.id.ivType);
            ivControl = itemView.findViewById(R.id.ivControl);
            // The control icon and the switch share one handler, so the listener cannot tell them
            // apart from its arguments.
            ivControl.setOnClickListener(this);
            swType = itemView.findViewById(R.id.swType);
            swType.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the row's root view rather than the tapped view; getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) while the row is being removed or before layout.
            if (clickListener != null)
                clickListener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
