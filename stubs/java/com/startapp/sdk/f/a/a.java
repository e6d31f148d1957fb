// Stand-in for StartApp's JSON array transform base that f.a.b extends.
package com.startapp.sdk.f.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a {
    public abstract JSONArray a(JSONArray jsonArray) throws JSONException;
}
