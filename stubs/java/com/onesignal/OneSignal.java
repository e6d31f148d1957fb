// Stand-in for OneSignal's entry class: no push service here, every call does nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private OneSignal() {
    }

    /** Log levels. */
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** Sets the logcat and visual log levels. */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    /** Initialises with the app context. */
    public static void initWithContext(Context context) {
    }

    /** Sets the OneSignal app id. */
    public static void setAppId(String appId) {
    }
}
