/*
 * Shows mandates two ways at once, as map markers and as a horizontal card list, and keeps the two
 * in step. Scrolling the list moves the camera to the first fully visible card. Tapping a marker
 * scrolls the list to that card, or opens its details when that card is already the first fully
 * visible one. Data comes in from onResume and tab taps through searchMandates and the view model;
 * the searchMandateData observer replaces mandateList, redraws the markers and recentres the map.
 * The map is delivered asynchronously, so addMarkers and updateLocation do nothing until googleMap
 * is set, and both are called from the map callback and from the data observer so whichever
 * finishes last does the drawing.
 */
package com.lorvera.missing.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.SearchActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.activities.SupportMissingActivity
import com.lorvera.missing.adapters.MapMandateAdapter
import com.lorvera.missing.adapters.NewMandateTypeAdapter
import com.lorvera.missing.databinding.FragmentMapBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.ImageLoadInView
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.SnapHelperOneByOne
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnCompleteListener<Location> so that a location Task can hand the device position to
 * onComplete, which stores it and recentres the map.
 */
class MapFragment : Fragment(), OnCompleteListener<Location> {

    /**
     * The observer clears and refills this same instance rather than reassigning it. Indexes into
     * it are the card positions used by the card click handler, the marker lookup and the scroll
     * listener.
     */
    internal val mandateList: MutableList<Mandate> = mutableListOf()
    internal lateinit var binding: FragmentMapBinding
    private lateinit var adapter: MapMandateAdapter
    private lateinit var adaptertype: NewMandateTypeAdapter
    @Inject
    lateinit var viewModelFactory: MandateListViewModelFactory
    @Inject
    lateinit var imageLoadInViewFactory: ImageLoadInViewFactory
    /**
     * Stays null until onComplete receives a successful result; while it is null, updateLocation
     * uses fixed coordinates instead.
     */
    private var location: Location? = null
    /**
     * 0 means no type filter; 1 to 4 mean Person, Animal, Vehicle and Object, in both
     * setTabSelection and searchMandates.
     */
    private var selectedTab = 0
    private lateinit var viewModel: MandateListViewModel
    /**
     * Null until the getMapAsync callback runs, which is why every map use below either checks for
     * null or sits inside that callback.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var imageLoadInView: ImageLoadInView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)

        // The clicked position indexes mandateList directly, so the adapter's positions must match
        // that list's order.
        adapter = MapMandateAdapter(requireContext(), mandateList, object : MapMandateAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(context, MandateDetailActivity::class.java)
                intent.putExtra("mandate_id", mandateList[position].id)
                startActivity(intent)
            }
        })
        // The scroll listener and the marker click listener both cast this layout manager to
        // LinearLayoutManager to call findFirstCompletelyVisibleItemPosition, so it must stay a
        // LinearLayoutManager.
        binding.rvMandates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMandates.adapter = adapter
        val snapHelper = SnapHelperOneByOne()
        snapHelper.attachToRecyclerView(binding.rvMandates)

        ((activity as MainActivity).application as MissingApplication).applicationComponent.inject(this)

        // viewModelFactory is lateinit and is only set by the inject call just above, so the
        // ViewModel must be created after that call.
        viewModel = ViewModelProvider(this, viewModelFactory)[MandateListViewModel::class.java]
        // Each result replaces the whole list rather than merging into it, so markers and cards
        // always reflect only the latest search.
        viewModel.searchMandateData.observe(activity as MainActivity) {
            (activity as MainActivity).dismissProgressBar()
            mandateList.clear()
            mandateList.addAll(it.data.mandate_list)
            adapter.notifyDataSetChanged()
            addMarkers()

            // Posting waits until the RecyclerView has handled the data change, so the jump back
            // to the first card applies to the new list; the camera then returns to the user's
            // position.
            binding.rvMandates.post {
                binding.rvMandates.scrollToPosition(0)
                updateLocation()
            }
        }
        // Any error clears the progress bar; an inactive account is the only error that triggers
        // further action.
        viewModel.errorData.observe(activity as MainActivity) {
            (activity as MainActivity).dismissProgressBar()

            // The response body is read as text and then parsed as a JSON object.
            val errorResString = it.string()
            // Only a JSON object body is read; any other text is ignored.
            val obj = try {
                JSONObject(errorResString)
            } catch (e: JSONException) {
                return@observe
            }

            // A missing "active" key counts as true, so only an explicit false logs out. For
            // example {"active":false} clears the stored user, opens login and finishes every
            // activity in the task, while {"message":"x"} does nothing more.
            val active = if (obj.has("active")) obj.getBoolean("active") else true
            if (!active) {
                StorageUtil(requireContext()).logoutUser()
                startActivity(Intent(context, LoginActivity::class.java))
                (activity as MainActivity).finishAffinity()
            }
        }

        // Depends on imageLoadInViewFactory, which is also injected, so this must stay after the
        // inject call. setUserImage in onResume relies on this loader already existing.
        imageLoadInView = createImageLoader()

        // MapView needs its own onCreate before it can be used; the lifecycle overrides below pass
        // the remaining events on to it.
        binding.mapView.onCreate(savedInstanceState)
        // The search result or the location may arrive before the map is ready, so this callback
        // redraws both once the map exists.
        binding.mapView.getMapAsync {
            googleMap = it
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_v1)
            )
            updateLocation()
            addMarkers()
            googleMap!!.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {

                    // addMarkers stores each mandate's id as a string tag, so it is turned back
                    // into an Int here. For example, id 42 is stored as "42" and read back as 42.
                    val tag = marker.tag.toString().toInt()

                    val layoutManager = binding.rvMandates.layoutManager as LinearLayoutManager
                    // NO_POSITION is returned when no card is fully visible.
                    val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstItemPosition != RecyclerView.NO_POSITION) {

                        // A linear search maps the marker's id to a card position; it stays -1 if
                        // no mandate in the current list has that id.
                        var itemPosition = -1
                        for (itemIndex in mandateList.indices) {
                            if (tag == mandateList[itemIndex].id) {
                                itemPosition = itemIndex
                                break
                            }
                        }

                        // A tap on the marker of the card already shown opens its details
                        if (itemPosition != -1 && itemPosition == firstItemPosition) {
                            val intent = Intent(context, MandateDetailActivity::class.java)
                            intent.putExtra("mandate_id", tag)
                            startActivity(intent)
                            return true
                        }

                        // The jump has no animation. Moving the list then moves the camera through
                        // the scroll listener.
                        if (itemPosition != -1) {
                            binding.rvMandates.scrollToPosition(itemPosition)
                        }

                    } else {

                        // With no card fully visible, a tap can only scroll the list; it never
                        // opens details.
                        var itemPosition = -1
                        for (itemIndex in mandateList.indices) {
                            if (tag == mandateList[itemIndex].id) {
                                itemPosition = itemIndex
                                break
                            }
                        }

                        if (itemPosition != -1) {
                            binding.rvMandates.scrollToPosition(itemPosition)
                        }

                    }
                    // Returning true consumes the tap, so the map does not also run its default
                    // marker behaviour of centring on the marker and showing its info window.
                    return true
                }
            })
        }

        binding.ivHamburger.setOnClickListener {
            (activity as MainActivity).openDrawer()
        }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        binding.tvDonation.setOnClickListener {
            startActivity(Intent(activity as MainActivity, SupportMissingActivity::class.java))
        }
        binding.ivUser.setOnClickListener {
            // No stored access token is treated as logged out and opens login; otherwise settings
            // opens.
            if (StorageUtil(requireContext()).getAccessToken() == null)
                (activity as MainActivity).startActivity(Intent(context, LoginActivity::class.java))
            else startActivity(Intent(context, SettingsActivity::class.java))
        }

        // Types Click
        binding.llPeople.setOnClickListener {
            // Tapping the tab that is already selected clears the filter. For example, with
            // selectedTab 1, tapping People sets it to 0, while tapping Animal sets it to 2. The
            // tabs are then restyled and the search runs again.
            selectedTab = if (selectedTab == 1) {
                0
            } else 1
            setTabSelection()
            searchMandates()
        }
        binding.llAnimal.setOnClickListener {
            selectedTab = if (selectedTab == 2) {
                0
            } else 2
            setTabSelection()
            searchMandates()
        }
        binding.llVehicle.setOnClickListener {
            selectedTab = if (selectedTab == 3) {
                0
            } else 3
            setTabSelection()
            searchMandates()
        }
        binding.llObject.setOnClickListener {
            selectedTab = if (selectedTab == 4) {
                0
            } else 4
            setTabSelection()
            searchMandates()
        }

        // Runs on every scroll change and moves the camera to the first fully visible card at zoom
        // 8. That is wider than the zoom 14 used for the user's own position. Before the map is
        // ready, the safe call makes the camera move a no-op.
        binding.rvMandates.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->

            val layoutManager = binding.rvMandates.layoutManager as LinearLayoutManager
            val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstItemPosition != RecyclerView.NO_POSITION) {
                val position = LatLng(
                    mandateList[firstItemPosition].place_latitude,
                    mandateList[firstItemPosition].place_longitude
                )
                val zoomLevel = 8f
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoomLevel)
                googleMap?.animateCamera(cameraUpdate)
            }
        })

        (activity as MainActivity).getUnreadNotificationCount()
        return binding.root
    }

    /**
     * Every branch sets all four tabs, so only the selected one keeps the red tint, red text and
     * selected background. 0 resets all four. A value outside 0 to 4 changes nothing.
     */
    private fun setTabSelection() {
        when (selectedTab) {
            1 -> {
                binding.ivPeople.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_FF0000)
                binding.ivAnimal.imageTintList = null
                binding.ivVehicle.imageTintList = null
                binding.ivObject.imageTintList = null

                binding.tvPeople.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF0000))
                binding.tvAnimal.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvObject.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.llPeople.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_selected_red)
                binding.llAnimal.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llVehicle.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llObject.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
            }
            2 -> {
                binding.ivPeople.imageTintList = null
                binding.ivAnimal.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_FF0000)
                binding.ivVehicle.imageTintList = null
                binding.ivObject.imageTintList = null

                binding.tvPeople.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvAnimal.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF0000))
                binding.tvVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvObject.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.llPeople.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llAnimal.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_selected_red)
                binding.llVehicle.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llObject.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
            }
            3 -> {
                binding.ivPeople.imageTintList = null
                binding.ivAnimal.imageTintList = null
                binding.ivVehicle.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_FF0000)
                binding.ivObject.imageTintList = null

                binding.tvPeople.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvAnimal.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF0000))
                binding.tvObject.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.llPeople.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llAnimal.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llVehicle.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_selected_red)
                binding.llObject.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
            }
            4 -> {
                binding.ivPeople.imageTintList = null
                binding.ivAnimal.imageTintList = null
                binding.ivVehicle.imageTintList = null
                binding.ivObject.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_FF0000)

                binding.tvPeople.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvAnimal.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvObject.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF0000))
                binding.llPeople.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llAnimal.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llVehicle.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llObject.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_selected_red)
            }
            0 -> {
                binding.ivPeople.imageTintList = null
                binding.ivAnimal.imageTintList = null
                binding.ivVehicle.imageTintList = null
                binding.ivObject.imageTintList = null

                binding.tvPeople.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvAnimal.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.tvObject.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_55))
                binding.llPeople.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llAnimal.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llVehicle.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
                binding.llObject.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_background_unselected)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * The search runs on every resume, so returning from detail, search or settings reloads the
     * markers with the current tab filter. The avatar is refreshed only when user data is stored.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        searchMandates()
        val userData = StorageUtil(requireContext()).getUserData()
        if (userData != null)
            setUserImage(userData.gender, userData.profile_thumb_pic)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun createImageLoader(): ImageLoadInView {
        return imageLoadInViewFactory.create(requireContext())
    }

    /**
     * Only the exact, case-sensitive string "Female" picks the female placeholder. Any other
     * value, including null, gets the male placeholder.
     */
    private fun setUserImage(gender: String?, url: String?) {
        if (gender == "Female") {
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_female_placeholder)!!
            )
        } else {
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_male_placeholder)!!
            )
        }
    }

    /**
     * Without a connection, only the network alert is shown and no request is sent. Otherwise the
     * progress bar shown here is dismissed by whichever observer receives the response.
     */
    private fun searchMandates() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            (activity as MainActivity).loadProgressBar()

            // Every field is sent as a multipart/form-data text part.
            val map: HashMap<String, RequestBody> = HashMap()
            when (selectedTab) {
                1 -> map["mandate_type"] = "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                2 -> map["mandate_type"] = "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                3 -> map["mandate_type"] = "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                4 -> map["mandate_type"] = "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // No filter still sends mandate_type, as an empty value, instead of leaving the
                // field out. For example, selectedTab 3 sends "Vehicle" and selectedTab 0 sends
                // "".
                0 -> map["mandate_type"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["entry_type"] = "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The device id is sent along with each search.
            map["device_id"] = Utility.getAndroidId(requireContext()).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.searchMandates(map)

        } else NetworkAlertUtility.showNetworkFailureAlert(activity)
    }

    /**
     * Clears the map before adding markers, so markers from an earlier result never stay behind.
     * Each mandate gets exactly one marker.
     */
    private fun addMarkers() {
        // Before the map is ready this adds nothing; markers are added once the map callback
        // runs.
        if (googleMap != null) {
            googleMap!!.clear()
            for (item in mandateList.indices) {
                val position = LatLng(
                    mandateList[item].place_latitude,
                    mandateList[item].place_longitude
                )

                val markerOptions = MarkerOptions()
                // The icon depends on mandate_type. Person mandates are split further by
                // user_type: "Adult" gets the adult marker, and any other value gets the infant
                // marker.
                val bitmap: Bitmap? = when (mandateList[item].mandate_type) {
                    "Object" -> Utility.getBitmapFromVectorDrawable(requireContext(), R.drawable.ic_marker_object)
                    "Person" -> {
                        if (mandateList[item].user_type == "Adult") {
                            Utility.getBitmapFromVectorDrawable(requireContext(), R.drawable.ic_marker_adult)
                        } else {
                            Utility.getBitmapFromVectorDrawable(requireContext(), R.drawable.ic_marker_infant)
                        }
                    }
                    "Animal" -> Utility.getBitmapFromVectorDrawable(requireContext(), R.drawable.ic_marker_animal)
                    "Vehicle" -> Utility.getBitmapFromVectorDrawable(requireContext(), R.drawable.ic_marker_vehicle)
                    else -> null
                }
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
                markerOptions.position(position)

                val marker = googleMap!!.addMarker(markerOptions)
                // An anchor of (0.5, 0.5) centres the icon on the coordinate instead of using the
                // map's default bottom-centre anchor.
                marker!!.setAnchor(0.5f, 0.5f)
                // The marker click listener reads this tag back with toInt() to find the matching
                // card.
                marker.tag = mandateList[item].id.toString()
            }
        }
    }

    /**
     * Does nothing until the map is ready; the map callback calls it again once googleMap is set.
     */
    private fun updateLocation() {
        if (googleMap != null) {

            // Falls back to a fixed city centre while no device location is known
            val position = if (location != null) {
                LatLng(location!!.latitude, location!!.longitude)
            } else {
                // These fixed coordinates are used only while location is still null.
                val cityLat = 48.8566
                val cityLong = 2.3522
                LatLng(cityLat, cityLong)
            }

            // below line is for zooming our camera on map.
            val zoomLevel = 14f

            // below line is to animate camera to that position.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoomLevel)

            googleMap!!.animateCamera(cameraUpdate)
        }
    }

    /**
     * A failed task leaves location unchanged, either null or the last good fix, but the map is
     * still recentred.
     */
    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) location = task.result
        updateLocation()
    }
}
