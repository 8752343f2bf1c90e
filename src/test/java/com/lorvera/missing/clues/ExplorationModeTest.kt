/*
 * Tests exploration mode on a mandate, using the DeviceGeocoder shadow and GPS fixes simulated by
 * Field. explore() sets up Bob's mandate with Alice on the device and opens exploration mode from
 * the mandate's page. It starts at the Place du Carrousel and then moves to the Jardin des
 * Tuileries, so each exploration has a route of two points. The tests then either add a clue and a
 * report, resume a stored exploration from the splash screen, or end too soon and leave. Each one
 * checks the server's explorations row, the exploration kept by StorageUtil and the map that is
 * drawn.
 */
package com.lorvera.missing.clues

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ExplorationModeActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.b
import stubserver.s
import java.time.Duration

/** Exploration mode on a mandate: a GPS trace, a clue on the way, the report; a stored exploration resumes at start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class ExplorationModeTest {
    /**
     * Field.fresh clears the server and registers the two known places before each test.
     */
    @Before
    fun setUp() = Field.fresh()

    /**
     * The mandate's page, kept so the first test can later open the explorations map from it.
     */
    private lateinit var detail: Activity

    /** Exploration mode opened from the mandate's page, started at the Carrousel, then a fix at the Tuileries. */
    private fun explore(): Activity {
        val mandateId = Field.mandate(Accounts.register("+33600000002", "Bob", "Leroy").second)
        Field.signedIn("+33600000001", "Alice", "Martin")
        // Location is granted before exploration mode opens.
        Field.grantLocation()
        detail = Host.start(Intent(Field.app, MandateDetailActivity::class.java)
            .putExtra("mandate_id", mandateId).putExtra("mandate_status", "Progress"))
        Host.settle()
        detail.findViewById<View>(R.id.llExplorationMode).performClick()
        val mode = Field.next(detail)
        // The first fix, at the Carrousel, comes before Start is tapped and the second one after
        // it, so the route holds two points.
        Field.locate(48.8617, 2.3330)
        Host.settle(500)
        mode.findViewById<View>(R.id.llStartExploring).performClick()
        Host.settle()
        Field.locate(48.8635, 2.3275)
        Host.settle()
        return mode
    }

    /**
     * single() fails unless exactly one exploration exists.
     */
    private fun exploration() = StubServer.api!!.st.rows("explorations").single()

    @Test
    fun explorationRecordsATraceAddsAClueAndEndsWithAReport() {
        val mode = explore()
        // Field.through opens the clue form, lets the block fill it in and hands the form's result
        // back to exploration mode.
        Field.through(mode, R.id.llNewClue) { add ->
            Field.pickType(add, "Sighting")
            add.findViewById<EditText>(R.id.etDescription).setText("A cap on the lawn.")
            add.findViewById<SwitchCompat>(R.id.switchCommitmentOfResponsibility).isChecked = true
            add.findViewById<View>(R.id.tvButtonAddClue).performClick()
            Host.settle()
        }
        val clue = StubServer.api!!.st.rows("clues").single()
        // Both known places lie within 2 km of the last fix; the Tuileries, 0 m away, sorts first,
        // so it becomes the clue's place.
        assertEquals("Jardin des Tuileries, 75001 Paris", clue.s("clue_place"))
        // The exploration stores the new clue's id as clue_ids.
        assertEquals(clue["id"].toString(), exploration().s("clue_ids"))

        // Moving the main looper six minutes ahead passes the five-minute limit, so this is not
        // the too-soon case of the last test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        mode.findViewById<View>(R.id.tvEndExploration).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
        // Field.asked skips permission requests and returns the intent for the report screen.
        val asked = Field.asked(mode)
        val report = Host.start(asked)
        report.findViewById<View>(R.id.tvTravelType).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        Field.layout(sheet.findViewById<RecyclerView>(R.id.rvList))
        // "By bike" is later stored as travel_type "3".
        Field.clickText(sheet.findViewById(R.id.rvList), "By bike")
        report.findViewById<EditText>(R.id.etReport).setText("Searched the gardens by bike.")
        report.findViewById<View>(R.id.tvButtonSave).performClick()
        Host.settle()
        // The report's result goes back to exploration mode, which then finishes and clears the
        // stored exploration.
        Field.answer(mode, asked, report)

        assertTrue(mode.isFinishing)
        assertNull(StorageUtil(Field.app).explorationData)
        val e = exploration()
        assertTrue(e.b("is_finalize"))
        assertEquals(listOf("3", "Searched the gardens by bike."), listOf(e.s("travel_type"), e.s("description")))
        // The saved route holds the two fixes.
        assertEquals(2, JSONArray(e.s("direction_route")).length())

        val settings = Field.settings()
        settings.findViewById<View>(R.id.llMyExplorations).performClick()
        val mine = Field.next(settings)
        Field.layout(mine.findViewById(R.id.rvMyExplorations))
        assertTrue(Host.texts(mine).containsAll(listOf("By bike", "Searched the gardens by bike.")))
        detail.findViewById<View>(R.id.llSeeAllExplorations).performClick()
        val map = Field.map(Field.next(detail).findViewById<MapView>(R.id.mapView))
        assertEquals(2, map.polylines.single().points.size)
        // The mandate's map draws the route as one polyline of two points and shows three markers.
        assertEquals(3, map.markers.size)
    }

    @Test
    fun aStoredExplorationResumesFromTheSplash() {
        explore()
        // With an exploration stored, the splash leads to ExplorationModeActivity and passes the
        // exploration's id.
        val resumed = Host.follow(Host.launch())
        assertEquals(ExplorationModeActivity::class.java, resumed.javaClass)
        assertEquals(exploration()["id"], resumed.intent.getIntExtra("exploration_id", -1))
        // The start card is hidden because the exploration is already running.
        assertEquals(View.GONE, resumed.findViewById<View>(R.id.cvStartExploration).visibility)
        // The resumed map redraws the stored two-point route.
        assertEquals(2, Field.map(resumed.findViewById<MapView>(R.id.mapView)).polylines.single().points.size)
    }

    /** Ending before five minutes warns; leaving without saving deletes the exploration. */
    @Test
    fun endingTooSoonWarnsAndLeavingDeletesIt() {
        val mode = explore()
        // Tapping End right after explore() is the too-soon case, so the dialog shows
        // exploration_massage.
        mode.findViewById<View>(R.id.tvEndExploration).performClick()
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(mode.getString(R.string.exploration_massage), warning.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // In this warning, the positive button leaves without saving.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        // The server row and the stored exploration are both gone.
        assertTrue(StubServer.api!!.st.rows("explorations").isEmpty())
        assertNull(StorageUtil(Field.app).explorationData)
        assertTrue(mode.isFinishing)
    }
}
