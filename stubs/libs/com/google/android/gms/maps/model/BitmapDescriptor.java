// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps needs Google Play
// services): the image of a marker, drawn by the stand-in MapView.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
  final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /** The image (stand-in accessor, used by the stand-in MapView to draw the marker). */
  public Bitmap getBitmap() {
    return bitmap;
  }
}
