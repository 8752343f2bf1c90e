/*
 * Tests the search screen's filter sheet. Each test seeds the world, puts the device in Paris with
 * location permission, and signs a user in. The private `search` helper drives the sheet in a
 * fixed order: open it, choose the type tab, open the place picker, hand back the picker's result,
 * then apply. It returns the rows of the list. The picker itself never runs; its answer is
 * delivered with `receiveResult`.
 */
package com.lorvera.missing.browse

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.SearchActivity
import com.lorvera.missing.browse.Screen.rows
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Search with the filter sheet (type, a place typed in the Places picker). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun setUp() {
        Accounts.fresh()
        // The returned `World` is not needed; only the seeded mandates matter here.
        world()
        // Set before the sign-in and before any activity starts, so the app finds permission and a
        // location when it first asks.
        Screen.inParis()
        Accounts.signIn(RuntimeEnvironment.getApplication(), "+33600000001")
    }

    /** Filters by [type] (the sheet's tab id) around the place the picker answers, and gives the rows found. */
    private fun search(search: Activity, type: Int, place: String, lat: Double, lng: Double): List<String> {
        search.findViewById<View>(R.id.clFilterMandates).performClick()
        // The latest dialog is the sheet that the previous click just opened.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(type).performClick()
        sheet.findViewById<View>(R.id.tvPlace).performClick()
        // The picker's Intent must be taken before `receiveResult`, which answers that request.
        val picker = Host.nextStarted(search)!!
        // the user types the place in the picker and taps its match: the picker's answer as the app receives it
        shadowOf(search).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("place_address", place).putExtra("place_lat", lat).putExtra("place_lng", lng))
        // Apply runs after the place result, so the filter carries both the type and the place.
        sheet.findViewById<View>(R.id.tvButtonAppleFilters).performClick()
        Host.settle()
        return rows(search.findViewById(R.id.rvMandates))
    }

    @Test
    fun searchByTypeAroundATypedPlaceFindsOnlyThoseThere() {
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.ivSearch).performClick()
        val search = Host.start(Host.nextStarted(main)!!)
        assertEquals(SearchActivity::class.java, search.javaClass)
        Host.settle()
        // Before filtering, the list includes Mia, a Marseille animal, so it is not limited to the
        // device's Paris location.
        assertTrue(rows(search.findViewById(R.id.rvMandates)).joinToString().contains("Mia"))

        // Of the two seeded animals, Rex is in Paris and Mia in Marseille, so an Animal filter
        // around Paris must give exactly one row.
        val found = search(search, R.id.llAnimal, "Paris, France", 48.8566, 2.3522)
        assertEquals(1, found.size)
        assertTrue(found[0].contains("Rex"))
        // The filter icon must be visible once a filter is applied.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.ivFilterMandates).visibility)
    }

    @Test
    fun searchAroundAPlaceWithNoneOfThatTypeShowsTheEmptyList() {
        val search = Host.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        Host.settle()
        // The only seeded Vehicle is in Paris, so a Vehicle filter around Marseille finds nothing
        // and the empty view must show.
        assertTrue(search(search, R.id.llVehicle, "Marseille, France", 43.2965, 5.3698).isEmpty())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.tvEmpty).visibility)
    }
}
