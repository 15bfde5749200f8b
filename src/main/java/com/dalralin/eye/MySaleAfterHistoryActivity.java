/*
 * Lists after-sale history in a RecyclerView; the title bar closes the screen or opens
 * ApplySaleAfterActivity. onCreate binds views, wires the title bar, attaches a
 * SaleAfterHistoryAdapter over the models list, then starts initSaleAfterHistory. That method
 * calls ProductApi.getProduct with the id "1" in the background. The callback reads the JSON body,
 * checks its status field for 200 and parses the data field. It shows a toast on a bad status, a
 * non-success HTTP code or a network failure.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.dalralin.eye.adapter.SaleAfterHistoryAdapter;
import com.dalralin.eye.model.SaleAfterHistoryModel;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.ProductApi;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MySaleAfterHistoryActivity extends AppCompatActivity {

    @BindView(R.id.rv_data_list)
    RecyclerView recyclerView;

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;

    private SaleAfterHistoryAdapter saleAfterHistoryAdapter;
    /**
     * Starts empty and is handed to the adapter when the adapter is created.
     */
    private List<SaleAfterHistoryModel> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale_after_history);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        initTitleBar();

        // Adapter and layout manager are set before the request starts, so the list is on screen
        // while the call is pending.
        saleAfterHistoryAdapter = new SaleAfterHistoryAdapter(MySaleAfterHistoryActivity.this, models);
        recyclerView.setLayoutManager(new LinearLayoutManager(MySaleAfterHistoryActivity.this));
        recyclerView.setAdapter(saleAfterHistoryAdapter);

        initSaleAfterHistory();
    }

    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                MySaleAfterHistoryActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent(MySaleAfterHistoryActivity.this, ApplySaleAfterActivity.class);
                MySaleAfterHistoryActivity.this.startActivity(intent);
            }
        });
    }

    void initSaleAfterHistory() {
        Retrofit retrofit = RetrofitServer.getInstance().getRetrofit();
        ProductApi productApi = retrofit.create(ProductApi.class);
        Call<ResponseBody> call = productApi.getProduct("1");
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, which lets them show toasts.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // bytes() reads the whole body into memory and consumes it, so the body
                        // can be read only once.
                        String jsonData = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== " + jsonData);
                        JSONObject object = new JSONObject(jsonData);
                        // getInt throws when status is missing or not a number; that goes to the
                        // catch below, not to a toast.
                        if (object.getInt("status") == 200) {
                            JSONObject data = new JSONObject(object.getString("data"));
                        } else {
                            ToastUtils.show("数据异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reached for HTTP codes outside the 2xx range.
                    ToastUtils.show("操作失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when no HTTP response was received, for example on a network error.
                ToastUtils.show("操作失败");
            }
        });
    }
}
