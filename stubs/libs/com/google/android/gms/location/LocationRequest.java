// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location needs Google
// Play services): the interval and priority of location updates.
package com.google.android.gms.location;

public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
  public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

  private final long intervalMillis;
  private final int priority;

  private LocationRequest(long intervalMillis, int priority) {
    this.intervalMillis = intervalMillis;
    this.priority = priority;
  }

  public long getIntervalMillis() {
    return intervalMillis;
  }

  public int getPriority() {
    return priority;
  }

  public static final class Builder {
    private final long intervalMillis;
    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

    public Builder(long intervalMillis) {
      if (intervalMillis < 0) throw new IllegalArgumentException("intervalMillis must be >= 0");
      this.intervalMillis = intervalMillis;
    }

    /**
     * Any int is taken here, unlike play-services-location, which rejects a value that is not a
     * known priority.
     */
    public Builder setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    public LocationRequest build() {
      return new LocationRequest(intervalMillis, priority);
    }
  }
}
