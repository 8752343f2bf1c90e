// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps needs Google Play services, a
// renderer): keeps the markers, polylines, circles, camera, style, settings and listeners the app puts
// on it, and has its stand-in MapView draw them on a plain placeholder.
// Test hooks (not in the real SDK): getMarkers(), getPolylines(), getCircles(), and clickMarker(Marker),
// clickPolyline(Polyline), clickMap(LatLng), which do what a tap on the map does. A tap on the stand-in
// MapView itself does the same.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnPolylineClickListener {
    void onPolylineClick(Polyline polyline);
  }

  static final float MIN_ZOOM = 2f;
  static final float MAX_ZOOM = 21f;

  private final MapView view;
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private final List<Circle> circles = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
  private MapStyleOptions style;
  private boolean buildingsEnabled = true;
  private OnMarkerClickListener onMarkerClickListener;
  private OnMapClickListener onMapClickListener;
  private OnPolylineClickListener onPolylineClickListener;

  GoogleMap(MapView view) {
    this.view = view;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, this::redraw);
    markers.add(marker);
    redraw();
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options, this::redraw);
    polylines.add(polyline);
    redraw();
    return polyline;
  }

  public Circle addCircle(CircleOptions options) {
    Circle circle = new Circle(options, this::redraw);
    circles.add(circle);
    redraw();
    return circle;
  }

  /** Lands at once where the animation would end. */
  public void animateCamera(CameraUpdate update) {
    camera = update.move.apply(camera, view.mapWidth(), view.mapHeight(), view.density());
    redraw();
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  /** Removes every marker, polyline and circle. */
  public void clear() {
    markers.clear();
    polylines.clear();
    circles.clear();
    redraw();
  }

  public boolean setMapStyle(MapStyleOptions style) {
    this.style = style;
    return true;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setBuildingsEnabled(boolean enabled) {
    buildingsEnabled = enabled;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  public void setOnPolylineClickListener(OnPolylineClickListener listener) {
    onPolylineClickListener = listener;
  }

  // ---- test hooks (see the top) ----

  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(new ArrayList<>(markers));
  }

  public List<Polyline> getPolylines() {
    return Collections.unmodifiableList(new ArrayList<>(polylines));
  }

  public List<Circle> getCircles() {
    return Collections.unmodifiableList(new ArrayList<>(circles));
  }

  /** A tap on the marker: the listener runs; unless it returns true, the camera centres the marker. */
  public boolean clickMarker(Marker marker) {
    if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return true;
    camera = new CameraPosition(marker.getPosition(), camera.zoom);
    redraw();
    return false;
  }

  /** A tap on the polyline: its listener runs if the polyline is clickable. */
  public void clickPolyline(Polyline polyline) {
    if (polyline.isClickable() && onPolylineClickListener != null) onPolylineClickListener.onPolylineClick(polyline);
  }

  /** A tap on the map away from markers and clickable polylines. */
  public void clickMap(LatLng point) {
    if (onMapClickListener != null) onMapClickListener.onMapClick(point);
  }

  // ---- for the stand-in MapView ----

  List<Marker> markers() {
    return markers;
  }

  List<Polyline> polylines() {
    return polylines;
  }

  List<Circle> circles() {
    return circles;
  }

  private void redraw() {
    view.invalidate();
  }

  static float clampZoom(float zoom) {
    return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
  }

  /** Web Mercator: longitude to x in [0, 1). */
  static double mercatorX(double longitude) {
    return (longitude + 180.0) / 360.0;
  }

  /** Web Mercator: latitude to y in [0, 1], north at 0. */
  static double mercatorY(double latitude) {
    double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
    return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
  }

  static LatLng fromMercator(double x, double y) {
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    return new LatLng(latitude, x * 360.0 - 180.0);
  }
}
