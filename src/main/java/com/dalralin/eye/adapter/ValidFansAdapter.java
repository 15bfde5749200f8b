/*
 * Shows fans as grid cells built from layout_fans_item, a layout that also holds list views used
 * elsewhere. Only its ll_fans part is made visible here. Each cell loads the head image with Glide
 * and shows one text: the nickname, or the mobile when the nickname is null, then a line break and
 * the invite code.
 */
package com.dalralin.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalralin.eye.databinding.LayoutFansItemBinding;
import com.dalralin.eye.model.FansModel;

import java.util.List;

/**
 * Grid cells of fans: avatar, name and invite code.
 */
public class ValidFansAdapter extends RecyclerView.Adapter<ValidFansAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; the cell count is its current size.
     */
    private List<FansModel> models;

    public ValidFansAdapter(Context context, List<FansModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutFansItemBinding binding = LayoutFansItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // layout_fans_item also holds the list views of the pages that inflate it; a cell shows only ll_fans.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.llFans.setVisibility(View.VISIBLE);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FansModel model = models.get(position);
        // Only null triggers the fallback, so an empty nickname stays and leaves a blank first
        // line. If both values are null, string concatenation prints "null".
        Object name = model.getNickName() != null ? model.getNickName() : model.getMobile();
        // For example, a null nickname and invite code AB12 give the mobile, a new line, then
        // "邀请码：AB12".
        holder.binding.uiTextviewInviteCode.setText(name + "\n邀请码：" + model.getInviteCode());
        Glide.with(context).load(model.getHeadImgUrl()).into(holder.binding.memberLogo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the whole binding so onBindViewHolder can reach memberLogo and the text view
         * without lookups.
         */
        LayoutFansItemBinding binding;

        ViewHolder(LayoutFansItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
