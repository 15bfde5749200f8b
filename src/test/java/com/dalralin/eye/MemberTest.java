/*
 * Robolectric tests for log-in, registration, account security, settings, the Mine tab and the
 * agreements page. Each one drives screens through their views and checks toasts, the member data
 * kept in Hawk and the activities started. Helpers fill fields, click and idle the main looper,
 * wait for a toast, read the code the backend sent to a mobile through StartApp.sms, and register
 * a new member through the real screens. Several tests request a code, recreate the screen and
 * then use the code, to check that it survives the rebuild. One test points eye.api at an
 * unreachable address and clears the RetrofitServer singleton, then restores both in a finally
 * block.
 */
package com.dalralin.eye;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.model.MemberModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Random;

import static com.dalralin.eye.AppTestSupport.backend;
import static com.dalralin.eye.AppTestSupport.next;
import static com.dalralin.eye.AppTestSupport.signIn;
import static com.dalralin.eye.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-in, account, member centre and the agreements page. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the state backend() prepares.
        backend();
    }

    /**
     * Returns 139 followed by an eight-digit number from 10000000 to 99999999. For example,
     * nextInt returning 5 gives 13910000005.
     */
    static String newMobile() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the click's debounce and any posted work run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only the latest toast is compared, so a toast raised earlier and then replaced no longer
     * counts.
     */
    static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code the backend's SMS stand-in last sent to the mobile, as the user reads it on the phone. */
    static String sms(String mobile) {
        // Checked exceptions from StartApp.sms become AssertionError so the helper can be used
        // inside expressions.
        try {
            return StartApp.sms(mobile);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Removes the next started intent from the application's queue and returns only its target
     * class; the activity itself is not created.
     */
    static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Registers a new mobile on the register screen reached from log-in, with its code. */
    static String register(String password) {
        // Walks log-in, then the register link, then RegisterActivity, in the order a user would.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.xy_zhuce);
        RegisterActivity register = next(RegisterActivity.class);
        String mobile = newMobile();
        type(register, R.id.et_mobile, mobile);
        // The get-code tap must report success before the code is read back.
        click(register, R.id.tv_get_code);
        toast("发送成功");
        type(register, R.id.et_verification_code, sms(mobile));
        type(register, R.id.et_password, password);
        // The agreement must be ticked, or the register button is refused.
        click(register, R.id.iv_check_aggreement);
        click(register, R.id.btn_register);
        // A successful registration finishes the screen, and the toast checked next confirms it.
        waitFor("registered", register::isFinishing);
        toast("注册成功,请登录查看您的账号信息!");
        return mobile;
    }

    @Test
    public void oneTapAndWeChatFailuresStillReachThePhoneLogIn() {
        // The one-tap page cannot succeed under Robolectric. The app is expected to open
        // IndexActivity with action 6 and then LoginActivity.
        Robolectric.buildActivity(AutoLoginActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(6, next(IndexActivity.class).getIntent().getIntExtra("action", 0));
        next(LoginActivity.class);

        // the WeChat icon the app put on the one-tap page
        Object config = ReflectionHelpers.getStaticField(JVerificationInterface.class, "portraitConfig");
        List<View> views = ReflectionHelpers.getField(ReflectionHelpers.getField(config, "settings"), "customViews");
        ((ViewGroup) views.get(1)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // peek leaves the intent queued, so next(IndexActivity) below can still consume it.
        Intent failed = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // A failed authorisation opens IndexActivity with action 10 and an error message starting
        // with the failure prefix.
        assertEquals(10, failed.getIntExtra("action", 0));
        assertTrue(failed.getStringExtra("error_msg").startsWith("授权失败"));
        next(IndexActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void passwordLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first tap has the agreement unticked and is refused with the agreement toast. Only
        // after ticking is the wrong password checked by the server.
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        toast("请仔细阅读协议内容并确认同意");
        click(login, R.id.iv_check_agreement);
        click(login, R.id.btn_login);
        toast("手机号或密码错误");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        waitFor("log-in", login::isFinishing);
        // The seeded 13800000000 member has id 1, stored in Hawk together with the member bean.
        assertEquals("1", Hawk.get("localStorageMemberId"));
        assertEquals("13800000000", Hawk.<MemberModelBean>get("localStorageMemberInfo").getMobile());
        next(IndexActivity.class);
    }

    @Test
    public void codeLogInAndForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Code log-in with an empty mobile is refused with a toast.
        click(login, R.id.tv_code_login);
        toast("请输入正确的手机号");
        type(login, R.id.et_mobile, "13800000001");
        // The forgotten-password row also leads to MobileLoginActivity.
        click(login, R.id.tv_forget_password);
        assertEquals(MobileLoginActivity.class.getName(), nextStarted());
        // With a mobile typed in, code log-in opens its screen and a code is sent without a
        // separate get-code tap.
        click(login, R.id.tv_code_login);
        MobileLoginActivity code = next(MobileLoginActivity.class);
        toast("发送成功");
        // Types whichever of two fixed codes differs from the real one, so the attempt is always
        // wrong.
        type(code, R.id.et_verification_code, "000000".equals(sms("13800000001")) ? "111111" : "000000");
        click(code, R.id.iv_check_aggreement);
        click(code, R.id.btn_login);
        toast("验证码错误");
        type(code, R.id.et_verification_code, sms("13800000001"));
        click(code, R.id.btn_login);
        // The second seeded mobile is member 2. Success is detected by the stored id, not by a
        // toast.
        waitFor("member stored", () -> "2".equals(Hawk.get("localStorageMemberId")));
        next(IndexActivity.class);
    }

    @Test
    public void registerThenLogInAndAWrongCodeIsRefusedByTheServer() {
        String mobile = register("pw1234");
        signIn(mobile, "pw1234");
        assertEquals(mobile, Hawk.<MemberModelBean>get("localStorageMemberInfo").getMobile());

        // the screen is built anew while the user reads the SMS (rotated, or the app dropped in the
        // background); the code the SMS brought still counts, for the number it was sent to only
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        String other = newMobile();
        type(controller.get(), R.id.et_mobile, other);
        click(controller.get(), R.id.tv_get_code);
        toast("发送成功");
        RegisterActivity register = controller.recreate().get();
        // The typed mobile differs from the number the code was sent to, so the server refuses it
        // and the screen stays open.
        type(register, R.id.et_mobile, newMobile());
        type(register, R.id.et_verification_code, sms(other));
        type(register, R.id.et_password, "pw1234");
        click(register, R.id.iv_check_aggreement);
        click(register, R.id.btn_register);
        toast("验证码错误");
        assertFalse(register.isFinishing());
        // With the original number typed again, the same code is accepted.
        type(register, R.id.et_mobile, other);
        click(register, R.id.btn_register);
        waitFor("registered", register::isFinishing);
    }

    @Test
    public void bindAMobileForAMemberWithoutOne() {
        // a member without a mobile, as a WeChat log-in would leave (the server holds none such)
        Hawk.put("localStorageMemberInfo", new MemberModelBean());
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(account, R.id.rl_modify_mobile);
        assertEquals(BindMobilePhoneActivity.class.getName(), nextStarted());
        ActivityController<BindMobilePhoneActivity> controller = Robolectric.buildActivity(BindMobilePhoneActivity.class).setup();
        String mobile = newMobile();
        type(controller.get(), R.id.et_mobile, mobile);
        // On the bind and modify screens the get-code control is tv_re_get_code.
        click(controller.get(), R.id.tv_re_get_code);
        toast("发送成功");
        // built anew while the user reads the SMS
        BindMobilePhoneActivity bind = controller.recreate().get();
        type(bind, R.id.et_verification_code, sms(mobile));
        click(bind, R.id.btn_confirm);
        waitFor("bound", bind::isFinishing);
        toast("设置成功!");
    }

    @Test
    public void changeTheMobileAndLogInWithIt() {
        String mobile = register("pw1234");
        signIn(mobile, "pw1234");
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(account, R.id.rl_modify_mobile);
        assertEquals(ModifyMobilePhoneActivity.class.getName(), nextStarted());
        ActivityController<ModifyMobilePhoneActivity> controller = Robolectric.buildActivity(ModifyMobilePhoneActivity.class).setup();
        String newMobile = newMobile();
        type(controller.get(), R.id.et_mobile, newMobile);
        click(controller.get(), R.id.tv_re_get_code);
        toast("发送成功");
        // built anew while the user reads the SMS
        ModifyMobilePhoneActivity modify = controller.recreate().get();
        type(modify, R.id.et_verification_code, sms(newMobile));
        click(modify, R.id.btn_confirm);
        toast("修改成功");

        // Opening the account screen again reloads the member, and the wait checks that Hawk ends
        // up holding the new mobile.
        Robolectric.buildActivity(AccountAndSecurityActivity.class).setup();
        waitFor("new mobile stored", () -> newMobile.equals(Hawk.<MemberModelBean>get("localStorageMemberInfo").getMobile()));
        signIn(newMobile, "pw1234");
    }

    @Test
    public void changeThePasswordRefusingAWrongOldOne() {
        String mobile = register("pw1234");
        signIn(mobile, "pw1234");
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(account, R.id.ui_textview_modify_password);
        ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
        // The mismatched confirmation is reported first. Once that matches, the wrong old password
        // is reported, and only then does the change succeed.
        type(modify, R.id.ui_edit_text_old_password, "wrong");
        type(modify, R.id.ui_edit_text_new_password, "new123");
        type(modify, R.id.ui_edit_text_confirm_password, "new124");
        click(modify, R.id.ui_button_confirm);
        toast("新密码两次输入不一致,请重新输入");
        type(modify, R.id.ui_edit_text_confirm_password, "new123");
        click(modify, R.id.ui_button_confirm);
        toast("原密码错误");
        type(modify, R.id.ui_edit_text_old_password, "pw1234");
        click(modify, R.id.ui_button_confirm);
        toast("设置成功!");
        // The new password must work for log-in afterwards.
        signIn(mobile, "new123");
    }

    @Test
    public void setAPasswordByMobile() {
        String mobile = register("pw1234");
        signIn(mobile, "pw1234");
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(account, R.id.rl_set_password);
        SetPasswordActivity set = next(SetPasswordActivity.class);
        type(set, R.id.et_password, "set123");
        type(set, R.id.et_confirm_password, "set123");
        // with no network the user is told, and the screen stays
        String usual = System.getProperty("eye.api");
        System.setProperty("eye.api", "http://127.0.0.1:1/api/");
        ReflectionHelpers.setStaticField(RetrofitServer.class, "instance", null);
        try {
            click(set, R.id.btn_confirm);
            toast("设置失败，请重试");
        } finally {
            System.setProperty("eye.api", usual);
            ReflectionHelpers.setStaticField(RetrofitServer.class, "instance", null);
        }
        // After the failure the screen must stay open for a retry.
        assertFalse(set.isFinishing());
        click(set, R.id.btn_confirm);
        waitFor("set", set::isFinishing);
        signIn(mobile, "set123");
    }

    @Test
    public void settingsRowsAndLogOut() {
        signIn("13800000000", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_person_info);
        PersonInfoActivity info = next(PersonInfoActivity.class);
        // The role shown on the profile screen comes from the stored member bean.
        assertEquals(Hawk.<MemberModelBean>get("localStorageMemberInfo").getRoleName(),
                ((TextView) info.findViewById(R.id.tv_member_role)).getText().toString());
        click(setting, R.id.rl_account_and_security);
        AccountAndSecurityActivity account = next(AccountAndSecurityActivity.class);
        // The account screen masks the middle four digits of the mobile.
        assertEquals("138****0000", ((TextView) account.findViewById(R.id.tv_current_mobile)).getText().toString());
        click(setting, R.id.rl_address_manage);
        assertEquals(AddressListActivity.class.getName(), nextStarted());
        click(setting, R.id.rl_firmware_upload);
        assertEquals(FirmwareUploadActivity.class.getName(), nextStarted());

        click(setting, R.id.btn_logout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirms the log-out dialog through its positive action button.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Log-out removes both stored member keys, finishes settings and starts AutoLoginActivity.
        assertFalse(Hawk.contains("localStorageMemberId"));
        assertFalse(Hawk.contains("localStorageMemberInfo"));
        assertTrue(setting.isFinishing());
        next(AutoLoginActivity.class);
    }

    @Test
    public void mineTabShowsTheMemberAndUpgradesToVip() {
        // With no member stored, tapping Mine sends the user to AutoLoginActivity and finishes the
        // main screen. It is then taken through pause, stop and destroy explicitly.
        ActivityController<IndexActivity> loggedOut = Robolectric.buildActivity(IndexActivity.class).setup();
        click(loggedOut.get(), R.id.rb_mine);
        assertEquals(AutoLoginActivity.class.getName(), nextStarted());
        assertTrue(loggedOut.get().isFinishing());
        loggedOut.pause().stop().destroy();

        String mobile = register("pw1234");
        signIn(mobile, "pw1234");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index, R.id.rb_mine);
        TextView inviteCode = index.findViewById(R.id.ui_textview_invite_code);
        // The member has loaded once the invite code shows six characters.
        waitFor("member shown", () -> inviteCode.getText().length() == 6);
        // A new member shows a 0.0 balance and an empty cart.
        assertEquals("0.0", ((TextView) index.findViewById(R.id.ui_textview_balance)).getText().toString());
        assertEquals("0", ((TextView) index.findViewById(R.id.ui_textview_cart_number)).getText().toString());

        // The first upgrade succeeds and the second is refused.
        click(index, R.id.tv_upgrade);
        toast("升级成功");
        // Clears the recorded toasts so the next wait sees only a toast raised by the second tap.
        ShadowToast.reset();
        click(index, R.id.tv_upgrade);
        toast("操作失败");
        click(index, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), nextStarted());
        click(index, R.id.linearLayout_protocol_update);
        assertEquals(ProtocolUpdateActivity.class.getName(), nextStarted());
    }

    @Test
    public void protocolPageOpensTheThreeDocuments() {
        ProtocolUpdateActivity protocol = Robolectric.buildActivity(ProtocolUpdateActivity.class).setup().get();
        // Rows and document names match by position, and each row opens WebPageViewActivity with a
        // URL built from its name.
        int[] rows = {R.id.rl_user_notification, R.id.rl_wear_specification, R.id.rl_privacy_policy};
        String[] docs = {"tell", "standard", "privacy"};
        for (int i = 0; i < rows.length; i++) {
            click(protocol, rows[i]);
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebPageViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("http://wap.eyewear-app.example/docs/" + docs[i] + ".html", page.getStringExtra("url"));
        }
    }
}
