package com.lorvera.missing.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.browse.Screen.rows
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home feed and the map of mandates, with the searches other users made. */
@RunWith(RobolectricTestRunner::class)
class HomeMapTest {
    private lateinit var w: World

    @Before
    fun setUp() {
        Accounts.fresh()
        w = world()
        Screen.inParis()
        Accounts.signIn(RuntimeEnvironment.getApplication(), "+33600000001")
    }

    @Test
    fun homeShowsEachSectionWithTheirMandates() {
        val main = Host.follow(Host.launch())
        fun list(id: Int) = rows(main.findViewById<RecyclerView>(id)).joinToString(" | ")
        assertTrue(list(R.id.rvUrgentMandates).contains("Emma L."))
        assertTrue(!list(R.id.rvUrgentMandates).contains("Rex"))
        val recent = list(R.id.rvRecentMandates)
        for (name in listOf("Emma Leroy", "Rex", "Ab-123-cd", "Lucas Petit")) assertTrue(name, recent.contains(name))
        // 600 km around Paris: Marseille is too far; the found one and the "perdu de vue" are not recent searches
        for (name in listOf("Mia", "Blue", "Chloe", "Paul")) assertTrue(name, !recent.contains(name))
        assertTrue(list(R.id.rvUrgentLost).contains("Paul Moreau"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvLost).visibility)
    }

    @Test
    fun mapTabShowsMarkersAndCardsByType() {
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.llMap).performClick()
        Host.settle()
        var map: GoogleMap? = null
        main.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        Host.settle(200)
        val open = listOf("emma", "lucas", "rex", "mia", "car", "bag").map { w[it].toString() }.toSet()
        assertEquals(open, map!!.markers.map { it.tag.toString() }.toSet())

        main.findViewById<View>(R.id.llAnimal).performClick()
        Host.settle()
        assertEquals(setOf(w["rex"].toString(), w["mia"].toString()), map!!.markers.map { it.tag.toString() }.toSet())
        val cards = rows(main.findViewById(R.id.rvMandates))
        assertEquals(2, cards.size)
        assertTrue(cards.joinToString().contains("Rex") && cards.joinToString().contains("Mia"))

        // the marker of the card in view opens its mandate
        val shown = (main.findViewById<RecyclerView>(R.id.rvMandates).layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        val id = if (cards[shown].contains("Rex")) w["rex"] else w["mia"]
        map!!.clickMarker(map!!.markers.first { it.tag == id.toString() })
        val next = Host.nextStarted(main)!!
        assertEquals(MandateDetailActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getIntExtra("mandate_id", -1))
    }
}
