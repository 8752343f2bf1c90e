/*
 * Binds each Exploration into a row showing its date and time range, travel type title,
 * description and a map of the route with its clue places. Travel-type titles come from setting
 * data loaded once through StorageUtil at construction. In the map callback the route JSON is
 * parsed into a polyline, red start and yellow end markers, and a bounding box the camera is
 * fitted to, then a flag marker is added for each clue. A null, blank or empty route, or a JSON
 * error, stops drawing and leaves the cleared, styled map.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowExplorationInnerBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.explorationData.Exploration
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import org.json.JSONArray
import org.json.JSONException

class ExplorationInnerAdapter(
    private val context: Context,
    private val list: List<Exploration>
) : RecyclerView.Adapter<ExplorationInnerAdapter.MyViewHolder>() {

    /**
     * Read once at construction; each bind dereferences it with !!, so setting data must be stored
     * before rows are bound.
     */
    private val settingData: Data?

    inner class MyViewHolder(var binding: RowExplorationInnerBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    init {
        settingData = StorageUtil(context).getSettingData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowExplorationInnerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_exploration_inner, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]

        // Writes list size, position and the whole item to standard output on every bind.
        println("printExploreDatalist "+ list.size +"  "+position+"   "+item)

        holder.binding.tvTime.text =
            Utility.changeDateFormatSix(item.created) + " \u00B7 " + Utility.changeDateFormatNine(item.start_time) + " - " + Utility.changeDateFormatNine(
                item.end_time
            )


        // Stays empty when no travel type id matches, so the transport label is then blank.
        var travelType = ""
        for (type in settingData!!.travel_type) {
            if (item.travel_type == type.id) {
                travelType = type.title
                break
            }
        }

        holder.binding.tvTransportType.text = travelType

        holder.binding.tvDescription.text = item.description


        holder.binding.mapView.onCreate(null)
        // The callback first clears what a recycled row drew before, then restyles the map.
        holder.binding.mapView.getMapAsync { googleMap ->
            googleMap.clear()
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_style_v1
                )
            )

            // A null route ends the callback here, leaving the cleared, styled map.
            val directionRoute = item.direction_route ?: return@getMapAsync

            // Blank text and the literal "[]" skip parsing altogether.
            if (directionRoute.isBlank() || directionRoute == "[]") {
                return@getMapAsync
            }
            try {
                val jsonArr = JSONArray(directionRoute)
                // Also stops arrays written with spaces, such as "[ ]", which pass the text check
                // above; the loop below always has at least one point.
                if (jsonArr.length()<=0) return@getMapAsync
                val polyOption = PolylineOptions()

                // Placeholders only; index 0 overwrites all four, so the box always comes from
                // real coordinates.
                var maxLatitude = 0.0
                var minLatitude = 0.0
                var maxLongitude = 0.0
                var minLongitude = 0.0

                var index = 0
                while (index < jsonArr.length()) {
                    val jsonObject = jsonArr.getJSONObject(index)
                    val currentLatitude = jsonObject.getDouble("latitude")
                    val currentLongitude = jsonObject.getDouble("longitude")

                    if (index == 0) {
                        addSourceMarker(currentLatitude, currentLongitude, googleMap)
                        maxLatitude = currentLatitude
                        minLatitude = currentLatitude
                        maxLongitude = currentLongitude
                        minLongitude = currentLongitude
                    }
                    // A one-point route puts the destination marker on top of the source marker.
                    if (index == jsonArr.length() - 1) {
                        addDestinationMarker(currentLatitude, currentLongitude, googleMap)
                    }

                    // Points (10, 20) and (12, 18) give latitudes 10 to 12 and longitudes 18 to
                    // 20, so the box spans (10, 18) to (12, 20).
                    if (maxLatitude < currentLatitude) {
                        maxLatitude = currentLatitude
                    }
                    if (minLatitude > currentLatitude) {
                        minLatitude = currentLatitude
                    }
                    if (maxLongitude < currentLongitude) {
                        maxLongitude = currentLongitude
                    }
                    if (minLongitude > currentLongitude) {
                        minLongitude = currentLongitude
                    }
                    val latLng = LatLng(currentLatitude, currentLongitude)
                    polyOption.add(latLng)
                    index++
                }

                polyOption.width(10f).color(Color.parseColor("#FFBC00"))

                val northEast = LatLng(maxLatitude, maxLongitude)
                val southWest = LatLng(minLatitude, minLongitude)

                // The constructor takes southwest first and needs its latitude not above the
                // northeast one, which the min and max pass guarantees.
                val bounds = LatLngBounds(southWest, northEast)

                googleMap.addPolyline(polyOption);
                // 30 is the pixel padding kept around the route's box.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30))

                // Clue markers are added only after the whole route parsed, so a JSON error skips
                // them.
                addClueMarkers(item.clue_ids, googleMap);
            } catch (e: JSONException) {
                Log.e("MapView", "Invalid direction_route JSON: " + e.message)
            }
        }

    }

    /**
     * Centres the red start icon on the point with anchor 0.5, 0.5 instead of the default
     * bottom-centre tip.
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
     * Same as addSourceMarker but with the yellow end icon.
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
     * Places a centred flag marker at each clue's place, rebuilding the icon bitmap per clue; an
     * empty list adds nothing.
     */
    private fun addClueMarkers(clueList: List<Clue>, googleMap: GoogleMap) {
        for (item in clueList) {
            val latLng = LatLng(item.clue_place_latitude, item.clue_place_longitude)
            val option = MarkerOptions()
            val icon = BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(context, R.drawable.ic_marker_flag)
            )
            option.icon(icon)
            option.position(latLng)
            val marker: Marker = googleMap.addMarker(option)!!
            marker.setAnchor(0.5f, 0.5f)
        }
    }

}
