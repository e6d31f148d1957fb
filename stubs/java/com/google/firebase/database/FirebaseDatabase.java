// Stand-in for FirebaseDatabase: one in-memory tree per process, no server; events go to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Firebase key order: 32-bit integer keys first, numerically; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (x, y) -> {
        Integer ix = asInt(x), iy = asInt(y);
        if (ix != null && iy != null) return ix.compareTo(iy);
        if (ix != null) return -1;
        if (iy != null) return 1;
        return x.compareTo(y);
    };

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long pushCounter;

    private TreeMap<String, Object> data = new TreeMap<>(KEY_ORDER);
    private final List<Object[]> listeners = new ArrayList<>(); // {path, listener}

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Empties the tree and forgets every listener (for tests). */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.data = new TreeMap<>(KEY_ORDER);
            INSTANCE.listeners.clear();
        }
    }

    /** 8 chars of time, then a process-wide counter and random chars: unique, sorted by time. */
    static synchronized String pushKey() {
        return encode(System.currentTimeMillis(), 8) + encode(pushCounter++, 6)
                + encode(RANDOM.nextLong() & Long.MAX_VALUE, 6);
    }

    private static String encode(long value, int length) {
        char[] out = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            out[i] = PUSH_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        return new String(out);
    }

    synchronized void addListener(String path, ChildEventListener listener) {
        listeners.add(new Object[]{path, listener});
        TreeMap<String, Object> children = children(data, path);
        post(() -> {
            String prev = null;
            for (Map.Entry<String, Object> child : children.entrySet()) {
                listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), prev);
                prev = child.getKey();
            }
        });
    }

    synchronized void removeListener(ChildEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    /**
     * Unlike Firebase, which throws for keys holding '.', '#', '$', '[' or ']', this stub checks
     * no path, and the completion listener always gets a null error.
     */
    synchronized void update(DatabaseReference ref, Map<String, Object> values, DatabaseReference.CompletionListener done) {
        TreeMap<String, Object> before = copyMap(data);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            set(join(ref.path, entry.getKey()), resolve(entry.getValue()));
        }
        List<Runnable> events = new ArrayList<>();
        for (Object[] entry : listeners) {
            String path = (String) entry[0];
            ChildEventListener listener = (ChildEventListener) entry[1];
            TreeMap<String, Object> old = children(before, path);
            TreeMap<String, Object> now = children(data, path);
            for (Map.Entry<String, Object> gone : old.entrySet()) {
                if (!now.containsKey(gone.getKey())) {
                    events.add(() -> listener.onChildRemoved(new DataSnapshot(gone.getKey(), gone.getValue())));
                }
            }
            for (Map.Entry<String, Object> child : now.entrySet()) {
                String prev = now.lowerKey(child.getKey());
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                if (!old.containsKey(child.getKey())) {
                    events.add(() -> listener.onChildAdded(snapshot, prev));
                } else if (!old.get(child.getKey()).equals(child.getValue())) {
                    events.add(() -> listener.onChildChanged(snapshot, prev));
                }
            }
        }
        post(() -> {
            for (Runnable event : events) event.run();
            if (done != null) done.onComplete(null, ref);
        });
    }

    private void set(String path, Object value) {
        String[] keys = split(path);
        if (keys.length == 0) {
            data = value instanceof Map ? copyMap(value) : new TreeMap<>(KEY_ORDER);
            return;
        }
        List<TreeMap<String, Object>> trail = new ArrayList<>();
        TreeMap<String, Object> node = data;
        for (int i = 0; i < keys.length - 1; i++) {
            trail.add(node);
            Object next = node.get(keys[i]);
            if (!(next instanceof TreeMap)) {
                if (value == null) return;
                next = new TreeMap<String, Object>(KEY_ORDER);
                node.put(keys[i], next);
            }
            @SuppressWarnings("unchecked") TreeMap<String, Object> child = (TreeMap<String, Object>) next;
            node = child;
        }
        if (value == null || (value instanceof Map && ((Map<?, ?>) value).isEmpty())) {
            node.remove(keys[keys.length - 1]);
            for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) { // no empty nodes
                trail.get(i).remove(keys[i]);
                node = trail.get(i);
            }
        } else {
            node.put(keys[keys.length - 1], value);
        }
    }

    /** Deep copy into sorted maps; ServerValue.TIMESTAMP becomes the current time; other objects go through Gson. */
    private static Object resolve(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.equals(ServerValue.TIMESTAMP)) return System.currentTimeMillis();
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object v = resolve(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out;
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            int i = 0;
            for (Object v : (Collection<?>) value) out.put(String.valueOf(i++), resolve(v));
            return out;
        }
        // Firebase maps objects through their getters and public fields; here Gson reads the
        // object's fields instead, and numbers come back as Double, so a field holding 5 is stored
        // as 5.0.
        Gson gson = new Gson();
        return resolve(gson.fromJson(gson.toJson(value), Object.class));
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> copyMap(Object map) {
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) map).entrySet()) {
            out.put(e.getKey(), e.getValue() instanceof Map ? copyMap(e.getValue()) : e.getValue());
        }
        return out;
    }

    /** A copy of the children at path (empty when it holds no map). */
    private static TreeMap<String, Object> children(TreeMap<String, Object> root, String path) {
        Object node = root;
        for (String key : split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node instanceof Map ? copyMap(node) : new TreeMap<>(KEY_ORDER);
    }

    static String[] split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys.toArray(new String[0]);
    }

    static String join(String base, String path) {
        StringBuilder out = new StringBuilder();
        for (String key : split(base + "/" + path)) {
            if (out.length() > 0) out.append('/');
            out.append(key);
        }
        return out.toString();
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
