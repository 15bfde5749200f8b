/*
 * onCreate reads the product extras, binds the views and starts independent Retrofit calls for the
 * default address and for the order lines. Their callbacks fill the shared models list, the three
 * money labels and addressId. Choosing another address opens AddressListActivity, and
 * onActivityResult then reloads that address by id. The confirm button posts an order built from
 * the stored extras, the remark and addressId, and on status 200 sends a WeChat PayReq built from
 * the returned data. Every callback reads a JSON body with a status field, shows a toast for a
 * non-200 status or a failed call, and only prints parse exceptions.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.adapter.ConfirmOrderAdapter;
import com.dalralin.eye.enums.PayTypeEnum;
import com.dalralin.eye.model.AddressModelBean;
import com.dalralin.eye.model.CartProductModel;
import com.dalralin.eye.model.ProductModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.AddressApi;
import com.dalralin.eye.retrofit.api.ProductApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Order confirmation screen. It has two entry paths: a single product passed through intent
 * extras, or the member's ticked cart lines when no product id is given. It loads the default address,
 * shows totals and starts a WeChat payment.
 */
public class ConfirmOrderActivity extends AppCompatActivity {
    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;
    @BindView(R.id.rl_default_address_empty)
    RelativeLayout rl_default_address_empty;
    @BindView(R.id.ll_address)
    RelativeLayout ll_address;
    @BindView(R.id.btn_confirm_order)
    Button btn_confirm_order;
    @BindView(R.id.et_order_remark)
    EditText et_order_remark;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_product_total_money)
    TextView tv_product_total_money;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    /**
     * The last address loaded by either initAddress overload; it stays null until a response with
     * data arrives.
     */
    AddressModelBean addressModelBean;
    ProductModelBean productModelBean;
    /**
     * Set from intent extras in onCreate; confirmOrder sends these three values unchanged, and
     * getStringExtra gives null for a missing extra.
     */
    private String page_url_product_id;
    private String product_attr;
    private Integer product_number;
    /**
     * 选择收货地址的请求码
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Starts at 0 and is set by the default-address load or by an address picked in the list;
     * confirmOrder sends whatever value it holds at that moment.
     */
    private Integer addressId = 0;
    private String totalMoney = "0";

    /**
     * The adapter holds this same list instance, so the callbacks clear and refill it in place
     * rather than replacing it, and notifyDataSetChanged then shows the new contents.
     */
    private List<CartProductModel> models = new ArrayList<>();

    @BindView(R.id.rv_product_list)
    RecyclerView recyclerView;

    //声明adapter
    private ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Never reassigned in this class, so confirmOrder always takes its WeChat branch.
     */
    private int typePay = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        //添加进入栈
        ActivityCollectorUtil.addActivity(this);
        // Binding has to happen before initTitleBar, initAddress and the adapter setup, because
        // all of them use the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        page_url_product_id = intent.getStringExtra("page_url_product_id");
        product_attr = intent.getStringExtra("product_attr");
        // A missing product_number extra counts as 1, which keeps product_number non-null for the
        // later multiply and toString calls.
        product_number = intent.getIntExtra("product_number", 1);
        initTitleBar();
        initAddress();
        // The adapter is created over models before initProduct runs, because the product
        // callbacks call notifyDataSetChanged on it.
        confirmOrderAdapter = new ConfirmOrderAdapter(ConfirmOrderActivity.this, models);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(confirmOrderAdapter);
        initProduct();
    }

    @OnClick({R.id.rl_default_address_empty, R.id.btn_confirm_order})
    public void onViewClicked(View view) {
        // The empty-address row opens the address list, and the confirm button places the order.
        switch (view.getId()) {
            case R.id.rl_default_address_empty: {
                goAddressListActivity();
                break;
            }
            case R.id.btn_confirm_order: {
                confirmOrder();
                break;
            }
        }
    }

    /**
     * Marks the launch with lastViewPage set to ConfirmOrderActivity; the chosen address comes
     * back through onActivityResult under REQUEST_CODE.
     */
    void goAddressListActivity() {
        Intent intent = new Intent(ConfirmOrderActivity.this, AddressListActivity.class);
        intent.putExtra("lastViewPage", "ConfirmOrderActivity");
        startActivityForResult(intent, ConfirmOrderActivity.REQUEST_CODE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    void initProduct() {
        // A non-empty product id extra takes the single-product path; a missing or empty one loads
        // the member's cart instead.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("page_url_product_id"))) {
            initProductByProductId();
        } else {
            initProductByCart();
        }
    }

    /**
     * Fetches one product, wraps it in a single CartProductModel using the intent's attribute and
     * quantity, and sets all three money labels to retail price times product_number. For example,
     * a price of 99 with quantity 2 gives 198 in each label.
     */
    void initProductByProductId() {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class)
                .getProduct(page_url_product_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                if (results.getInt("status") == 200) {
                                    JSONObject rs = new JSONObject(results.getString("data"));
                                    Gson gson = new GsonBuilder().create();
                                    productModelBean = gson.fromJson(results.getString("data"), ProductModelBean.class);
                                    // When the product is null, a toast is shown and the list and
                                    // labels keep their earlier values.
                                    if (productModelBean == null) {
                                        ToastUtils.show("数据异常");
                                    } else {
                                        CartProductModel cartProductModel = new CartProductModel();
                                        cartProductModel.setProductIcon(productModelBean.getMainImgUrl());
                                        cartProductModel.setProductName(productModelBean.getName());
                                        cartProductModel.setProductPrice(productModelBean.getRetailPrice());
                                        cartProductModel.setProductAttr(product_attr);
                                        cartProductModel.setNum(product_number);
                                        // Clearing first means the list holds exactly this one
                                        // product.
                                        models.clear();
                                        models.add(cartProductModel);
                                        confirmOrderAdapter.notifyDataSetChanged();
                                        tv_product_total_money.setText("" + productModelBean.getRetailPrice() * product_number);
                                        tv_total_money.setText("" + productModelBean.getRetailPrice() * product_number);
                                        tv_order_money.setText("" + productModelBean.getRetailPrice() * product_number);
                                    }
                                } else {
                                    ToastUtils.show("数据异常");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show("操作失败");

                    }
                });
    }

    /**
     * 购物车入口列表加载
     */
    void initProductByCart() {
        // Reads the member id from Hawk and asks the server for that member's cart, then parses
        // the data array into CartProductModel objects through a Gson TypeToken.
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class)
                .getCartList((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                if (results.getInt("status") == 200) {
                                    JSONArray rs = results.getJSONArray("data");
                                    Gson gson = new GsonBuilder().create();
                                    Type type = new TypeToken<List<CartProductModel>>() {
                                    }.getType();
                                    List<CartProductModel> p = gson.fromJson(rs.toString(), type);
                                    // The order takes the ticked lines only, as the cart's checkout
                                    // count does.
                                    p.removeIf(c -> !c.isChecked());
                                    // An empty cart (or none ticked) leaves the list and labels as
                                    // they were and only shows a toast.
                                    if (p.size() == 0) {
                                        ToastUtils.show("数据异常");
                                        return;
                                    }
                                    // The totals are worked out from the filtered list before
                                    // models is replaced, so the labels and the displayed rows
                                    // always come from the same lines.
                                    initPrice(p);
                                    models.clear();
                                    models.addAll(p);
                                    confirmOrderAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.show("数据异常");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show("操作失败");

                    }
                });
    }

    /**
     * Adds up price times quantity for each line and writes the same sum to all three labels, with
     * no shipping or discount applied. For example, lines of 10 × 2 and 5.5 × 1 give 25.5.
     */
    void initPrice(List<CartProductModel> p) {
        double price = 0;
        for (CartProductModel c : p) {
            price += c.getProductPrice() * c.getNum();
        }
        tv_product_total_money.setText("" + price);
        tv_total_money.setText("" + price);
        tv_order_money.setText("" + price);
    }

    void initTitleBar() {
        // Only the left button does something, closing the screen; clicks on the title and the
        // right button are ignored.
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                ConfirmOrderActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
            }
        });

    }

    /**
     * Loads the member's default address. A null result hides the address block and shows the
     * clickable empty row, which leads to the address list. Otherwise it fills the name, phone and
     * address labels and records the address id for the order.
     */
    void initAddress() {
        RetrofitServer.getInstance().getRetrofit().create(AddressApi.class)
                .getDefaultAddress((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                if (results.getInt("status") == 200) {

                                    Gson gson = new GsonBuilder().create();
                                    addressModelBean = gson.fromJson(results.getString("data"), AddressModelBean.class);
                                    if (addressModelBean == null) {
                                        ll_address.setVisibility(View.GONE);
                                        rl_default_address_empty.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_default_address_empty.setVisibility(View.GONE);
                                        tv_name.setText("收货人：" + addressModelBean.getName());
                                        tv_mobile.setText(addressModelBean.getMobile());
                                        // Joins province, city and country with "-"; for example,
                                        // A, B and C show as 收货地址：A-B-C.
                                        tv_address.setText("收货地址：" + addressModelBean.getProvince() + "-" + addressModelBean.getCity() + "-" + addressModelBean.getCountry());
                                        tv_address_detail.setText(addressModelBean.getAddress());
                                        ll_address.setVisibility(View.VISIBLE);
                                        // Only this overload stores addressId; the by-id overload
                                        // relies on onActivityResult having set it already.
                                        addressId = addressModelBean.getId();
                                    }
                                } else {
                                    ToastUtils.show("数据异常");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show("操作失败");

                    }
                });
    }

    /**
     * Shows the address picked in the list, with the same null and label handling as the default
     * load, but leaves addressId unchanged.
     */
    void initAddress(String id) {
        RetrofitServer.getInstance().getRetrofit().create(AddressApi.class)
                .getAddressById(id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                if (results.getInt("status") == 200) {

                                    Gson gson = new GsonBuilder().create();
                                    addressModelBean = gson.fromJson(results.getString("data"), AddressModelBean.class);
                                    if (addressModelBean == null) {
                                        ll_address.setVisibility(View.GONE);
                                        rl_default_address_empty.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_default_address_empty.setVisibility(View.GONE);
                                        tv_name.setText("收货人：" + addressModelBean.getName());
                                        tv_mobile.setText(addressModelBean.getMobile());
                                        tv_address.setText("收货地址：" + addressModelBean.getProvince() + "-" + addressModelBean.getCity() + "-" + addressModelBean.getCountry());
                                        tv_address_detail.setText(addressModelBean.getAddress());
                                        ll_address.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ToastUtils.show("数据异常");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show("操作失败");

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal REQUEST_CODE (1), so the list has
        // to finish with result code 1; the standard RESULT_OK (-1) would be ignored.
        if (requestCode
                == ConfirmOrderActivity.REQUEST_CODE &&
                resultCode == ConfirmOrderActivity.REQUEST_CODE) {
            Bundle b = data.getExtras();
            // getInt returns 0 when addressId is missing. In that case addressId is still
            // overwritten with 0 and the reload is skipped.
            addressId = b.getInt("addressId");
            if (addressId > 0) {
                initAddress(addressId.toString());
            }
        }
    }

    /**
     * Posts the order with the member id, the fixed string "chrome", the intent's attribute,
     * quantity and product id, the remark text, the WeChat pay type value and addressId. On the
     * cart path the product id and attribute are whatever the intent carried, which may be null.
     */
    void confirmOrder() {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class)
                .productCreateOrder(Hawk.get("localStorageMemberId").toString(), "chrome",
                        product_attr, product_number.toString(), page_url_product_id, et_order_remark.getText().toString(), PayTypeEnum.WechatPay.getValue(), addressId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== " + result);
                        JSONObject results = new JSONObject(result);
                        if (results.getInt("status") == 200) {
                            if (typePay == 2)   //微信支付
                            {
                                // Each getString throws if its key is missing; the catch below
                                // then prints the error and no payment request is sent.
                                JSONObject jsonObject = results.getJSONObject("data");
                                String appId = jsonObject.getString("appid");
                                String nonce_str = jsonObject.getString("nonce_str");
                                String Package = jsonObject.getString("package");
                                String prepay_id = jsonObject.getString("prepay_id");
                                String sign2 = jsonObject.getString("sign2");
                                String trade_type = jsonObject.getString("trade_type");
                                String timestamp = jsonObject.getString("timestamp");

                                // The WeChat API is created and registered with the appId returned
                                // by the server before the request is sent.
                                IWXAPI api = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, appId, false);
                                api.registerApp(appId);
                                PayReq req = new PayReq();
                                req.appId = appId;//这里是APPID，
                                req.nonceStr = nonce_str; //随机串
                                req.packageValue = "Sign=WXPay";
                                req.partnerId = "YOUR_PARTNER_ID"; //财付通的商户账号
                                req.prepayId = prepay_id;//从服务器返回的调起预支付订单的id
                                req.timeStamp = timestamp;//时间戳
                                req.sign = sign2;//签名
                                // sendReq only passes the request to WeChat; this method neither
                                // waits for nor sees the payment result.
                                api.sendReq(req);
                            }
                        } else {
                            ToastUtils.show("数据异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show("操作失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.show("操作失败");

            }
        });
    }
}
