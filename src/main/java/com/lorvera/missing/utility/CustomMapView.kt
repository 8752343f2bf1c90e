package com.lorvera.missing.utility

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/**
 * The MapView that the mandate and shelter layouts name; the screens drive it with MapView's own
 * lifecycle calls and getMapAsync.
 */
class CustomMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle)
