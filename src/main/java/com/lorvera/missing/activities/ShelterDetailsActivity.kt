/*
 * Shows one shelter: its profile, a map marker, and a paged, type-filtered list of its animals,
 * with contact, chat, edit and report actions. onCreate wires the views and the AnimalViewModel's
 * LiveData observers, then requests the animal list and the shelter details as multipart form
 * fields. The responses come back through the observers, which fill shelterData, animalList and
 * animal_type and redraw the screen. The map and the details can arrive in either order, and
 * whichever comes second places the marker. Paging state (recentPageNumber, totalRecentCount) and
 * the type filter (selectedItems, select_type) are shared by the chip adapter, the scroll listener
 * and getAnimalList, while a modal progress dialog opened before list and report requests is
 * closed when a details, list, message or error result arrives.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AnimalItemAdapter
import com.lorvera.missing.adapters.AnimalTypeAdapter
import com.lorvera.missing.databinding.ActivityGrandRefugeBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.settingData.Animal
import com.lorvera.missing.models.shelterDetail.ShelterDetailsData
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShelterDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGrandRefugeBinding
    private lateinit var viewModel: AnimalViewModel

    /**
     * Filled by applicationComponent.inject in onCreate; it must be set before ViewModelProvider
     * reads it there.
     */
    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory

    private lateinit var animaAdapter: AnimalTypeAdapter

    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so after each
     * dismissal the next dialog is a new one.
     */
    private var progressDialog: Dialog? = null
    /**
     * Null until getMapAsync delivers the map; addMarker needs it non-null.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Taken from the shelter_id extra, 0 when absent, and replaced by the id in each details
     * response. It is sent as the animal list's shelter filter and compared with the user's stored
     * shelter_id to choose the menu items.
     */
    private var shelterId: Int = 0
    private var randem_id: String = ""

    /**
     * Comma-joined ids from selectedItems, sent as the list request's type field; empty when no
     * chip is selected.
     */
    private var select_type: String = ""
    /**
     * Index of the selected tab, 0 for the animals section and 1 for the details section;
     * setTabItems styles both tabs from it.
     */
    private var selectedTab: Int = 0

    /**
     * Chip items rebuilt by setData from the shelter's types; the positions in the chip click
     * handler index into this list.
     */
    private var animal_type: MutableList<Animal> = mutableListOf()

    /**
     * Selected type ids as strings, each present at most once because every click toggles it.
     */
    private var selectedItems: MutableList<String> = mutableListOf()

    /**
     * Latest details response, null until the first one arrives; setData, addMarker and the
     * contact handlers dereference it with !!.
     */
    private var shelterData: ShelterDetailsData? = null

    /**
     * 1-based page sent by getAnimalList. It is reset to 1 on a filter change and raised by the
     * scroll listener, and a value of 1 makes the list observer replace animalList instead of
     * appending to it.
     */
    private var recentPageNumber = 1
    private lateinit var adapter: AnimalItemAdapter
    private val animalList: MutableList<AnimalData> = mutableListOf()

    /**
     * total_count from the last list response; further pages are requested only while animalList
     * is shorter than this.
     */
    private var totalRecentCount = 0

    /**
     * URL from the deeplink extra, empty when the screen was not opened that way.
     */
    private var deepLinkUrl: String = ""
    /**
     * Last path segment of deepLinkUrl; when non-empty, getShelterDetails sends it in place of
     * shelter_id.
     */
    private var random_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grand_refuge)

        shelterId = intent.getIntExtra("shelter_id", 0)

        randem_id = (intent.getStringExtra("random_id") as String?).toString()

        binding.toolbar.title = ""

        deepLinkUrl = intent.getStringExtra("deeplink") ?: ""

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivMenuDots.setOnClickListener {
            shelterMenu(it)
        }

        (application as MissingApplication).applicationComponent.inject(this)

        // The injection just above must run first, since viewModelFactory is lateinit and reading
        // it unset throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AnimalViewModel::class.java)

        // Tapping a type chip toggles its id in selectedItems. For example, selecting ids 2 and
        // then 5 gives select_type "2,5". The list is then requested again with that filter,
        // from page 1.
        animaAdapter = AnimalTypeAdapter(this, animal_type, selectedItems, object : AnimalTypeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Ids are compared and stored as strings, the same form that select_type joins.
                if (selectedItems.contains(animal_type[position].id.toString())) {
                    selectedItems.remove(animal_type[position].id.toString())
                } else {
                    selectedItems.add(animal_type[position].id.toString())
                }
                animaAdapter.notifyDataSetChanged()
                select_type = selectedItems.joinToString(separator = ",")
                println("print list  " + select_type)
                recentPageNumber = 1
                getAnimalList()
            }
        })
        binding.rvItemsType.adapter = animaAdapter
        animaAdapter.notifyDataSetChanged()

        // Selecting a tab restyles both tabs and swaps the two sections; positions other than 0
        // and 1 change no visibility.
        binding.tlDetailCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = binding.tlDetailCategory.selectedTabPosition
                setTabItems()

                when (selectedTab) {
                    0 -> {
                        binding.llOurAnimal.visibility = View.VISIBLE
                        binding.llDetails.visibility = View.GONE
                    }

                    1 -> {
                        binding.llOurAnimal.visibility = View.GONE
                        binding.llDetails.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Every details response is stored, drawn on the map and bound to the views. A map that
        // getMapAsync has not delivered yet gets its marker there. A deep link gives no shelter_id
        // extra: the shelter's id comes with its details, and its animals are requested then.
        viewModel.setShelterDetails.observe(this) { it ->
            dismissProgressBar()
            StorageUtil(this).setShelterData(it.data)
            shelterData = it.data
            // Responses for the shelter already shown do not request its animal list again.
            if (shelterId != it.data.id) {
                shelterId = it.data.id
                getAnimalList()
            }
            if (googleMap != null) addMarker()
            setData()

        }

        // Page 1 replaces the list and later pages append to it. Example: at 10 per page with
        // total_count 23, pages 1 to 3 give sizes 10, 20 and 23, after which the scroll listener
        // stops asking. The list and empty-text visibility follow the page just received.
        viewModel.getShelterListData.observe(this) { it ->
            dismissProgressBar()
            if (recentPageNumber == 1) {
                animalList.clear()
            }
            totalRecentCount = it.total_count
            animalList.addAll(it.data)
            binding.rvItemsAnimal.visibility =
                if (it.data.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvEmpty.visibility =
                if (it.data.isNotEmpty()) View.GONE else View.VISIBLE

            adapter.notifyDataSetChanged()
        }

        // Shows the response message as a toast.
        viewModel.defaultData.observe(this) { it ->
            dismissProgressBar()
            CustomToastNotification(this, it.message)
        }

        // Stores the profile refreshed in onResume; setData and shelterMenu read it back through
        // getUserData.
        viewModel.userData.observe(this) { it ->
            (StorageUtil(this).setUserData(it.data.user_info))
        }

        // An error only closes the progress dialog; the data already shown stays.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
        }

        // The chosen animal reaches AnimalDetailsActivity through StorageUtil, not as an intent
        // extra.
        adapter = AnimalItemAdapter(this, animalList, object : AnimalItemAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                StorageUtil(this@ShelterDetailsActivity).setAnimalDetails(animalList[position])
                val intent = Intent(this@ShelterDetailsActivity, AnimalDetailsActivity::class.java)
                startActivity(intent)
            }
        })

        binding.rvItemsAnimal.layoutManager = LinearLayoutManager(this)
        binding.rvItemsAnimal.adapter = adapter

        // MapView needs its lifecycle calls forwarded by the activity, starting with onCreate; the
        // overrides below forward start, resume, stop, destroy and low memory.
        binding.mapView.onCreate(savedInstanceState)
        // If the details have already arrived, the marker is added here; otherwise the details
        // observer adds it once they do.
        binding.mapView.getMapAsync { googleMaps ->
            googleMap = googleMaps
            googleMaps.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_style_v1
                )
            )
            if (shelterData != null) addMarker()
        }

        // Both requests go out at once. random_id is still empty at this point, so the details are
        // asked for by the intent's shelter_id.
        getAnimalList()
        getShelterDetails()


        // Fires at the exact bottom, when scrollY equals content height minus view height: with
        // content 3000 px and a 1200 px view, at 1800. A further page is requested only while
        // fewer items are loaded than total_count.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                Log.e("SIZE", "CURRENT=" + animalList.size)
                Log.e("SIZE", "TOTAL=" + totalRecentCount)
                if (animalList.size < totalRecentCount) {
                    recentPageNumber++
                    getAnimalList()
                }
            }
        })

        binding.tvSave.setOnClickListener {
            startActivity(Intent(this, SupportMissingActivity::class.java)) }

        // These three contact actions read shelterData when tapped, so they rely on a details
        // response having arrived.
        binding.llWeb.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(shelterData!!.site_url)
            startActivity(intent)
        }
        binding.llEmail.setOnClickListener {
            val bundle_emil = shelterData!!.email
            val to = arrayOf(bundle_emil)
            Utility.contactUsEmailIntent(
                this, to, getString(R.string.text_request_contact), ""
            )
        }
        binding.llTelephone.setOnClickListener {
            Utility.dialNumber(this, shelterData!!.phone)
        }

        // When opened by deep link, the URL's last path segment, for example b7 from a path ending
        // in /b7, becomes random_id, and the details are requested again by it.
        if (deepLinkUrl.isNotEmpty()) {
            random_id = getLastPathSegment(deepLinkUrl).toString()

            println("pirnt randemId  " + random_id)
            getShelterDetails()

        }
        // Builds the initial custom tab views, since the tab listener runs only on a later
        // selection.
        setTabItems()
    }

    /**
     * Replaces both tabs' custom views with freshly inflated ones. The selected tab gets the
     * selected background and red_color_light text, the other gets color_FF0000_55 text and no
     * background; for selectedTab 1, tab 0 is drawn plain and tab 1 highlighted. getTabAt uses !!,
     * so the layout must hold at least two tabs.
     */
    private fun setTabItems() {
        for (i in 0 until 2) {
            when (selectedTab) {
                0 -> {
                    when (i) {
                        0 -> {
                            val tabTwoBind = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this), R.layout.layout_tab_item, null, false
                            )
                            tabTwoBind.tvTabTitle.text = this.resources.getText(R.string.our_animal).toString()
                            tabTwoBind.tvTabTitle.background = ContextCompat.getDrawable(this, R.drawable.tab_background_selected_red1)
                            tabTwoBind.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.red_color_light))
                            tabTwoBind.tvClueCount.visibility = View.GONE
                            binding.tlDetailCategory.getTabAt(0)!!.setCustomView(tabTwoBind.root)
                        }

                        1 -> {
                            val tabTwoBind = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this), R.layout.layout_tab_item, null, false
                            )
                            tabTwoBind.tvTabTitle.text = this.resources.getText(R.string.our_animal_information).toString()
                            tabTwoBind.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.color_FF0000_55))
                            binding.tlDetailCategory.getTabAt(1)!!.setCustomView(tabTwoBind.root)
                        }
                    }
                }

                1 -> {
                    when (i) {
                        0 -> {
                            val tabTwoBind = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this), R.layout.layout_tab_item, null, false
                            )
                            tabTwoBind.tvTabTitle.text = this.resources.getText(R.string.our_animal).toString()
                            tabTwoBind.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.color_FF0000_55))
                            tabTwoBind.tvClueCount.visibility = View.GONE
                            binding.tlDetailCategory.getTabAt(0)!!.setCustomView(tabTwoBind.root)
                        }

                        1 -> {
                            val tabTwoBind = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this), R.layout.layout_tab_item, null, false
                            )
                            tabTwoBind.tvTabTitle.text = this.resources.getText(R.string.our_animal_information).toString()
                            tabTwoBind.tvTabTitle.background = ContextCompat.getDrawable(this, R.drawable.tab_background_selected_red1)
                            tabTwoBind.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.red_color_light))
                            binding.tlDetailCategory.getTabAt(1)!!.setCustomView(tabTwoBind.root)

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the last segment of the URL's path, or null when the path has none.
     */
    private fun getLastPathSegment(url: String): String? {
        val uri = Uri.parse(url)
        return uri.lastPathSegment
    }

    /**
     * Binds shelterData to the views. The shelter's animal types replace the contents of
     * animal_type, which is the same list animaAdapter displays.
     */
    private fun setData() {

        StorageUtil(this).getSettingData()
        animal_type.clear()
        for (item in shelterData!!.animal_type) {
            val animal = Animal(item.id, item.title)
            animal_type.add(animal)

        }
        animaAdapter.notifyDataSetChanged()

        // The round image loads from file_name and the header from back_file_name, with
        // placeholders shown while loading.
        Glide.with(this).load(shelterData!!.file_name).circleCrop()
            .placeholder(R.drawable.ic_placeholder_user).into(binding.ivUerImage)

        Glide.with(this).load(shelterData!!.back_file_name)
            .placeholder(R.drawable.ic_animal_placeholder).into(binding.ivTopImage)

        binding.tvTitle.text = shelterData!!.name.toString()
        binding.tvTitleAddress.text = shelterData!!.address.toString()
        binding.tvAddressDisplay.text = shelterData!!.address.toString()
        binding.tvDescription.text = shelterData!!.description.toString()
        // The website row shows only when site_url is non-empty.
        if (shelterData!!.site_url.isNotEmpty()) {
            binding.llWeb.visibility = View.VISIBLE
        } else {
            binding.llWeb.visibility = View.GONE
        }
        // This local shelterId shadows the field; assigning it here leaves the activity's
        // shelterId unchanged.
        var shelterId = shelterData!!.random_id

        println("print shelterId  " + shelterId + "  " + shelterData!!.id)

        // The listener is set again on each details response and reads shelterData when tapped, so
        // it always sends the latest details.
        binding.llMessage.setOnClickListener {
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("animalId", shelterData!!.id)
            intent.putExtra("mandate_random_id", shelterData!!.random_id)
            intent.putExtra("type", "shelter")
            intent.putExtra("other_user_id", shelterData!!.user_id)
            startActivity(intent)
        }

        // getUserData is dereferenced with !!, so a stored user is required. When the logged-in
        // user owns this shelter, the adopt, social and separator views are hidden.
        val checUserId = StorageUtil(this).getUserData()!!.id

        if (checUserId == shelterData!!.user_id) {
            binding.viewSeparatorAdopt.visibility = View.GONE
            binding.llSoceal.visibility = View.GONE
            binding.tvAdopt.visibility = View.GONE
        } else {
            binding.viewSeparatorAdopt.visibility = View.VISIBLE
            binding.llSoceal.visibility = View.VISIBLE
            binding.tvAdopt.visibility = View.VISIBLE
        }
    }

    /**
     * Places a marker from shelter_lat and shelter_long, centred on the point by the 0.5, 0.5
     * anchor, and animates the camera there at zoom 16. Callers check googleMap and shelterData
     * first, and each call adds another marker.
     */
    private fun addMarker() {
        val latitude = shelterData!!.shelter_lat
        val longitude = shelterData!!.shelter_long
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(
                    this, R.drawable.ic_marker_red
                )
            )
        )
        markerOptions.position(latLng)
        val marker = googleMap!!.addMarker(markerOptions)!!
        marker.setAnchor(0.5f, 0.5f)
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, 16.0f)
        googleMap!!.animateCamera(cameraPosition)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Each resume refreshes the profile when online; the userData observer then stores it.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        if (NetworkAlertUtility.isInternetConnection(this)) {
            viewModel.viewProfile()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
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

    /**
     * Builds the overflow menu with the app theme. Owners, whose stored shelter_id equals
     * shelterId, get edit and add-animal; everyone else gets report only. Titles are recoloured
     * with spans before the menu is shown.
     */
    private fun shelterMenu(view: View) {
        //creating a popup menu
        val wrapper: Context = ContextThemeWrapper(this@ShelterDetailsActivity, R.style.Theme_Missing)

        val popup = PopupMenu(wrapper, view)
        val login_shelterId = StorageUtil(this).getUserData()!!.shelter_id
        //inflating menu from xml resource
        popup.menuInflater.inflate(R.menu.shelter_menu, popup.menu)

        val reportItem = popup.menu.findItem(R.id.report)
        val editeShelter = popup.menu.findItem(R.id.editeShelter)
        val addAnimalMenuItem = popup.menu.findItem(R.id.addAnimal)
        if (shelterId == login_shelterId) {
            editeShelter.isVisible = true
            addAnimalMenuItem.isVisible = true
            reportItem.isVisible = false
        } else {
            editeShelter.isVisible = false
            addAnimalMenuItem.isVisible = false
            reportItem.isVisible = true
        }
        //set style to menuItems
        val typeface: Typeface? = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

        // popup.show() sits inside the try, so an exception while styling the titles leaves the
        // menu unshown.
        try {
            val reportMenu = SpannableString(reportItem.toString())
            reportMenu.setSpan(
                ForegroundColorSpan(this.getColor(R.color.color_FF0000)), 0, reportMenu.length, 0
            )

            reportMenu.setSpan(
                typeface, 0, reportMenu.length, 0
            )
            reportItem.title = reportMenu

            val editemenu = SpannableString(editeShelter.toString())
            editemenu.setSpan(
                ForegroundColorSpan(this.getColor(R.color.color_0089FF)), 0, editemenu.length, 0
            )
            editemenu.setSpan(
                typeface, 0, editemenu.length, 0
            )
            editeShelter.title = editemenu

            val catItem = SpannableString(addAnimalMenuItem.toString())
            catItem.setSpan(
                ForegroundColorSpan(this.getColor(R.color.color_0089FF)), 0, catItem.length, 0
            )
            catItem.setSpan(
                typeface, 0, catItem.length, 0
            )
            addAnimalMenuItem.title = catItem

            popup.show()
        } catch (e: Exception) {

        }
        // The listener is consulted only on a tap, so setting it after show() still takes effect;
        // returning false reports the tap as not consumed.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.editeShelter -> {
                    val intent = Intent(this, MyRefugeActivity::class.java)
                    intent.putExtra("edite_shelter", true)
                    startActivity(intent)
                }

                R.id.addAnimal -> {
                    val intent = Intent(this, NewAnimalActivity::class.java)
                    // The add-animal screen receives the current shelterId.
                    intent.putExtra("shelter_id", shelterId)
                    startActivity(intent)
                }

                R.id.report -> {
                    reportMandateDialog()
                }
            }

            false
        }
    }

    /**
     * Asks for a reason in a dialog with a text field; the positive button sends the trimmed text
     * through reportMandate.
     */
    private fun reportMandateDialog() {
        val editTextView = layoutInflater.inflate(R.layout.layout_edit_text, null)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        builder.setTitle(this.resources.getText(R.string.report_problem).toString())
        builder.setMessage(this.resources.getText(R.string.app_reliable).toString())

        val editText = editTextView.findViewById<EditText>(R.id.edt_comment)
        editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.hint = this.resources.getText(R.string.reason_report).toString()
        editText.setHintTextColor(this.getColor(R.color.white_50))
        // on below line we are setting click listener
        // for our positive button
        builder.setPositiveButton(this.resources.getText(R.string.report_problem).toString()) { dialogInterface, i ->

            val comment = editText.text.toString().trim { it <= ' ' }

            // Text made only of spaces or control characters trims to empty and only brings up a
            // toast asking for a reason.
            if (comment.isEmpty()) {
                CustomToastNotification(this, this.resources.getText(R.string.reasons_report).toString())
            } else {
                dialogInterface.dismiss()
                reportMandate(comment)
            }
        }
        // on below line we are setting negative
        // button for our dialog box.
        builder.setNegativeButton(getString(R.string.text_cancel)) { dialogInterface, _ ->
            // inside on click listener we are simply
            // dismissing our dialog box.
            dialogInterface.dismiss()
        }
        builder.setView(editTextView)
        // at last displaying our dialog.
        builder.show()
    }

    /**
     * Sends the report as multipart fields: the shelter's id under mandate_id, the message, a
     * fixed mail_for value and the device id. The progress dialog stays until an observer receives
     * the result or an error.
     */
    private fun reportMandate(reportMessage: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val hashMap: HashMap<String, RequestBody> = HashMap()
            hashMap["mandate_id"] =
                shelterData!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            hashMap["message"] =
                reportMessage.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            hashMap["mail_for"] =
                "ShelterReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            hashMap["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.reportShelter(hashMap)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Requests the shelter's details, identified by random_id when it is set and by shelterId
     * otherwise, together with fixed app and device fields. The progress dialog is not opened
     * here, though the details observer closes it.
     */
    private fun getShelterDetails() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val hashMap: HashMap<String, RequestBody> = HashMap()

            if (random_id != "") {
                hashMap["random_id"] = random_id.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            } else {
                hashMap["shelter_id"] = shelterId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashMap["device_type"] = "Android".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["app_version"] = "1.8".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["app_id"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["role_id"] = "3".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["is_sandbox"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.getShelterDetails(hashMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Requests one page of at most 10 animals for shelterId, filtered by select_type. Callers set
     * recentPageNumber first, and the list observer uses it to decide between replacing and
     * appending.
     */
    private fun getAnimalList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val hashMap: HashMap<String, RequestBody> = HashMap()
            hashMap["shelter_id"] = shelterId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["limit"] = "10".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["page_number"] = recentPageNumber.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["type"] = select_type.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["role_id"] = "3".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["app_version"] = "1.8".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["search_keyword"] = "".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["lc"] = "en".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            hashMap["app_id"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.getShelterList(hashMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog only when none exists: no dim, a transparent background, not cancelable,
     * and a rotating loader. It is shown only if it is not already showing, so repeated calls
     * while a request runs keep a single dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotateAnimation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Does nothing when no dialog is showing; otherwise it dismisses the dialog and drops the
     * reference, so the next loadProgressBar builds a new one.
     */
    private fun dismissProgressBar() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
