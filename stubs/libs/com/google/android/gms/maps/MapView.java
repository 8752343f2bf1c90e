// Stand-in for com.google.android.gms.maps.MapView (play-services-maps needs Google Play services, a
// renderer): a FrameLayout that shows a plain placeholder, a light background with the map's circles,
// polylines and markers drawn where the camera puts them, and hands getMapAsync callbacks its GoogleMap.
// A tap on a marker, a clickable polyline or elsewhere runs the map's listeners, as on the real map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  private static final int BACKGROUND = 0xFFE8EAED;
  private static final int DEFAULT_MARKER = 0xFFEA4335;
  /** Used for camera fits while the view has no size yet. */
  private static final float FALLBACK_SIZE_DP = 320f;

  private final GoogleMap map = new GoogleMap(this);
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float downX;
  private float downY;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
    setBackgroundColor(BACKGROUND);
  }

  /**
   * Lifecycle calls do nothing here, while the real MapView needs them forwarded to create, run
   * and release its map; getMapAsync below answers even when onCreate was never called.
   */
  public void onCreate(Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  /** Once destroyed, a pending getMapAsync callback is not delivered, as on the real map. */
  private boolean destroyed;

  public void onDestroy() {
    destroyed = true;
  }

  public void onLowMemory() {}

  /** The stand-in map keeps no state of its own to save. */
  public void onSaveInstanceState(Bundle outState) {}

  /** Hands the callback this view's GoogleMap on the main thread. */
  public void getMapAsync(OnMapReadyCallback callback) {
    mainHandler.post(() -> {
      if (!destroyed) callback.onMapReady(map);
    });
  }

  float density() {
    return getResources().getDisplayMetrics().density;
  }

  float mapWidth() {
    return getWidth() > 0 ? getWidth() : FALLBACK_SIZE_DP * density();
  }

  float mapHeight() {
    return getHeight() > 0 ? getHeight() : FALLBACK_SIZE_DP * density();
  }

  private double worldSize() {
    return 256.0 * density() * Math.pow(2, map.getCameraPosition().zoom);
  }

  private PointF toScreen(LatLng point) {
    LatLng target = map.getCameraPosition().target;
    double dx = GoogleMap.mercatorX(point.longitude) - GoogleMap.mercatorX(target.longitude);
    if (dx > 0.5) dx -= 1.0;
    if (dx < -0.5) dx += 1.0;
    double dy = GoogleMap.mercatorY(point.latitude) - GoogleMap.mercatorY(target.latitude);
    return new PointF((float) (mapWidth() / 2 + dx * worldSize()), (float) (mapHeight() / 2 + dy * worldSize()));
  }

  private LatLng fromScreen(float x, float y) {
    LatLng target = map.getCameraPosition().target;
    double mx = GoogleMap.mercatorX(target.longitude) + (x - mapWidth() / 2) / worldSize();
    double my = GoogleMap.mercatorY(target.latitude) + (y - mapHeight() / 2) / worldSize();
    return GoogleMap.fromMercator(mx, Math.max(0, Math.min(1, my)));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // No tiles or map style are drawn, unlike the real map: only the flat background colour, then
    // circles, polylines and markers.
    super.onDraw(canvas);
    for (Circle circle : map.circles()) {
      PointF c = toScreen(circle.getCenter());
      double earth = 40075016.686 * Math.cos(Math.toRadians(circle.getCenter().latitude));
      float r = (float) (circle.getRadius() / Math.max(earth, 1) * worldSize());
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(circle.getFillColor());
      canvas.drawCircle(c.x, c.y, r, paint);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(circle.getStrokeWidth());
      paint.setColor(circle.getStrokeColor());
      canvas.drawCircle(c.x, c.y, r, paint);
    }
    for (Polyline polyline : map.polylines()) {
      Path path = new Path();
      List<LatLng> points = polyline.getPoints();
      for (int i = 0; i < points.size(); i++) {
        PointF p = toScreen(points.get(i));
        if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(polyline.getWidth());
      paint.setColor(polyline.getColor());
      canvas.drawPath(path, paint);
    }
    paint.setStyle(Paint.Style.FILL);
    for (Marker marker : map.markers()) {
      PointF p = toScreen(marker.getPosition());
      Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
      if (icon != null) {
        canvas.drawBitmap(icon, p.x - marker.getAnchorU() * icon.getWidth(),
            p.y - marker.getAnchorV() * icon.getHeight(), paint);
      } else {
        // A marker without an icon gets a plain dot here, not the library's default pin.
        paint.setColor(DEFAULT_MARKER);
        canvas.drawCircle(p.x, p.y, 6 * density(), paint);
      }
    }
  }

  /**
   * Only taps within the touch slop act; drags and pinches never move the camera, unlike the real
   * map's pan and zoom gestures.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        return true;
      case MotionEvent.ACTION_UP:
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
          performClick();
          tap(event.getX(), event.getY());
        }
        return true;
      default:
        return true;
    }
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  private void tap(float x, float y) {
    float reach = 12 * density();
    List<Marker> markers = new ArrayList<>(map.markers());
    for (int i = markers.size() - 1; i >= 0; i--) {
      Marker marker = markers.get(i);
      PointF p = toScreen(marker.getPosition());
      Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
      float left = icon != null ? p.x - marker.getAnchorU() * icon.getWidth() : p.x - reach;
      float top = icon != null ? p.y - marker.getAnchorV() * icon.getHeight() : p.y - reach;
      float right = icon != null ? left + icon.getWidth() : p.x + reach;
      float bottom = icon != null ? top + icon.getHeight() : p.y + reach;
      if (x >= left && x <= right && y >= top && y <= bottom) {
        map.clickMarker(marker);
        return;
      }
    }
    for (Polyline polyline : new ArrayList<>(map.polylines())) {
      if (!polyline.isClickable()) continue;
      List<LatLng> points = polyline.getPoints();
      float limit = Math.max(polyline.getWidth() / 2, reach);
      for (int i = 1; i < points.size(); i++) {
        if (distanceToSegment(x, y, toScreen(points.get(i - 1)), toScreen(points.get(i))) <= limit) {
          map.clickPolyline(polyline);
          return;
        }
      }
    }
    map.clickMap(fromScreen(x, y));
  }

  private static double distanceToSegment(float x, float y, PointF a, PointF b) {
    double dx = b.x - a.x;
    double dy = b.y - a.y;
    double lengthSquared = dx * dx + dy * dy;
    double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / lengthSquared));
    return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
  }
}
