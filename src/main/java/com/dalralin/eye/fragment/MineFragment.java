/*
 * Shows the signed-in member's account page. When the host activity is created, it checks Hawk for
 * a stored member id: without one it opens auto-login and finishes the host; with one it fetches
 * member data through Retrofit and fills the balance, cart, invite-code and avatar views. A single
 * click handler routes the bound views to other screens or web pages, copies the invite code, or
 * asks the server to upgrade the member to VIP. The customer-service icon can be moved by a touch
 * drag, and long-press drag-and-drop code can move it into linearLayout. Static helpers download
 * an image, read streams and compress bitmaps to build a share thumbnail.
 */
package com.dalralin.eye.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.ApplySettledActivity;
import com.dalralin.eye.AutoLoginActivity;
import com.dalralin.eye.CartActivity;
import com.dalralin.eye.EyeDataRecordActivity;
import com.dalralin.eye.MessageHistoryActivity;
import com.dalralin.eye.MyBalanceActivity;
import com.dalralin.eye.MyBlockBalanceActivity;
import com.dalralin.eye.MyContributionActivity;
import com.dalralin.eye.MyFansActivity;
import com.dalralin.eye.MyMonthPerformanceActivity;
import com.dalralin.eye.MyOrderActivity;
import com.dalralin.eye.MySaleAfterHistoryActivity;
import com.dalralin.eye.MyWelfareActivity;
import com.dalralin.eye.OrderGroupActivity;
import com.dalralin.eye.PosterActivity;
import com.dalralin.eye.ProtocolUpdateActivity;
import com.dalralin.eye.R;
import com.dalralin.eye.ReportActivity;
import com.dalralin.eye.SettingActivity;
import com.dalralin.eye.SmartQuestionAndAnswerActivity;
import com.dalralin.eye.VipExplainActivity;
import com.dalralin.eye.WebPageViewActivity;
import com.dalralin.eye.adapter.ServicePagerAdapter;
import com.dalralin.eye.component.RadiusImageView;
import com.dalralin.eye.model.MemberModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shares state with other screens only through Hawk: it reads and rewrites "localStorageMemberId"
 * and writes "localStorageMemberInfo".
 */
public class MineFragment extends Fragment {


    /**
     * Assigned in goShare and used by that method's background thread to send the share request.
     */
    private IWXAPI api;
    /**
     * Side length in pixels of the square share thumbnail. Both dimensions get this value, so a
     * 600x400 image becomes 150x150 and its aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;
    private Integer lastIndex = 0;
    /**
     * initView fills this with the two service pager fragments in page order and hands it to a
     * ServicePagerAdapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    @BindView(R.id.riv_logo)
    RadiusImageView memberHeadImgLogo;
    @BindView(R.id.ui_textview_cart_number)
    TextView ui_textview_cart_number;
    @BindView(R.id.ui_textview_block_balance)
    TextView ui_textview_block_balance;
    @BindView(R.id.ui_textview_invite_code)
    TextView ui_textview_invite_code;
    @BindView(R.id.ui_textview_balance)
    TextView ui_textview_balance;
    @BindView(R.id.ui_textview_super_vip_deposit)
    TextView ui_textview_super_vip_deposit;
    @BindView(R.id.tv_vip_explain)
    TextView tv_vip_explain;
    @BindView(R.id.tv_upgrade)
    TextView tv_upgrade;
    @BindView(R.id.ll_cart)
    LinearLayout ll_cart;
    @BindView(R.id.ll_block_balance)
    LinearLayout ll_block_balance;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.ll_my_order_un_pay)
    LinearLayout ll_my_order_un_pay;
    @BindView(R.id.ll_my_order_pay)
    LinearLayout ll_my_order_pay;

    @BindView(R.id.ll_my_order_un_check)
    LinearLayout ll_my_order_un_check;
    @BindView(R.id.ll_my_order_un_evaluation)
    LinearLayout ll_my_order_un_evaluation;
    @BindView(R.id.ll_my_order_sale_after)
    LinearLayout ll_my_order_sale_after;
    @BindView(R.id.ll_deposit)
    LinearLayout ll_deposit;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_apply_settled)
    LinearLayout ll_apply_settled;

    @BindView(R.id.iv_setting)
    ImageView iv_setting;

    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @BindView(R.id.iv_message_history)
    ImageView iv_message_history;

    /**
     * Parsed from the "member" object. It supplies the id, invite code and avatar URL.
     */
    private MemberModelBean memberModelBean;
    /**
     * Parsed from "member_all". It supplies the three balance figures and is saved to Hawk as
     * "localStorageMemberInfo".
     */
    private MemberModelBean memberModelBeanAll;

