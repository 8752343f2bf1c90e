package com.lorvera.missing.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** Another user's app, acting on the stand-in server through its HTTP API. */
fun api(token: String, path: String, vararg fields: Pair<String, Any>): JSONObject {
    val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("device_type", "Android")
    fields.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
    val request = Request.Builder().url(System.getProperty("missing.api.base_url") + path)
        .header("Authorization", "Bearer $token").post(body.build()).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** The user of [token] opens the app on this device: the stored login changes and Main loads their profile. */
fun openAppAs(token: String): MainActivity {
    StorageUtil(RuntimeEnvironment.getApplication()).accessToken = token
    return Host.follow(Host.launch()) as MainActivity
}

/** Starts the activity [from] asked to start, and lets its first answers arrive. */
fun <T : Activity> next(from: Activity): T {
    @Suppress("UNCHECKED_CAST")
    val a = Host.start(Host.nextStarted(from)!!) as T
    Host.settle(1500)
    return a
}

/** The row views a RecyclerView has laid out. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun textsIn(v: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(x: View) {
        if (x.visibility != View.VISIBLE) return
        if (x is android.widget.TextView && x.text.isNotBlank()) out += x.text.toString()
        if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
    }
    walk(v)
    return out
}
