// Stand-in for the Firebase DataSnapshot: a key and a copy of the value stored under it.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value instanceof Map ? FirebaseDatabase.copyMap(value) : value;
    }

    /** The value as that class; maps become objects through Gson. */
    public <T> T getValue(Class<T> cls) {
        if (value == null) return null;
        if (!(value instanceof Map) && cls.isInstance(value)) return cls.cast(value);
        Gson gson = new Gson();
        // Gson reads fields, so Firebase mapper annotations have no effect here.
        return gson.fromJson(gson.toJson(value), cls);
    }

    @Override
    public String toString() {
        return "DataSnapshot{" + key + " = " + value + "}";
    }
}
