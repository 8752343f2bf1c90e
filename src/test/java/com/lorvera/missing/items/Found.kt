package com.lorvera.missing.items

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.R
import com.lorvera.missing.create.OtherApp
import com.lorvera.missing.create.Steps
import host.Host
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the users of the found-items and shelter screens do, beyond the wizard steps of create.Steps. */
object Found {
    fun tab(activity: Activity, id: Int, i: Int) {
        activity.findViewById<TabLayout>(id).getTabAt(i)!!.select()
        Host.settle(300)
    }

    /** Lets the app work until [done] holds (server answers may take a while on a busy machine); returns [done]'s last value. */
    fun await(max: Long = 8000, done: () -> Boolean): Boolean {
        var waited = 0L
        while (!done() && waited < max) { Host.settle(200); waited += 200 }
        return done()
    }

    /** Taps [text] in the list sheet or dialog in front. */
    fun choose(text: String) = Steps.clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Taps the menu entry [id] of [activity]'s action bar. */
    fun menu(activity: Activity, id: Int, millis: Long = 300) {
        shadowOf(activity).clickMenuItem(id)
        Host.settle(millis)
    }

    /** Is the action bar entry [id] shown? */
    fun shown(activity: AppCompatActivity, id: Int): Boolean {
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        return toolbar.menu.findItem(id)?.isVisible == true
    }

    /** A found object published by [finder]'s own app; returns its id. */
    fun published(finder: OtherApp, title: String): Int {
        val image = finder.call("settings/uploadImages", "media_type" to "Image", photo = "image").getString("image")
        finder.call("items/createOrUpdate", "category_id" to 1, "file_name" to "[{\"image\":\"$image\",\"media_type\":\"Image\"}]", "animal_type_id" to 0, "title" to title,
            "description" to "Found near the fountain.", "address" to "Place de la Concorde, 75008 Paris, France", "city" to "Paris",
            "address_latitude" to 48.8656, "address_longitude" to 2.3212, "is_seen" to 0, "seen_date_time" to "")
        return stubserver.StubServer.api!!.st.rows("items").last()["id"] as Int
    }
}
