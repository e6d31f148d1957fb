/*
 * Matches only h_2 objects whose value from h().a() is in the list given at construction; equality
 * and hashing follow that list through z.b and z.a.
 */
package com.startapp.sdk.f.b;

import com.startapp.sdk.adsbase.f.h_2;
import com.startapp.sdk.adsbase.l.z;

import java.util.List;

public final class d_2 extends f_2 {
  private final List<com.startapp.sdk.adsbase.f.b> a;

  public d_2(List<com.startapp.sdk.adsbase.f.b> adInfos) {
    this.a = adInfos;
  }

  @Override
  public final boolean a(Object adDetails) {
    if (adDetails instanceof h_2) {
      com.startapp.sdk.adsbase.f.b adInfo = ((h_2) adDetails).h().a();
      return a.contains(adInfo);
    }
    return false;
  }

  @Override
  public final boolean equals(Object other) {
    // && binds tighter than ||, so this reads as same instance, or same class and z.b true.
    return this == other || !(other == null || getClass() != other.getClass())
        && z.b(a, ((d_2) other).a);
  }

  @Override
  public final int hashCode() {
    return z.a(new Object[] {a});
  }
}
