// Stand-in for com.google.android.libraries.places.widget.Autocomplete (the served Places versions lack
// this API): the Intent for the stand-in picker, AutocompleteActivity, and the Place it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
  static final String EXTRA_MODE = "places_mode";
  static final String EXTRA_FIELDS = "places_fields";
  static final String EXTRA_ID = "place_id";
  static final String EXTRA_NAME = "place_name";
  static final String EXTRA_ADDRESS = "place_address";
  static final String EXTRA_LAT = "place_lat";
  static final String EXTRA_LNG = "place_lng";

  private Autocomplete() {}

  /** The place the picker put in its result Intent; fields the caller did not ask for are null. */
  public static Place getPlaceFromIntent(Intent intent) {
    LatLng latLng = intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)
        ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
    return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
        intent.getStringExtra(EXTRA_ADDRESS), latLng);
  }

  public static final class IntentBuilder {
    private final AutocompleteActivityMode mode;
    private final List<Place.Field> fields;

    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
      this.mode = mode;
      this.fields = new ArrayList<>(fields);
    }

    public Intent build(Context context) {
      ArrayList<String> names = new ArrayList<>();
      for (Place.Field field : fields) names.add(field.name());
      return new Intent(context, AutocompleteActivity.class)
          .putExtra(EXTRA_MODE, mode.name())
          .putStringArrayListExtra(EXTRA_FIELDS, names);
    }
  }
}
