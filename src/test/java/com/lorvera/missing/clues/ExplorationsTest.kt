/*
 * Tests the three screens that show a mandate's explorations, using data posted through Field.post
 * the way other users' apps send it. setUp creates Bob's mandate and signs Alice in. explored()
 * adds a clue and a finished exploration with a two-point route and a report on foot (travel_type
 * 1). The tests open ExplorationDetailActivity from the map link on the mandate's page,
 * ExplorationListActivity directly by intent, and MyExplorationsActivity from settings.
 */
package com.lorvera.missing.clues

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ExplorationDetailActivity
import com.lorvera.missing.activities.ExplorationListActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MyExplorationsActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.s

/** A mandate's explorations on a map and as a list, and my explorations. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class ExplorationsTest {
    /**
     * Set in setUp and read by explored() and the tests.
     */
    private var mandateId = 0

    /** Bob's mandate; Alice is signed in on this device. */
    @Before
    fun setUp() {
        Field.fresh()
        // Bob owns the mandate; Alice signs in afterwards, so the device holds her session.
        mandateId = Field.mandate(Accounts.register("+33600000002", "Bob", "Leroy").second)
        Field.signedIn("+33600000001", "Alice", "Martin")
    }

    /** The user of [token] explored the mandate: a route of two points, one clue, a report on foot. */
    private fun explored(token: String) = Field.exploration(token, mandateId, Field.clue(token, mandateId, "A cap on the lawn."))

    @Test
    fun mandatesExplorationsOnTheMapShowTheirDetailOnTap() {
        // Carl, not Alice, made this exploration, so the map shows another user's route.
        explored(Accounts.register("+33600000003", "Carl", "Petit").second)
        val detail = Host.start(Intent(Field.app, MandateDetailActivity::class.java)
            .putExtra("mandate_id", mandateId).putExtra("mandate_status", "Progress"))
        Host.settle()
        detail.findViewById<View>(R.id.llSeeAllExplorations).performClick()
        // Waits 3000 ms, not the default 2000, for the map screen to load.
        val map = Field.next(detail, 3000)
        assertEquals(ExplorationDetailActivity::class.java, map.javaClass)
        val random = StubServer.api!!.st.rows("mandates").single().s("random_id")
        // The title joins text_map, " #" and the mandate's random_id from the server row.
        assertTrue(Host.texts(map).contains(map.getString(R.string.text_map) + " #" + random))

        val google = Field.map(map.findViewById<MapView>(R.id.mapView))
        assertEquals(2, google.polylines.single().points.size)
        // The first marker with a tag is tapped; markers without a tag are passed over.
        google.clickMarker(google.markers.first { it.tag != null })
        Host.settle(500)
        // The panel shows the city, the travel type (1 shows as "On foot") and the report.
        assertTrue(Host.texts(map).containsAll(listOf("Paris", "On foot", "Walked the Tuileries paths.")))
    }

    /** Nothing in the app starts this list; it is reached by an intent with the mandate's id. */
    @Test
    fun explorationListShowsWhoExploredAndTheReport() {
        explored(Accounts.register("+33600000003", "Carl", "Petit").second)
        val dan = Accounts.register("+33600000004", "Dan", "Roux").second
        // Dan's exploration has a start but no route, and its description is empty.
        val noRoute = Field.post(dan, "explorations/create", "mandate_id" to mandateId, "start_time" to "2024-05-04 10:00:00",
            "start_location_latitude" to 48.8617, "start_location_longitude" to 2.3330).getInt("exploration_id")
        Field.post(dan, "explorations/completeExploration", "mandate_id" to mandateId, "exploration_id" to noRoute, "is_finalize" to 1,
            "end_time" to "2024-05-04 10:05:00", "travel_type" to 1, "description" to "")
        val list = Host.start(Intent(Field.app, ExplorationListActivity::class.java).putExtra("mandate_id", mandateId))
        Host.settle()
        Field.layout(list.findViewById<RecyclerView>(R.id.rvExploration))
        Host.settle(500)
        // Both explorers are listed by first name and last initial, including Dan, who has no
        // route and no report.
        assertTrue(Host.texts(list).containsAll(listOf("Dan R.", "Carl P.", "Walked the Tuileries paths.")))
    }

    @Test
    fun myExplorationsListsTheUsersExplorationsByMandate() {
        // Field.token() is Alice's token, so this exploration is hers and shows under her
        // explorations.
        explored(Field.token())
        val settings = Field.settings()
        settings.findViewById<View>(R.id.llMyExplorations).performClick()
        val mine = Field.next(settings)
        assertEquals(MyExplorationsActivity::class.java, mine.javaClass)
        Field.layout(mine.findViewById<RecyclerView>(R.id.rvMyExplorations))
        val random = StubServer.api!!.st.rows("mandates").single().s("random_id")
        // Rows are labelled "Disparition #" followed by the mandate's random_id.
        assertTrue(Host.texts(mine).containsAll(listOf("Disparition #$random", "On foot", "Walked the Tuileries paths.")))
    }
}
