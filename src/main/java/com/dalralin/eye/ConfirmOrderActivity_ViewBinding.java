/*
 * Connects a ConfirmOrderActivity to its layout. The constructor looks up thirteen required views,
 * casts each to its type and assigns it to the activity's matching field. Two of these views, the
 * empty-address row and the confirm button, also get debouncing listeners that call onViewClicked,
 * and they are stored in fields so that unbind can detach them later. unbind nulls every bound
 * field, removes both listeners and may run only once.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    /**
     * Holds the empty-address row so that unbind can remove its click listener.
     */
    private View view7f08026d;

    /**
     * Holds the confirm button so that unbind can remove its click listener.
     */
    private View view7f080083;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Searches from the window's decor view, so the ids are resolved across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is absent or has the wrong type, so
        // layout mismatches show up as soon as binding runs rather than on first use.
        target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
        // The same view fills a field and takes a click handler, so it is looked up once and then
        // cast, and the uncast reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_default_address_empty, "field 'rl_default_address_empty' and method 'onViewClicked'");
        target.rl_default_address_empty = Utils.castView(view, R.id.rl_default_address_empty, "field 'rl_default_address_empty'", RelativeLayout.class);
        view7f08026d = view;
        // Clicks pass through a debouncing listener, so rapid repeat taps on the empty-address row
        // do not reach onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btn_confirm_order' and method 'onViewClicked'");
        target.btn_confirm_order = Utils.castView(view, R.id.btn_confirm_order, "field 'btn_confirm_order'", Button.class);
        view7f080083 = view;
        // The confirm button uses the same debouncing listener, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_product_total_money = Utils.findRequiredViewAsType(source, R.id.tv_product_total_money, "field 'tv_product_total_money'", TextView.class);
        target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
        target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        // The field is named recyclerView but is bound to the rv_product_list id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'recyclerView'", RecyclerView.class);
        target.et_order_remark = Utils.findRequiredViewAsType(source, R.id.et_order_remark, "field 'et_order_remark'", EditText.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // The target is cleared on the first call, so calling unbind again throws before anything
        // else changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the activity keeps no references to views
        // after unbinding.
        target.tb_titleBar = null;
        target.rl_default_address_empty = null;
        target.ll_address = null;
        target.btn_confirm_order = null;
        target.tv_name = null;
        target.tv_mobile = null;
        target.tv_address = null;
        target.tv_product_total_money = null;
        target.tv_total_money = null;
        target.tv_order_money = null;
        target.tv_address_detail = null;
        target.recyclerView = null;
        target.et_order_remark = null;

        // Removes both listeners, so neither view keeps a handler that would call back into the
        // activity.
        view7f08026d.setOnClickListener(null);
        view7f08026d = null;
        view7f080083.setOnClickListener(null);
        view7f080083 = null;
    }
}
