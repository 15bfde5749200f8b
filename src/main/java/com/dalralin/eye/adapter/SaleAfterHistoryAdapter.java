/*
 * Lists after-sale records as text-only item_sale_after_history rows: order number with a label,
 * product name, attribute and creation time. There are no click handlers, and the list is held by
 * reference and read at each bind.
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
import com.dalralin.eye.model.SaleAfterHistoryModel;

import java.util.List;

/**
 * 售后记录：订单号、商品、属性、时间
 */
public class SaleAfterHistoryAdapter extends RecyclerView.Adapter<SaleAfterHistoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not copied; changes the caller makes show up only after the adapter is notified.
     */
    private final List<SaleAfterHistoryModel> list;

    public SaleAfterHistoryAdapter(Context context, List<SaleAfterHistoryModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_after_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SaleAfterHistoryModel model = list.get(position);
        // Only the order number gets a prefix: 2001 reads "订单号：2001". The other three fields are
        // shown as the model returns them.
        holder.tv_order_no.setText("订单号：" + model.getOrderNo());
        holder.tv_product_name.setText(model.getProductName());
        holder.tv_product_attr.setText(model.getProductAttr());
        holder.tv_created_time.setText(model.getCreatedTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the four text views once per inflated row so that binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_no, tv_product_name, tv_product_attr, tv_created_time;

        ViewHolder(View view) {
            super(view);
            tv_order_no = view.findViewById(R.id.tv_order_no);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_product_attr = view.findViewById(R.id.tv_product_attr);
            tv_created_time = view.findViewById(R.id.tv_created_time);
        }
    }
}
