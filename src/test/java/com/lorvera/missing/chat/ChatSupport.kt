package com.lorvera.missing.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.lorvera.missing.R
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Another user's app, acting on the stand-in server through its HTTP API. */
fun api(token: String, path: String, vararg fields: Pair<String, Any>): JSONObject {
    val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("device_type", "Android")
    fields.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
    val request = Request.Builder().url(System.getProperty("missing.api.base_url") + path)
        .header("Authorization", "Bearer $token").post(body.build()).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** A published search for a missing person, made by the owner's app (mandates/createOrUpdate, steps 1 to 5). */
fun mandate(token: String, first: String, last: String): Int {
    val id = api(token, "mandates/createOrUpdate", "entry_type" to "Mandate", "mandate_type" to "Person", "step" to 1,
        "first_name" to first, "last_name" to last, "gender" to "Female", "user_type" to "Adult")
        .getJSONObject("data").getJSONObject("mandate").getInt("id")
    api(token, "mandates/createOrUpdate", "mandate_id" to id, "step" to 2, "missing_date" to "2024-03-01", "missing_time" to "10:00",
        "place" to "Lyon", "city" to "Lyon", "postal_code" to "69001", "place_latitude" to 45.76, "place_longitude" to 4.83, "radius" to 50000)
    api(token, "mandates/createOrUpdate", "mandate_id" to id, "step" to 5, "description" to "Vue pour la dernière fois à Lyon")
    return id
}

/** The newest notification of the user of [token] (its related id is what the app answers). */
fun lastNotification(token: String): JSONObject =
    api(token, "notifications/notificationList", "page" to 1, "limit" to 100).getJSONObject("data").getJSONArray("notification_list").getJSONObject(0)

/** The user of [token] opens the app on this device after the other user logged out: Main loads their profile. */
fun openAppAs(token: String): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    StorageUtil(app).logoutUser()
    StorageUtil(app).setTokenType("Bearer")
    StorageUtil(app).accessToken = token
    Constants.REQUESTALERTID = "" // the other phone's process has its own
    while (shadowOf(app).nextStartedActivity != null) Unit // what the first user's screens asked for
    return Host.follow(Host.launch()) as MainActivity
}

/** Opens the Messaging tab on [tab] (0 notifications, 1 discussions) and gives its list's rows. */
fun messaging(main: MainActivity, tab: Int): List<View> {
    main.findViewById<View>(R.id.llMessaging).performClick()
    Host.settle(1500)
    main.findViewById<TabLayout>(R.id.tlMessaging).getTabAt(tab)!!.select()
    Host.settle(1000)
    return rows(main.findViewById(if (tab == 0) R.id.rlNotifications else R.id.rlDiscussions))
}

/** Starts the activity [from] asked to start, and lets its first answers arrive. */
fun <T : Activity> next(from: Activity): T {
    @Suppress("UNCHECKED_CAST")
    val a = Host.start(Host.nextStarted(from)!!) as T
    Host.settle(1500)
    return a
}

/** Types [text] in a chat screen and taps send. */
fun send(chat: Activity, text: String) {
    chat.findViewById<EditText>(R.id.etMessage).setText(text)
    chat.findViewById<View>(R.id.ivSendMessage).performClick()
    Host.settle(1500)
}

/** Picks a picture from the gallery through the chat's attachment sheet. */
fun sendPicture(chat: AppCompatActivity) {
    chat.findViewById<View>(R.id.ivSelectGallery).performClick()
    Host.settle(300)
    chat.supportFragmentManager.findFragmentByTag("examplebottomsheet")!!.requireView().findViewById<View>(R.id.llGallery).performClick()
    val png = File(chat.cacheDir, "rex.png")
    png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(chat).receiveResult(Host.nextStarted(chat)!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    Host.settle(2500)
}

/** The row views a RecyclerView has laid out. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The visible texts of [v], top to bottom. */
fun textsIn(v: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(x: View) {
        if (x.visibility != View.VISIBLE) return
        if (x is TextView && x.text.isNotBlank()) out += x.text.toString()
        if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
    }
    walk(v)
    return out
}

/** The text of the latest CustomToastNotification. */
fun toast(): String = textsIn(ShadowToast.getLatestToast().view!!).joinToString(" ")

/** The realtime database's value at [path], read once. */
@Suppress("UNCHECKED_CAST")
fun live(path: String): Map<String, Any?> {
    var v: Any? = null
    FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(s: DataSnapshot) { v = s.value }
        override fun onCancelled(e: DatabaseError) {}
    })
    Host.settle(100)
    return v as? Map<String, Any?> ?: emptyMap()
}
