package com.dalralin.eye;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: one backend replacement on 127.0.0.1 for the whole run, the app pointed at it, and
 * ways to wait for the app's work (server answers arrive on the main looper).
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend replacement once and points the app at it. */
    public static void backend() {
        if (System.getProperty("eye.api") == null) {
            BackendServer server = BackendServer.start(0);
            System.setProperty("eye.api", server.baseUrl());
            System.setProperty("eye.glasses.api", server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, checked and brought up as the system would. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = ShadowApplication.getInstance().getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the app's password log-in screen and waits for the stored member. */
    public static void signIn(String mobile, String password) {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("log-in", () -> Hawk.contains("localStorageMemberId"));
        ShadowLooper.idleMainLooper();
    }
}
