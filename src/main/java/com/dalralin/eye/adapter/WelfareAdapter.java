/*
 * Shows welfare log rows, or a single empty-state row when there are no entries. getItemCount and
 * getItemViewType both look only at whether datas is empty. An empty list therefore gives one
 * TYPE_EMPTY position, which onCreateViewHolder fills with the empty layout and onBindViewHolder
 * leaves as inflated. setDatas swaps the list without notifying, so the caller must refresh the
 * adapter itself.
 */
package com.dalralin.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalralin.eye.databinding.LayoutMyWelfareItemBinding;
import com.dalralin.eye.databinding.LayoutMyWelfareItemEmptyBinding;
import com.dalralin.eye.model.MyWelfareItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Welfare log rows (title, date, signed amount); an empty list shows one empty-state row.
 */
public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;

    private Context context;
    /**
     * Starts as an empty list, not null, so before setDatas the adapter shows the empty row.
     */
    private List<MyWelfareItemModel> datas = new ArrayList<>();

    public WelfareAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's reference. It must not be given null, since the count and type methods
     * call datas.isEmpty().
     */
    public void setDatas(List<MyWelfareItemModel> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list, not the position, so every position in one pass gets the
        // same type.
        return datas.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // For example, 0 entries give 1 row (the empty one), and 3 entries give 3 rows.
        return datas.isEmpty() ? 1 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(LayoutMyWelfareItemEmptyBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder(LayoutMyWelfareItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checking the binding type instead of the list means the empty row never reaches
        // datas.get, which would fail on an empty list.
        if (!(holder.binding instanceof LayoutMyWelfareItemBinding)) {
            return;
        }
        LayoutMyWelfareItemBinding binding = (LayoutMyWelfareItemBinding) holder.binding;
        MyWelfareItemModel model = datas.get(position);
        binding.textviewMyWelfareTitle.setText(model.getTitle());
        binding.textviewMyWelfareDate.setText(model.getCreatedTime());
        // "out_come" gets "-", and any other type, null included, gets "+". So amount 5 reads "-5"
        // or "+5".
        binding.textviewMyWelfareAmount.setText(("out_come".equals(model.getType()) ? "-" : "+") + model.getAmount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as ViewBinding so both the item and the empty layout fit one holder; binding casts
         * it back.
         */
        ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
