// Stand-in for StartApp's ad info type: a plain token, equal only to itself.
package com.startapp.sdk.adsbase.f;

public class b {
}
