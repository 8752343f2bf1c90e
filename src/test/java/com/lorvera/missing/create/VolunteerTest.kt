/*
 * Runs the volunteer flow on one mandate owned by alice, with bruno registered on the server but
 * only signed in on the device when Steps.use switches to his token. Every screen is reopened
 * after a switch, so it loads as the current user. The first test goes through joining,
 * acceptance, both users' lists and removal. The second shows what blocks a join. The third has
 * the owner invite by search. Invites are checked directly in the server store's volunteer_invites
 * table.
 */
package com.lorvera.missing.create

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ParticipateActivity
import com.lorvera.missing.activities.VolunteerStatusActivity
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.next
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer

/** A user becomes a volunteer, asks to help on a mandate, the owner accepts, then removes them. */
@RunWith(RobolectricTestRunner::class)
class VolunteerTest {
    /**
     * Alice signs in on the device in setUp, so screens act as her until Steps.use(bruno) switches
     * the login.
     */
    private lateinit var alice: OtherApp
    private lateinit var bruno: OtherApp
    private var mandateId = 0

    @Before
    fun setUp() {
        Steps.fresh()
        alice = Steps.signedIn("+33600000001")
        mandateId = alice.mandate("Lucie", "Bernard")
        // Accounts.register returns a pair whose second part is the token, which is all OtherApp
        // needs.
        bruno = OtherApp(Accounts.register("+33600000002", "Bruno", "Durand").second)
    }

    /** The mandate's volunteers tab, as [user] sees it. */
    private fun volunteers(): android.app.Activity {
        val detail = Steps.detail(mandateId)
        // Tab index 3 of the detail's category tabs holds the volunteer list.
        detail.findViewById<TabLayout>(R.id.tlDetailCategory).getTabAt(3)!!.select()
        Host.settle(3000)
        return detail
    }

    /** Taps [item] in the menu of [name]'s row of the volunteer list. */
    private fun rowMenu(detail: android.app.Activity, name: String, item: Int) {
        val list = detail.findViewById<RecyclerView>(R.id.rvVolunteerRecylcer)
        // Only rows currently laid out as children are searched, and first throws when no row
        // shows that name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name).text.toString() == name }
        row.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The assertion fails when the current user's row menu hides that item.
        assertTrue(popup.menu.findItem(item).isVisible)
        // The popup's listener is called directly with the item, as a tap on it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        Host.settle(3000)
    }

    /**
     * The status screen lists the mandates that the currently logged-in user helps on.
     */
    private fun status() = Host.start(Intent(RuntimeEnvironment.getApplication(), VolunteerStatusActivity::class.java)).also { Host.settle(2000) }

    @Test
    fun volunteerJoinsIsAcceptedShowsInBothListsAndIsRemoved() {
        // Bruno uploads a profile photo first, since the second test shows that without one a join
        // only opens a dialog.
        bruno.call("users/editSetting", photo = "profile_pic")
        val home = Steps.use(bruno)
        click(home, R.id.tvVolunteer)
        val participate = next(home)
        click(participate, R.id.service, 1500)
        // Right after joining the volunteers, the next screen shows its empty view because Bruno
        // helps on no mandate yet.
        assertEquals(View.VISIBLE, next(participate).also { Host.settle(2000) }.findViewById<View>(R.id.llEmpty).visibility)

        Steps.use(bruno)
        click(volunteers(), R.id.tvAddUser, 1500)
        assertEquals("Volunteer request sent.", Steps.toast())

        Steps.use(alice)
        rowMenu(volunteers(), "Bruno Durand", R.id.accept)
        // The reopened tab lists Bruno once alice accepts.
        assertTrue(Host.texts(volunteers()).contains("Bruno Durand"))

        Steps.use(bruno)
        // Bruno's status list shows the mandate as the first name plus the last name's initial.
        assertTrue(Host.texts(status()).contains("Lucie B."))

        Steps.use(alice)
        rowMenu(volunteers(), "Bruno Durand", R.id.removeAccess)
        // Removing access deletes the invite row, so the table ends empty and Bruno's status list
        // is empty again.
        assertTrue(StubServer.api!!.st.rows("volunteer_invites").isEmpty())
        Steps.use(bruno)
        assertEquals(View.VISIBLE, status().findViewById<View>(R.id.llEmpty).visibility)
    }

    @Test
    fun joiningNeedsTheVolunteerStatusThenAProfilePhoto() {
        Steps.use(bruno)
        var detail = volunteers()
        // A user who is not a volunteer sees the learn-more text, and tapping add opens
        // ParticipateActivity.
        assertTrue(Host.texts(detail).contains(detail.getString(R.string.learn_more)))
        click(detail, R.id.tvAddUser)
        assertEquals(ParticipateActivity::class.java, next(detail).javaClass)

        // Bruno becomes a volunteer through the API but still has no photo, so the tap shows the
        // request dialog and no invite is stored.
        bruno.call("users/isVolunteer", "is_volunteer" to 1)
        Steps.use(bruno)
        detail = volunteers()
        click(detail, R.id.tvAddUser)
        assertTrue(Steps.dialogTexts().contains(detail.getString(R.string.request_volunteer_title)))
        assertTrue(StubServer.api!!.st.rows("volunteer_invites").isEmpty())
    }

    @Test
    fun ownerInvitesAVolunteerFoundBySearch() {
        // Alice is still the logged-in user here, so the add screen is the owner's search.
        bruno.call("users/isVolunteer", "is_volunteer" to 1)
        val detail = volunteers()
        click(detail, R.id.tvAddUser)
        val add = next(detail)
        // The prefix matches both users' numbers, and the row named "Bruno D." is picked from the
        // results.
        add.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).setQuery("+33600000", false)
        Host.settle(2000)
        val list = add.findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name).text.toString() == "Bruno D." }
            .findViewById<View>(R.id.bon).performClick()
        Host.settle(1500)
        assertTrue(add.isFinishing)
        // An invite made by the owner is stored once with status "Waiting".
        val invite = StubServer.api!!.st.rows("volunteer_invites").single()
        assertEquals("Waiting", invite["invite_status"])
    }
}
