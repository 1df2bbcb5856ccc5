/*
 * Wraps Android logcat calls behind one process-wide switch that starts off; setLogEnabled flips
 * it, and each d or e call prefixes its tag and logs only while the switch is on.
 */
package com.melmeno.jserror.reporter;

import android.util.Log;

public class EmasJsErrorLogUtils {

    private static final String TAG = "EmasJsError_";

    private static boolean sEnabled = false;

    public static void setLogEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(TAG + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sEnabled) {
            Log.e(TAG + tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (sEnabled) {
            Log.e(TAG + tag, msg, throwable);
        }
    }
}
