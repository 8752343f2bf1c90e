// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps needs Google Play
// services): a line on the stand-in map, with its points, width, colour and tag.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {
  private final Runnable onChange;
  private final List<LatLng> points;
  private final float width;
  private final boolean clickable;
  private int color;
  private Object tag;

  /** Made by the stand-in GoogleMap from a copy of the options; onChange redraws the map. */
  public Polyline(PolylineOptions options, Runnable onChange) {
    this.points = Collections.unmodifiableList(new ArrayList<>(options.points));
    this.width = options.width;
    this.color = options.color;
    this.clickable = options.clickable;
    this.onChange = onChange;
  }

  public List<LatLng> getPoints() {
    return points;
  }

  public float getWidth() {
    return width;
  }

  public boolean isClickable() {
    return clickable;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
    onChange.run();
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }
}
