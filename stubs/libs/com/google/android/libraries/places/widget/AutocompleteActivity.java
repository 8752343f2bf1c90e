// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (the served Places
// versions lack this API): a small picker, built in code, that takes a typed address, resolves it
// through android.location.Geocoder, lists the matches and returns the one tapped (RESULT_OK with the
// place in the Intent, read by Autocomplete.getPlaceFromIntent); back returns RESULT_CANCELED.
// Must be declared in the app's manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's picker, which suggests places while the user types, this one searches only
 * when the search key or button is pressed.
 */
public class AutocompleteActivity extends Activity {
  private static final int MAX_RESULTS = 5;

  private Geocoder geocoder;
  private EditText query;
  private LinearLayout results;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    geocoder = new Geocoder(this);
    int pad = dp(16);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(pad, pad, pad, pad);

    LinearLayout bar = new LinearLayout(this);
    query = new EditText(this);
    query.setHint("Saisir une adresse");
    query.setSingleLine(true);
    query.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    query.setOnEditorActionListener((v, actionId, event) -> {
      search();
      return true;
    });
    bar.addView(query, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    Button searchButton = new Button(this);
    searchButton.setText("Rechercher");
    searchButton.setOnClickListener(v -> search());
    bar.addView(searchButton);
    root.addView(bar);

    results = new LinearLayout(this);
    results.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(results);
    root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    setContentView(root);
    setResult(RESULT_CANCELED);
  }

  private void search() {
    String text = query.getText().toString().trim();
    if (text.isEmpty()) return;
    results.removeAllViews();
    if (Build.VERSION.SDK_INT >= 33) {
      geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
        @Override public void onGeocode(List<Address> addresses) {
          runOnUiThread(() -> show(addresses));
        }

        // A geocoder error only shows the empty result text; the library's picker finishes with
        // its own error result code instead.
        @Override public void onError(String errorMessage) {
          runOnUiThread(() -> show(Collections.emptyList()));
        }
      });
      return;
    }
    new Thread(() -> {
      List<Address> found;
      try {
        List<Address> list = geocoder.getFromLocationName(text, MAX_RESULTS);
        found = list != null ? list : Collections.emptyList();
      } catch (IOException | IllegalArgumentException e) {
        found = Collections.emptyList();
      }
      List<Address> matches = found;
      runOnUiThread(() -> show(matches));
    }).start();
  }

  private void show(List<Address> matches) {
    results.removeAllViews();
    if (matches.isEmpty()) {
      TextView none = new TextView(this);
      none.setText("Aucun résultat");
      none.setPadding(0, dp(12), 0, dp(12));
      results.addView(none);
      return;
    }
    for (Address address : matches) {
      if (!address.hasLatitude() || !address.hasLongitude()) continue;
      TextView row = new TextView(this);
      row.setText(format(address));
      row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      row.setPadding(0, dp(12), 0, dp(12));
      row.setOnClickListener(v -> pick(address));
      results.addView(row);
    }
  }

  private void pick(Address address) {
    // Only the field list is read; the mode extra is ignored, so overlay and fullscreen modes look
    // alike.
    List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
    if (fields == null) fields = new ArrayList<>();
    Intent data = new Intent();
    if (fields.contains("ID")) {
      // The ID is made from the coordinates, not a Places place ID, so the Places API cannot look
      // it up.
      data.putExtra(Autocomplete.EXTRA_ID, "geo:" + address.getLatitude() + "," + address.getLongitude());
    }
    if (fields.contains("NAME")) {
      data.putExtra(Autocomplete.EXTRA_NAME, address.getFeatureName() != null ? address.getFeatureName() : format(address));
    }
    if (fields.contains("ADDRESS")) data.putExtra(Autocomplete.EXTRA_ADDRESS, format(address));
    if (fields.contains("LAT_LNG")) {
      data.putExtra(Autocomplete.EXTRA_LAT, address.getLatitude());
      data.putExtra(Autocomplete.EXTRA_LNG, address.getLongitude());
    }
    setResult(RESULT_OK, data);
    finish();
  }

  /** The address lines joined, or locality, postal code and country when it has no lines. */
  static String format(Address address) {
    List<String> parts = new ArrayList<>();
    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) parts.add(address.getAddressLine(i));
    if (parts.isEmpty()) {
      if (address.getFeatureName() != null) parts.add(address.getFeatureName());
      String city = ((address.getPostalCode() != null ? address.getPostalCode() + " " : "")
          + (address.getLocality() != null ? address.getLocality() : "")).trim();
      if (!city.isEmpty()) parts.add(city);
      if (address.getCountryName() != null) parts.add(address.getCountryName());
    }
    return String.join(", ", parts);
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }
}
