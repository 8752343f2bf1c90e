// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps needs Google Play
// services): a circle on the stand-in map; its centre and radius (metres) can change.
package com.google.android.gms.maps.model;

public final class Circle {
  private final Runnable onChange;
  private LatLng center;
  private final int strokeColor;
  private final int fillColor;
  private final float strokeWidth;
  private double radius;

  /** Made by the stand-in GoogleMap from a copy of the options; onChange redraws the map. */
  public Circle(CircleOptions options, Runnable onChange) {
    if (options.center == null) throw new IllegalArgumentException("no center in CircleOptions");
    this.center = options.center;
    this.radius = options.radius;
    this.strokeColor = options.strokeColor;
    this.fillColor = options.fillColor;
    this.strokeWidth = options.strokeWidth;
    this.onChange = onChange;
  }

  public LatLng getCenter() {
    return center;
  }

  public void setCenter(LatLng center) {
    this.center = center;
    onChange.run();
  }

  public double getRadius() {
    return radius;
  }

  public void setRadius(double radius) {
    this.radius = radius;
    onChange.run();
  }

  public int getStrokeColor() {
    return strokeColor;
  }

  public int getFillColor() {
    return fillColor;
  }

  public float getStrokeWidth() {
    return strokeWidth;
  }
}
