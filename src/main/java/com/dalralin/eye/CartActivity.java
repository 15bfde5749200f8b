/*
 * Shows the logged-in member's cart in a list. The user can change quantities and tick lines, then
 * either move on to order confirmation or, in edit mode, delete the ticked lines. The activity
 * owns the models list and hands it to CartAdapter, so each reload clears and refills that same
 * list and notifies the adapter. setTotalPrice recomputes the total and the bottom button label
 * from it. editFlag, toggled by the title bar's right button, decides whether the bottom button
 * checks out or deletes. Every request uses the member id stored in Hawk under
 * "localStorageMemberId".
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.adapter.CartAdapter;
import com.dalralin.eye.model.CartProductModel;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.CartApi;
import com.dalralin.eye.retrofit.api.ProductApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartActivity extends AppCompatActivity {
    /**
     * The adapter receives this exact instance, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<CartProductModel> models = new ArrayList<>();

    @BindView(R.id.rv_cart_product_list)
    RecyclerView recyclerView;

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.btn_order)
    Button btn_order;

    /**
     * false means checkout mode; true means delete mode. Toggled only by the title bar's right
     * button.
     */
    private boolean editFlag = false;

    private CartAdapter cartAdapter;

    /**
     * Sum of price times num over checked lines; rebuilt from zero on every setTotalPrice call.
     */
    private double total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        initTitleBar();
        initView();
        // initView finishes the activity when no member id is stored, so this skips the cart
        // request for a user who has been sent to log in.
        if (isFinishing()) return;
        initCartProductData();

    }


    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // After the toggle, setTotalPrice also rewrites the bottom button, so it switches
                // between the delete label and the checkout label showing the count.
                editFlag = !editFlag;
                if (editFlag) {
                    tb_titleBar.setRightTitle("完成");
                } else {
                    tb_titleBar.setRightTitle("编辑");
                }

                setTotalPrice();
            }
        });
    }

    void initView() {
        // finish does not end this method, so the adapter is still set up; the caller checks
        // isFinishing afterwards.
        if (!Hawk.contains("localStorageMemberId")) {
            Intent intent = new Intent(CartActivity.this, AutoLoginActivity.class);
            startActivity(intent);
            finish();
        }
        cartAdapter = new CartAdapter(CartActivity.this, models);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cartAdapter);
        cartAdapter.setChangeListener(new CartAdapter.ShopNumChangeListener() {
            @Override
            public void addShop(CartProductModel model) {
                setTotalPrice();
                updateCartNum(model);
            }

            @Override
            public void lessShop(CartProductModel model) {
                setTotalPrice();
                updateCartNum(model);
            }

            @Override
            public void selectShop(CartProductModel model) {
                // Sends the line's new checked state. On status 200 the list is replaced with the
                // cart returned in "data". The member id goes through toString, whereas
                // updateCartNum casts it.
                RetrofitServer.getInstance().getRetrofit().create(ProductApi.class).setProductCheckStatus(Hawk.get("localStorageMemberId").toString(), model.getProductId().toString(), model.getProductAttr(), model.isChecked()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());//注意 response.body().bytes() 只能调用使用一次,在调用完毕以后body会自动关闭
                                Log.e("获取验证码返回", "onResponse:====== " + result);
                                JSONObject resultData = new JSONObject(result);
                                int status = resultData.getInt("status");
                                if (status == 200) {
                                    JSONArray jsonArray = resultData.getJSONArray("data");
                                    Gson gs = new GsonBuilder().create();
                                    List<CartProductModel> list = gs.fromJson(jsonArray.toString(), new TypeToken<List<CartProductModel>>() {
                                    }.getType());

                                    // An empty cart zeroes total here; the label keeps its last
                                    // text until setTotalPrice runs again.
                                    if (list.size() == 0) {
                                        total = 0;
                                    }
                                    models.clear();
                                    models.addAll(list);
                                    cartAdapter.notifyDataSetChanged();

                                } else {
                                    ToastUtil.showCenter("数据处理失败请稍后重试");
                                }
                            } catch (Exception e) {
                                // Parse errors are only printed; the user sees no toast.
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showCenter("数据处理失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtil.showCenter("数据处理失败");
                    }
                });

                // Runs right after enqueue, before any reply, so the total reflects the locally
                // ticked state.
                setTotalPrice();

            }
        });
    }

    @OnClick(R.id.btn_order)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_order) {
            goSubmit(editFlag);
        }
    }

    /**
     * In edit mode it collects the cart line ids (getId, not the product id) of checked lines and
     * deletes them. With none checked it asks the user to pick some, and with an empty cart it
     * does nothing. Otherwise it opens ConfirmOrderActivity with no extras, so the selection is
     * not passed through the intent.
     */
    void goSubmit(boolean isEdit) {
        if (isEdit) {
            if (models.size() > 0) {
                List<Integer> ids = new ArrayList<>();
                for (CartProductModel cartProductModel : models) {
                    if (cartProductModel.isChecked()) {
                        ids.add(cartProductModel.getId());
                    }
                }

                if (ids.size() > 0) {
                    deleteCartByIds(ids);
                } else {
                    ToastUtil.showCenter("请选择要删除商品");
                }
            }

        } else {
            startActivity(new Intent(CartActivity.this, ConfirmOrderActivity.class));
        }
    }

    /**
     * Sends member id, product id, attribute and new quantity as strings. On success it only logs,
     * and the local list is left as it is.
     */
    private void updateCartNum(CartProductModel cartProductModel) {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class).updateCartNum((String) Hawk.get("localStorageMemberId"), cartProductModel.getProductId().toString(), cartProductModel.getProductAttr(), cartProductModel.getNum().toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());//注意 response.body().bytes() 只能调用使用一次,在调用完毕以后body会自动关闭
                        Log.e("更新成功返回", "onResponse:====== " + result);
                        JSONObject resultData = new JSONObject(result);
                        int status = resultData.getInt("status");
                        if (status == 200) {
                            Log.e("更新成功返回", "onResponse:====== " + result);

                        } else {
                            ToastUtil.showCenter("数据处理失败请稍后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showCenter("操作失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("操作失败");
            }
        });
    }

    /**
     * Sends the ids in one request. On status 200 it reloads the whole cart, which also
     * recalculates the total and the button label.
     */
    private void deleteCartByIds(List<Integer> ids) {
        RetrofitServer.getInstance().getRetrofit().create(CartApi.class).deleteCartByIds(ids).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());//注意 response.body().bytes() 只能调用使用一次,在调用完毕以后body会自动关闭
                        Log.e("更新成功返回", "onResponse:====== " + result);
                        JSONObject resultData = new JSONObject(result);
                        int status = resultData.getInt("status");
                        if (status == 200) {
                            Log.e("更新成功返回", "onResponse:====== " + result);
                            // Reload so the deleted lines leave the list.
                            initCartProductData();
                        } else {
                            ToastUtil.showCenter("数据处理失败请稍后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showCenter("操作失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("操作失败");
            }
        });
    }

    /**
     * Example: two checked lines, 12.5 × 2 and 3.0 × 1, give total 28.0, shown through
     * double-to-string concatenation as "28.0". The checkout button then reads the checkout label
     * with (2); unchecked lines are skipped.
     */
    private void setTotalPrice() {
        int selectSize = 0;
        total = 0;
        for (CartProductModel cartProductModel : models) {
            if (cartProductModel.isChecked()) {
                total = total + cartProductModel.getProductPrice() * cartProductModel.getNum();
                selectSize = selectSize + 1;
            }
        }

        tv_total_price.setText(total + "");
        if (editFlag) {
            btn_order.setText("删除");
        } else if (!editFlag){
            btn_order.setText("结算(" + selectSize + ")");
        }
    }


    /**
     * Loads the member's cart. Gson maps the "data" array into CartProductModel objects, the
     * shared list is refilled in place, and the adapter is notified before the total is
     * recomputed, so the label matches the rows shown.
     */
    private void initCartProductData() {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class).getCartList((String) Hawk.get("localStorageMemberId")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());//注意 response.body().bytes() 只能调用使用一次,在调用完毕以后body会自动关闭
                        Log.e("获取返回", "onResponse:====== " + result);
                        JSONObject resultData = new JSONObject(result);
                        int status = resultData.getInt("status");
                        if (status == 200) {
                            // Copies the array through its own text; the JSON passed to Gson is
                            // unchanged.
                            JSONArray jsonArray = new JSONArray(resultData.getJSONArray("data").toString());
                            Gson gs = new GsonBuilder().create();
                            List<CartProductModel> list = gs.fromJson(jsonArray.toString(), new TypeToken<List<CartProductModel>>() {
                            }.getType());

                            if (list.size() == 0) {
                                total = 0;
                            }
                            models.clear();
                            models.addAll(list);
                            cartAdapter.notifyDataSetChanged();
                            setTotalPrice();
                        } else {
                            ToastUtil.showCenter("加载失败请稍后重试");
                        }
                    } catch (Exception e) {
                        // JSON or Gson errors are only printed, so the list keeps its previous
                        // rows.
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

}
