/*
 * Lists the member's orders for one status taken from the arguments. onCreateView builds the list
 * with an inner OrderAdapter and calls initOrderData, which asks OrderApi for the orders. On a 200
 * body status it replaces the orders list with the raw JSON objects and shows the empty label when
 * none came back. OrderAdapter reads the outer orders list directly and formats each object into a
 * row, using statusText to turn status codes into labels.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.R;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.OrderApi;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：订单界面，列出会员某一状态（参数 type）的订单
 */
public class OrderFragment extends Fragment {
    /**
     * Holds the unparsed order objects. It is final, so the adapter, which reads it through the
     * outer instance, always sees the same list, refilled in place.
     */
    private final List<JSONObject> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * Only updated on a 200 reply. Before that, or after a failed request, it keeps the visibility
     * set in the layout.
     */
    private TextView tv_empty;

    public OrderFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments that select the order status, the form OrderListActivity passes.
     */
    static Bundle type(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        tv_empty = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_order_list);
        orderAdapter = new OrderAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderAdapter);
        initOrderData();
        return view;
    }

    void initOrderData() {
        // A fragment created without arguments falls back to a null type, which the next line
        // turns into "all".
        String type = getArguments() == null ? null : getArguments().getString("type");
        // OrderListActivity names the all-orders tab by its label.
        String status = type == null || "全部".equals(type) ? "all" : type;
        RetrofitServer.getInstance().getRetrofit().create(OrderApi.class)
                .getOrderList((String) Hawk.get("localStorageMemberId"), status)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());
                                Log.e("获取订单返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                if (results.getInt("status") == 200) {
                                    JSONArray data = results.getJSONArray("data");
                                    // Cleared only once the body status is 200, so a failing reply
                                    // leaves the previous orders on screen.
                                    orders.clear();
                                    for (int i = 0; i < data.length(); i++) {
                                        orders.add(data.getJSONObject(i));
                                    }
                                    orderAdapter.notifyDataSetChanged();
                                    // Set after the adapter redraw. A reply with an empty data
                                    // array shows the empty label, and a later reply with orders
                                    // hides it again.
                                    tv_empty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    // Shows the server's msg text when present, falling back to
                                    // the generic retry message.
                                    ToastUtil.showCenter(results.optString("msg", "加载失败请稍后重试"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showCenter("加载失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtil.showCenter("数据加载失败");
                    }
                });
    }

    /**
     * Maps a status code to its label, and unknown codes are returned as given. For example, "all"
     * stays "all", and the empty string that optString gives for a missing field shows blank.
     */
    static String statusText(String status) {
        switch (status) {
            case "un_pay":
                return "待付款";
            case "pay":
                return "待发货";
            case "un_check":
                return "待收货";
            case "un_evaluation":
                return "待评价";
            case "sale_after":
                return "售后";
            default:
                return status;
        }
    }

    class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each missing field renders as a default from org.json's opt methods: an empty
            // string, 0 for num, and NaN for amount.
            JSONObject order = orders.get(position);
            holder.tv_order_no.setText("订单号：" + order.optString("orderNo"));
            holder.tv_order_status.setText(statusText(order.optString("status")));
            holder.tv_product_name.setText(order.optString("productName"));
            holder.tv_product_attr.setText(order.optString("productAttr"));
            holder.tv_order_num.setText("x" + order.optInt("num"));
            // The double is joined as Java prints it. For example, amount 12 shows "￥12.0" and
            // 12.5 shows "￥12.5".
            holder.tv_order_amount.setText("￥" + order.optDouble("amount"));
            holder.tv_created_time.setText(order.optString("createdTime"));
            // Glide ties the load to the item view, and into replaces any pending load on the
            // recycled ImageView.
            Glide.with(holder.itemView).load(order.optString("productIcon")).into(holder.iv_product_icon);
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        /**
         * Looks up every row view once per holder, so onBindViewHolder only sets content.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_order_no, tv_order_status, tv_product_name, tv_product_attr, tv_order_num, tv_order_amount, tv_created_time;
            ImageView iv_product_icon;

            ViewHolder(View view) {
                super(view);
                tv_order_no = view.findViewById(R.id.tv_order_no);
                tv_order_status = view.findViewById(R.id.tv_order_status);
                tv_product_name = view.findViewById(R.id.tv_product_name);
                tv_product_attr = view.findViewById(R.id.tv_product_attr);
                tv_order_num = view.findViewById(R.id.tv_order_num);
                tv_order_amount = view.findViewById(R.id.tv_order_amount);
                tv_created_time = view.findViewById(R.id.tv_created_time);
                iv_product_icon = view.findViewById(R.id.iv_product_icon);
            }
        }
    }
}
