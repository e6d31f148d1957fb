// Stand-in for the Firebase DatabaseReference: a path into the in-memory tree of h_2.
package com.google.firebase.database;

import java.util.Map;

public class e_2 {

    /** Completion listener of a write. */
    public interface b {
        void a(c error, e_2 ref);
    }

    private final h_2 db;
    final String path;

    e_2(h_2 db, String path) {
        this.db = db;
        this.path = path;
    }

    /** Child reference; the path may hold several keys ("a/b"). */
    public e_2 f(String path) {
        return new e_2(db, h_2.join(this.path, path));
    }

    /** A child with a new unique, time-ordered key (nothing is written). */
    public e_2 i() {
        return f(h_2.pushKey());
    }

    /** The last key of the path, null for the root. */
    public String g() {
        String[] keys = h_2.split(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /** Adds a child listener; existing children are reported as added, in key order. */
    public a a(a listener) {
        db.addListener(path, listener);
        return listener;
    }

    /** removeEventListener: the listener hears nothing more. */
    public void removeEventListener(a listener) {
        db.removeListener(listener);
    }

    /** Multi-path update: each key is a path relative to this reference; null deletes. */
    public void j(Map<String, Object> values, b done) {
        db.update(this, values, done);
    }
}
