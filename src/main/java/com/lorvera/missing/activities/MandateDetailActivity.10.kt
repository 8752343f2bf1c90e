package com.lorvera.missing.activities

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MandateDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityMandateDetailBinding
    private var googleMapLastLocation: GoogleMap? = null
    private var googleMap: GoogleMap? = null
    private lateinit var viewModel: MandateDetailViewModel
    var mandateDetail: Mandate? = null
    /**
     * Stays -1 until set. If it is still unset, requests send "-1".
     */
    private var mandateId: Int = -1
    private var volunteerId: Int = -1
    /**
     * Holds mandateData.Clue items.
     */
    private val clueList = mutableListOf<Clue>()
    private var urgentPageNumber : Int = 1

    /**
     * This shares the reportMandate call with mandate reports. The "mail_for" value tells the two
     * kinds apart. This request carries no device_id.
     */
    private fun reportVolunteer(msg: String) {
        // When there is no connection, the user sees an alert and no request is made.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            // Every field is sent as a plain-text multipart part, including numbers, which go as
            // decimal strings.
            val huserDetail = HashMap<String, RequestBody>()
            huserDetail["report_user_id"] =
                volunteerId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            huserDetail["message"] =
                msg.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            huserDetail["mail_for"] =
                "ReportProfile".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.reportMandate(huserDetail)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Asks for 10 urgent mandates per page, starting at page 1 from urgentPageNumber. Unlike the
     * other requests, this one shows no progress bar.
     */
    private fun getUrgentMandates() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val huserDetail = HashMap<String, RequestBody>()
            huserDetail["limit"] =
                "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            huserDetail["page_number"] =
                urgentPageNumber.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            huserDetail["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getUrgentMandates(huserDetail)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun viewMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val userDetail = HashMap<String, RequestBody>()
            userDetail["mandate_id"] =
                mandateId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            userDetail["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.viewMandate(userDetail)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * This takes clueData.Clue, not the mandateData.Clue held in clueList. It needs googleMap set.
     * An empty list adds nothing.
     */
    private fun addClueMarkers(clueList: List<com.lorvera.missing.models.clueData.Clue>) {
        // Add the marker at Latitude and Longitude
        for (item in clueList) {
            val latLngA = LatLng(item.getClue_place_latitude(), item.getClue_place_longitude())
            val markerClueA = MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        Utility.getBitmapFromVectorDrawable(
                            this,
                            R.drawable.ic_marker_flag
                        )
                    )
                )
                .position(latLngA) // Your new location
            val marker = googleMap!!.addMarker(markerClueA) // Get the newly added marker
            // An anchor of (0.5, 0.5) centres the icon on the point instead of the default
            // bottom-centre.
            marker!!.setAnchor(0.5f, 0.5f)
        }

    }

    /**
     * Needs mandateDetail and both maps set before it runs, or the !! calls throw. The same red
     * point is drawn on both maps.
     */
    private fun addMarker() {
        // Only the last-location map is cleared, so calling this again leaves earlier markers on
        // googleMap but not on googleMapLastLocation.
        googleMapLastLocation!!.clear()
        // Add the marker at Latitude and Longitude
        val latitude = mandateDetail!!.getPlace_latitude()
        val longitude = mandateDetail!!.getPlace_longitude()
        val latLngA = LatLng(latitude, longitude)

        val markerOptions = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(this, R.drawable.ic_marker_red)
                )
            )
            .position(latLngA) // Your new location

        val markerLastLocation = googleMapLastLocation!!.addMarker(markerOptions)
        markerLastLocation!!.setAnchor(0.5f, 0.5f)


        // One MarkerOptions can be passed to both maps; each addMarker call makes its own marker.
        val markerDestinationLocation = googleMap!!.addMarker(markerOptions)
        markerDestinationLocation!!.setAnchor(0.5f, 0.5f)

        // The main map zooms in close (16) while the last-location map shows the wider area (9),
        // so the 15 km circle fits in view.
        val center: CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(latLngA, 16f)
        googleMap!!.animateCamera(center)

        val zoom: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngA, 9f)
        googleMapLastLocation!!.animateCamera(zoom)


        // Radius is in meters: 15000.0 draws a 15 km circle around the place.
        val circle = CircleOptions()
            .strokeWidth(2f)
            .strokeColor(Color.parseColor("#FF0000"))
            .fillColor(Color.parseColor("#40FF0000"))
            .center(latLngA) //set center
            .radius(15000.0) //set radius in meters
        googleMapLastLocation!!.addCircle(circle) // add circle to map
        binding.tvLastLocation.text = mandateDetail!!.getPostal_code() + " " +
                mandateDetail!!.getCity()


    }

    /**
     * Scales to 1.2x over 310 ms and back, so one full pulse takes 620 ms. It repeats until
     * cancelled. Each call starts another animator on the same view.
     */
    private fun startUrgentAnimation() {
        val  objectAnimatorScale = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivMarkerAnimation,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f)
        )

        objectAnimatorScale.duration = 310
        objectAnimatorScale.repeatCount = ValueAnimator.INFINITE
        objectAnimatorScale.repeatMode = ValueAnimator.REVERSE
        objectAnimatorScale.start()
    }

    /**
     * The hint and the reason check both use editDescription, which is found in the inflated view
     * before setView attaches it.
     */
    private fun reportMandateDialog(){
        val view: View = layoutInflater.inflate(R.layout.layout_edit_text, null)

        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
            setTitle(resources.getText(R.string.report_problem).toString())
            setMessage(resources.getText(R.string.app_reliable).toString())
        }
        val editDescription: EditText = view.findViewById(R.id.edt_comment)

        editDescription.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editDescription.hint = resources.getText(R.string.reason_report).toString()
        editDescription.setHintTextColor(getColor(R.color.white_50))


        builder.setPositiveButton(
            resources.getText(R.string.report_problem).toString()
        ) { dialog: DialogInterface, _ ->
            val msg = editDescription.text.toString().trim { it <= ' ' }
            // An empty reason shows a toast and sends nothing.
            when (msg.isEmpty()) {
                true -> {
                    CustomToastNotification(
                        this,
                        resources.getText(R.string.reasons_report).toString()
                    )
                }
                else -> {
                    dialog.dismiss()
                    reportMandate(msg)
                }
            }
        }

        builder.setNegativeButton(
            getString(R.string.text_cancel)
        ) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        builder.setView(view)
        builder.show()
    }

    private fun reportMandate(msg: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val huserDetail = HashMap<String, RequestBody>()
            huserDetail["mandate_id"] =
                mandateId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            huserDetail["message"] =
                msg.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // "MandatReport" is the value this request sends; the server sees it as-is.
            huserDetail["mail_for"] =
                "MandatReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            huserDetail["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.reportMandate(huserDetail)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun requestAsVolunteer() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val huserDetail = HashMap<String, RequestBody>()
            huserDetail["mandate_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.requestAsVolunteer(huserDetail)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun addSourceMarker(latitude: Double, longitude: Double) {

        // Add the marker at Latitude and Longitude
        val latLngA = LatLng(latitude, longitude)
        val markerClueA = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_marker_red
                    )
                )
            )
            .position(latLngA) // Your new location
        val marker = googleMap!!.addMarker(markerClueA) // Get the newly added marker
        marker!!.setAnchor(0.5f, 0.5f)

    }

    private fun addDestinationMarker(latitude: Double, longitude: Double) {

        // Add the marker at Latitude and Longitude
        val latLngA = LatLng(latitude, longitude)
        val markerClueA = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_marker_yellow
                    )
                )
            )
            .position(latLngA) // Your new location
        val marker = googleMap!!.addMarker(markerClueA) // Get the newly added marker
        marker!!.setAnchor(0.5f, 0.5f)

    }
}
