// Stand-in for the Firebase DatabaseReference: a path into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference {

    /** Completion listener of a write. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final FirebaseDatabase db;
    final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** Child reference; the path may hold several keys ("a/b"). */
    public DatabaseReference child(String path) {
        return new DatabaseReference(db, FirebaseDatabase.join(this.path, path));
    }

    /** A child with a new unique, time-ordered key (nothing is written). */
    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    /** The last key of the path, null for the root. */
    public String getKey() {
        String[] keys = FirebaseDatabase.split(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /** Adds a child listener; existing children are reported as added, in key order. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.addListener(path, listener);
        return listener;
    }

    /** The listener hears nothing more. */
    public void removeEventListener(ChildEventListener listener) {
        db.removeListener(listener);
    }

    /** Multi-path update: each key is a path relative to this reference; null deletes. */
    public void updateChildren(Map<String, Object> values, CompletionListener done) {
        // No path checks; the SDK throws on invalid key characters or overlapping paths.
        db.update(this, values, done);
    }
}
