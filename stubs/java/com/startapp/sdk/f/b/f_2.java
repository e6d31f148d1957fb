// Stand-in for StartApp's filter base that f.b.d_2 extends: a(object) says whether it matches.
package com.startapp.sdk.f.b;

public abstract class f_2 {
    public abstract boolean a(Object value);
}
