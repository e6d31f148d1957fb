// Stand-in for the Firebase ServerValue: TIMESTAMP is the server-time placeholder, stored as the current time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
