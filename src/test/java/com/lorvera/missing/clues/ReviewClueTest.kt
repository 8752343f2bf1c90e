/*
 * Has a mandate owner review clues sent by another account, through the third tab of the mandate
 * detail. Two helpers carry the flow. cluesTab opens the detail and selects that tab. decide goes
 * from a row to its detail screen and taps one answer. The end state is checked in the stub
 * server's clues and notifications tables, and again by reopening the tab.
 */
package com.lorvera.missing.clues

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.MandateDetailActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.i
import stubserver.s

/** The mandate's owner finds the clues sent to it in the Clues tab, opens each, approves one and refuses another. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class ReviewClueTest {
    @Before
    fun setUp() = Field.fresh()

    /**
     * Each call starts a new detail activity with status Progress. Because of that, the second
     * call at the end of the test reads the statuses as stored after both decisions, not the rows
     * the first screen loaded.
     */
    private fun cluesTab(mandateId: Int): Activity {
        val detail = Host.start(Intent(Field.app, MandateDetailActivity::class.java)
            .putExtra("mandate_id", mandateId).putExtra("mandate_status", "Progress"))
        Host.settle()
        detail.findViewById<TabLayout>(R.id.tlDetailCategory).getTabAt(2)!!.select()
        Host.settle()
        Field.layout(detail.findViewById<RecyclerView>(R.id.rvClues))
        return detail
    }

    /** Opens the clue showing [text] from the Clues tab and answers it with [button]. */
    private fun decide(detail: Activity, text: String, button: Int): Activity {
        Field.clickText(detail.findViewById(R.id.rvClues), text)
        val clue = Field.next(detail)
        assertEquals(ClueDetailActivity::class.java, clue.javaClass)
        // Before any answer, the screen must show the sender, the clue text and the trimmed "En
        // attente" label.
        assertTrue(Host.texts(clue).containsAll(listOf("Alice Martin", text, " En attente".trim())))
        clue.findViewById<View>(button).performClick()
        Host.settle()
        return clue
    }

    @Test
    fun ownerApprovesOneClueAndRefusesAnother() {
        // Alice's token sends both clues while Bob is signed in as the owner. So Bob is the
        // user_id on each receive notification, and Alice on each decision notification.
        val (alice, token) = Accounts.register("+33600000001", "Alice", "Martin")
        val owner = Field.signedIn("+33600000002", "Bob", "Leroy")
        val mandateId = Field.mandate(Field.token())
        Field.clue(token, mandateId, "Seen at the bus stop.")
        Field.clue(token, mandateId, "His dog was in the park.")

        val detail = cluesTab(mandateId)
        assertTrue(Host.texts(detail).containsAll(listOf("Waiting", "Alice Martin", "Seen at the bus stop.", "His dog was in the park.")))

        val approved = decide(detail, "Seen at the bus stop.", R.id.tvButtonApproveClue)
        assertTrue(Host.texts(approved).contains(approved.getString(R.string.Approved)))
        // Once the clue is approved, the approve and refuse block is hidden.
        assertEquals(View.GONE, approved.findViewById<View>(R.id.clApproveClue).visibility)
        val refused = decide(detail, "His dog was in the park.", R.id.tvButtonRefuseClue)
        assertTrue(Host.texts(refused).contains(refused.getString(R.string.Refused)))

        val st = StubServer.api!!.st
        // Statuses are stored as Approved and Refuse, in the order the clues were sent. The
        // notification rows follow the events: one receive per clue to the owner, then approve and
        // refuse to Alice, four rows in all.
        assertEquals(listOf("Approved", "Refuse"), st.rows("clues").map { it.s("clue_status") })
        assertEquals(listOf("clue_receive_notify_type" to owner, "clue_receive_notify_type" to owner,
            "clue_approve_notify_type" to alice, "clue_refuse_notify_type" to alice),
            st.rows("notifications").map { it.s("notify_type") to it.i("user_id") })
        assertTrue(Host.texts(cluesTab(mandateId)).containsAll(listOf("Approved", "Refuse")))
    }
}
