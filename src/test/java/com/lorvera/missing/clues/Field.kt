package com.lorvera.missing.clues

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/** What the clue and exploration tests share: other users' apps, the device (location, geocoder), the pickers. */
object Field {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** A new install: a fresh server, and the places the device's geocoder knows. */
    fun fresh() {
        Accounts.fresh()
        DeviceGeocoder.known.clear()
        DeviceGeocoder.place("Place du Carrousel, 75001 Paris", "Paris", 48.8617, 2.3330)
        DeviceGeocoder.place("Jardin des Tuileries, 75001 Paris", "Paris", 48.8635, 2.3275)
    }

    /** Signs [mobile] in on this device and opens the app from its icon (the main screen stores settings and profile). */
    fun signedIn(mobile: String, first: String, last: String): Int {
        val id = Accounts.signIn(app, mobile, first, last)
        main = Host.follow(Host.launch())
        return id
    }
    lateinit var main: Activity

    /** The settings screen, from the main screen's menu. */
    fun settings(): Activity {
        main.findViewById<View>(R.id.tvHelpCenter).performClick()
        return next(main)
    }

    /** The signed-in user's token (what their app sends). */
    fun token(): String = StorageUtil(app).accessToken!!

    /** One API call as a user's own app makes it (multipart text parts, bearer token). */
    fun post(token: String, endpoint: String, vararg parts: Pair<String, Any>): JSONObject {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        parts.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
        val request = Request.Builder().url(System.getProperty("missing.api.base_url") + endpoint)
            .header("Authorization", "Bearer $token").post(body.build()).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A person's mandate published by its owner's app through the wizard's steps; returns its id. */
    fun mandate(token: String, first: String = "Jean", last: String = "Dupont"): Int {
        val id = post(token, "mandates/createOrUpdate", "step" to 1, "entry_type" to "Mandate", "mandate_type" to "Person",
            "user_type" to "Adult", "gender" to "Male", "first_name" to first, "last_name" to last, "dob" to "1980-02-03")
            .getJSONObject("data").getJSONObject("mandate").getInt("id")
        post(token, "mandates/createOrUpdate", "step" to 2, "mandate_id" to id, "missing_date" to "2024-05-01", "missing_time" to "10:00:00",
            "place" to "Rue de Rivoli, 75001 Paris", "place_latitude" to 48.8606, "place_longitude" to 2.3376, "city" to "Paris")
        post(token, "mandates/createOrUpdate", "step" to 3, "mandate_id" to id, "description" to "Seen last near the Louvre.")
        post(token, "mandates/createOrUpdate", "step" to 5, "mandate_id" to id, "commitment_of_responsibity" to 1)
        return id
    }

    /** A clue sent by a user's app on [mandateId]; returns its id. */
    fun clue(token: String, mandateId: Int, description: String): Int =
        post(token, "clues/createOrUpdate", "mandate_id" to mandateId, "clue_type_id" to 2, "description" to description,
            "clue_place" to "Place du Carrousel, 75001 Paris", "clue_place_latitude" to 48.8617, "clue_place_longitude" to 2.3330,
            "city" to "Paris", "clue_date" to "2024-05-02", "reliablity_level" to "Average", "file_name" to "[]")
            .getJSONObject("data").getJSONObject("clue_save").getInt("id")

    /** A finished exploration of [mandateId] made by a user's app: start, a route, the report; returns its id. */
    fun exploration(token: String, mandateId: Int, clueId: Int): Int {
        val id = post(token, "explorations/create", "mandate_id" to mandateId, "start_time" to "2024-05-03 09:00:00",
            "start_location_latitude" to 48.8617, "start_location_longitude" to 2.3330).getInt("exploration_id")
        val route = JSONArray().put(JSONObject().put("latitude", 48.8617).put("longitude", 2.3330))
            .put(JSONObject().put("latitude", 48.8635).put("longitude", 2.3275)).toString()
        post(token, "explorations/create", "mandate_id" to mandateId, "exploration_id" to id, "direction_route" to route, "clue_ids" to clueId)
        post(token, "explorations/completeExploration", "mandate_id" to mandateId, "exploration_id" to id, "is_finalize" to 1,
            "end_time" to "2024-05-03 09:40:00", "end_location_latitude" to 48.8635, "end_location_longitude" to 2.3275,
            "direction_route" to route, "travel_type" to 1, "description" to "Walked the Tuileries paths.")
        return id
    }

    /** Location granted to the app. */
    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device's GPS gives a fix at [lat], [lng]. */
    fun locate(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fixes += 1
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f
            time = System.currentTimeMillis() + fixes * 20_000
            elapsedRealtimeNanos = (SystemClock.elapsedRealtime() + fixes * 20_000) * 1_000_000
        })
    }
    private var fixes = 0

    /** The intent [caller] last asked to start, passing over the permission requests it made. */
    fun asked(caller: Activity): Intent =
        generateSequence { Host.nextStarted(caller) }.toList().first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    /** Starts the activity [caller] asked for, as Android does, and lets it load. */
    fun next(caller: Activity, millis: Long = 2000): Activity = Host.start(asked(caller)).also { Host.settle(millis) }

    /** Gives [caller] the result of [callee], which it started with [asked]. */
    fun answer(caller: Activity, asked: Intent, callee: Activity) {
        shadowOf(caller).receiveResult(asked, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        Host.settle(1000)
    }

    /** Taps [view], opens the screen it asks for, lets [act] use it and hands its result back. */
    fun through(caller: Activity, view: Int, act: (Activity) -> Unit) {
        caller.findViewById<View>(view).performClick()
        val asked = asked(caller)
        val callee = Host.start(asked)
        Host.settle(1000)
        act(callee)
        answer(caller, asked, callee)
    }

    /** The clue type list (tvType) answered with [title]. */
    fun pickType(caller: Activity, title: String) = through(caller, R.id.tvType) { clickText(it.window.decorView, title) }

    /** The place picker (tvAddress): types [query], searches and taps the first match. */
    fun pickPlace(caller: Activity, query: String) = through(caller, R.id.tvAddress) { picker ->
        val root = picker.window.decorView
        (find(root) { it is EditText } as EditText).setText(query)
        (find(root) { it is Button } as Button).performClick()
        Host.settle(500)
        find(root) { it is TextView && it !is EditText && it !is Button && it.hasOnClickListeners() }!!.performClick()
    }

    /** The date dialog (tvDate) set to [year]-[month]-[day] (month from 1). */
    fun pickDate(caller: Activity, year: Int, month: Int, day: Int) {
        caller.findViewById<View>(R.id.tvDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
    }

    /** A photo from the gallery: the add cell of rvPhotos, the camera permission granted, Gallery, the gallery's answer. */
    fun pickPhoto(caller: AppCompatActivity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val photos = caller.findViewById<RecyclerView>(R.id.rvPhotos)
        layout(photos)
        photos.findViewHolderForAdapterPosition(photos.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.cvAddImage).performClick()
        Host.settle(300)
        val sheet = caller.supportFragmentManager.findFragmentByTag("examplebottomsheet") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.llGallery).performClick()
        val asked = asked(caller)
        val file = File(app.cacheDir, "photo.png")
        file.writeBytes(java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.settle(1500)
    }

    /** The map a MapView shows. */
    fun map(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        view.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    /** The text of the app's last toast (CustomToastNotification). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /** Taps the view showing [text] (or the nearest parent that listens for taps). */
    fun clickText(root: View, text: String) {
        var target: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: error("No \"$text\" on screen")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
        Host.settle(1000)
    }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        layout(list)
        var v: View = find(list) { it is TextView && it.text.toString() == text } ?: error("No \"$text\" in the list")
        while (v.parent !== list) v = v.parent as View
        return v
    }

    fun find(v: View, pred: (View) -> Boolean): View? {
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    /** Lays out a list that sits in a scroll view at its full height, so all its rows are bound. */
    fun layout(list: RecyclerView) {
        val width = list.width.takeIf { it > 0 } ?: list.rootView.width
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(list.left, list.top, list.left + width, list.top + list.measuredHeight)
    }
}

/**
 * The device's geocoding service in these tests: it knows the places registered in [known] and finds
 * them by name, or by nearness (within 2 km, nearest first).
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        val known = mutableListOf<Address>()

        fun place(line: String, city: String, lat: Double, lng: Double) {
            known += Address(Locale.FRANCE).apply { setAddressLine(0, line); locality = city; latitude = lat; longitude = lng }
        }
    }

    private fun meters(lat: Double, lng: Double, a: Address) = FloatArray(1).also { Location.distanceBetween(lat, lng, a.latitude, a.longitude, it) }[0]

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
        known.filter { meters(lat, lng, it) < 2000 }.sortedBy { meters(lat, lng, it) }.take(max)

    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(known.filter { it.getAddressLine(0).contains(name, true) }.take(max))
}
