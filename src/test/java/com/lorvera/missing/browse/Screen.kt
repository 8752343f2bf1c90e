package com.lorvera.missing.browse

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.repositories.StorageUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a user sees and taps in lists, and the device the user holds. */
object Screen {
    /** The texts of each row of [rv]'s adapter, one string a row, bound as the list binds them. */
    fun rows(rv: RecyclerView): List<String> {
        val a = rv.adapter ?: return emptyList()
        return (0 until a.itemCount).map { texts(bound(rv, it).itemView).joinToString(" ") }
    }

    /** Taps row [i] of [rv] (its clickable part, as bound for that row). */
    fun tap(rv: RecyclerView, i: Int) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(bound(rv, i).itemView)!!.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bound(rv: RecyclerView, i: Int): RecyclerView.ViewHolder {
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString().trim()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog in front (the app builds AppCompat ones). */
    fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /** The text of the latest toast (CustomToastNotification draws its own view). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.lorvera.missing.R.id.tvMessage)?.text?.toString()

    /** The toolbar menu of [a], as the app has set it up. */
    fun menu(a: android.app.Activity): android.view.Menu =
        a.findViewById<androidx.appcompat.widget.Toolbar>(com.lorvera.missing.R.id.toolbar).menu

    /** A phone in Paris that lets the app read its location. */
    fun inParis() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8566; longitude = 2.3522; time = System.currentTimeMillis()
        })
    }

    /** Signs [token]'s user in on this device, as the app stores a login (another user takes the phone). */
    fun signedIn(token: String) {
        val storage = StorageUtil(RuntimeEnvironment.getApplication())
        storage.setShowTutorial(false)
        storage.setTokenType("Bearer")
        storage.accessToken = token
    }
}
