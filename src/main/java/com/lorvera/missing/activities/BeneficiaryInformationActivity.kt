/*
 * Collects the payout beneficiary's first and last name, date of birth and a Google Places
 * address, then launches IdentityDocumentsActivity with them as extras. Names and birth date start
 * from the stored user. The address is filled in two steps. The picked place's text goes into
 * pendingAddress at once. address, city and postal code are set only when a background reverse
 * geocode of the place's coordinates finishes. Until then, Following asks for the address again.
 */
package com.lorvera.missing.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityBeneficiaryInformationBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import java.util.Calendar
import java.util.Locale
import okhttp3.OkHttpClient

/**
 * First step of a bank account for payouts (from MyAccountsActivity when the user has no Stripe
 * account yet): the beneficiary's names, date of birth and address, handed on to
 * IdentityDocumentsActivity. The account is French (IdentityDocumentsActivity sends country FR).
 */
class BeneficiaryInformationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBeneficiaryInformationBinding
    /**
     * Birth date in the form sent onward: either the first 10 characters of the stored dob or
     * changeDateFormatFour of a picked date. The field shows its own differently formatted text.
     */
    private var dob = ""
    /**
     * address, city and postalCode are only ever set together, by getCity's UI-thread callback. An
     * empty address means no lookup has finished yet.
     */
    private var address = ""
    private var city = ""
    private var postalCode = ""
    /**
     * Text of the most recently picked place. getCity compares against it to drop a lookup that a
     * newer pick has overtaken.
     */
    private var pendingAddress = ""

    private val startAutocomplete =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The autocomplete asks for ADDRESS and LAT_LNG, the two fields this handler
                // reads.
                val place = Autocomplete.getPlaceFromIntent(result.data!!)
                // Clears the previous result first, so an old city and postal code can never go
                // out with the new address.
                address = ""
                city = ""
                postalCode = ""
                pendingAddress = place.address!!
                binding.etAddress.setText(pendingAddress)
                getCity(place.latLng.latitude, place.latLng.longitude)
            }
        }

    // IdentityDocumentsActivity reports RESULT_OK once the account is added: back to the accounts.
    private val identityDocumentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beneficiary_information)

        val userData = StorageUtil(this).userData
        if (userData != null) {
            binding.etFirstName.setText(userData.first_name)
            binding.etLastName.setText(userData.last_name)
            // Only a stored dob of at least 10 characters is used; a shorter value leaves the date
            // to be picked.
            if (userData.dob.length >= 10) {
                dob = userData.dob.substring(0, 10)
                binding.etDob.setText(Utility.changeDateFormatThree(userData.dob))
            }
        }
        // Shows France's name in the device's language; the account is always French.
        binding.etCountry.setText(Locale("", "FR").displayCountry)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.etDob.setOnClickListener {
            val maxDate = Calendar.getInstance()
            // The latest pickable date is today minus 13 years. For example, on a given day in
            // year Y, no date after that same day in Y-13 can be picked.
            maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - 13)
            val datePickerDialog = DatePickerDialog(this, android.app.AlertDialog.THEME_HOLO_DARK)
            datePickerDialog.datePicker.calendarViewShown = false
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
            datePickerDialog.setOnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val picked = Calendar.getInstance()
                picked.set(year, monthOfYear, dayOfMonth)
                binding.etDob.setText(Utility.changeDateFormatOne(picked.time))
                dob = Utility.changeDateFormatFour(picked.time)
            }
            datePickerDialog.show()
        }

        binding.etAddress.setOnClickListener {
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            startAutocomplete.launch(Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this))
        }

        // Checks fields in this order and reports only the first missing one.
        binding.tvButtonFollowing.setOnClickListener {
            val firstName = binding.etFirstName.text.toString().trim()
            val lastName = binding.etLastName.text.toString().trim()
            when {
                firstName.isEmpty() -> CustomToastNotification(this, getString(R.string.indicate_first_name))
                lastName.isEmpty() -> CustomToastNotification(this, getString(R.string.indicate_your_name))
                dob.isEmpty() -> CustomToastNotification(this, getString(R.string.indicate_your_birth))
                address.isEmpty() -> CustomToastNotification(this, getString(R.string.indicate_full_address))
                else -> {
                    val intent = Intent(this, IdentityDocumentsActivity::class.java)
                    intent.putExtra("first_name", firstName)
                    intent.putExtra("last_name", lastName)
                    intent.putExtra("dob", dob)
                    intent.putExtra("address", address)
                    intent.putExtra("city", city)
                    // The geocoder gives no region; Stripe needs none for a French address.
                    intent.putExtra("state", "")
                    intent.putExtra("postal_code", postalCode)
                    identityDocumentsLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * City and postal code of the picked address, looked up off the main thread.
     */
    private fun getCity(latitude: Double, longitude: Double) {
        // Captured so the result is applied only if no other place was picked while this lookup
        // ran.
        val picked = pendingAddress
        Thread {
            var foundCity = ""
            var foundPostalCode = ""
            try {
                val geocoder = GeocoderBuilder()
                    .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                    .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build()))
                    .build()
                // Blocks this background thread until the geocoder answers, and asks for at most
                // one result.
                val results = geocoder.getFromLocation(latitude, longitude, 1).blockingGet()
                if (results.isNotEmpty()) {
                    foundCity = results[0].locality ?: ""
                    foundPostalCode = results[0].postalCode ?: ""
                }
            } catch (e: Exception) {
                Log.e("EXCEPTION", "" + e.message)
            }
            // The fields are written on the UI thread, where the click handlers read them.
            runOnUiThread {
                if (picked == pendingAddress) {
                    city = foundCity
                    postalCode = foundPostalCode
                    address = picked
                }
            }
        }.start()
    }
}
