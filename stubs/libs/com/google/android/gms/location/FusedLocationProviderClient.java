// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location
// needs Google Play services): hands on to Android's LocationManager (GPS and network providers), so
// the location set on the device is what the app gets. Tasks are the served play-services-tasks ones.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
  /** How long getCurrentLocation waits for a fix when the device has none yet. */
  private static final long CURRENT_LOCATION_TIMEOUT_MS = 30_000;
  private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  private final LocationManager locationManager;

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
  }

  /** The device's last known location (the freshest of its providers), or null. */
  public Task<Location> getLastLocation() {
    try {
      return Tasks.forResult(lastKnown());
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  /** The last known location if there is one, else the first fix within 30 s, else null. */
  public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
    TaskCompletionSource<Location> source = token != null ? new TaskCompletionSource<>(token) : new TaskCompletionSource<>();
    try {
      Location last = lastKnown();
      List<String> providers = providers(priority);
      if (last != null || providers.isEmpty()) {
        source.trySetResult(last);
        return source.getTask();
      }
      Handler handler = new Handler(Looper.getMainLooper());
      LocationListener listener = new LocationListener() {
        @Override public void onLocationChanged(Location location) {
          locationManager.removeUpdates(this);
          source.trySetResult(location);
        }
      };
      for (String provider : providers) {
        locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
      }
      handler.postDelayed(() -> {
        locationManager.removeUpdates(listener);
        source.trySetResult(null);
      }, CURRENT_LOCATION_TIMEOUT_MS);
    } catch (SecurityException e) {
      source.trySetException(e);
    }
    return source.getTask();
  }

  /** Updates from the providers the priority uses, at the request's interval, on the looper. */
  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    try {
      removeLocationUpdates(callback);
      LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
      synchronized (listeners) {
        listeners.put(callback, listener);
      }
      for (String provider : providers(request.getPriority())) {
        locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, looper);
      }
      // As the fused provider does, a cached fix is delivered first.
      Location last = lastKnown();
      if (last != null) new Handler(looper).post(() -> listener.onLocationChanged(last));
      return Tasks.forResult(null);
    } catch (SecurityException e) {
      removeLocationUpdates(callback);
      return Tasks.forException(e);
    }
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (listeners) {
      listener = listeners.remove(callback);
    }
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }

  private List<String> providers(int priority) {
    List<String> wanted = new ArrayList<>();
    if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
      wanted.add(LocationManager.GPS_PROVIDER);
      wanted.add(LocationManager.NETWORK_PROVIDER);
    } else {
      wanted.add(LocationManager.NETWORK_PROVIDER);
      wanted.add(LocationManager.GPS_PROVIDER);
    }
    wanted.retainAll(locationManager.getProviders(true));
    return wanted;
  }

  private Location lastKnown() {
    Location best = null;
    for (String provider : locationManager.getProviders(true)) {
      Location location = locationManager.getLastKnownLocation(provider);
      if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
    }
    return best;
  }
}
