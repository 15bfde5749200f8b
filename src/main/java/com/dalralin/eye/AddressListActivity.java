/*
 * Lists the member's shipping addresses and lets the user add one or pick one. initAddressList
 * fetches the list through AddressApi.getAddressList. On a status 200 reply it replaces the
 * contents of models, and AddressAdapter reads models for every row. Loading runs in onResume, so
 * it happens on first show and on every return to the screen. A tap on a row goes to pick, which
 * acts only when the launching intent marks ConfirmOrderActivity as the caller.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.databinding.ActivityAddressListBinding;
import com.dalralin.eye.model.AddressModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.AddressApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收货地址列表：列出、新增；从确认订单页（extra lastViewPage=ConfirmOrderActivity）进入时，点一个地址即选中并返回。
 */
public class AddressListActivity extends AppCompatActivity {
    private ActivityAddressListBinding binding;
    /**
     * The network callback and the adapter share this list. It is cleared and refilled in place,
     * so the adapter always reads the same object.
     */
    private final List<AddressModelBean> models = new ArrayList<>();
    private AddressAdapter addressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        addressAdapter = new AddressAdapter();
        binding.uiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.uiRecyclerView.setAdapter(addressAdapter);
        binding.btnAddAddress.setOnClickListener(v -> startActivity(new Intent(this, AddressAddActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after the add screen closes.
        initAddressList();
    }

    void initAddressList() {
        RetrofitServer.getInstance().getRetrofit().create(AddressApi.class)
                .getAddressList((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());
                                Log.e("获取地址返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                if (results.getInt("status") == 200) {
                                    // A TypeToken keeps the element type, so Gson builds
                                    // AddressModelBean items rather than plain maps. A missing
                                    // data array throws into the catch and leaves the old rows on
                                    // screen.
                                    List<AddressModelBean> list = new Gson().fromJson(results.getJSONArray("data").toString(),
                                            new TypeToken<List<AddressModelBean>>() {
                                            }.getType());
                                    // Clearing before addAll replaces the rows rather than
                                    // appending them, so repeated onResume loads never duplicate
                                    // addresses.
                                    models.clear();
                                    models.addAll(list);
                                    addressAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showCenter(results.optString("msg", "加载失败请稍后重试"));
                                }
                            } catch (Exception e) {
                                // Parse errors are only printed, and the list keeps its previous
                                // contents.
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
     * ConfirmOrderActivity accepts the pick only with result code REQUEST_CODE and int extra
     * "addressId".
     */
    void pick(AddressModelBean address) {
        // Any other caller, or a missing extra, turns a tap into a no-op, so outside the order
        // flow the list is for browsing only.
        if (!"ConfirmOrderActivity".equals(getIntent().getStringExtra("lastViewPage"))) {
            return;
        }
        // The result is set before finish, so it is delivered to the caller as this screen closes.
        setResult(ConfirmOrderActivity.REQUEST_CODE, new Intent().putExtra("addressId", address.getId().intValue()));
        finish();
    }

    /**
     * Binds the rows of models to item_address; the adapter holds no data of its own.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AddressModelBean address = models.get(position);
            holder.tv_name.setText(address.getName());
            holder.tv_mobile.setText(address.getMobile());
            // Addresses not flagged isDefaults get GONE rather than INVISIBLE, so the tag takes no
            // space on their rows.
            holder.tv_default.setVisibility(address.isDefaults() ? View.VISIBLE : View.GONE);
            // Formatted as province-city-district, then a space and the street detail, for example
            // 广东-深圳-南山 科技路1号.
            holder.tv_address.setText(address.getProvince() + "-" + address.getCity() + "-" + address.getCountry() + " " + address.getAddress());
            // The listener is set again on every bind, so a recycled holder always picks the
            // address at its current position.
            holder.itemView.setOnClickListener(v -> pick(address));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        /**
         * Looks up the four views once per holder, so binding does no findViewById calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_mobile, tv_default, tv_address;

            ViewHolder(View view) {
                super(view);
                tv_name = view.findViewById(R.id.tv_name);
                tv_mobile = view.findViewById(R.id.tv_mobile);
                tv_default = view.findViewById(R.id.tv_default);
                tv_address = view.findViewById(R.id.tv_address);
            }
        }
    }
}
