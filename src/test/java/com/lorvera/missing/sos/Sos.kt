package com.lorvera.missing.sos

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.lorvera.missing.R
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Test support for the SOS area: the device (permissions, position, screens) and the other user's own app. */
object Sos {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Accounts.fresh(), after dropping the realtime database listeners that the screens of earlier
     * tests left (their app is gone; emptying the tree would call them in this test), and with the
     * alert values a new process starts without.
     */
    fun fresh() {
        Constants.SESSION_ID = ""; Constants.VIDEO_TOKEN = ""; Constants.archive_id = ""
        Constants.chatId = ""; Constants.REQUESTALERTID = ""; Constants.ALERTID = ""
        com.lorvera.missing.Accounts.fresh()
    }

    /** The permissions the SOS setup asks for, granted; GPS on, at [lat], [lng]. */
    fun device(lat: Double = 48.8566, lng: Double = 2.3522) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        moveTo(lat, lng)
    }

    /** The device's GPS reports [lat], [lng]. */
    fun moveTo(lat: Double, lng: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        Host.settle(1000)
    }

    fun click(activity: Activity, id: Int, millis: Long = 1500) {
        activity.findViewById<View>(id).performClick(); Host.settle(millis)
    }

    private val keys = listOf(R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine)

    /** Types [digits] on a secret-code keypad. */
    fun keypad(activity: Activity, digits: String) {
        for (c in digits) activity.findViewById<View>(keys[c - '0']).performClick()
        Host.settle(1500)
    }

    /**
     * Starts the activity of class [cls] that [activity] (or another screen of this run) asked to
     * start, waiting for it; intents for other screens started meanwhile are passed over.
     */
    fun next(activity: Activity, cls: Class<*>): Activity {
        val seen = mutableListOf<String?>()
        for (i in 0 until 20) {
            while (true) {
                val intent = Host.nextStarted(activity) ?: break
                if (intent.component?.className == cls.name) return Host.start(intent)
                seen += intent.component?.shortClassName ?: intent.action
            }
            Host.settle(500)
        }
        error("${activity.javaClass.simpleName} started no ${cls.simpleName} (started: $seen)")
    }

    /** The class names of the screens asked for so far and not started yet (consumed). */
    fun started(activity: Activity): List<String?> =
        generateSequence { Host.nextStarted(activity) }.map { it.component?.className }.toList()

    fun start(cls: Class<*>, extras: Intent.() -> Unit = {}): Activity = Host.start(Intent(app, cls).apply(extras))

    /** The text of the latest toast, plain or drawn by CustomToastNotification. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null }
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /** Lays the list [listId] (of [root], a sheet's view for instance) out on a phone-sized area and gives its rows. */
    fun rows(activity: Activity, listId: Int, root: View = activity.window.decorView): List<View> {
        val list = root.findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts shown in a row. */
    fun texts(row: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(row)
        return out
    }

    /** Clicks the view [viewId] in row [position] of the list [listId]. */
    fun clickInRow(activity: Activity, listId: Int, position: Int, viewId: Int, millis: Long = 2000) {
        rows(activity, listId)[position].findViewById<View>(viewId).performClick()
        Host.settle(millis)
    }

    /** Chooses [itemId] in the menu that was popped up last. */
    fun popupItem(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()!!
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        Host.settle(2000)
    }

    /** Presses [which] (DialogInterface.BUTTON_...) of the dialog shown last. */
    fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        Host.settle(2000)
    }

    const val ACCEPT = DialogInterface.BUTTON_NEGATIVE

    /** The value at [path] in the realtime database. */
    fun live(path: String): Any? {
        var out: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { out = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        Host.settle(200)
        return out
    }

    private val devices = HashMap<String, Map<String, *>>()

    /**
     * Puts [token]'s user in front, as if their own phone were picked up: the app's stored
     * preferences of the user in front are put aside, and [token]'s are brought back (their login
     * and profile, as their sign-in stores them, the first time).
     */
    fun signInAs(token: String) {
        val prefs = app.getSharedPreferences("MissingSharedPref", Context.MODE_PRIVATE)
        StorageUtil(app).accessToken?.let { devices[it] = HashMap(prefs.all) }
        val edit = prefs.edit().clear()
        devices[token]?.forEach { (k, v) ->
            when (v) { is String -> edit.putString(k, v); is Boolean -> edit.putBoolean(k, v); is Int -> edit.putInt(k, v)
                is Long -> edit.putLong(k, v); is Float -> edit.putFloat(k, v) }
        }
        edit.commit()
        if (devices[token] != null) return
        val storage = StorageUtil(app)
        storage.setShowTutorial(false); storage.setTokenType("Bearer"); storage.accessToken = token
        val info = call(token, "users/viewProfile").getJSONObject("data").getJSONObject("user_info")
        storage.setUserData(Gson().fromJson(info.toString(), UserInfo::class.java))
    }

    /** Another user's app calling the server: POST [path] with [parts] as form fields, with [token]. */
    fun call(token: String, path: String, vararg parts: Pair<String, Any>): JSONObject {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("lc", "en")
        parts.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
        val base = System.getProperty("missing.api.base_url")
        return OkHttpClient().newCall(Request.Builder().url(base + path).header("Authorization", "Bearer $token")
            .post(body.build()).build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** [token]'s app sets their SOS alert up (code, plan) as the setup screens send it. */
    fun setUpAlert(token: String, code: String = "1234", contacts: Int = 1): Int {
        val id = call(token, "user_alerts/getAlertData").getJSONObject("data").getInt("id")
        call(token, "user_alerts/setupAlertData", "user_alert_id" to id, "configure_for" to "ForMe", "secret_code" to code,
            "number_of_contact" to contacts, "is_location" to 1, "is_microphone" to 1, "is_camera" to 1,
            "is_critical_notification" to 1, "is_audio_video_permission" to 0, "is_send_pay_request" to 0,
            "end_date_time" to "2099-01-01 10:00:00")
        return id
    }

    /** [ownerToken]'s app invites [userId]; the invited user's app accepts (at [accessFlag]). */
    fun addContact(ownerToken: String, userId: Int, userToken: String, accessFlag: Int = 0) {
        call(ownerToken, "user_alerts/sendInvitation", "invite_user_id" to userId, "is_for_access" to accessFlag)
        val inviteId = call(userToken, "user_alerts/getAlertData").getJSONObject("data")
            .getJSONArray("contact_request_list").getJSONObject(0).getInt("id")
        call(userToken, "user_alerts/acceptRefuse", "invite_id" to inviteId, "request_for" to "Accept")
    }
}
