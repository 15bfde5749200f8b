/*
 * Home screen fragment whose three clickable views open the platform introduction, the product
 * detail page or the learn-more page. Butter Knife binds the views and the @OnClick handler in
 * onCreateView, and onClick dispatches by view id. checkGroupStatus asks the server whether the
 * group is open and shows a toast with the answer. newInstance caches a single instance statically
 * and onDestroy clears it.
 */
package com.dalralin.eye.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalralin.eye.ClickToLearnActivity;
import com.dalralin.eye.IntroductionPlatformActivity;
import com.dalralin.eye.ProductDetailActivity;
import com.dalralin.eye.R;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.SystemApi;
import com.dalralin.eye.util.ToastUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    @BindView(R.id.tv_learn_more)
    TextView tv_learn_more;
    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;

    private static HomeFragment homeFragment;

    /**
     * Caches one instance in a static field, so every caller gets the same fragment until it is
     * destroyed with its activity.
     */
    public static HomeFragment newInstance() {
        if (homeFragment == null)
            homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding here connects both the TextView fields and the @OnClick handler; before it runs,
        // clicks reach no handler.
        ButterKnife.bind(HomeFragment.this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached instance so newInstance builds a new fragment after this one is
        // destroyed.
        homeFragment = null;
    }

    @OnClick({R.id.imageView_introduction_platform, R.id.tv_buy_now, R.id.tv_learn_more})
    public void onClick(View v) {
        // Views are told apart by id; any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.imageView_introduction_platform:
                startActivity(new Intent(getActivity(), IntroductionPlatformActivity.class));
                break;
            case R.id.tv_buy_now:
                goDetail();
                break;
            case R.id.tv_learn_more:
                startActivity(new Intent(getActivity(), ClickToLearnActivity.class));
                break;
        }
    }

    /**
     * The toast depends on two layers: an HTTP success code, then a JSON "status" of 200. A "data"
     * value of "0" shows the first message, and any other value shows the second.
     */
    void checkGroupStatus() {
        SystemApi systemApi = RetrofitServer.getInstance().getRetrofit().create(SystemApi.class);
        Call<ResponseBody> call = systemApi.checkGroupIsOpen();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String s = new String(response.body().bytes());
                        Log.d("s:", s);

                        System.out.println("s:" + s);

                        JSONObject jsonObjects = new JSONObject(s);
                        if (jsonObjects.getInt("status") == 200) {
                            if ("0".equals(jsonObjects.getString("data"))) {
                                ToastUtils.show("本期“拼团补贴大狂欢”已结束，敬请关注下期开团时间通知");
                            } else {
                                ToastUtils.show("拼团补贴进行中,尽情狂欢吧");
                            }
                        } else {
                            // A non-200 status shows the server's own "msg" text.
                            ToastUtil.showCenter(jsonObjects.getString("msg"));
                        }
                    } catch (Exception e) {
                        // Parse errors, such as a missing "status" key, are only printed; no toast
                        // is shown.
                        e.printStackTrace();
                    }
                } else {
                    // An HTTP error code leads to this fixed toast.
                    ToastUtil.showCenter("登录失败，稍后重试");
                }
            }

            // Network failures show nothing to the user.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the product detail page with the extra "page_url_product_id" set to the string "7".
     */
    void goDetail(){
        startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                .putExtra("page_url_product_id", "7"));
    }
}
