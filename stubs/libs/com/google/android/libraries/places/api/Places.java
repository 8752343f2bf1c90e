// Stand-in for com.google.android.libraries.places.api.Places (the served Places versions lack this
// API): keeps the API key; the stand-in Autocomplete picker resolves addresses with android.location.Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
  private static String apiKey;

  private Places() {}

  public static synchronized void initialize(Context context, String apiKey) {
    if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
    Places.apiKey = apiKey;
  }
}
