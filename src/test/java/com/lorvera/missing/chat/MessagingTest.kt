/*
 * Covers the notification tab of Messaging (tab 0). Bob's API calls create a clue, team
 * invitations, a volunteer request and an emergency-contact invitation for Alice, who is signed in
 * on the device. notifications() opens the app, keeps the main activity in a field and returns the
 * rows. answer() taps a row and presses one button of the dialog that opens. The tests check where
 * a clue notification leads, which server rows (TEAM, VOLUNTEERS, CONTACTS) each answer changes,
 * and the toast that is shown.
 */
package com.lorvera.missing.chat

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.CLUES
import stubserver.CONTACTS
import stubserver.StubServer
import stubserver.TEAM
import stubserver.VOLUNTEERS

/** The Messaging tab's notifications, routed by type; invitations answered from there. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Alice's user id, the invite target in every test.
     */
    private var alice = 0
    private lateinit var bobToken: String
    /**
     * Set by notifications(); the tests read the list again through it after an answer reloads the
     * rows.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Accounts.fresh()
        bobToken = Accounts.register("+33600000002", "Bob", "Durand").second
        // Alice signs in after Bob registers, so the device holds her session while Bob acts only
        // through his token.
        alice = Accounts.signIn(app, "+33600000001", "Alice", "Martin")
    }

    private fun notifications(): List<View> {
        // Launches the app and follows it to the main screen on each call, so it must come after
        // the server data it should list.
        main = Host.follow(Host.launch()) as MainActivity
        return messaging(main, 0)
    }

    /** Taps the notification [row] and answers its dialog with [button]. */
    private fun answer(row: View, button: Int) {
        row.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Lets the answer's request finish before the caller checks server rows or the toast.
        Host.settle(1500)
    }

    @Test
    fun aClueAndATeamInvitationAreListedAndRouted() {
        val mine = mandate(StorageUtil(app).accessToken!!, "Emma", "Leroy")
        api(bobToken, "clues/createOrUpdate", "mandate_id" to mine, "description" to "Vue à la gare", "clue_date" to "2024-03-02 09:00")
        api(bobToken, "invite_users/invite", "mandate_id" to mandate(bobToken, "Paul", "Girard"), "invite_user_id" to alice)
        // The invitation, created after the clue, is row 0; the clue is row 1.
        val rows = notifications()
        assertEquals(listOf("Team invitation", "Bob Durand invites you to join the search for Paul Girard."), textsIn(rows[0]))
        assertEquals(listOf("New clue", "Bob Durand sent a clue for Emma Leroy."), textsIn(rows[1]))
        // The new invitation is unread, so its ivUnread dot is visible.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.ivUnread).visibility)

        rows[1].performClick()
        val clue = Host.nextStarted(main)!!
        assertEquals(ClueDetailActivity::class.java.name, clue.component!!.className)
        // The clue notification passes the clue's id as clue_id and "Notification" as from.
        assertEquals(StubServer.api!!.st.rows(CLUES).single()["id"], clue.getIntExtra("clue_id", 0))
        assertEquals("Notification", clue.getStringExtra("from"))
        assertTrue(Host.texts(Host.start(clue).also { Host.settle(1500) }).contains("Vue à la gare"))

        // In this dialog BUTTON_NEGATIVE is the accept button.
        answer(rows[0], DialogInterface.BUTTON_NEGATIVE) // "Accept the invitation"
        assertEquals("Accept", StubServer.api!!.st.rows(TEAM).single()["invite_status"])
        // The rows are read again from rlNotifications because answering reloads the list; the
        // answered invitation has lost its unread dot.
        assertEquals(View.GONE, rows(main.findViewById(R.id.rlNotifications))[0].findViewById<View>(R.id.ivUnread).visibility)
    }

    @Test
    fun aVolunteerRequestIsAcceptedAndAnEmergencyContactRequestRefused() {
        // The volunteer request is created before the contact invitation, so it ends up as row 1
        // and the contact invitation as row 0.
        api(bobToken, "users/addAsVolunteer", "mandate_id" to mandate(bobToken, "Paul", "Girard"), "invite_user_id" to alice)
        api(bobToken, "user_alerts/sendInvitation", "invite_user_id" to alice, "is_for_access" to 1)
        val rows = notifications()
        answer(rows[1], DialogInterface.BUTTON_NEGATIVE) // accept the volunteer request
        assertEquals("Request accepted.", toast())
        assertEquals("Accept", StubServer.api!!.st.rows(VOLUNTEERS).single()["invite_status"])
        // Row 0 is read again after the reload; in this dialog BUTTON_POSITIVE refuses.
        answer(rows(main.findViewById(R.id.rlNotifications))[0], DialogInterface.BUTTON_POSITIVE) // refuse to be a contact
        assertEquals("Invitation refused.", toast())
        // Refusing leaves the CONTACTS table empty.
        assertTrue(StubServer.api!!.st.rows(CONTACTS).isEmpty())
    }

    @Test
    fun anInvitationWithdrawnMeanwhileShowsTheServersMessage() {
        api(bobToken, "invite_users/invite", "mandate_id" to mandate(bobToken, "Paul", "Girard"), "invite_user_id" to alice)
        val rows = notifications()
        // The invitation is deleted after the list has loaded, so the row on screen still points
        // to it.
        api(bobToken, "invite_users/delete", "invite_id" to StubServer.api!!.st.rows(TEAM).single()["id"]!!)
        answer(rows[0], DialogInterface.BUTTON_NEGATIVE)
        // The toast shows the server's message for the missing invitation.
        assertEquals("This invitation does not exist.", toast())
    }
}
