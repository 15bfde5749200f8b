/*
 * Runs the launch screen against the test backend. Each path goes through the version check, which
 * can show an update dialog, then the splash, then the agreement dialog whose agree, cancel and
 * link actions lead on. Tests that need other server answers start a second backend from an edited
 * seed and point the app at it for just that run. They clear RetrofitServer's cached instance so
 * the changed address is used.
 */
package com.dalralin.eye;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.bar.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import com.dalralin.eye.retrofit.RetrofitServer;

import static com.dalralin.eye.AppTestSupport.backend;
import static com.dalralin.eye.AppTestSupport.next;
import static com.dalralin.eye.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, app update and web pages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Clears fragment singletons and makes sure the shared backend is running before each test.
     */
    @Before
    public void setUp() {
        backend();
    }

    private LaunchActivity launch;

    /** Splash, then the agreement dialog once the server says the app is current. */
    private Dialog launchToAgreement() {
        // Waits for a dialog that has an agree button, so an update dialog or other dialog shown
        // first does not count.
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor("agreement dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeOpensTheMainScreenAndCancelCloses() {
        Dialog dialog = launchToAgreement();
        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing starts the main screen, and the launch screen finishes so back does not return
        // to it.
        IndexActivity index = next(IndexActivity.class);
        assertTrue(index.findViewById(R.id.rb_home).isShown());
        assertTrue("back from the main screen leaves the app", launch.isFinishing());

        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // A new launch shows the agreement again; it is told apart from the first dialog by
        // identity.
        waitFor("second agreement dialog", () -> ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(launch.get().isFinishing());
    }

    @Test
    public void skipShowsTheAgreementAtOnceAndLeavingStopsTheSplash() {
        ActivityController<LaunchActivity> skipped = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Skip appears only once the splash is showing.
        waitFor("splash", () -> skipped.get().findViewById(R.id.tv_skip).isShown());
        skipped.get().findViewById(R.id.tv_skip).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement != null && agreement.isShowing() && agreement.findViewById(R.id.tv_agree) != null);

        ActivityController<LaunchActivity> left = Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor("second splash", () -> left.get().findViewById(R.id.tv_skip).isShown());
        // Destroying the second launch while its splash runs, then advancing 6 s, must open no new
        // dialog, so the latest one is still the first agreement.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aVersionCheckThatFailsStillReachesTheAgreement() throws Exception {
        String usual = System.getProperty("eye.api");
        // Binding and then closing a socket gives a local port with nothing listening, so the
        // version request fails at connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("eye.api", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
        }
        // RetrofitServer keeps one cached instance, so it is cleared to make the next request use
        // the changed address. It is cleared again afterwards so later tests get one built from
        // the usual address.
        ReflectionHelpers.setStaticField(RetrofitServer.class, "instance", null);
        try {
            launchToAgreement().dismiss();
        } finally {
            System.setProperty("eye.api", usual);
            ReflectionHelpers.setStaticField(RetrofitServer.class, "instance", null);
        }
        // A version entry with no download URL must also fall through to the agreement.
        withSeed(seed -> seed.replace("\"url\": \"${host}/files/app.apk\", ", ""), this::launchToAgreement);
    }

    @Test
    public void privacyLinkOpensTheWebPage() {
        Dialog dialog = launchToAgreement();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Fires the clickable span that covers character 112 of the agreement text, which is the
        // privacy link.
        text.getSpans(112, 113, ClickableSpan.class)[0].onClick(content);

        WebPageViewActivity page = next(WebPageViewActivity.class);
        TitleBar titleBar = page.findViewById(R.id.tb_titleBar);
        // The title bar's second child holds its title text.
        assertEquals("用户协议与隐私政策", ((TextView) titleBar.getChildAt(1)).getText().toString());
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("http://www.app.example/privacy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void newerVersionOnTheServerDownloadsAndInstalls() throws Exception {
        // Raising the server's version from 3 to 4 makes it newer than the app's own version, so
        // the update dialog appears.
        withSeed(seed -> seed.replace("\"version\": 3", "\"version\": 4"), () -> {
            // Allowing package installs lets the app go straight to the installer without asking
            // for that permission first.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            Robolectric.buildActivity(LaunchActivity.class).setup();
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitFor("installer", () -> {
                // Peeks without removing, so the installer intent is still there for the
                // assertions below.
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return intent != null && Intent.ACTION_VIEW.equals(intent.getAction());
            });
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is handed over through the app's FileProvider authority, not as a plain file
            // URI.
            assertEquals("com.dalralin.eye.fileProvider", install.getData().getAuthority());
            File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("/download/"), "installApp.apk");
            assertTrue(apk.length() > 0);
            assertFalse("the download's progress dialog closes", ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** Runs the launch against a second backend started from an edited copy of the seed. */
    private void withSeed(java.util.function.UnaryOperator<String> edit, Runnable run) throws Exception {
        // The edit is applied to a temporary copy, so the bundled seed stays as it is for the
        // shared backend.
        File seed = File.createTempFile("seed", ".json");
        String json = new String(getClass().getResourceAsStream("/backend/seed.json").readAllBytes(), StandardCharsets.UTF_8);
        Files.write(seed.toPath(), edit.apply(json).getBytes(StandardCharsets.UTF_8));
        // The seed property is cleared right after start, so servers started later load the
        // default seed.
        System.setProperty("backend.seed", seed.getPath());
        // Port 0 lets the system pick a free port, so this server cannot clash with the shared
        // one.
        BackendServer other = BackendServer.start(0);
        System.clearProperty("backend.seed");
        String usual = System.getProperty("eye.api");
        System.setProperty("eye.api", other.baseUrl());
        ReflectionHelpers.setStaticField(RetrofitServer.class, "instance", null);
        try {
            run.run();
        } finally {
            System.setProperty("eye.api", usual);
            ReflectionHelpers.setStaticField(RetrofitServer.class, "instance", null);
            other.stop();
        }
    }
}
