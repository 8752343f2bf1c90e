// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps needs Google Play services):
// the gesture switches of a stand-in map (the placeholder has no pan or zoom gestures to switch).
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean scrollGestures = true;
  private boolean zoomGestures = true;
  private boolean tiltGestures = true;
  private boolean rotateGestures = true;

  UiSettings() {}

  public void setAllGesturesEnabled(boolean enabled) {
    scrollGestures = enabled;
    zoomGestures = enabled;
    tiltGestures = enabled;
    rotateGestures = enabled;
  }

  /** Not in the real SDK; NewClueActivity reads and writes isAllGesturesEnabled as a property. */
  public boolean isAllGesturesEnabled() {
    return scrollGestures && zoomGestures && tiltGestures && rotateGestures;
  }

  public boolean isScrollGesturesEnabled() {
    return scrollGestures;
  }

  public void setScrollGesturesEnabled(boolean enabled) {
    scrollGestures = enabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    rotateGestures = enabled;
  }

  public void setTiltGesturesEnabled(boolean enabled) {
    tiltGestures = enabled;
  }
}
