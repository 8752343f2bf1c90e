/*
 * Lists mandates fetched from the server, driven by a debounced search box, a filter bottom sheet,
 * or, when the activity is launched with a "title" extra, a nearby query built from the device
 * location. Each request is a map of multipart form fields handed to MandateListViewModel. Its
 * LiveData observers refill the shared mandateList, refresh the adapter, toggle the empty view and
 * dismiss the progress dialog. Filter fields are written by the bottom sheet callback and read by
 * searchMandates. A location result arrives through onComplete and repeats the nearby query with
 * real coordinates.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.bottomSheets.MandateFilterBottomSheet
import com.lorvera.missing.databinding.ActivitySearchBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.widget.Autocomplete
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements OnCompleteListener<Location> so the activity itself receives the fused location task
 * results requested in onCreate and in the permission callback.
 */
class SearchActivity : AppCompatActivity(), OnCompleteListener<Location> {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var mandateFilterBottomSheet : MandateFilterBottomSheet
    private lateinit var adapter: MandateAdapter
    private lateinit var viewModel : MandateListViewModel
    private var progressDialog: Dialog? = null
    /**
     * The same list instance is passed to the adapter. Observers clear and refill it in place
     * before notifyDataSetChanged, and the item click handler indexes into it by position.
     */
    private val mandateList: MutableList<Mandate> = mutableListOf()

    private var searchKeyword = ""
    /**
     * A categoryId outside 1 to 4, including this default 0, sends no mandate_type field. An
     * isLost of 0 sends entry_type "All".
     */
    private var categoryId = 0
    private var address = ""
    private var latitude = 0.0
    private var longitude = 0.0
    private var isUrgent = 0
    private var isLost = 0

    private var title = ""
    private var location: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var startAutocomplete: ActivityResultLauncher<Intent>

    @Inject lateinit var viewModelFactory: MandateListViewModelFactory

    private var lastTextEdit: Long = 0
    private val delay: Long = 1000 // 1 seconds
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Every keystroke posts this runnable, and a run does nothing unless more than 500 ms have
     * passed since the last edit. Example: edits at 0 and 800 ms; the first post runs at 1000, and
     * 1000 > 800+1000-500 = 1300 is false, so it is skipped; the second runs at 1800 and searches
     * with the latest text.
     */
    private val searchRunnable = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            searchKeyword = binding.searchView.query.toString().trim()
            searchMandates()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        //get permission from user
        requirePermission()

