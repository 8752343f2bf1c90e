/*
 * Asks for fine-location permission and then moves on whatever the user answers. moveForward
 * forwards the phone number, country code, flag and uid extras read in onCreate. It opens
 * MainActivity when the starting intent has to_activity or an access token is stored, and
 * RegistrationStartActivity otherwise, then closes this screen. A second launcher and check cover
 * background location, where only a grant moves forward and a denial just logs.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLocationRequestBinding
import com.lorvera.missing.repositories.StorageUtil
import com.bumptech.glide.Glide

class LocationRequestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationRequestBinding
    /**
     * These start as empty strings but become null when the starting intent lacks the extra; they
     * are forwarded either way.
     */
    private var phoneNumber: String? = ""
    private var countryCode: String? = ""
    private var countryFlag: String? = ""
    private var uid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_location_request)
        phoneNumber = intent.getStringExtra("phone_number")
        countryCode = intent.getStringExtra("country_code")
        countryFlag = intent.getStringExtra("country_flag")
        uid = intent.getStringExtra("uid")
        // Glide loads the bundled drawable resource into the animation view.
        val builder = Glide.with(this).load(R.drawable.lottie_location_permission_a12b49e1)
        builder.into(binding.ivAnimation)

        binding.tvButtonContinue.setOnClickListener {
            askLocationPermission()
        }
    }

    private fun askLocationPermission() {
        // An existing grant skips the system dialog; the rationale branch and the fallback branch
        // launch the same request.
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                moveForward()
            }

            shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION) -> {
                // The request is made again after an earlier denial
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION)
            }

            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    private fun checkBackgroundPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                moveForward()
            }

            shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)-> {
                Log.e("PERMISSION_RATIONAL","SHOW")
                // The user declined once; the request is made again on this tap.
                requestBackgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            else ->{
                requestBackgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
    }

    // Handles the user's response to the system permissions dialog
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Both answers lead on, so this screen never holds up the flow after fine-location
                // is answered.
                moveForward()
            } else {
                moveForward()
            }
        }

    /**
     * Like the launcher above, this is created as a property, so registration happens during
     * construction, before the activity starts, as registerForActivityResult requires.
     */
    private val requestBackgroundPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                moveForward()
            } else {
                // A denial only logs, which leaves the user on this screen.
                Log.e("PERMISSION_RATIONAL","DENIED")
            }
        }

    private fun moveForward(){
        val intent = Intent()
        // Only the presence of the extra is checked, not its value.
        if (getIntent().hasExtra("to_activity")){
            intent.setClass(this,MainActivity::class.java)
        } else {
            if (StorageUtil(this).accessToken == null) {
                intent.setClass(this,RegistrationStartActivity::class.java)
            } else {
                intent.setClass(this, MainActivity::class.java)
            }
        }
        intent.putExtra("phone_number", phoneNumber)
        intent.putExtra("country_code", countryCode)
        intent.putExtra("country_flag", countryFlag)
        intent.putExtra("uid", uid)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // come here again.
        finish()
    }
}
