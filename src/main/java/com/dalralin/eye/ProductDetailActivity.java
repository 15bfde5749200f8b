/*
 * Shows one product, fetched by the id passed in the intent. initProductInfo fills the name,
 * price, main image and two image strips, then calls initProductAttribute. addCart and showBuy
 * each open a bottom dialog, rebind the shared dialog fields to it and refetch the attribute tiles
 * into it. Tapping a tile stores the matching label in lastSelectProductAttributeText.
 * addProductToCart and goBuyNow both require that label before they send the cart request or open
 * order confirmation. goShare downloads the main image on a worker thread, shrinks it to a
 * thumbnail and sends a webpage message through the WeChat SDK.
 */
package com.dalralin.eye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.model.ProductAttributeModelBean;
import com.dalralin.eye.model.ProductModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.ProductApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_product_name)
    TextView tv_product_name;

    @BindView(R.id.ui_textview_product_price)
    TextView ui_textview_product_price;

    @BindView(R.id.ui_imageview_show_main_product)
    ImageView ui_imageview_show_main_product;
    @BindView(R.id.ui_linearlayout_detail_product_image)
    LinearLayout ui_linearlayout_detail_product_image;

    @BindView(R.id.ll_product_detail_image)
    LinearLayout ll_product_detail_image;
    //顶部
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_go_cart)
    ImageView iv_go_cart;
    @BindView(R.id.iv_go_customer_service)
    LinearLayout iv_go_customer_service;
    @BindView(R.id.iv_go_share)
    ImageView iv_go_share;
    //底部
    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;
    @BindView(R.id.tv_add_cart)
    TextView tv_add_cart;

    /**
     * Parsed product from the first request, and null until that request succeeds. addCart and
     * showBuy return early while it is null. goShare reads it inside its try block, so a null
     * there ends in the failure toast.
     */
    ProductModelBean productModelBean;
    /**
     * Key for both product requests and for the cart request, and passed on to the order screen.
     */
    private String page_url_product_id;

    /**
     * Views and dialog from the bottom dialog now open. They stay null until addCart or showBuy
     * first runs, and each later open points them at the new dialog's views.
     */
    LinearLayout ui_ll_product_attr_images;
    TextView ui_textview_product_attribute_size;
    TextView ui_textview_product_attr_price;
    private LDialog dialog;
    Button btn_add_cart;
    Button btn_buy_now;

    /**
     * Tile now highlighted; its background is cleared when another tile is tapped.
     */
    View lastSelectProductAttribute;
    /**
     * Label of the chosen attribute, where null means nothing is chosen. Each dialog open resets
     * it, and both purchase paths require it.
     */
    TextView lastSelectProductAttributeText;
    /**
     * Edge length in pixels of the square share thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Created again on every goShare call.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_product_detail);
        // Binding must follow setContentView so the @BindView ids resolve against the inflated
        // layout and the @OnClick handler attaches.
        ButterKnife.bind(this);
        page_url_product_id = getIntent().getStringExtra("page_url_product_id");
        // With an empty or missing id, nothing is requested: the screen shows a toast and closes.
        if (!TextUtils.isEmpty(page_url_product_id)) {
            initProductInfo();
        } else {
            ToastUtil.showCenter("数据异常,请重试");
            finish();
        }
    }
    /**
     * Converts dp to pixels by screen density and adds 0.5 before the int cast, so positive values
     * round to nearest. For example, 86 dp at density 2.0 gives 172.5, which becomes 172, and at
     * density 1.5 it gives 129.5, which becomes 129.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f) ;
    }
    /**
     * Requests the product asynchronously; Retrofit on Android runs these callbacks on the main
     * thread, so views are changed directly.
     */
    void initProductInfo() {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class)
                .getProduct(page_url_product_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A failed HTTP status or a network failure only shows a toast. On HTTP success
                // the attribute request still runs, even when parsing throws or the JSON status is
                // not 200.
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once, so it is kept as a string for both
                        // parsers.
                        String responseString = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== " + responseString);
                        JSONObject mainJSON = new JSONObject(responseString);
                        // Success is decided by the JSON "status" field, not by the HTTP code.
                        if (mainJSON.getInt("status") == 200) {
                            // "data" is parsed twice. The JSONObject supplies the image fields
                            // here, and Gson fills productModelBean, whose name, price and image
                            // URL are used later.
                            JSONObject dataJSON = new JSONObject(mainJSON.getString("data"));
                            Gson gson = new GsonBuilder().create();
                            productModelBean = gson.fromJson(mainJSON.getString("data"), ProductModelBean.class);
                            tv_product_name.setText(productModelBean.getName());
                            Glide.with(ProductDetailActivity.this).load(dataJSON.getString("mainImgUrl")).into(ui_imageview_show_main_product);
                            ui_textview_product_price.setText(dataJSON.getString("retailPrice"));
                            JSONArray mainImgs = new JSONArray(dataJSON.getString("mainImgs"));
                            if (mainImgs.length() > 0) {
                                for (int i = 0; i < mainImgs.length(); i++) {
                                    JSONObject mainImgJSON = mainImgs.getJSONObject(i);
                                    ImageView imageview = new ImageView(ProductDetailActivity.this);
                                    // Thumbnails are 86 dp square, while the 5-unit margins are
                                    // raw pixels.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(ProductDetailActivity.this, 86), dp2px(ProductDetailActivity.this, 86));
                                    params.setMargins(5, 5, 5, 5);
                                    imageview.setLayoutParams(params);
                                    imageview.setAdjustViewBounds(true);
                                    imageview.setBackground(getResources().getDrawable(R.drawable.dotted));
                                    // The click handler reads this URL back from the tag to load
                                    // the full image into the main view.
                                    imageview.setTag(mainImgJSON.getString("image"));
                                    Glide.with(ProductDetailActivity.this).load(mainImgJSON.getString("image")).into(imageview);
                                    imageview.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            v.setDrawingCacheEnabled(true);
                                            Log.d("v", "qqq");
                                            Glide.with(ProductDetailActivity.this).load(v.getTag()).into(ui_imageview_show_main_product);
                                        }
                                    });
                                    ui_linearlayout_detail_product_image.addView(imageview);
                                }
                            }
                            // Detail images use FIT_XY, so each is stretched to its view bounds.
                            JSONArray detailImgs = new JSONArray(dataJSON.getString("detailImgs"));
                            if (detailImgs.length() > 0) {
                                for (int i = 0; i < detailImgs.length(); i++) {
                                    JSONObject detailImgJSON = detailImgs.getJSONObject(i);
                                    ImageView imageviewDetail = new ImageView(ProductDetailActivity.this);
                                    imageviewDetail.setScaleType(ImageView.ScaleType.FIT_XY);
                                    imageviewDetail.setAdjustViewBounds(true);
                                    imageviewDetail.setBackground(getResources().getDrawable(R.drawable.dotted));
                                    Glide.with(ProductDetailActivity.this).load(detailImgJSON.getString("image")).into(imageviewDetail);
                                    imageviewDetail.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            v.setDrawingCacheEnabled(true);
                                            Log.d("v", "qqq");
                                            // Shows the tapped detail image in the main view from
                                            // its drawing cache. Its current drawable serves as
                                            // the placeholder, and dontAnimate makes the swap show
                                            // at once.
                                            Glide.with(ProductDetailActivity.this).load(v.getDrawingCache()).
                                                    placeholder(((ImageView) v).getDrawable()).dontAnimate().
                                                    into(ui_imageview_show_main_product);
                                        }
                                    });
                                    ll_product_detail_image.addView(imageviewDetail);
                                }
                            }
                        } else {
                            ToastUtils.show("发送失败请稍后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initProductAttribute();
                } else {
                    ToastUtils.show("发送失败33");

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.show("获取失败");
            }
        });

    }

    /**
     * Fetches the attribute list and adds one tile per entry to ui_ll_product_attr_images, so
     * tiles land in whichever dialog was opened last. Before any dialog exists, the first use of
     * ui_textview_product_attribute_size throws and the catch below ends the callback.
     */
    void initProductAttribute() {
        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class)
                .selectAttributesById(page_url_product_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        String responseString = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== " + responseString);
                        JSONObject mainJSON = new JSONObject(responseString);
                        if (mainJSON.getInt("status") == 200) {
                            JSONArray jsonArray = new JSONArray(mainJSON.getString("data"));
                            Gson gson = new GsonBuilder().create();

                            // The Gson list is used only for the count in the header. The tiles
                            // are built from the raw JSONArray.
                            List<ProductAttributeModelBean> productAttributeModelBeans = gson.fromJson(jsonArray.toString(), new TypeToken<List<ProductAttributeModelBean>>() {
                            }.getType());
                            ui_textview_product_attribute_size.setText("颜色分类（" + productAttributeModelBeans.size() + "）");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each tile is a FrameLayout that stacks the image and its
                                    // name label.
                                    FrameLayout frameLayout = new FrameLayout(ProductDetailActivity.this);
                                    JSONObject mainImgJSON = jsonArray.getJSONObject(i);
                                    ImageView imageview = new ImageView(ProductDetailActivity.this);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(ProductDetailActivity.this, 86), dp2px(ProductDetailActivity.this, 86));
                                    params.setMargins(5, 5, 5, 5);
                                    imageview.setLayoutParams(params);
                                    // The tag on the image and the id on the label share the loop
                                    // index, which links a tile to its label. The click handler
                                    // looks up the dialog view whose id equals the tag, so the
                                    // third tile, tagged 2, finds the label with id 2.
                                    imageview.setTag(i);
                                    imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageview.setAdjustViewBounds(true);
                                    Glide.with(ProductDetailActivity.this).load(mainImgJSON.getString("imageUrl")).into(imageview);
                                    imageview.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only one tile is highlighted at a time: the earlier
                                            // tile's background is cleared before the tapped one
                                            // gets the selection shape.
                                            if (lastSelectProductAttribute != null) {
                                                lastSelectProductAttribute.setBackground(null);
                                            }
                                            v.setBackground(getResources().getDrawable(R.drawable.imageview_shape));
                                            lastSelectProductAttribute = v;
                                            //找到对应的属性TextView，改变样式
                                            TextView textViewProductAttribute =
                                                    dialog.findViewById(Integer.parseInt(v.getTag().toString()));
                                            // If no view has that id, the chosen label stays as it
                                            // was even though the highlight has moved. Otherwise
                                            // the new label turns gray_666 and the earlier one
                                            // returns to FF3A2E, the color set at creation.
                                            if (null != textViewProductAttribute) {
                                                textViewProductAttribute.setTextColor(getResources().getColor(R.color.gray_666));
                                                if (lastSelectProductAttributeText != null) {
                                                    lastSelectProductAttributeText.setTextColor(getResources().getColor(R.color.FF3A2E));
                                                }
                                                lastSelectProductAttributeText = textViewProductAttribute;

                                            }

                                        }
                                    });

                                    TextView textView = new TextView(ProductDetailActivity.this);
                                    textView.setText(mainImgJSON.getString("name"));
                                    textView.setTextColor(getResources().getColor(R.color.FF3A2E));
                                    textView.setId(i);
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The label's layout params carry its own position inside the
                                    // tile; the image keeps its LinearLayout params.
                                    layoutParams.gravity = Gravity.CENTER;
                                    // A negative bottom margin with centered gravity pushes the
                                    // label down from the tile's center, in dp so it stays on the
                                    // tile at any screen density.
                                    layoutParams.bottomMargin = -dp2px(ProductDetailActivity.this, 33);
                                    // The image is added first so the label draws on top of it.
                                    frameLayout.addView(imageview);
                                    frameLayout.addView(textView, layoutParams);
                                    ui_ll_product_attr_images.addView(frameLayout);
                                }
                            }
                        } else {
                            ToastUtils.show("发送失败请稍后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show("发送失败33");

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.show("获取失败");
            }
        });
    }

    /**
     * A single handler serves every bound button and branches on the view id; iv_go_cart_bottom
     * falls through to iv_go_cart, so both open the cart.
     */
    @OnClick({R.id.iv_back, R.id.iv_go_cart, R.id.iv_go_share, R.id.tv_buy_now, R.id.tv_add_cart, R.id.iv_go_customer_service, R.id.iv_go_cart_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_cart:
                addCart();
                break;
            case R.id.tv_buy_now:
                showBuy();
                break;
            //点击客服
            case R.id.iv_go_customer_service:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            //点击购物车
            case R.id.iv_go_cart_bottom:
            case R.id.iv_go_cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
            //点击分享
            case R.id.iv_go_share:
                goShare();
                break;
        }
    }

    void addCart() {
        // Each call builds a new dialog and rebinds the shared dialog fields to it. Tiles from an
        // earlier dialog are not reused, nor is the label picked in it. Until productModelBean has
        // loaded, no dialog opens.
        if (null == productModelBean) return;
        lastSelectProductAttributeText = null;
        // The cart layout holds the attribute container, count, price and add button that the
        // fields below are bound to.
        dialog = new LDialog(this, R.layout.product_bottom_dialog_cart).with();
        ui_ll_product_attr_images = dialog.findViewById(R.id.ui_ll_product_attr_images);
        ui_textview_product_attribute_size = dialog.findViewById(R.id.ui_textview_product_attribute_size);
        ui_textview_product_attr_price = dialog.findViewById(R.id.ui_textview_product_attr_price);
        // The price shown is the product's retail price; it does not change with the chosen
        // attribute.
        ui_textview_product_attr_price.setText(productModelBean.getRetailPrice() + "");
        btn_add_cart = dialog.findViewById(R.id.btn_add_cart);
        btn_add_cart.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addProductToCart();
                    }
                }
        );
        // The window is placed at the bottom, at full width and content height, before show is
        // called.
        Window window = dialog.getWindow();//获取窗口
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM); //设置Dialog从底部弹出
        dialog.setBgColor(android.R.color.transparent);//背景透明
        WindowManager.LayoutParams lp = window.getAttributes();//获取窗口参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //水平，充满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//垂直，包裹内容
        window.setAttributes(lp);//设置窗口大小
        dialog.setWidthRatio(1);//宽度占满屏幕
        dialog.show();//显示弹出框


        // The close button only dismisses the dialog and leaves the shared fields pointing at its
        // views.
        ImageView iv_close = dialog.getView(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_close) {
                    dialog.dismiss();
                }
            }
        });
        // Attributes are fetched again on each open so the tiles fill this dialog's container.
        initProductAttribute();
    }

    /**
     * Quantity sent with both the cart request and the order screen; it starts at 1.
     */
    Integer number = 1;

    /**
     * Opens order confirmation with the chosen label text, the quantity and the product id as
     * extras. Those keys must match what ConfirmOrderActivity reads, and nothing opens while no
     * label is chosen.
     */
    void goBuyNow() {
        if (null == lastSelectProductAttributeText) {
            ToastUtils.show("请选择购买产品属性");
            return;
        }
        startActivity(new Intent(ProductDetailActivity.this,
                ConfirmOrderActivity.class).
                putExtra("product_attr", lastSelectProductAttributeText.getText().toString()).
                putExtra("product_number", number).
                putExtra("page_url_product_id", page_url_product_id)
        );
    }

    /**
     * Works like addCart but with the buy layout, and its button calls goBuyNow instead of adding
     * to the cart.
     */
    void showBuy() {
        if (null == productModelBean) return;
        lastSelectProductAttributeText = null;
        dialog = new LDialog(this, R.layout.product_bottom_dialog_buy).with();
        ui_ll_product_attr_images = dialog.findViewById(R.id.ui_ll_product_attr_images);
        ui_textview_product_attribute_size = dialog.findViewById(R.id.ui_textview_product_attribute_size);
        ui_textview_product_attr_price = dialog.findViewById(R.id.ui_textview_product_attr_price);
        ui_textview_product_attr_price.setText(productModelBean.getRetailPrice() + "");
        btn_buy_now = dialog.findViewById(R.id.btn_buy_now);
        btn_buy_now.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBuyNow();
                    }
                }
        );
        Window window = dialog.getWindow();//获取窗口
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM); //设置Dialog从底部弹出
        dialog.setBgColor(android.R.color.transparent);//背景透明
        WindowManager.LayoutParams lp = window.getAttributes();//获取窗口参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //水平，充满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//垂直，包裹内容
        window.setAttributes(lp);//设置窗口大小
        dialog.setWidthRatio(1);//宽度占满屏幕
        dialog.show();//显示弹出框


        ImageView iv_close = dialog.getView(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_close) {
                    dialog.dismiss();
                }
            }
        });
        initProductAttribute();

    }

    /**
     * Sends the member id kept by Hawk under "localStorageMemberId", the product id, the chosen
     * label text as the attribute, and the quantity.
     */
    void addProductToCart() {
        if (null == lastSelectProductAttributeText) {
            ToastUtils.show("请选择购买产品属性");
            return;
        }

        RetrofitServer.getInstance().getRetrofit().create(ProductApi.class)
                .addCart(
                        (String) Hawk.get("localStorageMemberId"),
                        page_url_product_id,
                        lastSelectProductAttributeText.getText().toString(),
                        number
                ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        String responseString = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== " + responseString);
                        JSONObject mainJSON = new JSONObject(responseString);
                        // As with the other requests, the JSON status 200 marks success. Any other
                        // status gives the retry toast, and a parse failure is only logged.
                        if (mainJSON.getInt("status") == 200) {
                            ToastUtils.show("添加成功");
                        } else {
                            ToastUtils.show("添加失败请重试");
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
     * The app is registered with the SDK on every call. The download and compression run on a new
     * thread, because Android throws NetworkOnMainThreadException for network calls on the main
     * thread.
     */
    void goShare() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String imageUrl = productModelBean.getMainImgUrl();
                    WXWebpageObject webpage = new WXWebpageObject();

                    // The shared page address carries the stored member id as its agent query
                    // parameter.
                    webpage.webpageUrl = "http://wap.shop.example/testindex/index.html?agent=" + Hawk.get("localStorageMemberId");
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = productModelBean.getName();
                    msg.description = "";
                    Bitmap bmp = getImage(imageUrl);
                    // The thumbnail is scaled to a fixed 150x150, ignoring the aspect ratio, and
                    // the full bitmap is freed right after. If getImage returns null, scaling
                    // throws and the catch shows that the share failed.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    bmp.recycle();
                    // bmpToByteArray recycles the thumbnail once it is compressed, so thumbBmp
                    // must not be used afterwards.
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds labels this request for the SDK.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // The message is sent to a chat session, not to the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("分享失败");
                }
            }
        }).start();
    }

    /**
     * Downloads an image with 10-second connect and read timeouts. A status other than 200 throws,
     * which ends sharing in the catch of goShare. If reading fails, the error is logged and null
     * is returned, and undecodable bytes also yield null from BitmapFactory.
     */
    public Bitmap getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("GET");
        InputStream inputStream = null;
        // Only HTTP 200 opens the input stream, so redirects and other success codes also lead to
        // the exception below.
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            inputStream = conn.getInputStream();
        }
        if (inputStream != null) {
            try {
                byte[] data = readStream(inputStream);
                if (data != null) {
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            throw new RuntimeException(" stream is null ");
        }
        inputStream.close();
        return null;
    }

    /**
     * Copies the stream in chunks of up to 1,024 bytes until read returns -1. For a 2,500-byte
     * body the loop may write 1,024, 1,024 and 452 bytes, though read can return fewer per call.
     * It also closes the input stream, so callers must not read from it again.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Encodes the bitmap as PNG, which is lossless, so the quality of 100 has no effect. With
     * needRecycle true the bitmap is freed right after compressing; the output stream already
     * holds the bytes by then.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect; the byte array is already copied out
        // above.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
