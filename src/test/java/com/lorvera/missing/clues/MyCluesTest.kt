/*
 * Drives the clue screens end to end against the stub server, with the DeviceGeocoder shadow in
 * place. Two other accounts each own a mandate, and the signed-in user sends three clues spread
 * over them. The test then walks from settings to the list of their own clues and on to one clue's
 * detail. The expected group headings come from the stub's mandate rows and are compared in order
 * with the visible texts.
 */
package com.lorvera.missing.clues

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.MyCluesActivity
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

/** My clues, grouped by mandate, from the settings; a clue opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class MyCluesTest {
    @Before
    fun setUp() = Field.fresh()

    @Test
    fun myCluesAreGroupedByMandateAndOpenTheirDetail() {
        // The two mandates belong to the accounts registered here. The clues below are sent after
        // signedIn, using Field.token().
        val first = Field.mandate(Accounts.register("+33600000002", "Bob", "Leroy").second)
        val second = Field.mandate(Accounts.register("+33600000003", "Carl", "Petit").second, "Marie", "Curie")
        Field.signedIn("+33600000001", "Alice", "Martin")
        Field.clue(Field.token(), first, "Seen at the bus stop.")
        Field.clue(Field.token(), second, "A scarf on the bench.")
        Field.clue(Field.token(), first, "His dog was in the park.")

        val settings = Field.settings()
        settings.findViewById<View>(R.id.llMyClues).performClick()
        val mine = Field.next(settings)
        assertEquals(MyCluesActivity::class.java, mine.javaClass)
        Field.layout(mine.findViewById<RecyclerView>(R.id.rvMyClues))
        // Headings follow the stub's stored mandate order, so ids[0] is the first mandate. Within
        // that group the dog clue is expected ahead of the bus-stop clue, though it was sent
        // later. The filter keeps only headings and texts ending in a period, which drops every
        // other label on the screen.
        val ids = StubServer.api!!.st.rows("mandates").map { "Disappearance #" + it.s("random_id") }
        assertEquals(listOf(ids[0], "His dog was in the park.", "Seen at the bus stop.", ids[1], "A scarf on the bench."),
            Host.texts(mine).filter { it in ids || it.endsWith(".") })

        Field.clickText(mine.findViewById(R.id.rvMyClues), "A scarf on the bench.")
        val clue = Field.next(mine)
        assertEquals(ClueDetailActivity::class.java, clue.javaClass)
        assertTrue(Host.texts(clue).containsAll(listOf("Alice Martin", "Testimony", "A scarf on the bench.")))
        // The approve block stays hidden when the clue is viewed by the account that sent it.
        assertEquals(View.GONE, clue.findViewById<View>(R.id.clApproveClue).visibility)
    }
}
