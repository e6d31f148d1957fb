// Stand-in for the Firebase ServerValue: a is the server-time placeholder, stored as the current time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class o {
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");
}
