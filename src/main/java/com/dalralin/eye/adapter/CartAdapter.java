/*
 * Binds cart lines into item_cart rows, each with a check mark, Glide image, name, attribute, ￥
 * price and a quantity with plus and minus buttons. A tap first changes the shared
 * CartProductModel in place. It then redraws only that row with notifyItemChanged, and last calls
 * the optional ShopNumChangeListener. So a listener that recomputes totals from the list already
 * sees the new checked or num value. The list is the caller's own, so the caller's models change
 * as well.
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
 * 购物车的行：勾选、图片、名称、属性、单价和数量（加减）。改动先写进行的 model，再通知监听者。
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private final Context context;
    private final List<CartProductModel> list;
    /**
     * Optional; while it is null, taps still change the model and redraw the row, but nothing else
     * hears of it.
     */
    private ShopNumChangeListener changeListener;

    /**
     * Each method gets the model that was just changed, after its row was redrawn, so num and
     * checked already hold the new values.
     */
    public interface ShopNumChangeListener {
        void addShop(CartProductModel model);

        void lessShop(CartProductModel model);

        void selectShop(CartProductModel model);
    }

    public CartAdapter(Context context, List<CartProductModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setChangeListener(ShopNumChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartProductModel model = list.get(position);
        // The icon is set on every bind from the model, so a recycled row never keeps the check
        // state of the line it showed before.
        holder.iv_check.setImageResource(model.isChecked() ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked);
        holder.tv_product_name.setText(model.getProductName());
        holder.tv_product_attr.setText(model.getProductAttr());
        holder.tv_product_price.setText("￥" + model.getProductPrice());
        holder.tv_num.setText(String.valueOf(model.getNum()));
        Glide.with(context).load(model.getProductIcon()).into(holder.iv_product_icon);
        // Listeners are set again on each bind and capture this bind's model. The redraw uses
        // getAdapterPosition so it targets the row's position at tap time, which may differ from
        // the position it was bound at.
        holder.iv_check.setOnClickListener(v -> {
            model.setChecked(!model.isChecked());
            notifyItemChanged(holder.getAdapterPosition());
            if (changeListener != null) changeListener.selectShop(model);
        });
        holder.tv_add.setOnClickListener(v -> {
            // No upper limit here: each tap adds one, so 3 becomes 4 before addShop is called.
            model.setNum(model.getNum() + 1);
            notifyItemChanged(holder.getAdapterPosition());
            if (changeListener != null) changeListener.addShop(model);
        });
        holder.tv_sub.setOnClickListener(v -> {
            // A line holds at least one piece; deleting it is done in edit mode.
            if (model.getNum() <= 1) return;
            // For example, num 2 becomes 1 and lessShop is called; at 1 the guard above returns
            // before any redraw or callback, so num never reaches 0 through this button.
            model.setNum(model.getNum() - 1);
            notifyItemChanged(holder.getAdapterPosition());
            if (changeListener != null) changeListener.lessShop(model);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the eight child views once per inflated row, so binding only changes their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_check, iv_product_icon;
        TextView tv_product_name, tv_product_attr, tv_product_price, tv_sub, tv_num, tv_add;

        ViewHolder(View view) {
            super(view);
            iv_check = view.findViewById(R.id.iv_check);
            iv_product_icon = view.findViewById(R.id.iv_product_icon);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_product_attr = view.findViewById(R.id.tv_product_attr);
            tv_product_price = view.findViewById(R.id.tv_product_price);
            tv_sub = view.findViewById(R.id.tv_sub);
            tv_num = view.findViewById(R.id.tv_num);
            tv_add = view.findViewById(R.id.tv_add);
        }
    }
}
