/*
 * Builds the home screen inside MainActivity. It sends multipart requests through
 * MandateListViewModel and redraws seven lists, a map of mandate markers and an SOS bottom sheet
 * from the LiveData replies. onCreate builds the adapters over the fragment's own mutable lists.
 * onCreateView injects dependencies, registers the observers and wires the clicks, and onStart and
 * onResume fire the requests whose replies reach those observers. Page counters decide whether an
 * observer replaces or appends to its list. The filter fields (category, address, coordinates,
 * urgency) feed both recent-mandate requests, and the location result in onComplete overwrites the
 * coordinates and restarts both lists from page one.
 */
package com.lorvera.missing.fragments

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.AnimalAdoptionListActivity
import com.lorvera.missing.activities.AnimalDetailsActivity
import com.lorvera.missing.activities.ItemsFoundActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.LostDetailActivity
import com.lorvera.missing.activities.LostMandatesActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.activities.ParticipateActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.activities.SearchActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.activities.ShelterDetailsActivity
import com.lorvera.missing.activities.ShelterListActivity
import com.lorvera.missing.activities.SupportMissingActivity
import com.lorvera.missing.adapters.AnimalHomeAdapter
import com.lorvera.missing.adapters.LostSmallAdapter
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.adapters.MandateSmallAdapter
import com.lorvera.missing.adapters.UserShelterListAdapter
import com.lorvera.missing.bottomSheets.MandateFilterBottomSheet
import com.lorvera.missing.databinding.FragmentHomeBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.models.usershelterlist.UserShelter
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.ImageLoadInView
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Implements OnCompleteListener<Location> so the fragment itself can be passed to
 * addOnCompleteListener for the current-location task, both in onCreateView and in the permission
 * callback.
 */
class HomeFragment : Fragment(), OnCompleteListener<Location> {
    /**
     * Assigned in onCreateView, so any method touching views must run after that point in the
     * lifecycle.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Filled by applicationComponent.inject(this) in onCreateView, not at construction, so it
     * cannot be read in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: MandateListViewModelFactory

    /**
     * Also filled by the injection in onCreateView and read only by createImageLoader.
     */
    @Inject
    lateinit var imageLoadInViewFactory: ImageLoadInViewFactory

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so every observer below shares
     * one instance.
     */
    private lateinit var viewModel: MandateListViewModel
    /**
     * The adapters are built in onCreate over the list fields below and keep those same list
     * instances. Observers therefore mutate the lists in place and call notifyDataSetChanged
     * instead of assigning new lists.
     */
    private lateinit var recentMandateAdapter: MandateAdapter
    private lateinit var urgentMandateAdapter: MandateSmallAdapter
    private lateinit var lostAdapter: LostSmallAdapter
    /**
     * Second LostSmallAdapter, backed by lostListRadius500 and shown in rvRecentMandatesRadius500;
     * its clicks open MandateDetailActivity rather than LostDetailActivity.
     */
    private lateinit var lostAdapter1: LostSmallAdapter
    private lateinit var userShelterAdapter: UserShelterListAdapter
    private lateinit var animalAdapter: AnimalHomeAdapter
    private lateinit var urgentAnimalAdapter: AnimalHomeAdapter
    /**
     * Rows of rvRecentMandates, paged by recentPageNumber and bounded by totalRecentCount in the
     * NestedScrollView listener.
     */
    private val recentMandateList: MutableList<Mandate> = mutableListOf()
    private val recentMandateListRadius: MutableList<Mandate> = mutableListOf()
    val uniqueSet = mutableSetOf<Mandate>()
    private val urgentMandateList: MutableList<Mandate> = mutableListOf()
    private val lostList: MutableList<Mandate> = mutableListOf()
    /**
     * Rows of the horizontal rvRecentMandatesRadius500, filled by the recentMandateDataRadius500
     * observer and paged by recent500PageNumber.
     */
    private val lostListRadius500: MutableList<Mandate> = mutableListOf()
    private val userShelterList: MutableList<UserShelter> = mutableListOf()
    private val animalList: MutableList<AnimalData> = mutableListOf()
    private val urgentAnimalList: MutableList<AnimalData> = mutableListOf()
    /**
     * Non-null only between loadProgressBar and the dismissProgressBar call that hides it; a
     * dismissed dialog is dropped, and the next load builds a fresh one.
     */
    private var progressDialog: Dialog? = null
    /**
     * Filter category from the bottom sheet. In both recent requests, 1 to 4 select a mandate_type
     * value, and any other value sends no mandate_type part.
     */
    private var categoryId = 0
    /**
     * A non-empty address makes the recent-mandates observer move the camera to latitude and
     * longitude.
     */
    private var address = ""
    /**
     * Filter coordinates, 0.0 until the bottom sheet or a successful location result in onComplete
     * sets them; the last writer wins.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Urgency flag from the bottom sheet, sent as is_urgent in both recent requests.
     */
    private var isUrgent = 0
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    /**
     * All page counters start at 1. The matching observer clears its list only when its counter is
     * 1, so any other value appends the reply.
     */
    private var urgentPageNumber = 1
    private var lostPageNumber = 1
    private var recentPageNumber = 1
    private var recent500PageNumber = 1
    /**
     * total_count from the latest reply, compared with the list size to decide whether another
     * page can be requested.
     */
    private var totalRecentCount = 0
    private var total500RecentCount = 0
    /**
     * Built in onCreateView with the startAutocomplete launcher, so a place chosen in the
     * autocomplete screen is pushed back into this sheet.
     */
    private lateinit var mandateFilterBottomSheet: MandateFilterBottomSheet
    /**
     * Taken from clBottomSheet; setViewVisibility sets its peek height once any list has data.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * First mandate of the latest getMyLatestMandate reply; the ivLastMandate click reads its id.
     */
    private var mandateDetail: Mandate? = null
    /**
     * Null until the getMapAsync callback runs, which is why updateLocation and addMarkers check
     * it first.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var imageLoadInView: ImageLoadInView
    /**
     * Result of the last current-location task, or null when the task failed or gave no location.
     */
    private var location: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built with the looper of the thread that constructs the fragment, and used only to repost
     * the pulse runnable.
     */
    private var handlerAnimation = Handler()