    /**
     * Drop target for the drag set up in initButton. The dragged icon is re-parented into it.
     */
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.iv_customer_service)
    ImageView iv_customer_service;
    /**
     * Set in onCreateView from the display metrics. In the shown code, the drop handler only logs
     * these values.
     */
    private int screenWidth;
    private int screenHeight;


    /**
     * Holds the instance that newInstance returns. onDestroy clears it.
     */
    private static MineFragment mineFragment = null;

    /**
     * Returns the shared instance of this fragment, creating it on first use and again after the
     * shared one is destroyed with its screen.
     *
     * @return The shared MineFragment instance.
     */
    public static MineFragment newInstance() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference makes the next newInstance call build a fresh fragment instead of
        // returning the destroyed one.
        mineFragment = null;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Long-pressing the customer-service icon starts a drag, and the listener on linearLayout
     * handles its lifecycle. Together they hide the icon, re-parent it on drop, place it at the
     * drop point and show it again.
     */
    void initButton() {
        //启动长按监听，就是当长按时触发开始拖拽
        iv_customer_service.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipData data = ClipData.newIntent("label", new Intent());
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The icon is passed as local state so that ACTION_DROP can get it back through
                // getLocalState. With flags 0, the drag stays within this app's windows.
                view.startDrag(null, shadowBuilder, iv_customer_service, 0);//开始拖拽
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);//添加震动
                return true;
            }
        });
        //启动拖拽监听，拖拽的生命周期
        linearLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                String receiveViewName = view.getClass().getSimpleName();//获得view名称
                switch (dragEvent.getAction()) {
                    // The icon is hidden while the drag shadow follows the finger.
                    // ACTION_DRAG_ENDED shows it again whether or not the drop succeeded.
                    case DragEvent.ACTION_DRAG_STARTED://拖拽开始：在这里隐藏拖拽的view（把要拖拽的图标隐藏，动画效果好点）
                        Log.i("111", "开始拖拽");
                        iv_customer_service.setVisibility(View.INVISIBLE);
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION://拖拽中，手指所在的位置
                        float locationX = dragEvent.getX();
                        float locationY = dragEvent.getY();
                        Log.i("111", "拖拽的view在BLUE中的位置:x =" + locationX + ",y=" + locationY);
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED://拖拽的view进入监听的view时
                        Log.i("111", "拖拽的view进入监听的view时");
                        break;
                    case DragEvent.ACTION_DRAG_EXITED://拖拽的view离开监听的view时
                        Log.i("111", "拖拽的view离开监听的view时");
                        break;
                    case DragEvent.ACTION_DROP://放手时
                        Log.i("111", "释放拖拽的view");
                        // This is the same view handed to startDrag as local state.
                        ImageView movedView = (ImageView) dragEvent.getLocalState();//获得被拖拽的view
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ViewGroup vg = (ViewGroup) movedView.getParent();//得到被移动view的父容器

                        // A view that still has a parent cannot be added to another one; addView
                        // would throw IllegalStateException. So the icon is detached first.
                        vg.removeView(movedView);//在这里把拖拽的view从原父容器中删除
                        linearLayout.addView(movedView, lp);//把被拖拽的view添加到监听view中

                        int width = iv_customer_service.getWidth();
                        Log.i("width", width + "");
                        int height = iv_customer_service.getHeight();
                        Log.i("getHeight", height + "");
                        Log.i("screenWidth", screenWidth + "");
                        Log.i("screenHeight", screenHeight + "");
                        float x = dragEvent.getX();//放下时，手指所在的x坐标
                        float y = dragEvent.getY();//放下时，手指所在的y坐标
                        //减去view宽高的一半，使view的中心落在手指放下的位置，坐标最小为100
                        float newX = x - width / 2;
                        Log.i("_x", newX + "");
                        if (newX < 100) {
                            newX = 100;
                        }
                        // Same centring and floor for y. With height 121 the half is 60, so y 500
                        // gives 440.
                        float newY = y - (height / 2);
                        Log.i("_y", newY + "");
                        if (newY < 100) {
                            newY = 100;
                        }
                        //把拖拽的view赋予一个坐标
                        iv_customer_service.setX(newX);
                        iv_customer_service.setY(newY);
                        break;
                    case DragEvent.ACTION_DRAG_ENDED://拖拽结束
                        Log.i("111", "结束拖拽");
                        iv_customer_service.setVisibility(View.VISIBLE);
                        break;

                }
                // The drag listener must return true for ACTION_DRAG_STARTED to receive later
                // events such as ACTION_DROP. Returning true for every action keeps that rule.
                return true;
            }
        });
    }

    /**
     * Inflates the layout, binds the ButterKnife fields, reads the screen size and installs the
     * touch mover. Binding must come before createRemovedBtn, which uses iv_customer_service.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_mine, container, false);
        //绑定当前fragment
        ButterKnife.bind(this, v);

        //获取当前屏幕 的宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // The stored height is the display height in pixels minus 50.
        screenHeight = dm.heightPixels - 50;

        createRemovedBtn();

        return v;
    }
    /**
     * Makes the customer-service icon follow the finger. Each move shifts the view by how far the
     * finger moved since the last event.
     */
    private void createRemovedBtn(){
        final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSLUCENT);
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 200;
        layoutParams.y = 200;
        layoutParams.windowAnimations = 0;

        iv_customer_service.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen position from the previous event. It is updated on every down and move,
            // so each move adds only the newest change.
            int lastX, lastY;//定义开始触屏时的X，Y点
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                //getRawX是触摸位置相对于屏幕的坐标，getX是相对于按钮的坐标
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch(action) {
                    case MotionEvent.ACTION_DOWN://触屏开始
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE://触屏移动
                        // For example, a view at x 50 with the finger going from raw x 300 to 320
                        // ends at x 70.
                        v.setX(v.getX() + x - lastX);
                        v.setY(v.getY() + y - lastY);
                        lastX = x;//记录当前坐标作为下一次计算的初始坐标
                        lastY = y;
                        break;
                }
                // Returning false passes the event on to the view's own handling. Taps still reach
                // onViewClicked, and long presses still reach the long-click listener.
                return false;
            }
        });
    }

    /**
     * initView runs before initData. initData may finish the activity and return early, but by
     * then the pager fragments are already built.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    /**
     * Starts the order screen. The index argument is not put on the intent, so each order entry
     * opens the same screen.
     */
    void goMyOrder(int index) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        startActivity(intent);
    }


    /**
     * ButterKnife attaches this method to each view whose id appears in the annotation, and the
     * switch routes by v.getId(). A listed id that no case matches does nothing.
     */
    @OnClick({2131231133, 2131231126, 2131231125, 2131231107, 2131231106, 2131231112, 2131231118, 2131231091,
            2131231090, 2131231089, 2131231087, 2131231042, 2131231566, 2131231137, 2131231541, 2131231127, 2131231131,
            2131231129, 2131231130, 2131231128, 2131231098, 2131231569, 2131231517, 2131231059, 2131231055, 2131231105,
            2131231102, 2131231104, 2131231110})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_setting://账号中心
                goAccount();
                break;
            case R.id.ll_check_eye_and_glasses_guide://验配指南
                // Opens an in-app web page, passing the page title shown for the fitting guide.
                gotoWebView("http://wap.fittingguide.example/ga/fittingGuide.html","验配指南");
                break;
            case R.id.ll_go_eye_glasses_data://验光数据
                startActivity(new Intent(getActivity(), EyeDataRecordActivity.class));
                break;
            case R.id.ll_share://邀请好友
                goPosterImage();
                break;
            case R.id.ll_order_group://我的组合
                startActivity(new Intent(getActivity(), OrderGroupActivity.class));

               break;
            case R.id.linearLayout_protocol_update://个人信息-协议修改
                startActivity(new Intent(getActivity(), ProtocolUpdateActivity.class));
                break;
            // These two entries fall through to one shared destination, the message history
            // screen.
            case R.id.linearLayout_Message_notice://消息通知
            case R.id.iv_message_history://消息通知
                startActivity(new Intent(getActivity(), MessageHistoryActivity.class));
                break;
            case R.id.ll_go_glasses_time_report://验镜时间提醒表
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            // The customer-service icon opens an online-chat web page. Its tap still arrives here
            // because the touch listener returns false.
            case R.id.iv_customer_service:
                gotoWebView("https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/2","在线客服");
                break;
            case R.id.linearLayout_my_welfare://我的福利
                startActivity(new Intent(getActivity(), MyWelfareActivity.class));
                break;
            case R.id.linearLayout_my_sale_after_history://线上售后记录
                startActivity(new Intent(getActivity(), MySaleAfterHistoryActivity.class));
                break;
            case R.id.linearLayout_smart_question_and_answer:// 智能问答
                Intent smartQuestionAndAnswerIntent = new Intent(getActivity(), SmartQuestionAndAnswerActivity.class);
                startActivity(smartQuestionAndAnswerIntent);
                break;
            case R.id.ll_contribution://我的贡献值
                Intent contributionIntent = new Intent(getActivity(), MyContributionActivity.class);
                startActivity(contributionIntent);
                break;
            case R.id.ll_my_fans://我的粉丝
                Intent intent = new Intent(getActivity(), MyFansActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_month_performance:
                Intent month_performance_intent = new Intent(getActivity(), MyMonthPerformanceActivity.class);
                startActivity(month_performance_intent);
                break;
            case R.id.tv_vip_explain://会员说明
                Intent vip_explain_intent = new Intent(getActivity(), VipExplainActivity.class);
                startActivity(vip_explain_intent);
                break;
            case R.id.tv_upgrade://我要升级
                upgrade();
                break;

            case R.id.ll_cart:
                Intent cart_intent = new Intent(getActivity(), CartActivity.class);
                startActivity(cart_intent);
                break;
            case R.id.ll_block_balance:
                startActivity(new Intent(getActivity(), MyBlockBalanceActivity.class));
                break;
            case R.id.ll_balance:
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.ll_deposit://会员保证金
                startActivity(new Intent(getActivity(), MessageHistoryActivity.class));
                break;
            case R.id.ll_apply_settled://申请入驻
                Intent apply_settled_Intent = new Intent(getActivity(), ApplySettledActivity.class);
                startActivity(apply_settled_Intent);
                break;
            // All order entries pass their own id to goMyOrder, which starts the same activity for
            // every one of them.
            case R.id.tv_my_order_all:
                goMyOrder(v.getId());
                break;
            case R.id.ll_my_order_un_pay:
                goMyOrder(v.getId());
                break;
            case R.id.ll_my_order_pay:
                goMyOrder(v.getId());
                break;
            case R.id.ll_my_order_un_check:
                goMyOrder(v.getId());
                break;
            case R.id.ll_eye_data_record:
                Intent eye_data_record_intent = new Intent(getActivity(), EyeDataRecordActivity.class);
                startActivity(eye_data_record_intent);
                break;
            case R.id.ll_my_order_un_evaluation:
                goMyOrder(v.getId());
                break;
            case R.id.ll_my_order_sale_after:
                goMyOrder(v.getId());
                break;
            case R.id.tv_copy:
                copy();
                break;

        }
    }

    /**
     * Passes the page address and title as the "url" and "title" extras.
     */
    void gotoWebView(String url,String title){
        Intent intent = new Intent(getActivity(), WebPageViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    /**
     * Any exception thrown while starting the settings screen, such as ActivityNotFoundException,
     * is only printed, so the tap does nothing.
     */
    void goAccount() {
        try {
            startActivity(new Intent(getActivity(), SettingActivity.class));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the stored member id to changeNewRoleToVIP and reports the result in a toast. A JSON
     * status of 200 means success and any other status means failure. An HTTP error gives the
     * "data display error" toast, and a network failure gives "data display failed".
     */
    void upgrade(){
        // 获取网络api接口
        RetrofitServer retrofitServer = RetrofitServer.getInstance();
        Retrofit retrofit = retrofitServer.getRetrofit();
        MemberApi memberApi = retrofit.create(MemberApi.class);

        // 使用retrofit调用服务
        Call<ResponseBody> call = memberApi.changeNewRoleToVIP((String) Hawk.get("localStorageMemberId"));




        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // 如果服务调用成功
                if (response.isSuccessful()) {
                    try {
                        // 通过response获取具体返回数据
                        String result = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== " + result);
                        JSONObject jObject = new JSONObject(result);
                        // getInt throws JSONException if "status" is missing or not numeric. That
                        // is caught below and only printed, so no toast appears.
                        int status = jObject.getInt("status");
                        if (status == 200) {
                            ToastUtils.show("升级成功");
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show("数据显示异常");// 返回异常
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 调用服务接口失败，例如连不上网络
                ToastUtils.show("数据显示失败");
            }
        });

    }

    /**
     * Finishes the host activity after starting the poster screen, so pressing back does not
     * return to this page.
     */
    void goPosterImage(){
        startActivity(new Intent(getActivity(),PosterActivity.class));
        getActivity().finish();

    }
    /**
     * Registers the app with the WeChat SDK, then builds and sends a web-page share on a new
     * thread. The thread is needed because the thumbnail is downloaded over the network, which
     * Android forbids on the main thread.
     */
    void goShare() {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this.getActivity(), "YOUR_WX_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 初始化一个WXWebpageObject对象，填写分享的网页地址
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The stored member id is appended as the "agent" query parameter, linking the
                    // shared page to this member.
                    webpage.webpageUrl = "http://wap.eyeshop.example/testindex/index.html?agent=" + Hawk.get("localStorageMemberId");

                    // 用WXWebpageObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "阳光智能眼镜儿童款-预售";
                    msg.description = "全面增进视觉健康、拓展视觉能力，抑制近视眼眼轴异常增长";

                    /*******************压缩图片*****************/
                    String imageUrl = "http://wap.eyeshop.example/images/product/main/children.png";
                    Bitmap thumb = getImage(imageUrl);
                    // The downloaded image is scaled to 150 by 150 and then recycled.
                    // bmpToByteArray encodes the scaled copy and recycles it too, since
                    // needRecycle is true.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
                    thumb.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the transaction string that
                    // identifies this request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;//选择分享到好友会话

                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    // 网络获取图片获取封面的方法
    public Bitmap getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10 * 1000);
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("GET");
        InputStream inStream = null;
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {//如果请求到文件
            inStream = conn.getInputStream();//获取文件输入流
        }
        if (inStream == null) {
            throw new RuntimeException(" stream is null ");
        } else {
            try {
                byte[] data = readStream(inStream);//得到二进制数据
                if (data != null)
                    return BitmapFactory.decodeByteArray(data, 0, data.length);//生成位图
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when reading or decoding failed. On success the method has already
            // returned, and readStream closed the stream.
            inStream.close();//关闭输入流
        }
        return null;
    }

    /**
     * 把输入流中的内容全部读取
     *
     * @param inStream :输入流，文件的输入流
     * @return : 二进制数据，图片的二进制数据
     * @throws Exception :异常
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inStream.close();
        return outputStream.toByteArray();
    }

    /**
     * 把位图压缩为PNG格式的二进制数据
     *
     * @param bmp 要压缩的位图
     * @param needRecycle 压缩后是否回收位图
     * @return PNG格式的二进制数据
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Copies whatever the invite-code view currently shows. Before initMember fills it, that is
     * the layout's initial text.
     */
    void copy() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个新的文本clip对象
        ClipData clip = ClipData.newPlainText("Label", this.ui_textview_invite_code.getText().toString());

        // 把clip对象放在剪切板中
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("账号已复制！");
    }

    /**
     * With no stored member id, it opens auto-login and finishes the host. The return keeps
     * initMember from sending a request without an id.
     */
    void initData() {

        if (!Hawk.contains("localStorageMemberId")) {
            startActivity(new Intent(getActivity(), AutoLoginActivity.class));
            getActivity().finish();
            return;
        }
        initMember();
    }

    /**
     * Logs in by the stored member id. The "data" field is expected to hold "member" and
     * "member_all" objects. Both are parsed into beans, saved to Hawk and shown in the views.
     * Retrofit on Android delivers callbacks on the main thread, so the views can be set here
     * directly.
     */
    void initMember() {
        // 获取网络api接口
        RetrofitServer retrofitServer = RetrofitServer.getInstance();
        Retrofit retrofit = retrofitServer.getRetrofit();
        MemberApi memberApi = retrofit.create(MemberApi.class);
        Gson gson = new GsonBuilder().create();
        // 使用retrofit调用服务
        Call<ResponseBody> call;
        call = memberApi.loginByMemberId((String)Hawk.get("localStorageMemberId"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // 如果服务调用成功
                if (response.isSuccessful()) {
                    try {

                        // 通过response获取具体返回数据
                        String result = new String(response.body().bytes());
                        JSONObject jObject = new JSONObject(result);
                        // getString returns an object value as its JSON text, so this parses both
                        // a nested object and a string that contains JSON.
                        JSONObject innerMemberInformationObject = new JSONObject(jObject.getString("data"));

                        memberModelBean = gson.fromJson(innerMemberInformationObject.getString("member"), MemberModelBean.class);
                        memberModelBeanAll = gson.fromJson(innerMemberInformationObject.getString("member_all"), MemberModelBean.class);
                        // 保存用户信息和用户id
                        Hawk.put("localStorageMemberInfo", memberModelBeanAll);
                        // The stored id is replaced by the id the server returns.
                        Hawk.put("localStorageMemberId", memberModelBean.getId());

                        // The cart count is read directly from the raw member JSON rather than
                        // from the parsed bean.
                        JSONObject innerMemberObject = new JSONObject(innerMemberInformationObject.getString("member"));

                        ui_textview_cart_number.setText(innerMemberObject.getString("cartNum"));
                        ui_textview_balance.setText(memberModelBeanAll.getBalance() + "");
                        ui_textview_block_balance.setText(memberModelBeanAll.getBlockedbalance() + "");
                        ui_textview_super_vip_deposit.setText(memberModelBeanAll.getSuperVipDeposit() + "");
                        ui_textview_invite_code.setText(memberModelBean.getInviteCode());
                        // Glide is tied to this fragment's lifecycle, so the avatar load is
                        // dropped if the fragment stops.
                        Glide.with(MineFragment.this).load(memberModelBean.getHeadImgUrl()).into(memberHeadImgLogo);


                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show("数据显示异常");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("数据显示异常");
                    }
                } else {
                    ToastUtils.show("数据显示异常");// 返回异常
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 调用服务接口失败，例如连不上网络
                ToastUtils.show("数据显示失败");
            }
        });


    }

    /**
     * Builds the two service pager fragments and wraps them in a ServicePagerAdapter that uses the
     * child fragment manager.
     */
    private void initView() {
        // 初始化各fragment
        fragments.add(MineServicePagerFragment.newInstance());
        fragments.add(MineServiceSecondPagerFragment.newInstance());
        // 将fragment添加到adapter中
        ServicePagerAdapter servicePagerAdapter = new ServicePagerAdapter(getChildFragmentManager(), fragments);


    }
}
