package com.lorvera.missing.chat

import android.content.DialogInterface
import android.view.View
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Job 52: the Messaging tab's notifications. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Before fun setUp() = Accounts.fresh()

    @Test
    fun notificationsAreListedAndRouted() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        val alice = Accounts.signIn(app, "+33600000001", "Alice", "Martin")
        val aliceToken = StorageUtil(app).accessToken!!
        val aliceMandate = mandate(aliceToken, "Emma", "Leroy")
        val bobMandate = mandate(bobToken, "Paul", "Girard")
        api(bobToken, "clues/createOrUpdate", "mandate_id" to aliceMandate, "description" to "Vu à la gare", "clue_date" to "2024-03-02 09:00")
        api(bobToken, "invite_users/invite", "mandate_id" to bobMandate, "invite_user_id" to alice)
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.llMessaging).performClick()
        Host.settle(2000)
        val notifs = rows(main.findViewById(R.id.rlNotifications))
        println("NOTIFS: " + notifs.map { textsIn(it) })
        notifs[1].performClick()
        println("CLUE INTENT: " + Host.nextStarted(main) + " " + Host.nextStarted(main)?.extras)
        notifs[0].performClick()
        val d = ShadowAlertDialog.getLatestAlertDialog()
        println("DIALOG: $d")
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle(1500)
        println("TOAST: " + ShadowToast.getTextOfLatestToast())
        println("TEAM: " + StubServer.api!!.st.rows(stubserver.TEAM))
    }
}
