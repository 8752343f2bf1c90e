/*
 * Checks the member picker that MarkFoundActivity opens for its "found by" field. Bob, signed in
 * on the device, publishes a mandate. He invites Alice, who accepts through the API, and Carl,
 * whose invitation stays pending and whose email is blanked on the stub server. MarkFoundActivity
 * is started with the mandate id and its edit link asks for ChooseMemberActivity. The picker's
 * result is then handed back by hand with receiveResult.
 */
package com.lorvera.missing.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ChooseMemberActivity
import com.lorvera.missing.activities.MarkFoundActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** MarkFoundActivity's "found by" choice: ChooseMemberActivity lists the team and hands the choice back. */
@RunWith(RobolectricTestRunner::class)
class ChooseMemberTest {
    @Before fun setUp() = Accounts.fresh()

    @Test
    fun theOwnerChoosesWhichTeamMemberFoundThePerson() {
        val app = RuntimeEnvironment.getApplication()
        val (alice, aliceToken) = Accounts.register("+33600000001", "Alice", "Martin")
        Accounts.signIn(app, "+33600000002", "Bob", "Durand")
        val m = mandate(StorageUtil(app).accessToken!!, "Emma", "Leroy")
        api(StorageUtil(app).accessToken!!, "invite_users/invite", "mandate_id" to m, "invite_user_id" to alice)
        // The invitation id is read from related_id on Alice's latest notification, so accepting
        // relies on the invite having created that notification.
        api(aliceToken, "members/requestAccept", "invite_id" to lastNotification(aliceToken).getInt("related_id"))
        val (carl, _) = Accounts.register("+33600000003", "Carl", "Petit")
        // Carl's email is emptied directly in the stub server's data before he is invited; the
        // list must still show him as "Carl P.".
        StubServer.api!!.st.user(carl)!!["email"] = ""
        api(StorageUtil(app).accessToken!!, "invite_users/invite", "mandate_id" to m, "invite_user_id" to carl)
        // Opening the app through its launcher first lets the main screen load the signed-in user
        // before MarkFoundActivity is started directly.
        Host.follow(Host.launch())

        val found = Host.start(Intent(app, MarkFoundActivity::class.java).putExtra("mandate_id", m))
        found.findViewById<View>(R.id.tvFoundUserEdit).performClick()
        val ask = Host.nextStarted(found)!!
        // Settling for 1500 ms lets the member list load before its rows are read.
        val choose = Host.start(ask).also { Host.settle(1500) } as ChooseMemberActivity
        val members = rows(choose.findViewById(R.id.rvUsers))
        // Alice, who accepted, is expected first; Carl may be at any position.
        assertTrue(textsIn(members[0]).contains("Alice M."))
        assertTrue(members.any { "Carl P." in textsIn(it) })
        // One tap on a member row sets the result and finishes the picker.
        members[0].findViewById<View>(R.id.clUser).performClick()
        assertTrue(choose.isFinishing)
        shadowOf(found).receiveResult(ask, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        // The chosen member comes back with the full name, "Alice Martin", unlike the list's
        // "Alice M.".
        assertEquals("Alice Martin", found.findViewById<TextView>(R.id.tvFoundUser).text.toString())
    }
}
