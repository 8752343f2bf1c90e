// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps needs Google Play
// services): position and icon of a marker to add.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  LatLng position;
  BitmapDescriptor icon;

  public MarkerOptions position(LatLng latlng) {
    this.position = latlng;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
    this.icon = iconDescriptor;
    return this;
  }
}
