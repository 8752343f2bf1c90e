package com.lorvera.missing.shelters

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.create.OtherApp
import com.lorvera.missing.create.Steps
import host.Host
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer

/** What shelter accounts and their visitors do on the shelter screens. */
object Shelter {
    private val st get() = StubServer.api!!.st

    /** An admin makes user [id] a shelter account (the app itself only asks for it). */
    fun grant(id: Int) { st.user(id)!!["is_refuge"] = true }

    /** Taps [id] to pick an image, chooses the gallery in the sheet and picks a new photo. */
    fun gallery(a: AppCompatActivity, id: Int, name: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Steps.click(a, id)
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetDialog>().last()
        sheet.requireView().findViewById<View>(R.id.llGallery).performClick()
        Steps.answer(a, Intent().setData(Steps.photo(a, name)))
    }

    /** Taps the entry [item] of the popup menu that [a]'s view [anchor] opens; returns whether each entry is shown. */
    fun popup(a: AppCompatActivity, anchor: Int, item: Int? = null): Map<Int, Boolean> {
        Steps.click(a, anchor)
        val p = ShadowPopupMenu.getLatestPopupMenu()
        val shown = (0 until p.menu.size()).associate { p.menu.getItem(it).itemId to p.menu.getItem(it).isVisible }
        if (item != null) {
            shadowOf(p).onMenuItemClickListener.onMenuItemClick(p.menu.findItem(item))
            Host.settle(300)
        }
        return shown
    }

    /** Picks entry [i] of a drop-down field, as a tap in its list does. */
    fun dropDown(field: AutoCompleteTextView, i: Int) {
        field.showDropDown()
        Host.settle(200)
        org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(field, "mPopup").performItemClick(i)
        Host.settle(200)
    }

    /** A shelter page and its animals, made by [owner]'s app; returns the shelter id. */
    fun seeded(owner: OtherApp, name: String, vararg animals: Triple<String, Int, String>): Int {
        val id = owner.call("shelters/createOrUpdate", "name" to name, "city" to "Lyon", "address" to "Place Bellecour, 69002 Lyon, France",
            "postal_code" to "69002", "shelter_lat" to 45.7578, "shelter_long" to 4.832, "email" to "contact@example.org",
            "phone" to "612345678", "national_number" to "33", "site_url" to "https://shelter.example", "description" to "Cats and dogs.",
            "file_name" to "", "back_file_name" to "").getInt("shelter_id")
        for ((animal, type, gender) in animals) {
            val image = owner.call("settings/uploadImages", "media_type" to "Image", photo = "image").getString("image")
            owner.call("shelters/animalCreateOrUpdate", "shelter_id" to id, "name" to animal, "type" to type, "gender" to gender,
                "man_type" to "Young", "race" to "Mixed", "age" to "1", "is_not_age" to 1, "is_no_charge" to 0, "is_vaccinated" to 1,
                "is_sterilized" to 0, "is_deparasitized" to 0, "is_chipped_tattooed" to 0, "description" to "$animal is friendly.",
                "special_features" to "", "arrival_date" to "2024-02-01", "file_name" to "[{\"image\":\"$image\",\"media_type\":\"Image\"}]")
        }
        return id
    }
}
