/*
 * Tests of Alice's emergency contacts. setUp registers Bob and Carol, signs Alice in and sets up
 * her alert; each test then invites through the search screens or sends invitations by calling the
 * server as Alice, and checks the screen rows and the CONTACTS table. rowTexts turns each recycler
 * row into its list of texts, and the tests read them by position: index 0 is the name and index 2
 * the status.
 */
package com.lorvera.missing.sos

import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.InviterContactActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.SOSAlertActivity
import com.lorvera.missing.activities.SearchInviterActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.CONTACTS
import stubserver.StubServer

/** Inviting emergency contacts, a contact's answer on the relatives page, managing my contacts. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private var bob = 0; private lateinit var bobToken: String
    private var carol = 0; private lateinit var carolToken: String
    private lateinit var aliceToken: String

    @Before
    fun setUp() {
        Sos.fresh()
        Accounts.register("+33600000002", "Bob", "Durand").let { bob = it.first; bobToken = it.second }
        Accounts.register("+33600000003", "Carol", "Petit").let { carol = it.first; carolToken = it.second }
        Accounts.signIn(Sos.app, "+33600000001")
        aliceToken = StorageUtil(Sos.app).accessToken!!
        Sos.device()
        Sos.setUpAlert(aliceToken)
    }

    /**
     * The CONTACTS rows are read again on each call, so each check sees the table as it stands
     * then.
     */
    private fun contacts() = StubServer.api!!.st.rows(CONTACTS)

    private fun rowTexts(activity: android.app.Activity) = Sos.rows(activity, R.id.recycler).map { Sos.texts(it) }

    @Test
    fun aRegisteredUserIsInvitedFromTheSearch() {
        Host.follow(Host.launch())
        val forMe = Sos.start(SOSAlertActivity::class.java)
        Sos.click(forMe, R.id.pour_moi)
        val mine = Sos.next(forMe, InviterContactActivity::class.java)
        Sos.click(mine, R.id.box_button)
        val search = Sos.next(mine, SearchInviterActivity::class.java)
        search.findViewById<SearchView>(R.id.searchView).setQuery("Carol Petit", false)
        // The test sleeps 3.1 s of real time and then settles, before the search results are read.
        Thread.sleep(3100); Host.settle(4000)
        // The match is listed with a shortened surname, "Carol P.".
        assertEquals(listOf("Carol P."), rowTexts(search).map { it[0] })
        Sos.clickInRow(search, R.id.recycler, 0, R.id.bon)
        assertEquals("Invitation sent.", Sos.toast())
        // The invitation must leave exactly one CONTACTS row, Carol's, in the "Waiting" state.
        assertEquals(carol to "Waiting", contacts().single().let { it["user_id"] to it["invite_status"] })
    }

    @Test
    fun theSearchListGoesOnToItsNextPageAfterTheUserComesBack() {
        (4..12).forEach { Accounts.register("+336000000%02d".format(it), "User$it", "Test") }
        Host.follow(Host.launch())
        val forMe = Sos.start(SOSAlertActivity::class.java)
        Sos.click(forMe, R.id.pour_moi)
        val mine = Sos.next(forMe, InviterContactActivity::class.java)
        Sos.click(mine, R.id.box_button)
        val ask = generateSequence { Host.nextStarted(mine) }.first { it.component?.className == SearchInviterActivity::class.java.name }
        // The search screen is built directly so the test can drive its pause and resume.
        val search = Robolectric.buildActivity(SearchInviterActivity::class.java, ask).setup()
        Host.settle(3000)
        val users = search.get().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(10, users.adapter!!.itemCount)
        // A pause and resume come before the scroll, and the list must still load its next page
        // after them.
        search.pause().resume()
        val scroll = search.get().findViewById<NestedScrollView>(R.id.scroll)
        // The scroll target is the content height minus the visible height, which is the bottom of
        // the list.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        Host.settle(3000)
        // 11 is the first page of 10 plus the one user left.
        assertEquals(11, users.adapter!!.itemCount)
    }

    @Test
    fun theInvitedUserAcceptsOnTheRelativesPage() {
        // is_for_access 0 sends a plain invitation, which appears on Bob's relatives page.
        Sos.call(aliceToken, "user_alerts/sendInvitation", "invite_user_id" to bob, "is_for_access" to 0)
        Sos.signInAs(bobToken)
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        Sos.click(main, R.id.proches, 3000)
        Sos.click(main, R.id.invitation)
        Sos.dialogButton(Sos.ACCEPT)
        assertTrue(Host.texts(main).containsAll(listOf("Alice", main.getString(R.string.con_act))))

        Sos.signInAs(aliceToken)
        val mine = Sos.start(ContactsActivity::class.java).also { Host.settle(2000) }
        // Seen by Alice, Bob's only row shows his full name at index 0 and "Invitation acceptée"
        // at index 2.
        assertEquals(listOf("Bob Durand", "Invitation acceptée"), rowTexts(mine).single().let { listOf(it[0], it[2]) })
    }

    @Test
    fun aContactIsResentRemovedOrSwitchedOff() {
        // Bob is added with accessFlag 1 and Carol only invited, so row 0 shows con_act and row 1
        // shows invation.
        Sos.addContact(aliceToken, bob, bobToken, accessFlag = 1)
        Sos.call(aliceToken, "user_alerts/sendInvitation", "invite_user_id" to carol, "is_for_access" to 0)
        val mine = Sos.start(ContactsActivity::class.java).also { Host.settle(2000) }
        assertEquals(listOf(mine.getString(R.string.con_act), mine.getString(R.string.invation)), rowTexts(mine).map { it[2] })

        // Row 1 is Carol, still pending, so the invitation is sent to her again.
        Sos.clickInRow(mine, R.id.recycler, 1, R.id.menu, 500)
        Sos.popupItem(R.id.invatation)
        assertEquals("Invitation sent again.", Sos.toast())

        // Row 0 is Bob; the massage item switches him off, which changes his status text.
        Sos.clickInRow(mine, R.id.recycler, 0, R.id.menu, 500)
        Sos.popupItem(R.id.massage)
        assertEquals("Contact désactivé", rowTexts(mine)[0][2])

        // Row 1, Carol, is deleted once the dialog is confirmed.
        Sos.clickInRow(mine, R.id.recycler, 1, R.id.menu, 500)
        Sos.popupItem(R.id.supprimer)
        Sos.dialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("Bob Durand"), rowTexts(mine).map { it[0] })
        // Only Bob's row remains, and being switched off left its is_for_access at "2".
        assertEquals(listOf(bob to "2"), contacts().map { it["user_id"] to it["is_for_access"] })
    }
}
