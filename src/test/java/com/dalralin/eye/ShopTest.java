/*
 * Drives the shop screens under Robolectric and checks both what they show and what the server
 * holds afterwards: home and mall, the product page, cart, addresses, order confirmation, my
 * orders, group buy and after-sale. Each test builds the activity it starts from, taps views
 * through click, and picks up screens the app opens with next or from the application's recorded
 * started intents. Server state is set up and read back through direct Retrofit calls that go
 * through data, so any answer whose status is not 200 fails the test. Tests that change data first
 * call newMember, which signs in a fresh account, so that cart and order counts start from zero.
 * Read-only tests sign in a fixed account instead.
 */
package com.dalralin.eye;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.AddressApi;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.retrofit.api.OrderApi;
import com.dalralin.eye.retrofit.api.ProductApi;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

import static com.dalralin.eye.AppTestSupport.backend;
import static com.dalralin.eye.AppTestSupport.next;
import static com.dalralin.eye.AppTestSupport.signIn;
import static com.dalralin.eye.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, mall, product, cart, addresses, orders, group buy, after-sale. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Bumped on each newMember call so that two members made within the same moment still get
     * different mobiles.
     */
    private static int seq;

    /**
     * Runs backend() from AppTestSupport before every test.
     */
    @Before
    public void setUp() {
        backend();
    }

    // ---- helpers ----

    /** Registers a new member through the app's API and logs it in; returns its id. */
    private static String newMember() throws Exception {
        // The mobile is "136" followed by 8 zero-padded digits. For example, millis/7 =
        // 245000000123 with seq becoming 1 gives 245000000124 % 100000000 = 124, so the mobile is
        // "13600000124".
        String mobile = String.format("136%08d", (System.currentTimeMillis() / 7 + ++seq) % 100_000_000);
        MemberApi api = RetrofitServer.getInstance().getRetrofit().create(MemberApi.class);
        // The SMS code comes back from the server in data.content. It is passed straight to
        // register, so no phone is involved.
        String code = ((JSONObject) data(api.sendMsg(mobile))).getString("content");
        data(api.register(mobile, code, "123456", ""));
        signIn(mobile, "123456");
        // Whatever Hawk holds under this key after signIn; later cart and order calls are made
        // with this id.
        return Hawk.get("localStorageMemberId");
    }

    /** The server's data for a call made directly (test set-up and checks). */
    private static Object data(Call<ResponseBody> call) {
        // The call runs synchronously on the test thread. Network, null-body and JSON failures
        // become AssertionError, so callers and waitFor lambdas need no throws clause. A status
        // other than 200 fails through assertEquals, which is an Error and so passes the catch
        // untouched, with the server's msg as its message.
        try {
            JSONObject body = new JSONObject(call.execute().body().string());
            assertEquals(body.optString("msg"), 200, body.getInt("status"));
            return body.get("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static ProductApi products() {
        return RetrofitServer.getInstance().getRetrofit().create(ProductApi.class);
    }

    private static JSONArray cart(String memberId) {
        return (JSONArray) data(products().getCartList(memberId));
    }

    private static JSONArray orders(String memberId) {
        // The "all" filter, so the length counts every order the member has.
        return (JSONArray) data(RetrofitServer.getInstance().getRetrofit().create(OrderApi.class).getOrderList(memberId, "all"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only once the list has laid out that position. Before then
        // findViewHolderForAdapterPosition returns null, which is why the test waits for it.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View v) {
        // After the click, the main looper is drained so that work the click posted has run before
        // the next assertion.
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static void idle(long ms) {
        // The condition turns true only after ms wall-clock milliseconds, so this simply lets time
        // pass through waitFor.
        long end = System.currentTimeMillis() + ms;
        waitFor("time", () -> System.currentTimeMillis() > end);
    }

    private static Intent detailIntent(String productId) {
        return new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("page_url_product_id", productId);
    }

    private static ProductDetailActivity openProduct(String productId, String name) {
        // setup() takes the activity through create, start, resume and visible. The name check
        // below is the sign that the product answer has arrived.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, detailIntent(productId)).setup().get();
        waitFor("product " + productId, () -> name.equals(text(detail, R.id.tv_product_name)));
        idle(300); // the attribute list that follows the product load
        return detail;
    }

    /** Opens the product's bottom dialog with the given button and picks attribute tile i. */
    private static Dialog pickAttribute(ProductDetailActivity detail, int button, int i) {
        // The button opens the bottom dialog. The newest dialog is taken to be that one.
        click(detail.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout tiles = dialog.findViewById(R.id.ui_ll_product_attr_images);
        // Tile i exists only when the count is above i. For example, i = 1 needs at least two
        // tiles.
        waitFor("attribute tiles", () -> tiles.getChildCount() > i);
        // Each tile is a FrameLayout, and the tap goes to its first child.
        click(((FrameLayout) tiles.getChildAt(i)).getChildAt(0));
        return dialog;
    }

    private static void rightTitle(Activity a) {
        // Taps child 2 of the title bar. In these tests that opens edit mode or the next screen.
        click(((TitleBar) a.findViewById(R.id.tb_titleBar)).getChildAt(2));
    }

    private static String latestToast() {
        // String.valueOf turns "no toast yet" into the text "null" rather than throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    // ---- home and mall ----

    @Test
    public void homeOpensProductSevenLearnMoreAndPlatform() {
        // No sign-in is done here, so these screens are reached without a member.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();

        click(index.findViewById(R.id.tv_buy_now));
        ProductDetailActivity detail = next(ProductDetailActivity.class);
        waitFor("product 7", () -> "智能护眼眼镜 E7".equals(text(detail, R.id.tv_product_name)));

        click(index.findViewById(R.id.imageView_introduction_platform));
        WebView platform = next(IntroductionPlatformActivity.class).findViewById(R.id.web_view);
        // The WebView's last loaded URL must be the activity's own URL constant.
        assertEquals(IntroductionPlatformActivity.URL, shadowOf(platform).getLastLoadedUrl());

        click(index.findViewById(R.id.tv_learn_more));
        ClickToLearnActivity learn = next(ClickToLearnActivity.class);
        click(learn.findViewById(R.id.imageView_EnterpriseBrochure));
        WebView brochure = next(EnterprisePublicityActivity.class).findViewById(R.id.web_view);
        assertEquals(EnterprisePublicityActivity.URL, shadowOf(brochure).getLastLoadedUrl());
        click(learn.findViewById(R.id.imageView_IntroductionOfInventor));
        WebView inventor = next(InventorIntroductionActivity.class).findViewById(R.id.web_view);
        assertEquals(InventorIntroductionActivity.URL, shadowOf(inventor).getLastLoadedUrl());
    }

    @Test
    public void mallListsTheProductsAndOpensOneAndTheCart() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index.findViewById(R.id.rb_mall));
        RecyclerView list = index.findViewById(R.id.ui_recycler_view);
        // Exactly three products are expected from the backend.
        waitFor("products", () -> list.getAdapter().getItemCount() == 3);
        View second = row(list, 1);
        assertEquals("镜片清洁套装", text(second, R.id.ui_textview_product_name));
        // The list shows the price with a ￥ sign, while the detail page below shows the bare
        // number.
        assertEquals("￥39.9", text(second, R.id.ui_textview_product_price));

        click(second);
        ProductDetailActivity detail = next(ProductDetailActivity.class);
        waitFor("product 1", () -> "镜片清洁套装".equals(text(detail, R.id.tv_product_name)));
        assertEquals("39.9", text(detail, R.id.ui_textview_product_price));

        // Only the started intent is checked; the cart screen itself is not built.
        click(index.findViewById(R.id.iv_go_cart));
        assertEquals(CartActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- product page: add to cart, share ----

    @Test
    public void productPageAddsTwoPickedAttributesToTheCart() throws Exception {
        String member = newMember();
        ProductDetailActivity detail = openProduct("7", "智能护眼眼镜 E7");
        // Two product images are expected in the gallery and two in the detail section.
        assertEquals("1299", text(detail, R.id.ui_textview_product_price));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ui_linearlayout_detail_product_image)).getChildCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_product_detail_image)).getChildCount());

        // Nothing picked yet: the app asks for an attribute and sends nothing.
        click(detail.findViewById(R.id.tv_add_cart));
        Dialog first = ShadowDialog.getLatestDialog();
        waitFor("tiles", () -> ((ViewGroup) first.findViewById(R.id.ui_ll_product_attr_images)).getChildCount() >= 2);
        click(first.findViewById(R.id.btn_add_cart));
        assertEquals("请选择购买产品属性", latestToast());
        // The attribute heading counts the tiles: 颜色分类（2） for two colours.
        assertEquals("颜色分类（2）", ((TextView) first.findViewById(R.id.ui_textview_product_attribute_size)).getText().toString());
        // Dismissed so that pickAttribute's getLatestDialog sees the dialog the next tap opens.
        first.dismiss();

        click(pickAttribute(detail, R.id.tv_add_cart, 0).findViewById(R.id.btn_add_cart));
        // The add is sent asynchronously, so the test polls the server until the line appears.
        waitFor("first line", () -> cart(member).length() == 1);
        click(pickAttribute(detail, R.id.tv_add_cart, 1).findViewById(R.id.btn_add_cart));
        waitFor("second line", () -> cart(member).length() == 2);
        JSONArray lines = cart(member);
        assertEquals("经典黑", lines.getJSONObject(0).getString("productAttr"));
        assertEquals("珍珠白", lines.getJSONObject(1).getString("productAttr"));
        // A new attribute makes its own line with count 1 rather than adding to the first line.
        assertEquals(1, lines.getJSONObject(1).getInt("num"));
        assertEquals("添加成功", latestToast());

        // The WeChat share goes to the served SDK; with no WeChat here it goes nowhere.
        click(detail.findViewById(R.id.iv_go_share));
        idle(300);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void addToCartTappedBeforeTheProductHasArrivedOpensNothing() {
        // The activity is only created, not started or resumed, so the tap lands before the
        // product has been shown.
        ActivityController<ProductDetailActivity> controller = Robolectric.buildActivity(ProductDetailActivity.class, detailIntent("7")).create();
        ProductDetailActivity detail = controller.get();
        click(detail.findViewById(R.id.tv_add_cart));
        // getLatestDialog is null because no dialog has been created in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());
        controller.start().resume().visible();
        waitFor("product 7", () -> "智能护眼眼镜 E7".equals(text(detail, R.id.tv_product_name)));
        click(detail.findViewById(R.id.tv_add_cart));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- cart ----

    @Test
    public void cartChangesCountsTicksAndDeletesInEditMode() throws Exception {
        String member = newMember();
        // Both cart lines are put in through the API, so the screen starts with two unticked
        // lines.
        data(products().addCart(member, "7", "经典黑", 1));
        data(products().addCart(member, "1", "标准装", 1));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rv_cart_product_list);
        waitFor("two lines", () -> list.getAdapter().getItemCount() == 2);

        View first = row(list, 0);
        click(first.findViewById(R.id.tv_add));
        // The row is looked up again after each tap because a rebind may have replaced the view
        // holder. Net count: 1 + 1 + 1 − 1 = 2.
        click(row(list, 0).findViewById(R.id.tv_add));
        click(row(list, 0).findViewById(R.id.tv_sub));
        assertEquals("2", text(row(list, 0), R.id.tv_num));
        waitFor("count 2 on the server", () -> cart(member).optJSONObject(0).optInt("num") == 2);

        click(row(list, 0).findViewById(R.id.iv_check));
        waitFor("ticked on the server", () -> cart(member).optJSONObject(0).optBoolean("checked"));
        assertEquals("2598.0", text(cart, R.id.tv_total_price));
        assertEquals("结算(1)", text(cart, R.id.btn_order));

        // Edit mode: untick, nothing ticked is refused, then the ticked second line is deleted.
        rightTitle(cart);
        // In edit mode the order button turns into a delete button.
        assertEquals("删除", text(cart, R.id.btn_order));
        click(row(list, 0).findViewById(R.id.iv_check));
        waitFor("unticked on the server", () -> !cart(member).optJSONObject(0).optBoolean("checked"));
        idle(200);
        click(cart.findViewById(R.id.btn_order));
        // With nothing ticked, delete is refused with a toast and nothing is sent.
        assertEquals("请选择要删除商品", latestToast());
        click(row(list, 1).findViewById(R.id.iv_check));
        waitFor("second ticked on the server", () -> cart(member).optJSONObject(1).optBoolean("checked"));
        idle(200);
        click(cart.findViewById(R.id.btn_order));
        // Both the server and the adapter must drop to one line. The ticked 标准装 line is the one
        // that goes.
        waitFor("one line left", () -> cart(member).length() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals("经典黑", cart(member).getJSONObject(0).getString("productAttr"));
    }

    // ---- addresses ----

    @Test
    public void addressIsAddedAndPickedForTheOrder() throws Exception {
        newMember();
        // Buy-now extras: product 1, attribute 标准装, one piece. The fresh member has no address.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("page_url_product_id", "1").putExtra("product_attr", "标准装").putExtra("product_number", 1);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, buy).setup().get();
        idle(300); // the default-address answer (none)
        View empty = confirm.findViewById(R.id.rl_default_address_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        click(empty);
        // The empty-address tap's intent is replayed into a real AddressListActivity. The same
        // intent serves later as the request in receiveResult.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AddressListActivity> listController = Robolectric.buildActivity(AddressListActivity.class, pickIntent).setup();
        AddressListActivity list = listController.get();

        click(list.findViewById(R.id.btn_add_address));
        AddressAddActivity add = next(AddressAddActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("123");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("中关村大街 1号");
        click(add.findViewById(R.id.rl_address_select));
        AlertDialog region = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // The region dialog's EditTexts are gathered depth-first, and the first three are filled
        // as province, city and district.
        collect(region.getWindow().getDecorView(), fields);
        fields.get(0).setText("北京市");
        fields.get(1).setText("北京市");
        fields.get(2).setText("海淀区");
        click(region.getButton(DialogInterface.BUTTON_POSITIVE));
        // The three parts are joined with "-".
        assertEquals("北京市-北京市-海淀区", text(add, R.id.tv_address));
        click(add.findViewById(R.id.btn_save));
        // A mobile of "123" is refused with a toast and the screen stays open. The 11-digit mobile
        // below is accepted.
        assertEquals("请输入正确的手机号", latestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13912345678");
        click(add.findViewById(R.id.btn_save));
        waitFor("saved", add::isFinishing);

        // Pausing and resuming the list makes it show the newly saved address.
        listController.pause().resume();
        RecyclerView rows = list.findViewById(R.id.ui_recycler_view);
        waitFor("the new address", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        assertTrue(list.isFinishing());
        // The list screen finishes with ConfirmOrderActivity.REQUEST_CODE as its result code. The
        // address id travels in the "addressId" extra, where 0 would mean it is absent.
        assertEquals(ConfirmOrderActivity.REQUEST_CODE, shadowOf(list).getResultCode());
        int addressId = shadowOf(list).getResultIntent().getIntExtra("addressId", 0);
        assertTrue(addressId > 0);

        // Robolectric does not pass the result across by itself, so it is handed to the confirm
        // screen here.
        shadowOf(confirm).receiveResult(pickIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor("picked address", () -> "收货人：李四".equals(text(confirm, R.id.tv_name)));
        assertEquals("收货地址：北京市-北京市-海淀区", text(confirm, R.id.tv_address));
        assertEquals("中关村大街 1号", text(confirm, R.id.tv_address_detail));
    }

    private static void collect(View v, List<EditText> out) {
        // Walks the tree in pre-order, so fields come out in layout order.
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    // ---- buy now, confirm order ----

    @Test
    public void ordersFromTheCartAndByBuyNowWithTheAppsTotals() throws Exception {
        String member = newMember();
        data(RetrofitServer.getInstance().getRetrofit().create(AddressApi.class)
                .addAddress(member, "王五", "13912345678", "广东省", "深圳市", "南山区", null, true, "科技园路 2 号"));
        data(products().addCart(member, "7", "经典黑", 1));
        data(products().addCart(member, "1", "标准装", 2));
        // Only product 1 (2 × 标准装) is ticked; the E7 line stays unticked.
        data(products().setProductCheckStatus(member, "1", "标准装", true));

        // Cart path: only the ticked line, total computed by the app.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor("cart", () -> "结算(1)".equals(text(cart, R.id.btn_order)));
        click(cart.findViewById(R.id.btn_order));
        ConfirmOrderActivity fromCart = next(ConfirmOrderActivity.class);
        RecyclerView lines = fromCart.findViewById(R.id.rv_product_list);
        waitFor("ticked line", () -> lines.getAdapter().getItemCount() == 1);
        waitFor("address", () -> "收货人：王五".equals(text(fromCart, R.id.tv_name)));
        assertEquals("标准装", text(row(lines, 0), R.id.tv_product_attr));
        // The app's total is 2 × 39.9 = 79.8, and the server's order amount must match it.
        assertEquals("79.8", text(fromCart, R.id.tv_total_money));
        click(fromCart.findViewById(R.id.btn_confirm_order));
        waitFor("cart order", () -> orders(member).length() == 1);
        JSONObject order = orders(member).getJSONObject(0);
        assertEquals("un_pay", order.getString("status"));
        assertEquals(79.8, order.getDouble("amount"), 0.001);
        // The unticked E7 line is still first in the cart after the order.
        assertEquals("经典黑", cart(member).getJSONObject(0).getString("productAttr"));

        // Buy now: the picked attribute, one piece.
        ProductDetailActivity detail = openProduct("7", "智能护眼眼镜 E7");
        // Tile 1 is 珍珠白. Buy now sends one piece to a new ConfirmOrderActivity.
        click(pickAttribute(detail, R.id.tv_buy_now, 1).findViewById(R.id.btn_buy_now));
        ConfirmOrderActivity buyNow = next(ConfirmOrderActivity.class);
        waitFor("product", () -> "1299.0".equals(text(buyNow, R.id.tv_total_money)));
        assertEquals("珍珠白", text(row(buyNow.findViewById(R.id.rv_product_list), 0), R.id.tv_product_attr));
        click(buyNow.findViewById(R.id.btn_confirm_order));
        waitFor("buy-now order", () -> orders(member).length() == 2);
        // The test expects the newer buy-now order at index 0 of the list.
        order = orders(member).getJSONObject(0);
        assertEquals("珍珠白", order.getString("productAttr"));
        assertEquals(1299.0, order.getDouble("amount"), 0.001);
        assertEquals("un_pay", order.getString("status"));
    }

    @Test
    public void checkoutWithNothingTickedShowsTheCodesMessageAndOrdersNothing() throws Exception {
        String member = newMember();
        data(products().addCart(member, "2", "灰色", 1));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor("cart", () -> "结算(0)".equals(text(cart, R.id.btn_order)));
        click(cart.findViewById(R.id.btn_order));
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The confirm screen shows the server's message as a toast and lists no lines.
        waitFor("message", () -> "数据异常".equals(latestToast()));
        assertEquals(0, ((RecyclerView) confirm.findViewById(R.id.rv_product_list)).getAdapter().getItemCount());
        click(confirm.findViewById(R.id.btn_confirm_order));
        idle(300);
        // Confirming with an empty list creates no order and leaves the cart line in place.
        assertEquals(0, orders(member).length());
        assertEquals(1, cart(member).length());
    }

    // ---- my orders ----

    @Test
    public void myOrdersShowsTheOrdersByState() {
        // A fixed account whose orders the backend already holds; nothing here changes them.
        signIn("13800000000", "123456");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_my_order);
        // Six state tabs; tab 2 is the one awaiting shipment (待发货).
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("待发货", pager.getAdapter().getPageTitle(2));
        View all = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView allList = all.findViewById(R.id.rv_order_list);
        waitFor("all orders", () -> allList.getAdapter().getItemCount() >= 2);

        // Tab 2 is made current so that its fragment loads its orders before its view is read.
        pager.setCurrentItem(2);
        idle(100);
        View pay = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        RecyclerView payList = pay.findViewById(R.id.rv_order_list);
        waitFor("paid orders", () -> payList.getAdapter().getItemCount() == 1);
        View first = row(payList, 0);
        // The single order in this state, with the order number, status, product and amount the
        // backend holds.
        assertEquals("订单号：E202403151000000002", text(first, R.id.tv_order_no));
        assertEquals("待发货", text(first, R.id.tv_order_status));
        assertEquals("护眼镜盒", text(first, R.id.tv_product_name));
        assertEquals("￥59.0", text(first, R.id.tv_order_amount));
    }

    // ---- group buy, after-sale ----

    @Test
    public void groupOrdersListTheGroupAndOpenTheTicker() {
        signIn("13800000000", "123456");
        // Page 0 is the 拼团中 (group in progress) tab, and its list is expected to hold one member.
        OrderGroupActivity groups = Robolectric.buildActivity(OrderGroupActivity.class).setup().get();
        ViewPager pager = groups.findViewById(R.id.view_page);
        assertEquals("拼团中", pager.getAdapter().getPageTitle(0));
        RecyclerView members = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.recyclerView);
        waitFor("group members", () -> members.getAdapter().getItemCount() == 1);

        // The title's right action opens the share screen, whose ticker must fill with at least
        // one non-empty line.
        rightTitle(groups);
        ShareGroupBuyActivity share = next(ShareGroupBuyActivity.class);
        ViewFlipper ticker = share.findViewById(R.id.viewflipper);
        waitFor("ticker", () -> ticker.getChildCount() > 0);
        assertFalse(text(ticker.getChildAt(0), R.id.tv_viewFlipper).isEmpty());
    }

    @Test
    public void afterSaleApplicationLeadsToCustomerService() {
        signIn("13800000000", "123456");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((RadioGroup) index.findViewById(R.id.rg_index_tabs)).check(R.id.rb_mine);
        click(index.findViewById(R.id.linearLayout_my_sale_after_history));
        MySaleAfterHistoryActivity history = next(MySaleAfterHistoryActivity.class);
        // From history, the title's right action opens the application form. Its customer-service
        // button leads to the online chat link below.
        rightTitle(history);
        ApplySaleAfterActivity apply = next(ApplySaleAfterActivity.class);
        click(apply.findViewById(R.id.btn_customer_service));
        CustomerServiceActivity service = next(CustomerServiceActivity.class);
        click(service.findViewById(R.id.ui_linerlayout_online_customer));
        WebPageViewActivity chat = next(WebPageViewActivity.class);
        // The chat screen is only checked for the URL extra; the page is not loaded.
        assertEquals("https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/2", chat.getIntent().getStringExtra("url"));
    }
}
