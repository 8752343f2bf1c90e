// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location needs Google
// Play services): receives the updates of FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}
}
