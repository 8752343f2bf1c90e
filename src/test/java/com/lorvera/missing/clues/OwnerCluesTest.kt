/*
 * Tests NewClueActivity as a mandate owner uses it. In the first test it is reached from the
 * wizard's clue step, and the clue is restricted to one chosen user. In the second it is opened
 * directly to check its validation messages. The result of the first test is read back from three
 * places: the step's recycler after a pause and resume, the stub server's clues table, and
 * StorageUtil's local list.
 */
package com.lorvera.missing.clues

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.NewClueActivity
import com.lorvera.missing.activities.NewMandateFourActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.s

/** The owner adds a clue, shown to one chosen user, while creating the search (the wizard's clue step). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class OwnerCluesTest {
    @Before
    fun setUp() = Field.fresh()

    @Test
    fun ownerAddsAClueForOneUserAndTheStepListsIt() {
        val (carl, _) = Accounts.register("+33600000003", "Carl", "Petit")
        Field.signedIn("+33600000002", "Bob", "Leroy")
        val mandateId = Field.mandate(Field.token())
        // The step starts directly with the mandate id and mandate_type 1 as extras, rather than
        // through the wizard's earlier screens.
        val step = Robolectric.buildActivity(NewMandateFourActivity::class.java, Intent(Field.app, NewMandateFourActivity::class.java)
            .putExtra("mandate_id", mandateId).putExtra("mandate_type", 1)).setup()
        Host.settle()
        step.get().findViewById<View>(R.id.llAddClue).performClick()
        val clue = Field.next(step.get()) as NewClueActivity

        Field.pickType(clue, "Object found")
        Field.pickDate(clue, 2024, 5, 1)
        Field.pickPlace(clue, "Tuileries")
        clue.findViewById<EditText>(R.id.etDescription).setText("His glasses, under a bench.")
        clue.findViewById<View>(R.id.llSpecificUsers).performClick()
        // Inside the screen reached from tvFindPilot, the row labelled "Carl P." has its bon view
        // tapped. That is Carl Petit as registered above, with the surname cut to its initial.
        Field.through(clue, R.id.tvFindPilot) { Field.row(it.findViewById(R.id.recycler), "Carl P.").findViewById<View>(R.id.bon).performClick() }
        clue.findViewById<View>(R.id.tvButtonAddClue).performClick()
        Host.settle()
        assertTrue(clue.isFinishing)

        // The step is paused and resumed before its list is read, and the recycler is passed to
        // Field.layout before its texts are collected.
        step.pause().resume()
        Host.settle()
        Field.layout(step.get().findViewById<RecyclerView>(R.id.rvClues))
        // Paris appears among the texts although only Tuileries was picked as the place.
        assertTrue(Host.texts(step.get()).containsAll(listOf("Object found", "His glasses, under a bench.", "Paris")))
        val saved = StubServer.api!!.st.rows("clues").single()
        // A clue made by the owner is stored as Approved at once. It has is_specific_users 1 and
        // Carl's id alone in clue_user_ids, and "Object found" is stored as clue_type_id 3.
        assertEquals(listOf("Approved", "1", carl.toString(), "3"), listOf("clue_status", "is_specific_users", "clue_user_ids", "clue_type_id").map { saved.s(it) })
        // The clue is also kept on the device: StorageUtil's newClueList holds exactly one entry.
        assertEquals(1, StorageUtil(Field.app).newClueList!!.size)
    }

    /** A type and a date are asked for without a message; a missing text or place gets its own. */
    @Test
    fun missingTextThenPlaceGetTheAppsMessages() {
        // Only the type is picked and no date is set. Even so, the two taps fail first on the
        // description and then on the place. After both taps the clues table is still empty.
        Field.signedIn("+33600000002", "Bob", "Leroy")
        val clue = Host.start(Intent(Field.app, NewClueActivity::class.java).putExtra("mandate_id", Field.mandate(Field.token())))
        Host.settle()
        Field.pickType(clue, "Sighting")
        clue.findViewById<View>(R.id.tvButtonAddClue).performClick()
        assertEquals(clue.getString(R.string.choose_description), Field.toast())
        clue.findViewById<EditText>(R.id.etDescription).setText("A red car parked at night.")
        clue.findViewById<View>(R.id.tvButtonAddClue).performClick()
        assertEquals(clue.getString(R.string.choose_place), Field.toast())
        assertTrue(StubServer.api!!.st.rows("clues").isEmpty())
    }
}
