/*
 * Robolectric tests that drive the member screens reached from the Mine tab of the main screen
 * against the backend that backend() prepares. Members are either the seeded mobile or fresh ones
 * registered through MemberApi, and their codes come from the sendMsg reply rather than from a
 * phone. mine() signs a member in and opens the tab. From there each test either follows a click
 * into the started activity with open(), or only inspects the intent a click asked for with
 * started(). List contents are read row by row from RecyclerViews once their view holders are
 * bound. Waits go through waitFor, because data arrives from network calls after the views are
 * built.
 */
package com.dalralin.eye;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.retrofit.api.MessageApi;
import com.youth.banner.Banner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

import static com.dalralin.eye.AppTestSupport.backend;
import static com.dalralin.eye.AppTestSupport.next;
import static com.dalralin.eye.AppTestSupport.signIn;
import static com.dalralin.eye.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member-area screens behind the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MemberAreaTest {
    /**
     * Mobile of a member the backend already holds; tests that use it rely on its fixed data, such
     * as a welfare total of 13.0 and 30 balance rows.
     */
    private static final String SEED = "13800000000";
    /**
     * Bumped by every registration in this class, so two registrations within the same clock tick
     * still get different numbers.
     */
    private static int seq;

    @Before
    public void setUp() {
        backend();
    }

    // ---- helpers ----

    private static MemberApi members() {
        // Builds a new MemberApi proxy from the app's shared Retrofit instance on every call;
        // nothing is cached here.
        return RetrofitServer.getInstance().getRetrofit().create(MemberApi.class);
    }

    /**
     * Runs the call synchronously on the test thread and unwraps the server's envelope of status,
     * msg and data.
     */
    private static Object data(Call<ResponseBody> call) throws Exception {
        JSONObject body = new JSONObject(call.execute().body().string());
        // A status other than 200 fails the test, with the server's msg as the assertion message.
        assertEquals(body.optString("msg"), 200, body.getInt("status"));
        // Returned untyped because data is an object for some calls and an array for others, so
        // callers cast it.
        return body.get("data");
    }

    /** Registers a member (password 123456) with the given invite code; returns the server's member. */
    private static JSONObject register(String inviteCode) throws Exception {
        // 137 plus eight digits gives an 11-digit number, kept apart from the seeded 138 mobile.
        // For example, a sum of 1234567890123 leaves 67890123 after the modulo, giving
        // 13767890123.
        String mobile = String.format("137%08d", (System.currentTimeMillis() / 7 + ++seq) % 100_000_000);
        // The sendMsg reply carries the verification code under "content", and register needs it.
        String code = ((JSONObject) data(members().sendMsg(mobile))).getString("content");
        return (JSONObject) data(members().register(mobile, code, "123456", inviteCode));
    }

    /** Starts the app afresh, logs in and shows the Mine tab of the main screen. */
    private static IndexActivity mine(String mobile) {
        backend();
        signIn(mobile, "123456");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is checked.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((RadioGroup) index.findViewById(R.id.rg_index_tabs)).check(R.id.rb_mine);
        // Runs the work posted by the tab change so the Mine fragment is shown before the caller
        // looks it up.
        ShadowLooper.idleMainLooper();
        return index;
    }

    /**
     * Idling after the click lets handlers that post their work, or open activities, finish before
     * the caller asserts.
     */
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The view id of a row in `from` is clicked, and next() returns the activity of the type that
     * this click started.
     */
    private static <T extends Activity> T open(Activity from, int row, Class<T> type) {
        click(from.findViewById(row));
        return next(type);
    }

    /** The class the app just asked to start (without starting it). */
    private static Intent started(Activity from, int view) {
        // getNextStartedActivity removes the intent from the application's queue, so a later
        // next() or started() will not see it again.
        click(from.findViewById(view));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Collects the text of view `id` in every adapter position, in order, waiting at each position
     * until the RecyclerView has bound a holder for it.
     */
    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Effectively final copy of the index so the lambda can capture it.
            int p = i;
            waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(p) != null);
            texts.add(text(list.findViewHolderForAdapterPosition(i).itemView, id));
        }
        return texts;
    }

    /** Pulls the list down, then up, and lets each pull run its course back to rest. */
    private static void pullDownAndUp(SmartRefreshLayout layout) {
        // autoRefresh returns true only when a refresh actually started. idleFor then advances the
        // paused main looper by three seconds so the layout's delayed finish and animation
        // callbacks run, and the state must be back to None before the load-more pull.
        assertTrue(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, layout.getState());
        assertTrue(layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, layout.getState());
    }

    // ---- invite poster ----

    @Test
    public void posterShowsTheProductPostersAndSharesTheAgentLink() {
        // Clicking the share row on the seeded member's Mine tab opens the poster screen.
        PosterActivity poster = open(mine(SEED), R.id.ll_share, PosterActivity.class);
        Banner<?, ?> banner = poster.findViewById(R.id.posterBanner);
        // Posters load asynchronously, so this waits for the adapter and for the three posters
        // this member has.
        waitFor("posters", () -> banner.getAdapter() != null && banner.getRealCount() == 3);

        // The banner's ViewPager2 keeps its pages in an internal RecyclerView, which is its first
        // child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor("poster page", () -> pages.getChildCount() > 0);
        // Tapping a poster page starts the share request whose refusal toast is checked next.
        click(pages.getChildAt(0));
        // WeChat is not on this machine, so the share request is refused.
        assertEquals("请先安装微信", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    // ---- fans ----

    @Test
    public void fansAreTheMembersRegisteredWithMyInviteCode() throws Exception {
        // me has no inviter. fan1 and fan2 register with me's code, while other and its own
        // invitee are controls that must not show up in me's list.
        JSONObject me = register("");
        JSONObject fan1 = register(me.getString("inviteCode"));
        JSONObject fan2 = register(me.getString("inviteCode"));
        JSONObject other = register("");
        register(other.getString("inviteCode"));

        MyFansActivity fans = open(mine(me.getString("mobile")), R.id.ll_my_fans, MyFansActivity.class);
        TabLayout tabs = fans.findViewById(R.id.tl_fans);
        // The two tabs are checked by title in position order.
        assertEquals("星光", tabs.getTabAt(0).getText().toString());
        assertEquals("戴用者", tabs.getTabAt(1).getText().toString());

        // Each row shows the nickname, a newline, a label and the invite code, listed in the order
        // the fans registered.
        List<String> expected = Arrays.asList(
                fan1.getString("nickname") + "\n邀请码：" + fan1.getString("inviteCode"),
                fan2.getString("nickname") + "\n邀请码：" + fan2.getString("inviteCode"));
        ViewPager pager = fans.findViewById(R.id.vp_fans);
        // The two tab fragments put their list under different view ids, so the id is chosen by
        // tab position.
        int[] listIds = {R.id.rv_cart_product_list, R.id.recyclerView};
        for (int i = 0; i < 2; i++) {
            // Takes the fragment for tab i from the pager adapter and finds its list in that
            // fragment's view.
            RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(listIds[i]);
            // Both tabs are expected to list the same two fans.
            waitFor("fans", () -> grid.getAdapter().getItemCount() == 2);
            assertEquals(expected, rows(grid, R.id.ui_textview_invite_code));
        }
    }

    // ---- public-welfare log ----

    @Test
    public void welfareShowsTheTotalAndEachTabItsType() {
        // Opens the welfare screen for the seeded member.
        MyWelfareActivity welfare = open(mine(SEED), R.id.linearLayout_my_welfare, MyWelfareActivity.class);
        TextView total = welfare.findViewById(R.id.tv_my_welfare_account);
        // The total arrives from the server, so the test polls until the text becomes 13.0.
        waitFor("total", () -> "13.0".equals(total.getText().toString()));

        SlidingTabLayout tabs = welfare.findViewById(R.id.tabLayout_data);
        ViewPager pager = welfare.findViewById(R.id.viewPager_data);
        // Tab 0 lists every entry, tab 1 the two incoming rewards and tab 2 the donation, each
        // list in the order shown.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("邀请好友注册奖励", "购物公益返还", "捐赠：乡村儿童视力筛查"),
                Arrays.asList("邀请好友注册奖励", "购物公益返还"),
                Arrays.asList("捐赠：乡村儿童视力筛查"));
        for (int i = 0; i < 3; i++) {
            // The first child of SlidingTabLayout is the strip container, and its child i is tab
            // i. Clicking it must also move the pager to page i.
            click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            waitFor("page " + i, () -> page.getView() != null);
            RecyclerView list = page.getView().findViewById(R.id.recyclerView);
            int size = expected.get(i).size();
            // Besides the count, the wait requires row 0 to contain a title view. The empty
            // placeholder row has none, so this tells real rows from the placeholder.
            waitFor("rows of tab " + i, () -> list.getAdapter().getItemCount() == size
                    && list.findViewHolderForAdapterPosition(0) != null
                    && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_my_welfare_title) != null);
            assertEquals(expected.get(i), rows(list, R.id.textview_my_welfare_title));
        }
        // Outgoing entries show a signed amount. The donation on tab 2 reads -5.0.
        RecyclerView out = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView);
        assertEquals("-5.0", text(out.findViewHolderForAdapterPosition(0).itemView, R.id.textview_my_welfare_amount));
    }

    @Test
    public void aTabWithoutEntriesOfItsTypeShowsTheEmptyRow() throws Exception {
        // A freshly registered member has a total of 5.0, from a single +5.0 entry.
        JSONObject me = register("");
        MyWelfareActivity welfare = open(mine(me.getString("mobile")), R.id.linearLayout_my_welfare, MyWelfareActivity.class);
        TextView total = welfare.findViewById(R.id.tv_my_welfare_account);
        waitFor("total", () -> "5.0".equals(total.getText().toString()));

        ViewPager pager = welfare.findViewById(R.id.viewPager_data);
        RecyclerView all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        waitFor("the one entry", () -> all.findViewHolderForAdapterPosition(0) != null
                && all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_my_welfare_amount) != null);
        assertEquals("+5.0", text(all.findViewHolderForAdapterPosition(0).itemView, R.id.textview_my_welfare_amount));

        // Clicks tab 2, the outgoing tab, which this member has no entries for.
        click(((ViewGroup) ((SlidingTabLayout) welfare.findViewById(R.id.tabLayout_data)).getChildAt(0)).getChildAt(2));
        Fragment out = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        // The placeholder row can appear before the page's request returns, so no view state marks
        // completion. Instead the wait also lets one second pass after the page view exists.
        long end = System.currentTimeMillis() + 1000; // the page's own answer
        waitFor("out_come page", () -> out.getView() != null && System.currentTimeMillis() > end);
        RecyclerView list = out.getView().findViewById(R.id.recyclerView);
        // One item whose row has no title view (checked below) is the empty row, not an entry.
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor("empty row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(null, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_my_welfare_title));
    }

    @Test
    public void loadMoreAndARecreatedScreenKeepEachTabToItsType() {
        // Used only to sign in the seeded member. The IndexActivity it returns is not needed.
        mine(SEED);
        ActivityController<MyWelfareActivity> controller = Robolectric.buildActivity(MyWelfareActivity.class).setup();
        // recreate() destroys and rebuilds the activity, and its FragmentManager restores the
        // pager fragments.
        controller.recreate();
        MyWelfareActivity welfare = controller.get();
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("邀请好友注册奖励", "购物公益返还", "捐赠：乡村儿童视力筛查"),
                Arrays.asList("捐赠：乡村儿童视力筛查"));
        for (int i = 0; i < 2; i++) {
            // i * 2 selects tab 0 and then tab 2.
            click(((ViewGroup) ((SlidingTabLayout) welfare.findViewById(R.id.tabLayout_data)).getChildAt(0)).getChildAt(i * 2));
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
            // Looking the fragments up by tag finds the ones restored after recreation, not new
            // ones built by getItem.
            String tag = "android:switcher:" + R.id.viewPager_data + ":" + i * 2;
            waitFor("page " + i * 2, () -> welfare.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            View page = welfare.getSupportFragmentManager().findFragmentByTag(tag).getView();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            int size = expected.get(i).size();
            waitFor("rows of tab " + i * 2, () -> list.getAdapter().getItemCount() == size
                    && list.findViewHolderForAdapterPosition(0) != null
                    && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_my_welfare_title) != null);
            if (i == 1) {
                SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
                // The load-more on the outgoing tab must keep the list to outgoing entries. The
                // wait needs the state back at None and 1.5 seconds gone, so the request has
                // returned and the rows can be compared.
                assertTrue(layout.autoLoadMore());
                long end = System.currentTimeMillis() + 1500; // the load-more's own answer
                waitFor("load-more done", () -> layout.getState() == RefreshState.None && System.currentTimeMillis() > end);
            }
            assertEquals(expected.get(i), rows(list, R.id.textview_my_welfare_title));
        }
    }

    // ---- balances, contribution, monthly performance ----

    @Test
    public void balanceBlockedBalanceContributionAndPerformanceOpenFromTheirRows() {
        IndexActivity index = mine(SEED);

        MyBalanceActivity balance = open(index, R.id.ll_balance, MyBalanceActivity.class);
        TabLayout balanceTabs = balance.findViewById(R.id.tl_balance);
        // The balance screen has four tabs, and the title of the last one is checked.
        assertEquals(4, balanceTabs.getTabCount());
        assertEquals("提现", balanceTabs.getTabAt(3).getText().toString());
        RecyclerView balanceRows = balance.findViewById(R.id.recyclerView);
        // The seeded member's first page of balance rows holds 30 entries.
        assertEquals(30, balanceRows.getAdapter().getItemCount());
        pullDownAndUp(balance.findViewById(R.id.refreshLayout));

        // For the blocked balance, the test only checks that the row starts its screen.
        open(index, R.id.ll_block_balance, MyBlockBalanceActivity.class);

        MyContributionActivity contribution = open(index, R.id.ll_contribution, MyContributionActivity.class);
        TabLayout contributionTabs = contribution.findViewById(R.id.tabLayout_data);
        assertEquals("失效", contributionTabs.getTabAt(2).getText().toString());
        // The contribution screen also loads 30 rows for this member before it is pulled down and
        // up.
        assertEquals(30, ((RecyclerView) contribution.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        pullDownAndUp(contribution.findViewById(R.id.refreshLayout));

        MyMonthPerformanceActivity month = open(index, R.id.ll_month_performance, MyMonthPerformanceActivity.class);
        // isShown needs the list and all of its ancestors to be visible while it is attached to
        // the window.
        assertTrue(month.findViewById(R.id.rv_product_list).isShown());
    }

    // ---- messages ----

    @Test
    public void messagesAreListedAndOpeningOneMarksItRead() throws Exception {
        JSONObject me = register("");
        IndexActivity index = mine(me.getString("mobile"));
        MessageHistoryActivity history = open(index, R.id.iv_message_history, MessageHistoryActivity.class);
        ExpandableListView list = history.findViewById(R.id.elv_message);
        // A new member has a single message group, and the wait also needs the list to have laid
        // out a row for it.
        waitFor("messages", () -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getChildCount() > 0);
        View group = list.getChildAt(0);
        assertEquals("欢迎使用护眼眼镜", text(group, R.id.tv_title));
        // The unread marker is visible before the message is opened.
        assertEquals(View.VISIBLE, group.findViewById(R.id.iv_icon).getVisibility());

        // Clicking the group expands it and should mark the message read on the server.
        click(group);
        MessageApi messages = RetrofitServer.getInstance().getRetrofit().create(MessageApi.class);
        // Polls the server's view of the member's first message, page 1 with size 10, until its
        // status is 1. Checked exceptions cannot leave the lambda, so they are rethrown as
        // AssertionError.
        waitFor("read on the server", () -> {
            try {
                return ((JSONArray) data(messages.myMessage(me.getString("id"), "1", "10"))).getJSONObject(0).getInt("status") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The marker becomes INVISIBLE, not GONE. The expanded group adds a child row, which makes
        // two children in the list.
        waitFor("dot gone", () -> list.getChildAt(0).findViewById(R.id.iv_icon).getVisibility() == View.INVISIBLE
                && list.getChildCount() == 2);
        assertEquals("连接眼镜后即可在设备页切换护眼模式。", text(list.getChildAt(1), R.id.tv_content));
    }

    // ---- eye data and report ----

    @Test
    public void eyeDataRecordsAndTheReportShowTheMembersData() throws Exception {
        // A new member starts with no eye data.
        JSONObject me = register("");
        IndexActivity index = mine(me.getString("mobile"));
        EyeDataRecordActivity empty = open(index, R.id.ll_eye_data_record, EyeDataRecordActivity.class);
        // Opening the record screen with no data raises a toast.
        waitFor("no eye data", () -> "暂无验光数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The add button's target class is checked without launching it.
        assertEquals(ConfirmAddEyeDataActivity.class.getName(),
                started(empty, R.id.iv_add_eye_data).getComponent().getClassName());

        // Saves one eye value for the member with a direct HTTP call to the API base URL taken
        // from the eye.api system property, bypassing the app.
        HttpURLConnection save = (HttpURLConnection) new URL(System.getProperty("eye.api")
                + "member/PerfectUserInfo?id=" + me.getString("id") + "&CornealLeft=42.5").openConnection();
        assertEquals(200, save.getResponseCode());
        EyeDataRecordActivity records = open(index, R.id.ll_eye_data_record, EyeDataRecordActivity.class);
        ListView list = records.findViewById(R.id.list_view);
        waitFor("eye data", () -> list.getAdapter().getCount() == 1);
        // Adapter items are plain strings made of the field name, a full-width colon and the
        // value.
        assertEquals("CornealLeft：42.5", list.getAdapter().getItem(0));

        // mine() signs in again, this time as the seeded member, for the report.
        ReportActivity report = open(mine(SEED), R.id.ll_go_glasses_time_report, ReportActivity.class);
        // The cart count is compared with the server's current value for member 1 rather than with
        // a fixed number.
        JSONObject member = ((JSONObject) data(members().loginByMemberId("1"))).getJSONObject("member");
        // Report fields are looked up from the window's decor view.
        View v = report.getWindow().getDecorView();
        waitFor("report", () -> "120.5".equals(text(v, R.id.ui_textview_balance)));
        assertEquals("20.0", text(v, R.id.ui_textview_block_balance));
        assertEquals("0.0", text(v, R.id.ui_textview_super_vip_deposit));
        assertEquals(member.getString("cartNum"), text(v, R.id.ui_textview_cart_number));
        // The balance row on the report leads to the balance screen.
        assertEquals(MyBalanceActivity.class.getName(), started(report, R.id.ll_balance).getComponent().getClassName());
    }

    // ---- questions, VIP explanation, apply to join, customer service ----

    @Test
    public void questionsVipExplanationAndApplyToJoinLeadToTheirScreens() {
        IndexActivity index = mine(SEED);
        // The explanation link on the Mine tab opens its own screen.
        open(index, R.id.tv_vip_explain, VipExplainActivity.class);

        SmartQuestionAndAnswerActivity qa = open(index, R.id.linearLayout_smart_question_and_answer,
                SmartQuestionAndAnswerActivity.class);
        assertEquals(ClickToLearnActivity.class.getName(),
                started(qa, R.id.rl_company_and_product_introduction).getComponent().getClassName());
        // The product description row passes product id "7" in its intent extra.
        assertEquals("7", started(qa, R.id.rl_product_description).getStringExtra("page_url_product_id"));
        assertEquals("http://wap.eyewear-app.example/docs/tell.html", started(qa, R.id.rl_App_description).getStringExtra("url"));
        assertEquals(VipExplainActivity.class.getName(),
                started(qa, R.id.rl_membership_interests).getComponent().getClassName());
        assertEquals(IntroductionPlatformActivity.class.getName(),
                started(qa, R.id.rl_official_platform).getComponent().getClassName());

        ApplySettledActivity apply = open(index, R.id.ll_apply_settled, ApplySettledActivity.class);
        // The confirm button on the apply screen opens the online service page, identified by its
        // title extra.
        assertEquals("在线客服", started(apply, R.id.ui_button_confirm).getStringExtra("title"));
    }

    @Test
    public void aTouchOnTheCustomerServiceIconOpensTheOnlineService() {
        // Sends a real down, move and up sequence through dispatchTouchEvent, not performClick.
        // The test expects that the small move of 2 by 1 pixels within 60 ms still opens the
        // service page.
        View icon = mine(SEED).findViewById(R.id.iv_customer_service);
        long now = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 12, 11, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 12, 11, 0));
        // Runs any work posted by the touch handling before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebPageViewActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("在线客服", service.getStringExtra("title"));
    }
}
