/*
 * Walks the user through four gates (location, camera, microphone, notifications), shown as cards
 * that are revealed one after another, each with its own switch. The live state of each gate is a
 * "true"/"false" string in loc, cam, mic and not. Switch listeners, card clicks, permission
 * results and onResume update these strings and then call checkConditions, which turns the bottom
 * button red and gives it a click action only while all four are "true". Runtime permissions go
 * through ActivityCompat, and their answers come back in onRequestPermissionsResult by request
 * code. StorageUtil keeps two stored flags, allPermissionChecked and the
 * setPermission/getPermission value, which onCreate and checkPermission() read to switch
 * everything on at once.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spannable
import android.text.Selection
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityEtep2Binding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.Utility

import kotlin.Pair

class Etep2Activity : AppCompatActivity() {
    private lateinit var binding: ActivityEtep2Binding
    /**
     * Launch-time flags, read once from intent extras in onCreate. The string fields below carry
     * the state after that.
     */
    private var micC = false
    private var camaraC = false
    private var locationC = false
    private var notificationC = false
    private var type = ""
    /**
     * Gate state compared against the literal "true" by checkConditions. Any other value,
     * including the initial empty string, counts as not granted.
     */
    var loc = ""
    var cam = ""
    var mic = ""
    var not = ""
    /**
     * Instance-level request codes next to the companion ones. The record-audio code has a branch
     * in onRequestPermissionsResult, and the foreground-location code is passed to location
     * requests.
     */
    val MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 123
    val MY_PERMISSIONS_REQUEST_FOREGROUND_LOCATION = 103

    /**
     * Restores switch state from extras, then from storage, and attaches the listeners only at the
     * end. Any isChecked writes before the listener block therefore fire no listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etep2)
        // binding has to be assigned before setSpannableText runs, since that method writes into
        // binding.webView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etep2)
        System.out.println("onResume")
        setSpannableText()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.active_alert)
        binding.toolbar.setNavigationOnClickListener { finish() }


        // Missing boolean extras default to false. A missing "type" extra makes the !! throw, the
        // empty catch swallows it, and type stays "". The flag handling and the scroll calls below
        // are then skipped.
        try {
            micC = intent.getBooleanExtra("mic", false)
            locationC = intent.getBooleanExtra("location", false)
            camaraC = intent.getBooleanExtra("camara", false)
           notificationC = intent.getBooleanExtra("notification", false)
            type = intent.getStringExtra("type")!!


            //Code of Manage Permission when user enable permission///////////////


            if (locationC) {
                // Each granted extra checks its switch, reveals the next card in the chain
                // (location to camera, camera to microphone, microphone to notification) and sets
                // its flag. It then calls checkConditions, so with only location and camera
                // granted the button stays grey.
                binding.locationSwitch.isChecked = true
                binding.camaraCard.visibility = View.VISIBLE

                loc = "true"
                checkConditions()
            } else {
                loc = "false"
                binding.locationSwitch.isChecked = false
            }




            if (camaraC) {
                binding.camaraSwitch.isChecked = true
                binding.microCard.visibility = View.VISIBLE
                cam = "true"
                checkConditions()
            } else {
                cam = "false"
                binding.camaraSwitch.isChecked = false

            }


            // Both the microphone and the notification extras reveal the notification card. The
            // notification card is the last one in the chain.
            if (micC) {
                binding.microSwitch.isChecked = true
                binding.notificationCard.visibility = View.VISIBLE
                mic = "true"
                checkConditions()

            } else {
                mic = "false"
                binding.microSwitch.isChecked = false
            }





            if (notificationC) {
                binding.notificationSwitch.isChecked = true
                binding.notificationCard.visibility = View.VISIBLE
                not = "true"
                checkConditions()
            } else {
                not = "false"
                binding.notificationSwitch.isChecked = false
            }
            // This write comes after the checkConditions calls above, which set the flag to "true"
            // when all four extras were true. The flag therefore ends this block as "false".
            StorageUtil(applicationContext)!!.allPermissionChecked = "false"
            // The first fullScroll uses the current layout. The posted one runs 100 ms later,
            // after the newly visible cards have been measured, so the view really reaches the
            // bottom.
            binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
            binding.scroll.postDelayed({
                binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
            }, 100)
            binding.scroll.isNestedScrollingEnabled = true
            binding.scroll.scrollTo(0, binding.scroll.bottom)
        } catch (e: java.lang.Exception) {

        }





        // Restore the switches from the stored "all permissions checked" state


        if (type != "checkPermission") {
            // Outside the "checkPermission" flow, a stored "true" turns on all four switches and
            // cards and wires the button directly. It does not call checkConditions and does not
            // touch the string flags.
            if (StorageUtil(applicationContext)!!.allPermissionChecked == "true") {
                binding.locationSwitch.isChecked = true
                binding.camaraSwitch.isChecked = true
                binding.microSwitch.isChecked = true
                binding.notificationSwitch.isChecked = true
                binding.locationCard.visibility = View.VISIBLE
                binding.camaraCard.visibility = View.VISIBLE
                binding.microCard.visibility = View.VISIBLE
                binding.notificationCard.visibility = View.VISIBLE

                binding.etepButton.backgroundTintList =
                    this.getColorStateList(R.color.red_color)
                binding.etepButton.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                StorageUtil(applicationContext)!!.allPermissionChecked = "true"

                // Same navigation as in checkPermission() and checkConditions(). A non-empty type
                // goes to MainActivity with key "sos" and finishes this screen; an empty type
                // opens Etep3Activity and keeps this screen on the back stack.
                binding.etepButton.setOnClickListener {


                    if (type.isNotEmpty()) {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("key", "sos")
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this, Etep3Activity::class.java)
                        startActivity(intent)
                    }
                }


                binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
                binding.scroll.postDelayed({
                    binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
                }, 100)
                binding.scroll.isNestedScrollingEnabled = true
                binding.scroll.scrollTo(0, binding.scroll.bottom)


            } else {
                // Unchecks every switch. The cards' visibility is left as the extras block set it.
                binding.locationSwitch.isChecked = false
                binding.camaraSwitch.isChecked = false
                binding.microSwitch.isChecked = false
                binding.notificationSwitch.isChecked = false
                loc == "false"
                cam == "false"
                mic == "false"
                not == "false"
            }
            // Reads the separate value stored by setPermission. When it is "true", every switch
            // and card is turned on.
            checkPermission()
        }






        // Location permission is checked on every toggle, on or off. While it is missing,
        // checkLocationPermission starts the system request and loc is left unchanged.
        binding.locationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (!checkLocationPermission()) {
                openLocationSetting()
            } else {
                // Turning on also checks that the GPS provider is enabled. Turning off hides the
                // camera card and may bring all switches back through checkPermission().
                if (isChecked) {
                    loc = "true"
                    binding.camaraCard.visibility = View.VISIBLE
                    checkConditions()
                    checkLocation()
                } else {
                    binding.camaraCard.visibility = View.GONE
                    loc = "false"
                    checkConditions()
                    checkPermission()
                }
            }

        }






        // Turning on while CAMERA is not held re-enters this listener. The overload
        // checkPermission(permission, code) sets the switch to false, which sets cam to "false"
        // and hides the microphone card. A later grant in onRequestPermissionsResult checks the
        // switch again, this listener runs with true, and cam ends as "true".
        binding.camaraSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cam = "true"
                binding.microCard.visibility = View.VISIBLE

                binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
                binding.scroll.postDelayed({
                    binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
                }, 100)
                binding.scroll.isNestedScrollingEnabled = true
                binding.scroll.scrollTo(0, binding.scroll.bottom)

                checkConditions()
                checkPermission(Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE)
            } else {
                cam = "false"
                checkConditions()
                checkPermission()
                binding.microCard.visibility = View.GONE
            }
        }





        // checkMic unchecks the switch when RECORD_AUDIO is missing, which re-enters this listener
        // with false. mic then becomes "false" and the notification card is hidden until the
        // permission result turns the switch back on.
        binding.microSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mic = "true"
                binding.notificationCard.visibility = View.VISIBLE
                binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
                binding.scroll.postDelayed({
                    binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
                }, 100)
                binding.scroll.isNestedScrollingEnabled = true
                binding.scroll.scrollTo(0, binding.scroll.bottom)




                checkMic()


                checkConditions()
            } else {
                mic = "false"
                checkConditions()
                checkPermission()
                binding.notificationCard.visibility = View.GONE
            }
        }



        // Notification switch. Turning it on saves a stored flag when the other three gates
        // already pass, and also requests POST_NOTIFICATIONS when needed.
        binding.notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                not = "true"
                // The stored permission is set only if the other three flags are already "true" at
                // the moment notifications are turned on. checkPermission() later reads it to
                // switch every gate on.
                if (loc == "true" && cam == "true" && mic == "true") {
                    StorageUtil(applicationContext)!!.setPermission("true")
                }
                checkConditions()
                checkNotificationPermission()
            } else {

                // checkPermission() runs before not is cleared. With the stored value "true", it
                // checks this switch again from inside its own listener.
                checkPermission()
                not = "false"
                checkConditions()
            }
        }



        //Code of CardListener/////////////

        binding.locationCard.setOnClickListener {
            // Toggling isChecked fires the switch's listener first. The visibility and permission
            // code here runs after that listener has returned.
            binding.locationSwitch.isChecked = !binding.locationSwitch.isChecked
            if (binding.locationSwitch.isChecked) {
                checkLocation()
                binding.camaraCard.visibility = View.VISIBLE

            } else {
                binding.camaraCard.visibility = View.GONE
            }
            checkPermission()
        }

        // After the camera listener has run, the card repeats the CAMERA check and sets cam and
        // the microphone card itself.
        binding.camaraCard.setOnClickListener {
            binding.camaraSwitch.isChecked = !binding.camaraSwitch.isChecked

            checkPermission()
            if (binding.camaraSwitch.isChecked) {
                checkPermission(Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE)
                binding.microCard.visibility = View.VISIBLE
                cam = "true"
                checkConditions()
            } else {
                binding.microCard.visibility = View.GONE
            }
        }

        binding.microCard.setOnClickListener {
            binding.microSwitch.isChecked = !binding.microSwitch.isChecked

            checkPermission()
            if (binding.microSwitch.isChecked) {
                mic = "true"
                checkMic()
                binding.notificationCard.visibility = View.VISIBLE

            } else {
                binding.notificationCard.visibility = View.GONE
            }
        }

        // setPermission("true") is stored on every click, whether the switch turned on or off,
        // before checkPermission() reads getPermission.
        binding.notificationCard.setOnClickListener {
            binding.notificationSwitch.isChecked = !binding.notificationSwitch.isChecked
            StorageUtil(applicationContext)!!.setPermission("true")
            checkPermission()
            if (binding.notificationSwitch.isChecked) {
                not = "true"
                checkNotificationPermission()
                checkConditions()
            } else {
                StorageUtil(applicationContext)!!.allPermissionChecked = "false"
            }
        }
    }

    /**
     * Request codes for the camera and notification requests, kept distinct from 103, 123 and 1001
     * so that onRequestPermissionsResult can tell the answers apart. The notification request uses
     * STORAGE_PERMISSION_CODE.
     */
    companion object {
        private const val CAMERA_PERMISSION_CODE = 100
        private const val STORAGE_PERMISSION_CODE = 101
    }

    private fun openLocationSetting() {
    }


    /**
     * Returns true only if the permission is already held. Otherwise it starts the system request
     * and returns false at once. The answer arrives later, and onResume reads it again through
     * checkBackgroundLocationPermission. On Android 10 (Q) and above the result is
     * ACCESS_BACKGROUND_LOCATION, asked for once foreground location is held; below that ACCESS_FINE_LOCATION.
     */
    private fun checkLocationPermission(): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true;
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Background location cannot be granted before foreground location is held, so the
                // foreground pair is requested first.
                showPermissionForegroundLocation()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1001
                );
            }
        } else {
            // Before Android 10 there is no separate background location permission, so fine
            // location alone counts as granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                //request permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_FOREGROUND_LOCATION
                );
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Requests coarse and fine location together if either one is missing. Nothing is requested
     * when both are already held.
     */
    private fun showPermissionForegroundLocation() {
        System.out.println("sfsfsfsfsfsa")
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            ||
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ),
                MY_PERMISSIONS_REQUEST_FOREGROUND_LOCATION
            )
        }
    }


    // Method to apply SpannableText
    private fun setSpannableText1() {
        val mainText = getString(R.string.pore)
        val privacyText = getString(R.string.pore_privacy)
        val spannable = SpannableString(mainText)
        // Find the start and end indices for the clickable part


        val start = mainText.indexOf(privacyText)
        if (start != -1) {


            val end = start + privacyText.length

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@Etep2Activity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra(
                        "title",
                        this@Etep2Activity.resources.getString(R.string.text_general_conditions_of_use)
                    )
                    intent.putExtra("url", Constants.privacyUrl)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@Etep2Activity,
                        R.color.color_929292
                    ) // Set your desired color here
                    ds.typeface = ResourcesCompat.getFont(
                        this@Etep2Activity,
                        R.font.graphik_medium
                    )
                    ds.isUnderlineText = false // Remove underline if desired
                }
            }

            // Set the ClickableSpan on the specified range
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } else {
            // Handle the case where the substring is not found
            Log.e("SpannableText", "Substring not found in mainText")
        }

        // Set the SpannableString to the TextView
        binding.webView.setText(spannable)
        binding.webView.setMovementMethod(LinkMovementMethod.getInstance())
    }

    // Method to apply SpannableText
    private fun setSpannableText() {
        // Makes only the first occurrence of the pore_privacy string inside the pore string
        // tappable. The tap opens WebViewActivity with a title and Constants.privacyUrl.
        val mainText = getString(R.string.pore)
        val privacyText = getString(R.string.pore_privacy)
        val spannable = SpannableString(mainText)
        // Find the start and end indices for the clickable part


        val start = mainText.indexOf(privacyText)
        // indexOf returns -1 when the phrase is absent. For example, a 10-character phrase found
        // at index 12 gives the span 12 to 22, with the end exclusive.
        if (start != -1) {


            val end = start + privacyText.length

            // The span sets its own colour and font and drops the underline. super.updateDrawState
            // runs first so that these settings override the default link colour.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@Etep2Activity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra(
                        "title",
                        this@Etep2Activity.resources.getString(R.string.text_general_conditions_of_use)
                    )
                    intent.putExtra("url", Constants.privacyUrl)
                    startActivity(intent)

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@Etep2Activity,
                        R.color.color_929292
                    ) // Set your desired color here
                    ds.typeface = ResourcesCompat.getFont(
                        this@Etep2Activity,
                        R.font.graphik_medium
                    )
                    ds.isUnderlineText = false // Remove underline if desired
                }
            }

            // Set the ClickableSpan on the specified range
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } else {
            // Handle the case where the substring is not found
            Log.e("SpannableText", "Substring not found in mainText")
        }

        // Set the SpannableString to the TextView
        binding.webView.setText(spannable)
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        binding.webView.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Does nothing unless the stored value is "true". When called from a listener, each switch
     * that changes fires its own listener, which sets the flags and requests any missing
     * permissions. The string flags are not written here directly.
     */
    fun checkPermission() {


        if (StorageUtil(this).getPermission() == "true") {
            binding.notificationSwitch.isChecked = true
            binding.microSwitch.isChecked = true
            binding.camaraSwitch.isChecked = true
            binding.locationSwitch.isChecked = true
            binding.locationCard.visibility = View.VISIBLE
            binding.microCard.visibility = View.VISIBLE
            binding.camaraCard.visibility = View.VISIBLE
            binding.notificationCard.visibility = View.VISIBLE

            binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
            binding.scroll.postDelayed({
                binding.scroll.fullScroll(ScrollView.FOCUS_DOWN)
            }, 100)
            binding.scroll.isNestedScrollingEnabled = true
            binding.scroll.scrollTo(0, binding.scroll.bottom)



            binding.etepButton.backgroundTintList =
                this.getColorStateList(R.color.red_color)
            binding.etepButton.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )

            binding.etepButton.setOnClickListener {


                if (type.isNotEmpty()) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("key", "sos")
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, Etep3Activity::class.java)
                    startActivity(intent)
                }

            }
        }

    }


    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {

        val spannableString = SpannableString(this.text)
        var startIndexOfLink = -1

        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.apply {
                        typeface =
                            Typeface.createFromAsset(
                                context.assets,
                                resources.getString(R.font.graphik_medium_italic)
                            )
                        color = resources.getColor(R.color.red_color)
                    }

                }

                override fun onClick(view: View) {
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }

            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.movementMethod =
            LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Restyles the two menu items by wrapping their text in spans: a blue colour for anuuler, red
     * for delete, and one font for both. Returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sos_back, menu)
        val item1 = menu?.findItem(R.id.anuuler)
        val item = menu?.findItem(R.id.delete)
        val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        try {
            item1?.title = SpannableString(item1.toString()).also {
                it.setSpan(
                    ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, it.length, 0
                )
                it.setSpan(typefaceSpan(typeface), 0, it.length, 0)
            }
            // The item's toString() is used as the source text, and the span covers its full
            // length.
            item?.title = SpannableString(item.toString()).also {
                it.setSpan(
                    ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, it.length, 0
                )
                it.setSpan(typefaceSpan(typeface), 0, it.length, 0)
            }
        } catch (e: java.lang.Exception) {
        }
        return true
    }

    /**
     * A MetricAffectingSpan applies the typeface both when text is measured and when it is drawn,
     * so the item width matches the font. A null typeface leaves the paint unchanged.
     */
    private fun typefaceSpan(typeface: Typeface?) = object : MetricAffectingSpan() {
        override fun updateMeasureState(textPaint: TextPaint) {
            typeface?.let { textPaint.typeface = it }
        }

        override fun updateDrawState(tp: TextPaint) {
            typeface?.let { tp.typeface = it }
        }
    }

    /**
     * Only the delete item opens a dialog. Every item returns true, so none is passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.delete) {
            showMemberInviteDialog()
        }
        return true
    }

    /**
     * The negative button only dismisses. The positive button opens SOSAlertActivity and closes
     * this activity together with those below it in the task that share its affinity.
     */
    private fun showMemberInviteDialog() {
        val builder =
            AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme
            )
        builder.setCancelable(true)
        builder.setNegativeButton(
            resources.getText(R.string.annuler).toString()
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.setPositiveButton(resources.getText(R.string.configurer_plus_tard).toString()) { dialog: DialogInterface, which: Int ->
            startActivity(
                Intent(
                    this,
                    SOSAlertActivity::class.java
                )
            )
            // finishAffinity runs after startActivity has been issued, so the new screen is
            // launched before the old ones are finished.
            finishAffinity()
            dialog.cancel()
        }
        builder.setTitle(resources.getText(R.string.configure_leter).toString())
        builder.setMessage(resources.getText(R.string.configurer_plus_tard_massage).toString())
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The button is enabled only when all four flags equal "true". For example, loc, cam and mic
     * "true" with not "false" leaves it grey with no click action.
     */
    fun checkConditions() {
        if (loc == "true" && cam == "true" && mic == "true" && not == "true") {
            System.out.println("safukdfdsllhsldfsgksd")
            binding.etepButton.backgroundTintList =
                this.getColorStateList(R.color.red_color)
            binding.etepButton.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            // The stored flag is written only in the all-true branch. The grey branch never sets
            // it back to "false".
            StorageUtil(applicationContext)!!.allPermissionChecked = "true"
            binding.etepButton.setOnClickListener {


                if (type.isNotEmpty()) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("key", "sos")
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, Etep3Activity::class.java)
                    startActivity(intent)
                }

            }
        } else {
            binding.etepButton.backgroundTintList =
                this.getColorStateList(R.color.color_333333)
            // Removing the listener makes taps on the grey button do nothing.
            binding.etepButton.setOnClickListener(null)
            binding.etepButton.setTextColor(
                ContextCompat.getColor(this, R.color.white_55)
            )
        }
    }

    /**
     * Runs again after the user returns from a system permission dialog or the settings screen.
     * This is where the location grant is re-read and the notification state is picked up.
     */
    override fun onResume() {
        super.onResume()
        checkBackgroundLocationPermission()
        System.out.println("onResume resume")
        // The switch listeners exist by now, so checking the notification switch here can run its
        // listener before not is set.
        if (Utility.checkNotificationStatus(this)) {
            binding.notificationSwitch.isChecked = true
            not = "true"
        }
    }

    override fun onStart() {
        super.onStart()
        System.out.println("onResume  onStart")
    }

    override fun onPause() {
        super.onPause()
        System.out.println("onResume  onPause")
    }

    /**
     * Updates only loc and leaves the location switch as it is. A denial sets loc to "false"
     * without calling checkConditions, so the button keeps its previous look until the next call.
     */
    fun checkBackgroundLocationPermission() {
        // Check if the device OS is Android 10 or higher
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Check if the background location permission is granted
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Background location permission is already granted
                loc = "true"
                checkConditions()
            } else {
                // Background location permission is not granted
                loc = "false"
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                loc = "false"

            } else {
                loc = "true"
                checkConditions()
            }
        }
    }

    /**
     * Drives camaraSwitch whatever permission is passed. Both callers pass CAMERA.
     */
    private fun checkPermission(permission: String, requestCode: Int) {
        val result = ContextCompat.checkSelfPermission(applicationContext, permission)

        if (result == PackageManager.PERMISSION_DENIED) {

            // Requesting the permission
            ActivityCompat.requestPermissions(
                this, arrayOf(permission),
                requestCode
            )
            // The switch is unchecked while the request is pending. A grant in
            // onRequestPermissionsResult checks it again.
            binding.camaraSwitch.isChecked = false
        } else {

            binding.camaraSwitch.isChecked = true
        }
    }


    /**
     * Only the first entry of grantResults is read. An empty array, which Android delivers when
     * the request is interrupted, changes nothing. Codes without a branch here (103, 1001) have no
     * effect.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A camera denial unchecks the switch, and the listener then sets cam to "false".
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.camaraSwitch.isChecked = true
                cam = "true"
                checkConditions()
            } else {
                binding.camaraSwitch.isChecked = false
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            // The notification switch mirrors the answer, but not is set only on a grant.
            if (grantResults.isNotEmpty()) {
                val permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                binding.notificationSwitch.isChecked = permissionGranted
                if (permissionGranted) {
                    not = "true"
                    checkConditions()
                }

            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_RECORD_AUDIO) {
            // A microphone denial leaves the switch unchecked, as checkMic already set it.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.microSwitch.isChecked = true
                mic = "true"
                checkConditions()
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.notificationSwitch.isChecked = true
                not = "true"
                checkConditions()
            } else binding.notificationSwitch.isChecked = false
        }
    }


    /**
     * Checks only the GPS provider, not other location providers.
     */
    fun checkLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // GPS is off: ask the user to enable it
            val builder = AlertDialog.Builder(this)
            builder.setTitle(resources.getText(R.string.active_location).toString())
            builder.setMessage(
                resources.getText(R.string.active_location).toString()
            )
            // "android.settings.LOCATION_SOURCE_SETTINGS" is the system action for the location
            // settings screen.
            builder.setPositiveButton(
                "OK"
            ) { dialog: DialogInterface?, which: Int ->
                startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            }
            // Cancelling clears loc and unchecks the switch, which runs the location listener with
            // false.
            builder.setNegativeButton(
                resources.getText(R.string.annuler).toString()
            ) { dialog: DialogInterface, which: Int ->
                loc = "false"
                binding.locationSwitch.isChecked = false
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } else {

            // The switch is normally already checked here, so no listener fires.
            binding.locationSwitch.isChecked = true
        }
    }

    /**
     * Leaves mic to its callers. A grant only checks the switch and refreshes the button.
     */
    fun checkMic() {
        val permissionCheck =
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            binding.microSwitch.isChecked = true
            checkConditions()
        } else {
            // Unchecking before the request makes the switch show the real state while the system
            // dialog is open.
            binding.microSwitch.isChecked = false
            // Request the permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                MY_PERMISSIONS_REQUEST_RECORD_AUDIO
            )
        }


    }

    /**
     * The result arrives under STORAGE_PERMISSION_CODE. When the permission is already held, only
     * the switch is set, and callers set not themselves.
     */
    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Asks only for POST_NOTIFICATIONS. The answer updates the notification switch in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                STORAGE_PERMISSION_CODE
            )
        } else {
            binding.notificationSwitch.isChecked = true
        }
    }
}
