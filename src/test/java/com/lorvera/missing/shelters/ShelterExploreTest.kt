package com.lorvera.missing.shelters

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.browse.Screen
import com.lorvera.missing.create.FrenchGeocoder
import com.lorvera.missing.create.Steps
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.next
import com.lorvera.missing.create.Steps.type
import com.lorvera.missing.items.Found
import host.Host
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class ShelterExploreTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val st get() = StubServer.api!!.st

    @Before
    fun setUp() = Steps.fresh()

    private fun gallery(a: AppCompatActivity, id: Int, name: String) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(a, id)
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetDialog>().last()
        sheet.requireView().findViewById<View>(R.id.llGallery).performClick()
        Steps.answer(a, Intent().setData(Steps.photo(a, name)))
    }

    private fun popup(id: Int) {
        val p = ShadowPopupMenu.getLatestPopupMenu()
        println("POPUP " + (0 until p.menu.size()).map { p.menu.getItem(it).let { m -> "${m.title}:${m.isVisible}" } })
        shadowOf(p).onMenuItemClickListener.onMenuItemClick(p.menu.findItem(id))
        Host.settle(300)
    }

    @Test
    fun explore() {
        val me = Accounts.signIn(app, "+33600000001")
        val main0 = Host.follow(Host.launch()) as MainActivity
        main0.findViewById<View>(R.id.tvAnimalAdopter).performClick()
        val list0 = next(main0)
        Host.screenshot(list0, File("/tmp/sh-list0.png"))
        println("LIST0 " + Host.texts(list0))
        click(list0, R.id.ivButtonAdd)
        println("REQ " + org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { Host.texts(list0) })
        val sheetRoot = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        sheetRoot.findViewById<View>(R.id.tvContactUs).performClick()
        Host.settle(1500)
        println("CONTACT " + Found.toast())

        st.user(me)!!["is_refuge"] = true // granted by an admin
        val main = Host.follow(Host.launch()) as MainActivity
        main.findViewById<View>(R.id.tvAnimalAdopter).performClick()
        val list = next(main)
        click(list, R.id.ivButtonAdd)
        val refuge = next(list) as AppCompatActivity
        println("REFUGE " + refuge.javaClass.simpleName + Host.texts(refuge))
        Host.screenshot(refuge, File("/tmp/sh-refuge.png"))
        type(refuge, R.id.etShelter, "Refuge des Lilas")
        gallery(refuge, R.id.ivSelectImageBanner, "banner")
        gallery(refuge, R.id.ivUerImage, "logo")
        Steps.pickPlace(refuge, R.id.etAddress, "Lyon")
        Steps.forResult(refuge, R.id.tvCountryCode) { cc ->
            type(cc, R.id.etSearchCountry, "Belgium"); Host.settle(300)
            Screen.tap(cc.findViewById(R.id.rvCountryCode), 0)
        }
        type(refuge, R.id.etMobile, "470123456")
        type(refuge, R.id.etWebsite, "https://lilas.example")
        type(refuge, R.id.etDonation, "https://lilas.example/don")
        type(refuge, R.id.etEmail, "contact@lilas.example")
        type(refuge, R.id.etDescription, "A shelter for cats and dogs.")
        Host.screenshot(refuge, File("/tmp/sh-refuge2.png"))
        click(refuge, R.id.tvSave, 2000)
        println("SHELTERS " + st.rows("shelters"))
        val details = next(refuge, 3000) as AppCompatActivity
        Host.screenshot(details, File("/tmp/sh-details.png"))
        println("DETAILS " + details.javaClass.simpleName + Host.texts(details))
        click(details, R.id.ivMenuDots)
        popup(R.id.addAnimal)
        val animal = next(details) as AppCompatActivity
        Host.screenshot(animal, File("/tmp/sh-animal.png"))
        println("ANIMAL " + Host.texts(animal))
        click(animal, R.id.etTypeAnimal)
        Found.choose("Cat")
        Steps.pick(animal, R.id.spinner, 1)
        Steps.pick(animal, R.id.spinner, 2)
        type(animal, R.id.etRace, "European")
        click(animal, R.id.tvSave)
        println("NONAME " + Found.toast())
        type(animal, R.id.etShelter, "Mimi")
        Found.tab(animal, R.id.tlGender, 0)
        Steps.pickPhoto(animal, R.id.recyclerView, "mimi")
        Steps.pickDate(animal, R.id.etArrivalDate, 2024, 2, 1)
        type(animal, R.id.etDescription, "Calm and sweet.")
        click(animal, R.id.tvSave, 2000)
        println("TOAST " + Found.toast() + " ANIMALS " + st.rows("animals"))
        val ok = next(animal)
        println("SUCCESS " + ok.javaClass.simpleName + Host.texts(ok))
        Host.screenshot(ok, File("/tmp/sh-success.png"))
    }
}
