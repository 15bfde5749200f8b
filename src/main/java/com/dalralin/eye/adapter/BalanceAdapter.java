/*
 * Shows BalanceModel entries in a RecyclerView, one item_balance row each, with remark, creation
 * time and amount. The type given to the constructor sets the sign for every row at once.
 * "out_come" puts a minus before each amount; any other value shows the amount as the model gives
 * it.
 */
package com.dalralin.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalralin.eye.R;
import com.dalralin.eye.model.BalanceModel;

import java.util.List;

/**
 * Rows of a balance-type list (remark, time, amount) for the tab type it was made for.
 */
public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ViewHolder> {
    private Context context;
    /**
     * Only compared with "out_come"; a null or any other value leaves amounts unsigned.
     */
    private String type;
    /**
     * Held by reference, and the count follows its current size, so a caller that changes it must
     * tell the adapter before the rows redraw.
     */
    private List<BalanceModel> list;

    public BalanceAdapter(Context context, String type, List<BalanceModel> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceModel model = list.get(position);
        holder.remark.setText(model.getRemark());
        holder.time.setText(model.getCreatedTime());
        // The literal comes first in equals, so a null type just means no sign. For example,
        // amount 12.5 with type "out_come" reads "-12.5"; with any other type it reads "12.5".
        holder.amount.setText(("out_come".equals(type) ? "-" : "") + model.getAmount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView remark;
        TextView time;
        TextView amount;

        ViewHolder(View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.tv_balance_remark);
            time = itemView.findViewById(R.id.tv_balance_time);
            amount = itemView.findViewById(R.id.tv_balance_amount);
        }
    }
}
