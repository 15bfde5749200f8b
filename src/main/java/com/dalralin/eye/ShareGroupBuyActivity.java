/*
 * On creation, fetches a list from OrderApi.polling. For each non-empty entry it inflates one
 * ViewFlipper item showing nickname, mobile and randomStr joined by spaces, and items are appended
 * in response order. Nothing here starts the flipping, and a failed request leaves the flipper
 * empty.
 */
package com.dalralin.eye;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.OrderApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareGroupBuyActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initMarquee runs. The response callback uses it to inflate item
     * layouts.
     */
    Context mContext;
    @BindView(R.id.viewflipper)
    ViewFlipper mViewFlipper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_group_buy);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        mContext = this;

        initMarquee();
    }
    void initMarquee() {
        RetrofitServer.getInstance().getRetrofit()
                .create(OrderApi.class)
                .polling()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(response.body().bytes());

                                Log.e("获取验证码返回", "onResponse:====== "+result );

                                JSONObject jsonObject = JSON.parseObject(result);
                                // getInteger returns an Integer that is unboxed for the
                                // comparison. A reply with no "status" key therefore throws inside
                                // the try and ends in the catch without a toast.
                                if (jsonObject.getInteger("status") == 200) {
                                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                                    for (int i = 0;i<jsonArray.size();i++){
                                        System.out.println("i:"+jsonArray.getJSONObject(i));                          //在循环中获取key/value
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        // Null or empty entries are skipped, so an array such as
                                        // [{...}, {}, {...}] yields two flipper items.
                                        if(obj == null || obj.isEmpty()) {
                                            continue;
                                        }
                                        // Inflating with a null parent drops the item root's XML
                                        // layout params, so addView later gives the item the
                                        // flipper's default params.
                                        View mView =  LayoutInflater.from(mContext).inflate(R.layout.layout_viewflipper_item,null);
                                        TextView itemText = (TextView) mView.findViewById(R.id.tv_viewFlipper);
                                        // fastjson's getString returns null for a missing key, and
                                        // string concatenation prints it as "null". An entry with
                                        // only nickname "A" therefore shows "A null null".
                                        itemText.setText(jsonArray.getJSONObject(i).getString("nickname")+" "+jsonArray.getJSONObject(i).getString("mobile")+" "+jsonArray.getJSONObject(i).getString("randomStr"));

                                        // These settings make long text scroll sideways on one
                                        // line, over and over. A marquee moves only while its
                                        // TextView is focused or selected, hence the focus flags.
                                        itemText.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                        itemText.setFocusable(true);
                                        itemText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                        itemText.setSingleLine(true);
                                        itemText.setFocusableInTouchMode(true);
                                        itemText.setVerticalScrollBarEnabled(true);

                                        // Items are only appended, so running initMarquee again
                                        // would add to the existing ones.
                                        mViewFlipper.addView(mView);
                                    }



                                } else {
                                    ToastUtil.showCenter("发送失败请稍后重试");
                                }

                            } catch (Exception e) {
                                // Parse errors are only printed, and the flipper keeps whatever
                                // items were added before the failure.
                                e.printStackTrace();
                            }
                        } else {
                            // Reached for non-2xx HTTP replies.
                            ToastUtil.showCenter("发送失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Called when no HTTP response arrived.
                        ToastUtil.showCenter("发送失败");
                    }
                });
    }

    /**
     * onStart and onStop only call through to the superclass and add no behavior.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
