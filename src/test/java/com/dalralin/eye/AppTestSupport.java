package com.dalralin.eye;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.dalralin.eye.fragment.HomeFragment;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Starts the backend replacement once and points the app at it. Each test starts as a fresh app
     * would: the fragments that keep one instance per process are dropped.
     */
    public static void backend() {
        opened.clear();
        File fragments = new File(HomeFragment.class.getClassLoader().getResource("com/dalralin/eye/fragment").getPath());
        for (String name : fragments.list()) {
            if (name.endsWith(".class") && !name.contains("$")) {
                Class<?> type = ReflectionHelpers.loadClass(HomeFragment.class.getClassLoader(),
                        "com.dalralin.eye.fragment." + name.substring(0, name.length() - 6));
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        ReflectionHelpers.setStaticField(type, field.getName(), null);
                    }
                }
            }
        }
        startBackend();
    }

    private static void startBackend() {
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
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (type == IndexActivity.class) {
            // singleTask: an open main screen takes the intent instead of a second one
            for (ActivityController<? extends Activity> controller : opened) {
                if (controller.get() instanceof IndexActivity && !controller.get().isFinishing()) {
                    controller.newIntent(intent);
                    return type.cast(controller.get());
                }
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs in through the app's password log-in screen (agreement ticked) and waits for the stored member. */
    public static void signIn(String mobile, String password) {
        startBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.iv_check_agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitFor("log-in", () -> login.isFinishing() && Hawk.contains("localStorageMemberId"));
        ShadowLooper.idleMainLooper();
        // the main screen it opened is taken off the queue, so next(..) sees what the test starts
        assertEquals(IndexActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
