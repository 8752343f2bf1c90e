// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps needs Google Play
// services): a camera move, applied by GoogleMap.animateCamera to the current position and map size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
  interface Move {
    CameraPosition apply(CameraPosition current, float widthPx, float heightPx, float density);
  }

  final Move move;

  CameraUpdate(Move move) {
    this.move = move;
  }
}
