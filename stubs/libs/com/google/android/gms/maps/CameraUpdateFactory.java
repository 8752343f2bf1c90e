// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps needs Google Play
// services): camera moves to a point and zoom, to a zoom, or to fit bounds (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate((current, w, h, density) -> new CameraPosition(latLng, GoogleMap.clampZoom(zoom)));
  }

  public static CameraUpdate zoomTo(float zoom) {
    return new CameraUpdate((current, w, h, density) -> new CameraPosition(current.target, GoogleMap.clampZoom(zoom)));
  }

  /** Centres the bounds and picks the largest zoom that shows them inside padding (px) on each side. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate((current, w, h, density) -> {
      double west = GoogleMap.mercatorX(bounds.southwest.longitude);
      double east = GoogleMap.mercatorX(bounds.northeast.longitude);
      if (east < west) east += 1.0; // the bounds cross the antimeridian
      double north = GoogleMap.mercatorY(bounds.northeast.latitude);
      double south = GoogleMap.mercatorY(bounds.southwest.latitude);
      double tile = 256.0 * density;
      double zoomX = Math.log(Math.max(1f, w - 2f * padding) / tile / Math.max(east - west, 1e-12)) / Math.log(2);
      double zoomY = Math.log(Math.max(1f, h - 2f * padding) / tile / Math.max(south - north, 1e-12)) / Math.log(2);
      LatLng center = GoogleMap.fromMercator((west + east) / 2, (north + south) / 2);
      return new CameraPosition(center, GoogleMap.clampZoom((float) Math.min(zoomX, zoomY)));
    });
  }
}
