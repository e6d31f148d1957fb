/*
 * Reduces a JSON array of objects to a one-element JSON array holding what e_2.l makes from the
 * strings each object stores under key a.
 */
package com.startapp.sdk.f.a;

import com.startapp.sdk.adsbase.l.z;

import f.d.a.a.b.e_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class b extends a {
  private static final String a =
      z.a(new int[] {101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

  @Override
  public final JSONArray a(JSONArray jsonArray) throws JSONException {
    JSONArray result = new JSONArray();
    List<String> fields = new ArrayList<>(jsonArray.length());
    for (int i = 0, length = jsonArray.length(); i < length; i++) {
      // getJSONObject and getString throw JSONException for a non-object element or a missing key
      // a, which ends the whole call.
      JSONObject json = jsonArray.getJSONObject(i);
      if (json != null)
        fields.add(json.getString(a));
    }

    result.put(e_2.l(fields));

    return result;
  }
}
