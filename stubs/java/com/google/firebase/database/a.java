// Stand-in for the Firebase ChildEventListener.
package com.google.firebase.database;

public interface a {
    void c(b snapshot, String previousChildName);

    void b(b snapshot, String previousChildName);

    void d(b snapshot, String previousChildName);

    void e(b snapshot);

    void a(c error);
}