    /**
     * Adapters are created before any view exists. Each click handler reads its list at the
     * clicked position when the click happens, so it sees the list contents at that moment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recent mandates pass both the id and mandate_status as a string to the detail screen.
        recentMandateAdapter = MandateAdapter(requireContext(),
            recentMandateList, object : MandateAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(context, MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id", recentMandateList[position].id)
                    intent.putExtra("mandate_status",recentMandateList[position].mandate_status.toString())
                    startActivity(intent)
                }
            })
        // Urgent mandates pass only the id.
        urgentMandateAdapter = MandateSmallAdapter(requireContext(),
            urgentMandateList, object : MandateSmallAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(context, MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id", urgentMandateList[position].id)
                    startActivity(intent)
                }
            })
        // Clicks on the lost strip open LostDetailActivity with just the id.
        lostAdapter = LostSmallAdapter(requireContext(),
            lostList, object : LostSmallAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(context, LostDetailActivity::class.java)
                    intent.putExtra("mandate_id", lostList[position].id)
                    startActivity(intent)
                }
            })
        lostAdapter1 = LostSmallAdapter(requireContext(),
            lostListRadius500, object : LostSmallAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(context, MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id", lostListRadius500[position].id)
                    intent.putExtra("mandate_status",lostListRadius500[position].mandate_status.toString())
                    startActivity(intent)
                }
            })
        // Shelter rows hand only shelter_id to ShelterDetailsActivity.
        userShelterAdapter = UserShelterListAdapter(requireContext(),
            userShelterList, object : UserShelterListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(context, ShelterDetailsActivity::class.java)
                    intent.putExtra("shelter_id", userShelterList[position].id)
                    startActivity(intent)
                }
            })
        animalAdapter = AnimalHomeAdapter(requireContext(),
            animalList, object : AnimalHomeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The clicked AnimalData is written to StorageUtil before
                    // AnimalDetailsActivity starts, because the intent carries no extras;
                    // reversing the order would open details of the previously stored animal.
                    StorageUtil(activity as MainActivity).setAnimalDetails(
                        animalList[position])
                    val intent = Intent(context, AnimalDetailsActivity::class.java)
                    startActivity(intent)
                }
            })
        urgentAnimalAdapter = AnimalHomeAdapter(requireContext(),
            urgentAnimalList, object : AnimalHomeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {

                    StorageUtil(activity as MainActivity).setAnimalDetails(
                        urgentAnimalList[position])
                    val intent = Intent(context, AnimalDetailsActivity::class.java)
                    startActivity(intent)
                }
            })
    }


    /**
     * Wires the whole screen. The injection, the view model, the observers and the launchers must
     * exist before the requests in onStart and onResume send replies back here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        ((activity as MainActivity).application as MissingApplication).applicationComponent.inject(this)
        // Must follow the inject(this) call just above, because viewModelFactory is lateinit and
        // only set by that injection.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MandateListViewModel::class.java)

        // Observers take the view lifecycle owner, so they follow this fragment's view and are
        // removed when the view is destroyed.
        viewModel.urgentMandateData.observe(viewLifecycleOwner) {
            // Every observer dismisses the shared progress dialog, so the first reply to arrive
            // hides it even if other requests are still pending.
            dismissProgressBar()
            // Page 1 replaces the strip; any other page appends to it.
            if (urgentPageNumber == 1) {
                urgentMandateList.clear()
            }
            urgentMandateList.addAll(it.data.mandate_urgent_list)
            urgentMandateAdapter.notifyDataSetChanged()
            setViewVisibility()
        }
        viewModel.lostListData.observe(viewLifecycleOwner) {
            dismissProgressBar()
            if (lostPageNumber == 1) {
                lostList.clear()
            }
            lostList.addAll(it.data.mandate_recent_list)
            lostAdapter.notifyDataSetChanged()
            setViewVisibility()
        }
        // getOurShelterList() with no arguments returns the LiveData; each reply replaces the
        // whole shelter list, whatever page was asked for.
        viewModel.getOurShelterList().observe(viewLifecycleOwner) {
            dismissProgressBar()
            userShelterList.clear()
            userShelterList.addAll(it.data)
            userShelterAdapter.notifyDataSetChanged()
            setViewVisibility()
        }
        // Each adoption reply and each urgent-animal reply below replace their lists entirely.
        viewModel.getShelterListData.observe(viewLifecycleOwner) {
            dismissProgressBar()
            animalList.clear()
            animalList.addAll(it.data)
            animalAdapter.notifyDataSetChanged()
            setViewVisibility()
        }
        viewModel.getUrgentAnimalListData.observe(viewLifecycleOwner) {
            dismissProgressBar()
            urgentAnimalList.clear()
            urgentAnimalList.addAll(it.data)
            urgentAnimalAdapter.notifyDataSetChanged()
            setViewVisibility()
        }
        try {
            // If no setting data is stored, the !! throws and the catch leaves the banner
            // unloaded.
            val settingData = StorageUtil(activity as MainActivity).getSettingData()!!
            println("piertoirriet  " + settingData.setting_data.app_banner_image)
            if (binding.ivBanner != null) {
                Glide.with((activity as MainActivity)).load(settingData.setting_data.app_banner_image)
                    .placeholder(ContextCompat.getDrawable(activity as MainActivity,R.drawable.donet_image)).into(binding.ivBanner)
            }
        } catch (e: Exception) {
            println("piertoirriet  " + e)
        }
        println("piertoirriet  ")
        // Shows the newest of the user's own mandates as an image button, or hides the button when
        // the reply has no mandates.
        viewModel.mandateDetailData.observe(viewLifecycleOwner) {
            println("prirAllData   " + it.data.mandates)
            if (it.data.mandates.isNotEmpty()) {
                binding.ivLastMandate.visibility = View.VISIBLE
                mandateDetail = it.data.mandates[0]
                // A mandate with no files yields an empty URL, so the loader shows the female
                // placeholder.
                var mandateImage = it.data.mandates[0].mandate_files.firstOrNull()?.file_name ?: ""
                if (mandateImage.length <= 0) {
                    mandateImage = ""
                }
                imageLoadInView.loadUserImageUrl(
                    binding.ivLastMandate,
                    mandateImage,
                    ContextCompat.getDrawable(
                        activity as MainActivity,
                        R.drawable.ic_user_female_placeholder
                    )!!
                )
            } else {
                binding.ivLastMandate.visibility = View.GONE
            }
        }
        // Opens the mandate stored by the observer above; the button is hidden whenever the latest
        // reply had no mandate.
        binding.ivLastMandate.setOnClickListener {
            val intent = Intent(context, MandateDetailActivity::class.java)
            intent.putExtra("mandate_id", mandateDetail!!.id)
            startActivity(intent)
        }
        // Besides updating the list, stores total_count for the scroll paging. When a filter
        // address is set, it centres the map on the filter coordinates at zoom 14.
        viewModel.recentMandateData.observe(viewLifecycleOwner) {
            dismissProgressBar()
            if (recentPageNumber == 1) {
                recentMandateList.clear()
            }
            totalRecentCount = it.total_count
            recentMandateList.addAll(it.data.mandate_recent_list)
            recentMandateAdapter.notifyDataSetChanged()
            setViewVisibility()
            if (address.isNotEmpty()) {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 14f
                )
                googleMap!!.animateCamera(cameraUpdate)
            }
            println("slkjsljhkhjasj  " + recentPageNumber)
        }
        // Hides the strip's heading and view-all link whenever the accumulated list is empty after
        // this reply.
        viewModel.recentMandateDataRadius500.observe(viewLifecycleOwner) {
            dismissProgressBar()
            if (recent500PageNumber == 1) {
                lostListRadius500.clear()
            }
            total500RecentCount = it.total_count
            lostListRadius500.addAll(it.data.mandate_recent_list)
            lostAdapter1.notifyDataSetChanged()

            if (lostListRadius500.isEmpty()) {
                binding.tvRecentDisappearances500.visibility = View.GONE
                binding.clViewAll500.visibility = View.GONE
            } else {
                binding.tvRecentDisappearances500.visibility = View.VISIBLE
                binding.clViewAll500.visibility = View.VISIBLE
            }
            println("slkjsljhkhjasj  " + recentPageNumber)
        }
        // Each search reply redraws every marker on the map through addMarkers.
        viewModel.searchMandateData.observe(viewLifecycleOwner) {
            dismissProgressBar()
            addMarkers(it.data.mandate_list)
        }
        // The badge shows how many items the last getItemList reply returned and is hidden at
        // zero.
        viewModel.itemListData.observe(viewLifecycleOwner) {
            if (it.data.item_list.size != 0) {
                binding.count.visibility = View.VISIBLE
                binding.count.text = it.data.item_list.size.toString()
            } else {
                binding.count.visibility = View.GONE
            }
        }
        // Error bodies that are not JSON are ignored. Only an explicit "active": false logs the
        // user out, opens LoginActivity and closes every activity in the task with finishAffinity;
        // a missing key or true does nothing.
        viewModel.errorData.observe(viewLifecycleOwner) {
            dismissProgressBar()
            val object1 = try {
                JSONObject(it.string())
            } catch (e: Exception) {
                return@observe
            }
            if (object1.has("active")) {
                if (!object1.getBoolean("active")) {
                    StorageUtil(this.requireContext()).logoutUser()
                    startActivity(Intent(this.requireContext(), LoginActivity::class.java))
                    this.requireActivity().finishAffinity()
                }
            }
        }

        // Both the help button and llMany open SupportMissingActivity.
        binding.btnHelUs.setOnClickListener {
            startActivity(
                Intent(
                    (activity as MainActivity),
                    SupportMissingActivity::class.java
                )
            )
        }
        binding.llMany.setOnClickListener {
            startActivity(
                Intent(
                    (activity as MainActivity),
                    SupportMissingActivity::class.java
                )
            )
        }
        // Consumes an invitation left in Constants. A non-numeric relatedId or notifyType throws
        // into the catch, so the fields are cleared without a dialog, and on every path they are
        // cleared so the dialog shows at most once per stored invitation.
        try {
            val title = Constants.title
            val message = Constants.massage
            val inviteId = Constants.relatedId.toInt()
            Constants.notifyType.toInt()
            // The dialog appears only when a title is pending.
            if (!Constants.title.equals("")) {
                showMemberInviteDialog(title, message, inviteId)
            }

            Constants.title = ""
            Constants.massage = ""
            Constants.relatedId = ""
        } catch (e: Exception) {
            Constants.title = ""
            Constants.massage = ""
            Constants.relatedId = ""
        }

        // The callback copies the chosen filter into the fragment's fields, shows the filter icon
        // when a filter is active, and reloads the recent list from page 1 so the observer clears
        // it first.
        mandateFilterBottomSheet = MandateFilterBottomSheet(
            requireContext(), "Home", startAutocomplete,
            object : MandateFilterBottomSheet.OnButtonClickListener {
                override fun onFilterMandate(
                    category: Int,
                    address: String,
                    latitude: Double,
                    longitude: Double,
                    isUrgent: Int,
                    isLost: Int,
                    isFilter: Boolean
                ) {
                    if (isFilter) {
                        binding.ivFilterMandates.visibility = View.VISIBLE
                    } else {
                        binding.ivFilterMandates.visibility = View.GONE
                    }
                    categoryId = category
                    this@HomeFragment.address = address
                    this@HomeFragment.latitude = latitude
                    this@HomeFragment.longitude = longitude
                    this@HomeFragment.isUrgent = isUrgent
                    // Resetting to page 1 makes the recent observer replace the list instead of
                    // appending filtered rows to unfiltered ones.
                    recentPageNumber = 1
                    loadProgressBar()
                    getRecentMandates()
                    println("slkjsljhkhjasj  bottom  " + this@HomeFragment.latitude)
                }
            })
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clBottomSheet)

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // With fine location granted, asks for one current fix at balanced accuracy and delivers
        // it to onComplete. Otherwise it launches the permission request only when no rationale
        // should be shown; when a rationale is due, nothing is requested here.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The second argument is the cancellation token; none is given.
            fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                null).addOnCompleteListener(this)
        } else {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Created after injection; the observers and setUserImage that use it only run once
        // LiveData delivers or onResume runs, both later than this line.
        imageLoadInView = createImageLoader()
        // MapView needs each lifecycle call forwarded. This onCreate is matched by the onStart,
        // onResume, onPause, onStop, onDestroyView and onLowMemory overrides below.
        binding.mapView.onCreate(savedInstanceState)
        // When the map is ready, stores it, applies the raw style and centres the camera;
        // updateLocation also runs from onComplete, so whichever finishes last sets the final
        // camera.
        binding.mapView.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_v1)
            )
            updateLocation()

            // Each marker carries the id of its mandate as tag
            googleMap.setOnMarkerClickListener { marker ->
                val intent = Intent(context, MandateDetailActivity::class.java)
                // addMarkers stores each mandate id as a string tag, which is parsed back here.
                // Returning true marks the click as consumed, so the map's default marker
                // behaviour does not run.
                intent.putExtra("mandate_id", marker.tag.toString().toInt())
                startActivity(intent)
                true
            }
        }


        // Volunteers get the R.color.color_FE0000 tint and danger texts. Others get the
        // R.color.color_FFA300 tint, darker text, a link to ParticipateActivity and a tooltip.
        // Missing user data makes the !! throw, and the empty catch leaves the layout's defaults.
        try {
            val userData = StorageUtil((activity as MainActivity)).getUserData()!!
            val isVolunteer = userData.is_volunteer
            if (isVolunteer) {
                println("volunterr   :  " + isVolunteer)
                binding.clBottomSheet.setBackgroundTintList(
                    ColorStateList.valueOf(resources.getColor(R.color.color_FE0000))
                )
                binding.sosImage.setImageResource(R.drawable.vibrate)
                binding.sosText1.text = resources.getText(R.string.danger).toString()
                binding.sosText2.text = resources.getText(R.string.secouer).toString()
            } else {
                println("volunterr els  :  " + isVolunteer)
                binding.clBottomSheet.setBackgroundTintList(
                    ColorStateList.valueOf(resources.getColor(R.color.color_FFA300))
                )
                binding.sosImage.setImageResource(R.drawable.hand_sake)
                binding.sosText1.text = resources.getText(R.string.involved).toString()
                binding.sosText2.text = resources.getText(R.string.missing_volunteer).toString()
                binding.sosText1.setTextColor(Color.parseColor("#352700"))
                binding.sosText2.setTextColor(Color.parseColor("#352700"))

                // Only non-volunteers get a click on tvVolunteer.
                binding.tvVolunteer.setOnClickListener {
                    startActivity(
                        Intent(
                            context,
                            ParticipateActivity::class.java
                        )
                    )
                }
                displayToolTip()
            }
        } catch (e: Exception) {
        }



        // Every list is horizontal except rvRecentMandates, which is vertical and paged by the
        // outer NestedScrollView listener rather than by its own scrolling.
        binding.rvUrgentMandates.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvUrgentMandates.adapter = urgentMandateAdapter
        binding.rvUrgentLost.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvUrgentLost.adapter = lostAdapter

        binding.rvRecentMandates.layoutManager = LinearLayoutManager(context)
        binding.rvRecentMandates.adapter = recentMandateAdapter

        binding.rvRecentMandatesRadius500.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvRecentMandatesRadius500.adapter = lostAdapter1

        binding.rvOurShelter.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvOurShelter.adapter = userShelterAdapter

        binding.rvToAdopt.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvToAdopt.adapter = animalAdapter

        binding.rvUrgentAnimal.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvUrgentAnimal.adapter = urgentAnimalAdapter
        // Map markers are fetched once per view creation, not on every onStart.
        searchMandates()
        // Starts an endless grow-and-shrink of the urgent marker image.
        startUrgentAnimation()
        binding.ivHamburger.setOnClickListener {
            (activity as MainActivity).openDrawer()
        }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        binding.tvDonation.setOnClickListener {
            startActivity(
                Intent(
                    (activity as MainActivity),
                    SupportMissingActivity::class.java
                )
            )
        }
        binding.ivUser.setOnClickListener {

            // Without a stored access token the avatar leads to login, otherwise to settings.
            if (StorageUtil(requireContext()).getAccessToken() == null) {
                (activity as MainActivity).startActivity(Intent(context, LoginActivity::class.java))
            } else {
                startActivity(Intent(context, SettingsActivity::class.java))
            }

        }
        binding.tvUrgentDesc.setOnClickListener {
            urgentDescDialog()
        }
        binding.cltvToAdoptViewAll.setOnClickListener {
            val intent = Intent(
                (activity as MainActivity),
                AnimalAdoptionListActivity::class.java
            )
            startActivity(intent)
        }
        // Passes the strip's heading text to SearchActivity as its title.
        binding.clViewAll500.setOnClickListener {
            val intent = Intent(
                (activity as MainActivity),
                SearchActivity::class.java
            )
            intent.putExtra("title", binding.tvRecentDisappearances500.text)
            startActivity(intent)
        }

        binding.clOurShelterViewAll.setOnClickListener {
            val intent = Intent(
                (activity as MainActivity),
                ShelterListActivity::class.java
            )
            startActivity(intent)
        }
        // Opens the full list of lost mandates.
        binding.clViewAll.setOnClickListener {
            val intent = Intent(activity, LostMandatesActivity::class.java)
            startActivity(intent)
        }
        binding.clViewAll.setOnClickListener {
            val intent = Intent(activity, LostMandatesActivity::class.java)
            startActivity(intent)
        }
        // Opens the filter sheet prefilled with the current filter values, with 0 passed as the
        // final argument.
        binding.tvFilterMandates.setOnClickListener {
            mandateFilterBottomSheet.show(
                categoryId,
                address,
                this@HomeFragment.latitude,
                this@HomeFragment.longitude,
                isUrgent,
                0
            )
        }

        // The scroll position equals child height minus viewport height only at the very bottom;
        // for example, with a 3000 px child and a 1200 px viewport it fires at scrollY 1800. With
        // totalRecentCount 25 and 20 rows loaded, it asks for page 3.
        binding.nsvMandateList.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                Log.e("SIZE", "CURRENT=" + recentMandateList.size)
                Log.e("SIZE", "TOTAL=" + totalRecentCount)
                if (recentMandateList.size < totalRecentCount) {
                    recentPageNumber++
                    loadProgressBar()
                    getRecentMandates()
                    println("slkjsljhkhjasj  pagination")
                }
            }
        }
        binding.rvRecentMandatesRadius500.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page once the last item is fully visible, up to page five
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // All three conditions must hold: the last completely visible item is the last
                    // row, the size differs from total_count, and the counter is not 0. The
                    // counter is then raised, and only values 2 to 5 send a request; from 6 on it
                    // keeps counting but sends nothing.
                    if (lostListRadius500.size - 1 == lastVisibleItem && lostListRadius500.size != total500RecentCount && recent500PageNumber != 0) {
                        Log.d("API_Called", "3")
                        if (lostListRadius500.size < total500RecentCount) {
                            recent500PageNumber++
                            if (recent500PageNumber < 6) {
                                loadProgressBar()
                                getRecentMandatesRadius500()
                            }
                            println("slkjsljhkhjasj  pagination " + recent500PageNumber)
                        }
                    }

                }
            }
        })

        binding.tvButtonViewMandate.setOnClickListener {
            startActivity(
                Intent(
                    context, ItemsFoundActivity::class.java
                )
            )
        }

        (activity as MainActivity).getUnreadNotificationCount()
        return binding.root
    }

    /**
     * Shows a custom tooltip above tvVolunteer. It is only called for non-volunteers, once per
     * onCreateView.
     */
    private fun displayToolTip() {
        val inflater = LayoutInflater.from(context)
        val toolTip = inflater.inflate(R.layout.tool_tip_layout, null)
        val textView: TextView = toolTip.findViewById(R.id.tooltip_text)
        textView.text =
            (activity as MainActivity).resources.getString(R.string.text_toolTip);
        val buildTooltip = SimpleTooltip.Builder(context).anchorView(binding.tvVolunteer)
            .contentView(toolTip, 0).gravity(Gravity.TOP).animated(true).margin(0f).padding(0f)
            .showArrow(false)
            .arrowColor((activity as MainActivity).resources.getColor(R.color.color_FFA300))
            .textColor(
                (activity as MainActivity).resources.getColor(
                    R.color.white
                )
            ).build()
        buildTooltip.show();

    }

