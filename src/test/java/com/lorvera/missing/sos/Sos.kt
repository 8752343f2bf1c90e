package com.lorvera.missing.sos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvera.missing.R
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test support for the SOS area: permissions, keypads, clicks and another user's own calls to the server. */
object Sos {
    val app get() = RuntimeEnvironment.getApplication()

    fun grantAll() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun click(activity: Activity, id: Int, millis: Long = 1500) {
        activity.findViewById<View>(id).performClick(); Host.settle(millis)
    }

    /** Clicks the view [viewId] in row [position] of the list [listId]. */
    fun clickInRow(activity: Activity, listId: Int, position: Int, viewId: Int, millis: Long = 2000) {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId).performClick()
        Host.settle(millis)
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

    fun start(cls: Class<*>, extras: Intent.() -> Unit = {}): Activity = Host.start(Intent(app, cls).apply(extras))

    /** The text of the latest toast, plain or drawn by CustomToastNotification. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null }
        ?: ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text?.toString()

    private val devices = HashMap<String, Map<String, *>>()

    /**
     * Puts [token]'s user in front, as if their own phone were picked up: the app's stored
     * preferences of the user in front are put aside, and [token]'s are brought back (their login
     * and profile, as their sign-in stores them, the first time).
     */
    fun signInAs(token: String) {
        val prefs = app.getSharedPreferences("MissingSharedPref", android.content.Context.MODE_PRIVATE)
        com.lorvera.missing.repositories.StorageUtil(app).accessToken?.let { devices[it] = HashMap(prefs.all) }
        val edit = prefs.edit().clear()
        devices[token]?.forEach { (k, v) ->
            when (v) { is String -> edit.putString(k, v); is Boolean -> edit.putBoolean(k, v); is Int -> edit.putInt(k, v)
                is Long -> edit.putLong(k, v); is Float -> edit.putFloat(k, v) }
        }
        edit.commit()
        if (devices[token] != null) return
        val storage = com.lorvera.missing.repositories.StorageUtil(app)
        storage.setShowTutorial(false); storage.setTokenType("Bearer"); storage.accessToken = token
        val info = call(token, "users/viewProfile").getJSONObject("data").getJSONObject("user_info")
        storage.setUserData(com.google.gson.Gson().fromJson(info.toString(), com.lorvera.missing.models.userData.UserInfo::class.java))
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
}
