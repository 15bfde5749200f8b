/*
 * Loads every product once, shows each main image as a page of a looping image banner, and shares
 * a WeChat web page titled with the chosen product's name. loadPosters fills names and a local
 * image list in the same order, so banner position i and names.get(i) describe the same product;
 * showPosters then installs the adapter. A tap on a page, or btnShare for the page in view, looks
 * up its name by that position and passes it to goShare, which builds and sends the share request.
 */
package com.dalralin.eye;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalralin.eye.databinding.ActivityPosterBinding;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.ProductApi;
import com.dalralin.eye.util.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邀请海报: the product posters in a banner; tapping one, or the share button under the one shown,
 * shares the member's agent link to WeChat.
 */
public class PosterActivity extends AppCompatActivity {
    /**
     * Side in pixels of the square thumbnail sent with each share.
     */
    private static final int THUMB_SIZE = 150;

    private ActivityPosterBinding binding;
    /**
     * Product names by banner position, read by both share paths; it holds nothing until the first
     * good reply.
     */
    private List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadPosters();
    }

    void loadPosters() {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class).getTotalProducts().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, bad JSON or a product lacking either key throws and is only
                    // printed, so no banner is set.
                    JSONObject object = new JSONObject(new String(response.body().bytes()));
                    if (object.getInt("status") != 200) {
                        ToastUtil.showCenter(object.getString("msg"));
                        return;
                    }
                    JSONArray array = object.getJSONArray("data");
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        images.add(array.getJSONObject(i).getString("mainImgUrl"));
                        names.add(array.getJSONObject(i).getString("name"));
                    }
                    showPosters(images);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("数据加载失败");
            }
        });
    }

    void showPosters(List<String> images) {
        binding.posterBanner.setAdapter(new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {
                        // The position given here is already the product index, so it maps
                        // straight into names.
                        goShare(names.get(position));
                    }
                });
    }

    /**
     * The share button (android:onClick in activity_poster).
     */
    public void btnShare(View v) {
        // Nothing happens before posters load or when the reply had no products.
        if (!names.isEmpty()) {
            // In the looping banner getCurrentItem also counts the extra wrap-around pages, so
            // getRealPosition maps it back to the product index; with three products, for example,
            // item 1 can be the first real page and map to 0.
            goShare(names.get(binding.posterBanner.getAdapter().getRealPosition(binding.posterBanner.getCurrentItem())));
        }
    }

    /**
     * Sends the agent link of the stored member to a WeChat chat.
     */
    void goShare(String title) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        WXWebpageObject webpage = new WXWebpageObject();
        // The member id stored in Hawk is appended as the agent parameter, so each member shares a
        // link carrying their own id.
        webpage.webpageUrl = "http://wap.eyeshop.example/testindex/index.html?agent=" + Hawk.get("localStorageMemberId");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "全面增进视觉健康、拓展视觉能力，抑制近视眼眼轴异常增长";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
        // The app logo is scaled to a filtered 150 by 150 copy; PNG ignores the quality value, so
        // the thumbnail is lossless.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        msg.thumbData = output.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The session scene sends to a chat the user picks rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // sendReq returns false when the request cannot be handed to WeChat, and the toast then
        // asks the user to install it.
        if (!api.sendReq(req)) {
            ToastUtil.showCenter("请先安装微信");
        }
    }
}
