// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps needs Google Play
// services): receives the GoogleMap of a stand-in MapView.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
