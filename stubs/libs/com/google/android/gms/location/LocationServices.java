// Stand-in for com.google.android.gms.location.LocationServices (play-services-location needs Google
// Play services): gives the stand-in fused client, which hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}