    /**
     * Runs the pulse once immediately; the runnable then reposts itself until stopPulse removes
     * the pending post.
     */
    private fun startPulse() {
        runnable.run()
    }

    /**
     * Removes only the pending repost; view animations already started still run to their end and
     * reset themselves.
     */
    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable);
    }

    /**
     * Scales the marker image to 1.2 over 310 ms and back, forever, so one full cycle lasts 620
     * ms.
     */
    private fun startUrgentAnimation() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f)
        val scaleAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding.ivMarkerAnimation, scaleX, scaleY)
        scaleAnimator.duration = 310
        scaleAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleAnimator.start()
    }

    /**
     * Asks for the user's most recent mandate by language and device id; the reply reaches the
     * mandateDetailData observer.
     */
    private fun getMyLatestMandate() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            val map = HashMap<String, RequestBody>()

            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(activity as MainActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getMyLatestMandate(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Sends every filter blank so the reply counts all items for the badge in the itemListData
     * observer.
     */
    private fun getItemList() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            val map = HashMap<String, RequestBody>()

            map["category_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["search_keyword"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_latitude"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_longitude"] =
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(activity as MainActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getItemList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }

    }

    /**
     * Static explanation dialog for the urgent section, with a single close button.
     */
    private fun urgentDescDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.seeing))
        builder.setMessage(getString(R.string.other_features))
        builder.setNegativeButton(getString(R.string.text_to_close)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Runs after each list observer. Once any of the six lists has rows, it shows the data
     * container and each section according to its own list; when all six are empty, this method
     * changes nothing.
     */
    private fun setViewVisibility() {
        if (urgentMandateList.isNotEmpty() || recentMandateList.isNotEmpty() || lostList.isNotEmpty() || userShelterList.isNotEmpty() || animalList.isNotEmpty() || urgentAnimalList.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.clData.visibility = View.VISIBLE
            // viewSeparatorOne is hidden both here and when the urgent list is empty; this method
            // never makes either separator visible again.
            if (lostList.isEmpty()) {
                binding.tvLost.visibility = View.GONE
                binding.clViewAll.visibility = View.GONE
                binding.rvUrgentLost.visibility = View.GONE
                binding.viewSeparatorOne.visibility = View.GONE
                binding.viewSeparatorTwo.visibility = View.GONE
            } else {
                binding.tvLost.visibility = View.VISIBLE
                binding.clViewAll.visibility = View.VISIBLE
                binding.rvUrgentLost.visibility = View.VISIBLE
            }
            if (userShelterList.isEmpty()) {
                binding.llOurShelter.visibility = View.GONE
            } else {
                binding.llOurShelter.visibility = View.VISIBLE
            }
            if (animalList.isEmpty()) {
                binding.llToAdopt.visibility = View.GONE
            } else {
                binding.llToAdopt.visibility = View.VISIBLE
            }
            if (urgentAnimalList.isEmpty()) {
                binding.llAnimalUrgent.visibility = View.GONE
            } else {
                binding.llAnimalUrgent.visibility = View.VISIBLE
            }
            if (urgentMandateList.isEmpty()) {
                binding.ivMarkerAnimation.visibility = View.GONE
                binding.ivMarker.visibility = View.GONE
                binding.tvUrgent.visibility = View.GONE
                binding.tvUrgentDisappearances.visibility = View.GONE
                binding.ivQuestion.visibility = View.GONE
                binding.tvUrgentDesc.visibility = View.GONE
                binding.rvUrgentMandates.visibility = View.GONE
                binding.viewSeparatorOne.visibility = View.GONE
            } else {
                binding.ivMarkerAnimation.visibility = View.VISIBLE
                binding.ivMarker.visibility = View.VISIBLE
                binding.tvUrgent.visibility = View.VISIBLE
                binding.tvUrgentDisappearances.visibility = View.VISIBLE
                binding.ivQuestion.visibility = View.VISIBLE
                binding.tvUrgentDesc.visibility = View.VISIBLE
                binding.rvUrgentMandates.visibility = View.VISIBLE
            }
            if (recentMandateList.isEmpty()) {
                binding.rvRecentMandates.visibility = View.GONE
                binding.tvEmptyRecent.visibility = View.VISIBLE
            } else {
                binding.rvRecentMandates.visibility = View.VISIBLE
                binding.tvEmptyRecent.visibility = View.GONE
            }
            // Peek height of 345 is converted to pixels by Utility.getPixelValue; any failure,
            // such as a missing activity, is swallowed.
            try {
                bottomSheetBehavior?.setPeekHeight(
                    Utility.getPixelValue(activity as MainActivity, 345), true
                )
            } catch (e: Exception) {
            }
        }


    }

    /**
     * Ten urgent mandates per page, numbered by urgentPageNumber; the reply reaches
     * urgentMandateData.
     */
    private fun getUrgentMandates() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            StorageUtil(requireContext()).getDeviceToken()
            val map = HashMap<String, RequestBody>()
            map["limit"] = "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                urgentPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getUrgentMandates(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Twenty lost mandates per page, numbered by lostPageNumber.
     */
    private fun getLostList() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            val map = HashMap<String, RequestBody>()
            map["limit"] = "20".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                lostPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getLostList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Twenty shelters, with fixed role_id and app_id values and the page taken from
     * lostPageNumber.
     */
    private fun getOurShelterList() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            val map = HashMap<String, RequestBody>()
            map["limit"] = "20".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                lostPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getOurShelterList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Shows the progress dialog and reads recentPageNumber, which onStart resets to 1 before
     * calling this; the reply reaches getShelterListData.
     */
    private fun getAnimalList() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["limit"] = "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                recentPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "1.8".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["search_keyword"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getShelterList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Same fixed parameters as getAnimalList but without search_keyword; the reply reaches
     * getUrgentAnimalListData.
     */
    private fun getUrgentAnimalList() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["limit"] = "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                recentPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "1.8".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getUrgentAnimalList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Ten mandates per page ordered by distance within radius 600 around the filter point. For
     * example, categoryId 2 adds mandate_type Animal, while categoryId 0 sends no mandate_type so
     * no type is filtered.
     */
    private fun getRecentMandates() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            StorageUtil(requireContext()).getDeviceToken()
            val map = HashMap<String, RequestBody>()
            map["limit"] = "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                recentPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["radius"] = "600".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["order_by_distance"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            when (categoryId) {
                1 ->
                    map["mandate_type"] =
                        "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                2 ->
                    map["mandate_type"] =
                        "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                3 ->
                    map["mandate_type"] =
                        "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                4 ->
                    map["mandate_type"] =
                        "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["address"] = address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_latitude"] =
                latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_longitude"] =
                longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_urgent"] =
                isUrgent.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getRecentMandates(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Same filter as getRecentMandates, except the page comes from recent500PageNumber and
     * order_by_distance is 0; the reply reaches recentMandateDataRadius500.
     */
    private fun getRecentMandatesRadius500() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            StorageUtil(requireContext()).getDeviceToken()
            val map = HashMap<String, RequestBody>()
            map["limit"] = "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                recent500PageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["radius"] = "600".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["order_by_distance"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            when (categoryId) {
                1 ->
                    map["mandate_type"] =
                        "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                2 ->
                    map["mandate_type"] =
                        "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                3 ->
                    map["mandate_type"] =
                        "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                4 ->
                    map["mandate_type"] =
                        "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["address"] = address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_latitude"] =
                latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_longitude"] =
                longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_urgent"] =
                isUrgent.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getRecentMandatesRadius(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Requests map markers with every filter blank, urgency off and entry_type Mandate; no page or
     * limit is sent.
     */
    private fun searchMandates() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            val map = HashMap<String, RequestBody>()
            map["is_urgent"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["mandate_type"] =
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_latitude"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address_longitude"] =
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["search_keyword"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["entry_type"] =
                "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.searchMandates(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * activity result launchers require. Cancelled results are ignored, and a place without an
     * address passes an empty string along with its coordinates.
     */
    private val startAutocomplete =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    mandateFilterBottomSheet.setPlaceText(
                        place.address?.toString() ?: "",
                        place.latLng
                    )
                }
            }
        }

    /**
     * On grant, asks for the same current fix as onCreateView; a refusal does nothing, so
     * coordinates stay as they were.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                fusedLocationClient.getCurrentLocation(
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                    null
                ).addOnCompleteListener(this)
            }
        }

    /**
     * Accept sits on the negative button and Refuse on the positive one. Each sends its request
     * with the invite id and closes the dialog.
     */
    private fun showMemberInviteDialog(title: String, message: String, inviteId: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setCancelable(true)
        builder.setNegativeButton(
            getString(R.string.accept_invitation)
        ) { dialog: DialogInterface, which: Int ->
            acceptMemberInvitation(inviteId)
            dialog.dismiss()
        }
        builder.setPositiveButton(
            getString(R.string.Refuse_invitation)
        ) { dialog, which ->
            refuseMemberInvitation(inviteId)
            dialog.cancel()
        }
        builder.setTitle(title)
        builder.setMessage(message)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Sends the device type and id so the view model can fetch the unread notification count.
     */
    fun etUnreadNotificationCount() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            val map = HashMap<String, RequestBody>()
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(activity as MainActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getUnreadNotificationCount(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Shows the progress dialog and posts the invite id with the device id.
     */
    private fun acceptMemberInvitation(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = inviteId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.acceptMemberInvitation(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Mirror of acceptMemberInvitation for refusing.
     */
    private fun refuseMemberInvitation(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = inviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(requireContext())
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.refuseMemberInvitation(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }

    /**
     * Builds the loader from the injected factory with this fragment's context; it must run after
     * injection.
     */
    private fun createImageLoader(): ImageLoadInView {
        return imageLoadInViewFactory.create(requireContext())
    }

    /**
     * Only the exact string Female picks the female placeholder; any other value, including an
     * empty one, gets the male placeholder. Any exception, such as the loader or binding not yet
     * initialised, is swallowed.
     */
    fun setUserImage(gender: String, url: String) {
        try {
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
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every return to the foreground. recentPageNumber is reset to 1 before getAnimalList,
     * getUrgentAnimalList and getRecentMandates, since all three read it, so those lists are
     * rebuilt from the first page.
     */
    override fun onStart() {
        super.onStart()
        getUrgentMandates()
        getLostList()
        getOurShelterList()
        recentPageNumber = 1
        getAnimalList()
        getUrgentAnimalList()
        getRecentMandates()
        println("slkjsljhkhjasj  start")
        binding.mapView.onStart()
    }

    /**
     * Restarts the pulse and refreshes the badge, the latest mandate, the alert header and the
     * avatar on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        startPulse()
        getItemList()
        getMyLatestMandate()
        // Two stored flags drive alertHeader, and the second block runs last, so it wins. For
        // example, alert true with request false ends hidden. A flag that is neither true nor
        // false leaves the header as it was.
        if (StorageUtil(activity as MainActivity).getAlert().equals("true")) {
            binding.alertHeader.visibility = View.VISIBLE
            binding.tvRunningAlert.setOnClickListener {
                startActivity(
                    Intent(
                        (activity as MainActivity),
                        ModeAlertActivity::class.java
                    )
                )
            }
            println("printdata  if   " + StorageUtil(activity as MainActivity).getAlert())
        } else if (StorageUtil(activity as MainActivity).getAlert().equals("false")) {
            binding.alertHeader.visibility = View.GONE
            println("printdata else  " + StorageUtil(activity as MainActivity).getAlert())
        }
        if (StorageUtil(activity as MainActivity).getAlertRequest().equals("true")) {
            if (Constants.REQUESTALERTID != null) {
                if (Constants.REQUESTALERTID.length > 0) {
                    binding.alertHeader.visibility = View.VISIBLE
                    // Replaces the ModeAlertActivity click set above, so a pending request alert
                    // opens QueFaireActivity instead.
                    binding.tvRunningAlert.setOnClickListener {
                        startActivity(
                            Intent(
                                (activity as MainActivity),
                                QueFaireActivity::class.java
                            )
                        )
                    }
                }
            }
        } else if (StorageUtil(activity as MainActivity).getAlertRequest().equals("false")) {
            binding.alertHeader.visibility = View.GONE
        }

        val userData = StorageUtil(requireContext()).getUserData()
        if (userData != null) {
            setUserImage(userData.gender, userData.profile_thumb_pic)
        }
    }

    /**
     * Both onPause and onStop stop the pulse; removing callbacks when none are pending has no
     * effect.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        stopPulse()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        stopPulse()
    }

    /**
     * The MapView is destroyed before super, while the binding's views are still attached.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so any failure while dropping the pulse chain is ignored.
        try {
            stopPulse()
        } catch (e: Exception) {
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * A failed task, or a successful one with no fix, leaves the filter coordinates unchanged,
     * initially 0.0. Either way both recent lists restart at page 1. A fix also overwrites any
     * coordinates chosen in the filter sheet earlier.
     */
    override fun onComplete(p0: Task<Location>) {
        location = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            latitude = location!!.latitude
            longitude = location!!.longitude

        }
        recentPageNumber = 1
        recent500PageNumber = 1
        getRecentMandates()
        getRecentMandatesRadius500()
        // Recentres the camera if the map is already ready; otherwise the map callback does it
        // later.
        updateLocation()
    }

    /**
     * Uses the device fix when one exists, otherwise fixed default coordinates, always at zoom 14.
     */
    private fun updateLocation() {
        if (googleMap != null) {

            var latLng = LatLng(48.8566, 2.3522)
            if (location != null) {
                latLng = LatLng(location!!.latitude, location!!.longitude)
            }
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                latLng, 14f
            )
            googleMap?.animateCamera(cameraUpdate)
        }
    }

    /**
     * Clears every marker before drawing, so each search reply fully replaces the map. Person
     * mandates with user_type Adult get the adult icon and all other persons the infant icon.
     */
    private fun addMarkers(mandateList: List<Mandate>) {
        googleMap?.let {
            it.clear()
            for (i in mandateList.indices) {
                val place = LatLng(
                    mandateList[i].place_latitude,
                    mandateList[i].place_longitude
                )
                val markerOptions = MarkerOptions()
                val bitmap = when (mandateList[i].mandate_type) {
                    "Person" ->
                        if (mandateList[i].user_type == "Adult") {
                            Utility.getBitmapFromVectorDrawable(
                                requireContext(),
                                R.drawable.ic_marker_adult
                            )
                        } else {
                            Utility.getBitmapFromVectorDrawable(
                                requireContext(),
                                R.drawable.ic_marker_infant
                            )
                        }

                    "Animal" ->
                        Utility.getBitmapFromVectorDrawable(
                            requireContext(),
                            R.drawable.ic_marker_animal
                        )

                    "Vehicle" ->
                        Utility.getBitmapFromVectorDrawable(
                            requireContext(),
                            R.drawable.ic_marker_vehicle
                        )

                    "Object" ->
                        Utility.getBitmapFromVectorDrawable(
                            requireContext(),
                            R.drawable.ic_marker_object
                        )

                    else -> {
                        null
                    }
                }

                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(bitmap!!)
                )
                markerOptions.position(place)
                val marker = it.addMarker(markerOptions)
                // The 0.5, 0.5 anchor centres the icon on the mandate position instead of pinning
                // its bottom edge there.
                marker!!.setAnchor(0.5f, 0.5f);
                // Read back by the marker click listener in onCreateView to open the mandate.
                marker.tag = mandateList[i].id.toString()
            }
        }
    }

    // Pulse around the SOS button, repeated every 1.5 s
    private val runnable = object : Runnable {
        // image1 grows to 4 times its size and fades over 1000 ms, image2 over 700 ms, and each
        // snaps back to normal at the end. With a 1500 ms repost, each cycle starts from a reset
        // state after a pause of 500 ms and 800 ms respectively.
        override fun run() {
            binding.image1.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(1_000)
                .withEndAction {
                    binding.image1.scaleX = 1f
                    binding.image1.scaleY = 1f
                    binding.image1.alpha = 1f
                }

            binding.image2.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(700)
                .withEndAction {
                    binding.image2.scaleX = 1f
                    binding.image2.scaleY = 1f
                    binding.image2.alpha = 1f
                }
            // Self-reposting keeps the chain alive until stopPulse removes it; only that removal
            // ends it.
            handlerAnimation.postDelayed(this, 1_500)
        }
    }

    /**
     * Builds the dialog lazily: transparent, with no dimming and not cancelable, so it can only be
     * closed through dismissProgressBar. The isShowing check stops one dialog from being shown
     * twice when several requests start together.
     */
    fun loadProgressBar() {
        if (progressDialog == null) {
            val dialogLayoutProgressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )

            val rotateAnimation: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            // With fillAfter false, the loader icon returns to its original transform when the
            // rotation ends.
            rotateAnimation.fillAfter = false
            dialogLayoutProgressBarBinding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(requireContext())
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(dialogLayoutProgressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show();
        }
    }

    /**
     * A shown dialog is dismissed and dropped so the next load builds a new one; a dialog that
     * exists but is not showing is kept.
     */
    fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null;
            }
        }
    }

}
