// Stand-in for OneSignal's entry class k2: no push service here, every call does nothing.
package com.onesignal;

import android.content.Context;

public final class k2 {
    private k2() {
    }

    /** Log levels. */
    public enum z {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** Sets the logcat and visual log levels. */
    public static void w1(z logLevel, z visualLevel) {
    }

    /** Initialises with the app context. */
    public static void G0(Context context) {
    }

    /** Sets the OneSignal app id. */
    public static void t1(String appId) {
    }
}