        // Registered before the bottom sheet is built because the sheet receives this launcher. On
        // RESULT_OK it passes the chosen place's address (empty if absent) and its coordinates
        // into the sheet.
        startAutocomplete = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    val address = place.address?.toString() ?:""
                    val latLng = place.latLng
                    mandateFilterBottomSheet.setPlaceText(address, latLng!!)
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // The user canceled the operation.
            }
        }

        // Applying a filter shows or hides the indicator icon, copies every value into the
        // activity's filter fields, then searches. The current searchKeyword is kept, so the typed
        // text and the filter combine in one request.
        mandateFilterBottomSheet = MandateFilterBottomSheet(this, "Search", startAutocomplete, object: MandateFilterBottomSheet.OnButtonClickListener {
            override fun onFilterMandate(category: Int, address: String, latitude: Double, longitude: Double, isUrgent: Int, isLost: Int, isFilter: Boolean) {
                if (isFilter) {
                    binding.ivFilterMandates.visibility = View.VISIBLE
                } else {
                    binding.ivFilterMandates.visibility = View.GONE
                }
                this@SearchActivity.categoryId = category
                this@SearchActivity.address = address
                this@SearchActivity.latitude = latitude
                this@SearchActivity.longitude = longitude
                this@SearchActivity.isUrgent = isUrgent
                this@SearchActivity.isLost = isLost

                loadProgressBar()
                searchMandates()
            }

        })

        // Initializing the RecyclerView
        adapter = MandateAdapter(this, mandateList, object: MandateAdapter.OnItemClickListener {
            // An entry_type of exactly "Mandate" opens MandateDetailActivity, and any other value
            // opens LostDetailActivity. Both receive the item id under "mandate_id".
            override fun onItemClick(position: Int) {
                if (mandateList[position].entry_type == "Mandate") {
                    val intent = Intent(this@SearchActivity, MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id", mandateList[position].id)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@SearchActivity, LostDetailActivity::class.java)
                    intent.putExtra("mandate_id", mandateList[position].id)
                    startActivity(intent)
                }
            }
        })
        binding.rvMandates.layoutManager = LinearLayoutManager(this)
        binding.rvMandates.adapter = adapter

        // Shown before the first request. It is dismissed by any observer below or by the
        // no-network branch of either request method.
        loadProgressBar()

        (application as MissingApplication).applicationComponent.inject(this)
        // Must follow the inject call above, since viewModelFactory is a lateinit field filled by
        // injection.
        viewModel = ViewModelProvider(this, viewModelFactory)[MandateListViewModel::class.java]

        // Search results come from data.mandate_list and replace the whole list. An empty result
        // hides the RecyclerView and shows tvEmpty.
        viewModel.searchMandateData.observe(this) {
            dismissProgressBar()

            mandateList.clear()
            mandateList.addAll(it.data.mandate_list)
            adapter.notifyDataSetChanged()

            if (mandateList.isEmpty()) {
                binding.rvMandates.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.rvMandates.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            }
        }

        // The nearby query returns its items under data.mandate_recent_list instead, with the same
        // replace-and-toggle handling.
        viewModel.recentMandateDataRadius500.observe(this) {
            dismissProgressBar()

            mandateList.clear()
            mandateList.addAll(it.data.mandate_recent_list)
            adapter.notifyDataSetChanged()

            if (mandateList.isEmpty()) {
                binding.rvMandates.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.rvMandates.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            }
        }

        // An error body that cannot be read or is not JSON is ignored. Only an explicit
        // "active": false logs out; finishAffinity clears this task's activities so back does not
        // return here.
        viewModel.errorData.observe(this) {
            dismissProgressBar()

            //Checking For If User is Active
            val json = try { JSONObject(it.string()) } catch (ex: Exception) { return@observe }
            if (json.has("active")) {
                val isActive = json.getBoolean("active")
                if (!isActive) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            }
         }

        // With a title extra, location is still null here, so this first nearby request sends 0.0
        // for both coordinates. onComplete repeats it once a location is known.
        if (intent.hasExtra("title")) {
            title = (intent.getStringExtra("title") as String?).toString()
            binding.toolbar.title = title
            getRecentMandatesRadius500()
        } else {
            searchMandates()
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Opens the sheet prefilled with the current filter values, so it shows what the last
        // search used.
        binding.clFilterMandates.setOnClickListener {
            mandateFilterBottomSheet.show(categoryId, address, latitude, longitude, isUrgent, isLost)
        }

        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling. Searches are
            // triggered only by text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(searchRunnable, delay)
                return true
            }
        })

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // With permission already granted, one current location is requested. Otherwise the
        // permission is requested only when no rationale is due; when a rationale should be shown,
        // no location is fetched.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnCompleteListener(this)
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops pending debounced searches so none run while paused. New keystrokes post the
        // runnable again.
        handler.removeCallbacks(searchRunnable)
    }

    /**
     * Uses the last known location, or 0.0 for each coordinate when none is known. It sends the
     * radius field as "5000" together with the coordinates and the Android id.
     */
    private fun getRecentMandatesRadius500() {
        val latitude = location?.latitude ?:0.0
        val longitude = location?.longitude ?:0.0

        if (NetworkAlertUtility.isInternetConnection(this)) {

            StorageUtil(this).getDeviceToken()

            val data = java.util.HashMap<String, RequestBody>()
            // All fields are plain text parts sent with the "multipart/form-data" media type.
            data["radius"] = "5000".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["address_latitude"] = latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["address_longitude"] = longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getRecentMandatesRadius(data)
        } else {
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the request entirely from the filter fields and searchKeyword, so a call sends
     * whatever was last stored there. Exceptions while building the map are swallowed and no
     * request is sent.
     */
    private fun searchMandates() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            try {
                val data = java.util.HashMap<String, RequestBody>()

                data["is_urgent"] = isUrgent.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // An isLost of 0 means all entries, and any other value sends "PerduDeVue".
                if (isLost == 0) {
                    data["entry_type"] = "All".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                } else {
                    data["entry_type"] = "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                // Categories 1 to 4 map to Person, Animal, Vehicle and Object. Any other value
                // leaves mandate_type out of the request.
                when (categoryId) {
                    1 -> data["mandate_type"] = "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    2 -> data["mandate_type"] = "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    3 -> data["mandate_type"] = "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    4 -> data["mandate_type"] = "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                data["address"] = address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["address_latitude"] = latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["address_longitude"] = longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // This is the trimmed query stored by searchRunnable. It stays empty until the
                // user types.
                data["search_keyword"] = searchKeyword.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

                viewModel.searchMandates(data)
            } catch (ex: Exception) {

            }
        } else {
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * The dialog is created lazily with a spinning loader image, no dimming, a transparent
     * background and back-press cancel disabled. Calling this again while the dialog is showing
     * does nothing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {

            val progressBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBinding.root)
        }

        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is cleared only when the dialog was showing, so the next loadProgressBar
     * builds a fresh dialog and restarts the animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * A failed task leaves location null and does nothing further. With a location and a non-empty
     * title, meaning the activity was opened with the title extra, the nearby query is re-sent
     * with real coordinates. Exceptions from that call are swallowed.
     */
    override fun onComplete(p0: Task<Location>) {
        location = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            try {
                if (title.isNotEmpty()) {
                    getRecentMandatesRadius500()
                }
            } catch (ex : Exception){
            }
        }
    }

    /**
     * Registration has to happen during onCreate, before the activity starts, so this runs first.
     * The callback uses fusedLocationClient, which is assigned later in onCreate. Launch only
     * happens after that assignment, so the client is set by the time the callback runs.
     */
    private fun requirePermission() {
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                // Fetch the current location once the user grants access
                if (isGranted) {
                    fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                        .addOnCompleteListener(this)
                }
            }
    }
}
