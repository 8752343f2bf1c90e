// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps needs Google Play
// services): a marker on the stand-in map, with its position, icon, anchor and tag.
package com.google.android.gms.maps.model;

public final class Marker {
  private final Runnable onChange;
  private final LatLng position;
  private final BitmapDescriptor icon;
  private float anchorU = 0.5f;
  private float anchorV = 1f;
  private Object tag;

  /** Made by the stand-in GoogleMap from a copy of the options; onChange redraws the map. */
  public Marker(MarkerOptions options, Runnable onChange) {
    if (options.position == null) throw new IllegalArgumentException("no position in MarkerOptions");
    this.position = options.position;
    this.icon = options.icon;
    this.onChange = onChange;
  }

  public LatLng getPosition() {
    return position;
  }

  /** The image, or null for the default marker (stand-in accessor for drawing). */
  public BitmapDescriptor getIcon() {
    return icon;
  }

  public void setAnchor(float anchorU, float anchorV) {
    this.anchorU = anchorU;
    this.anchorV = anchorV;
    onChange.run();
  }

  /** Anchor fractions of the icon (stand-in accessors for drawing). */
  public float getAnchorU() {
    return anchorU;
  }

  public float getAnchorV() {
    return anchorV;
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }
}
