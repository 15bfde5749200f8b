/*
 * Shows the lines about to be ordered on the confirmation screen as read-only item_confirm_order
 * rows: Glide image, name, attribute, ￥ price and an "x" count. It reads the same CartProductModel
 * as the cart but sets no listeners, so nothing here changes the models.
 */
package com.dalralin.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalralin.eye.R;
import com.dalralin.eye.model.CartProductModel;

import java.util.List;

/**
 * 确认订单页的商品行：图片、名称、属性、单价、数量
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; each bind reads the current entry at its position, and the count is the
     * list's current size.
     */
    private final List<CartProductModel> list;

    public ConfirmOrderAdapter(Context context, List<CartProductModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_confirm_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartProductModel model = list.get(position);
        holder.tv_product_name.setText(model.getProductName());
        holder.tv_product_attr.setText(model.getProductAttr());
        // The price and count get fixed prefixes: price 59.9 reads "￥59.9", and num 2 on the next
        // line reads "x2".
        holder.tv_product_price.setText("￥" + model.getProductPrice());
        holder.tv_num.setText("x" + model.getNum());
        // Glide ties the load to the row's ImageView, so a recycled row ends up showing this
        // line's image rather than the one it held before.
        Glide.with(context).load(model.getProductIcon()).into(holder.iv_product_icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product_icon;
        TextView tv_product_name, tv_product_attr, tv_product_price, tv_num;

        ViewHolder(View view) {
            super(view);
            iv_product_icon = view.findViewById(R.id.iv_product_icon);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_product_attr = view.findViewById(R.id.tv_product_attr);
            tv_product_price = view.findViewById(R.id.tv_product_price);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }
}
