/*
 * Static list of activities. Each screen is added as it opens; finishAllActivity finishes every
 * one that is not already finishing and then empties the list.
 */
package com.dalralin.eye.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the opened screens so that log-out can close them all.
 */
public class ActivityCollectorUtil {

    /**
     * Only finishAllActivity removes entries, so finished screens stay listed until it runs.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activities) {
            // Skips activities already finishing, so finish() is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
