/*
 * Tests team invitations between two users on one device. `setUp` seeds Bob's world and registers
 * Alice; tests switch users by rewriting the stored login with `Screen.signedIn`. `team()` opens
 * the team list of Emma's mandate for whoever is signed in. `answer()` signs Alice in, opens
 * Messaging, taps the first notification and presses a dialog button. Results are checked both in
 * the list rows and directly in the server's TEAM table.
 */
package com.lorvera.missing.browse

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.TeamMembersActivity
import com.lorvera.missing.activities.UserListActivity
import com.lorvera.missing.browse.Screen.rows
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.TEAM

/** The owner invites a user to a mandate's team; the user answers from the notifications. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var w: World
    /**
     * Alice's id first, her token second.
     */
    private lateinit var alice: Pair<Int, String>

    @Before
    fun setUp() {
        Accounts.fresh()
        w = world()
        alice = Accounts.register("+33600000001", "Alice", "Martin")
    }

    private fun team(): Activity {
        // Reopened after each change of user, so the list is loaded from the signed-in user's
        // side.
        val list = Host.start(Intent(app, TeamMembersActivity::class.java).putExtra("mandate_id", w["emma"]))
        Host.settle()
        return list
    }

    /** Alice takes the phone, opens Messaging and answers the invitation's notification with [button]. */
    private fun answer(button: Int) {
        Screen.signedIn(alice.second)
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.llMessaging).performClick()
        Host.settle()
        val notifications = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlNotifications)
        // The newest notification must be Emma's invitation before it is tapped.
        assertTrue(rows(notifications)[0].contains("invites you to join the search for Emma Leroy"))
        Screen.tap(notifications, 0)
        // `button` is a `DialogInterface` constant; which one accepts is given by each caller.
        Screen.dialog().getButton(button).performClick()
        Host.settle()
    }

    @Test
    fun theOwnerInvitesAUserWhoAcceptsAndShowsInTheTeam() {
        Screen.signedIn(w.bob)
        Host.follow(Host.launch())
        val detail = Host.start(Intent(app, MandateDetailActivity::class.java).putExtra("mandate_id", w["emma"]))
        Host.settle()
        // Triggers the toolbar item as the app set up its menu, without opening the overflow.
        Screen.menu(detail).performIdentifierAction(R.id.menu_team_member, 0)
        val team = Host.start(Host.nextStarted(detail)!!)
        Host.settle()
        team.findViewById<View>(R.id.llAddMember).performClick()
        val users = Host.start(Host.nextStarted(team)!!)
        assertEquals(UserListActivity::class.java, users.javaClass)
        Host.settle()
        // `indexOfFirst` gives -1 when no row holds Alice, and the tap then fails.
        Screen.tap(users.findViewById(R.id.recycler), rows(users.findViewById(R.id.recycler)).indexOfFirst { it.contains("Alice") })
        Host.settle()
        assertEquals("Invitation sent.", Screen.toast())
        // Sending an invitation shows the toast and closes the user list.
        assertTrue(users.isFinishing)
        // The only row starts with the shortened name and the `inveti_sent` string.
        assertTrue(rows(team().findViewById(R.id.rvUsers)).single().startsWith("Alice M. " + app.getString(R.string.inveti_sent)))

        answer(DialogInterface.BUTTON_NEGATIVE) // "accept the invitation"
        // Exactly one team row must exist, and it must be marked Accept.
        assertEquals("Accept", StubServer.api!!.st.rows(TEAM).single()["invite_status"])

        // Bob takes the phone back so the team list shows his side, now with the `inveti_acccepts`
        // string.
        Screen.signedIn(w.bob)
        assertTrue(rows(team().findViewById(R.id.rvUsers)).single().startsWith("Alice M. " + app.getString(R.string.inveti_acccepts)))
    }

    @Test
    fun aRefusedInvitationLeavesTheTeamList() {
        // The invitation is made through the API here, not the UI.
        Seed.call(w.bob, "invite_users/invite", mapOf("mandate_id" to w["emma"], "invite_user_id" to alice.first))
        answer(DialogInterface.BUTTON_POSITIVE) // "refuse the invitation"
        // A refusal removes the row entirely rather than changing its status.
        assertTrue(StubServer.api!!.st.rows(TEAM).isEmpty())

        Screen.signedIn(w.bob)
        val list = team()
        assertTrue(rows(list.findViewById(R.id.rvUsers)).isEmpty())
        // With no members, the empty view must be visible.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.llEmpty).visibility)
    }
}
