/*
 * Shows products as LayoutMallItemBinding rows: name, retail price after a ￥ sign, and the main
 * image through Glide. Tapping a row starts ProductDetailActivity for that product, passing its id
 * as a String extra under "page_url_product_id". The Intent carries no new-task flag, so the
 * context given here is expected to be an Activity.
 */
package com.dalralin.eye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalralin.eye.ProductDetailActivity;
import com.dalralin.eye.databinding.LayoutMallItemBinding;
import com.dalralin.eye.model.ProductModelBean;

import java.util.List;

/**
 * 商城商品列表：图片、名称、价格；点击打开该商品的详情
 */
public class MallAdapter extends RecyclerView.Adapter<MallAdapter.ViewHolder> {
    private final Context context;
    private final List<ProductModelBean> list;

    public MallAdapter(Context context, List<ProductModelBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only for Glide and for
        // starting the detail screen.
        return new ViewHolder(LayoutMallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductModelBean product = list.get(position);
        holder.binding.uiTextviewProductName.setText(product.getName());
        holder.binding.uiTextviewProductPrice.setText("￥" + product.getRetailPrice());
        Glide.with(context).load(product.getMainImgUrl()).into(holder.binding.uiImageviewProductMainImage);
        // The id is turned into text before it is put in the extra, so 42 is sent as "42" and the
        // detail screen must read it as a String.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ProductDetailActivity.class)
                .putExtra("page_url_product_id", String.valueOf(product.getId()))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding gives direct typed access to the row's views, so no findViewById is needed
         * on bind.
         */
        final LayoutMallItemBinding binding;

        ViewHolder(LayoutMallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
