/*
 * Binds each Exploration to a row showing the user's name, a date and time range, a description,
 * the city of the start point and a small map of the route. Travel-type titles come from setting
 * data read once through StorageUtil when the adapter is built, and each bind looks up its item's
 * type by id. The map is drawn in an async callback: the route JSON becomes a polyline with a red
 * source marker and a yellow destination marker, and the camera is fitted to the route's bounding
 * box. The city is reverse-geocoded on a background thread and written back on the UI thread
 * through the activity, with a view tag that makes recycled rows ignore stale answers.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowExplorationBinding
import com.lorvera.missing.models.explorationData.Exploration
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import com.prolificinteractive.geocoder.model.Address
import okhttp3.OkHttpClient
import org.json.JSONArray

/**
 * Needs an Activity besides the Context because geocoding results must be posted back with
 * runOnUiThread.
 */
class ExplorationAdapter(
    private val context: Context,
    private val activity: Activity,
    private val list: List<Exploration>
) : RecyclerView.Adapter<ExplorationAdapter.MyViewHolder>() {

    /**
     * Read once at construction; onBindViewHolder dereferences it with !!, so rows can only be
     * bound once setting data has been stored.
     */
    private val settingData: Data?

    inner class MyViewHolder(var binding: RowExplorationBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    init {
        settingData = StorageUtil(context).getSettingData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowExplorationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_exploration, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]

        // The last name is cut to its first letter plus a dot, so "Ana" and "Lopez" give "Ana L.";
        // an empty last name leaves just the first name.
        var userName = item.user_first_name
        if (item.user_last_name.isNotEmpty())
            userName = userName + " " + item.user_last_name.substring(0, 1) + "."

        holder.binding.tvUserName.text = userName
        // Reads as the created date, a middle dot, then the start and end times, each formatted by
        // its own Utility helper.
        holder.binding.tvTime.text =
            Utility.changeDateFormatSix(item.created) + " \u00B7 " + Utility.changeDateFormatNine(item.start_time) + " - " + Utility.changeDateFormatNine(
                item.end_time
            )

        // Stays empty when no travel type id matches, and getCity then shows the city without
        // brackets.
        var travelType = ""
        for (type in settingData!!.travel_type) {
            if (item.travel_type == type.id) {
                travelType = type.title
                break
            }
        }

        val lat = item.start_location_latitude
        val lng = item.start_location_longitude

        // Only starts the lookup; the city text and icon are set later, when the background
        // request answers.
        getCity(lat, lng, travelType, holder.binding.tvCity, holder.binding.ivCity)

        holder.binding.tvDescription.text = item.description
        // An empty description is hidden rather than left as a blank gap, and VISIBLE must be set
        // again because a recycled row may have been hidden.
        if (item.description.isEmpty()) {
            holder.binding.tvDescription.visibility = View.GONE
        } else {
            holder.binding.tvDescription.visibility = View.VISIBLE
        }

        // The map view must get onCreate before getMapAsync; null is passed because a row has no
        // saved state to restore.
        holder.binding.mapView.onCreate(null)
        holder.binding.mapView.getMapAsync {
            // A recycled row's map still holds the previous item's markers and route.
            it.clear()
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_v1))
            // A missing or blank route leaves only the styled map.
            if (item.direction_route.isNullOrBlank()) return@getMapAsync
            var isHavingPolyLines: Boolean = false

            val polyOption: PolylineOptions = PolylineOptions()

            // Each element must be an object with numeric "latitude" and "longitude" keys, or
            // getJSONObject and getDouble throw JSONException.
            val jsonArr = JSONArray(item.direction_route)

            // Placeholders only: the first point overwrites all four before any comparison, so 0.0
            // never enters the box from a non-empty route.
            var minLatitude = 0.0
            var maxLatitude = 0.0
            var minLongitude = 0.0
            var maxLongitude = 0.0

            for (index in 0 until jsonArr.length()) {
                val jsonObject = jsonArr.getJSONObject(index)
                val currentLatitude = jsonObject.getDouble("latitude")
                val currentLongitude = jsonObject.getDouble("longitude")

                // The first point gets the source marker and seeds the box.
                if (index == 0) {
                    addSourceMarker(currentLatitude, currentLongitude, it)
                    minLatitude = currentLatitude
                    maxLatitude = currentLatitude
                    minLongitude = currentLongitude
                    maxLongitude = currentLongitude
                }
                // The last point gets the destination marker; a one-point route gets both markers
                // on the same spot.
                if (index == jsonArr.length() - 1) {
                    addDestinationMarker(currentLatitude, currentLongitude, it)
                }

                // For points (10, 20) and (12, 18) this gives latitudes 10 to 12 and longitudes 18
                // to 20, so the corners become (12, 20) and (10, 18).
                maxLatitude = if (maxLatitude < currentLatitude) currentLatitude else maxLatitude
                minLatitude = if (minLatitude > currentLatitude) currentLatitude else minLatitude

                maxLongitude =
                    if (maxLongitude < currentLongitude) currentLongitude else maxLongitude
                minLongitude =
                    if (minLongitude > currentLongitude) currentLongitude else minLongitude

                val latLng = LatLng(currentLatitude, currentLongitude)
                polyOption.add(latLng)
                // Any point sets it; an array with no elements leaves it false.
                isHavingPolyLines = true
            }

            polyOption.width(10f)
            polyOption.color(Color.parseColor("#FFBC00"))
            val northEast = LatLng(maxLatitude, maxLongitude)
            val southWest = LatLng(minLatitude, minLongitude)
            val bounds: LatLngBounds = LatLngBounds.Builder()
                .include(northEast)
                .include(southWest)
                .build()

            // 30 is the padding in pixels kept between the route's box and the map edges.
            val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30)

            // With no points the box would be built from the 0.0 placeholders, so neither the line
            // nor the camera move happens and only the styled map shows.
            if (isHavingPolyLines) {
                it.addPolyline(polyOption)
                it.animateCamera(cu)
            }
        }
    }

    /**
     * Draws the red start icon from a vector drawable; anchor 0.5, 0.5 centres the icon on the
     * point instead of the default bottom-centre tip.
     */
    private fun addSourceMarker(latitude: Double, longitude: Double, googleMap: GoogleMap) {

        val latLng = LatLng(latitude, longitude)
        val option = MarkerOptions()
        val icon = BitmapDescriptorFactory.fromBitmap(
            Utility.getBitmapFromVectorDrawable(context, R.drawable.ic_marker_red)
        )

        option.icon(icon)
        option.position(latLng)
        val marker: Marker = googleMap.addMarker(option)!!
        marker.setAnchor(0.5f, 0.5f)

    }

    /**
     * Same as addSourceMarker but with the yellow icon, marking where the route ends.
     */
    private fun addDestinationMarker(latitude: Double, longitude: Double, googleMap: GoogleMap) {

        val latLng = LatLng(latitude, longitude)
        val option = MarkerOptions()

        val icon = BitmapDescriptorFactory.fromBitmap(
            Utility.getBitmapFromVectorDrawable(context, R.drawable.ic_marker_yellow)
        )

        option.icon(icon)
        option.position(latLng)
        val marker: Marker = googleMap.addMarker(option)!!
        marker.setAnchor(0.5f, 0.5f)

    }

    /**
     * Turns the start point into a locality name and shows it, with the travel type in brackets
     * when one is known, such as "Paris (Bike)".
     */
    private fun getCity(
        lat: Double,
        long: Double,
        travelType: String,
        tvCity: TextView,
        ivCity: ImageView
    ) {
        // A recycled row takes the latest request's key, so an older request's late answer is dropped.
        val key = "$lat,$long"
        tvCity.tag = key
        // A new thread per bind, because blockingGet waits for the network answer and must not run
        // on the UI thread.
        Thread(Runnable {
            try {
                // A geocoder is built on every call, from the Google Maps key in string resources
                // and a new OkHttp client.
                val geocoder = GeocoderBuilder()
                    .addGeocodingApi(GoogleMaps.create(context.getString(R.string.browser_key)))
                    .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build()))
                    .build()

                /* Fetching the address information from api using lat and lng
                 * by keeping max result to 1; */

                val addressList: List<Address> =
                    geocoder.getFromLocation(lat, long, 1)
                        .blockingGet()

                // An exception leaves both views as they were and is only logged.
                activity.runOnUiThread(Runnable {
                    // Items with identical coordinates share the same key, so either of their
                    // answers is accepted.
                    if (tvCity.tag != key) return@Runnable
                    // Needs a first address with a non-empty locality; otherwise both the label
                    // and its icon are hidden.
                    if (addressList.isNotEmpty() && addressList[0].locality != null && addressList[0].locality!!.isNotEmpty()) {
                        tvCity.visibility = View.VISIBLE
                        ivCity.visibility = View.VISIBLE
                        if (travelType.isEmpty())
                            tvCity.text = addressList[0].locality.toString()
                        else
                            tvCity.text =
                                addressList[0].locality.toString() + " " + "(" + travelType + ")"
                    } else {
                        tvCity.visibility = View.GONE
                        ivCity.visibility = View.GONE
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", "" + e.message)
            }
        }).start()
    }

}
