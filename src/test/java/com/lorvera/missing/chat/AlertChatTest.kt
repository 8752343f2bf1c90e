package com.lorvera.missing.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AlertChatActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Job 49: the chat within an SOS alert. */
@RunWith(RobolectricTestRunner::class)
class AlertChatTest {
    @Before fun setUp() = Accounts.fresh()

    @Test
    fun theAlertingUserAndAContactExchangeMessages() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        val alice = Accounts.signIn(app, "+33600000001", "Alice", "Martin")
        val aliceToken = StorageUtil(app).accessToken!!
        val code = api(bobToken, "user_alerts/getAlertData").getJSONObject("data")
        println("ALERT DATA: $code")
        api(bobToken, "user_alerts/sendInvitation", "invite_user_id" to alice, "is_for_access" to 1)
        api(aliceToken, "user_alerts/acceptRefuse", "invite_id" to lastNotification(aliceToken).getInt("related_id"), "request_for" to "Accept")
        println("TURN: " + api(bobToken, "user_alerts/turnAlert", "from_lat" to 45.76, "from_lng" to 4.83))
        // Alice: Messaging tab, the alert's notification
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.llMessaging).performClick()
        Host.settle(2000)
        val notifs = rows(main.findViewById(R.id.rlNotifications))
        println("NOTIFS: " + notifs.map { textsIn(it) })
        notifs[0].performClick()
        val que = next<QueFaireActivity>(main)
        Host.settle(1500)
        println("QUE: " + Host.texts(que))
        que.findViewById<View>(R.id.user_chat).performClick()
        Host.settle(500)
        var started = Host.nextStarted(que)
        while (started != null && started.component?.className != AlertChatActivity::class.java.name) { println("STARTED: $started"); started = Host.nextStarted(que) }
        println("CHAT INTENT: $started ${started?.extras}")
        val chat = Host.start(started!!); Host.settle(1500)
        chat.findViewById<EditText>(R.id.etMessage).setText("J'arrive, je suis à 5 minutes.")
        chat.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1500)
        println("ALICE ROWS: " + rows(chat.findViewById(R.id.rvChat)).map { textsIn(it) })
        chat.finish(); Host.settle(300)

        openAppAs(bobToken)
        val alertCode = StubServer.api!!.st.rows(stubserver.ALERTS)[0]["alert_code"].toString()
        val bobChat = Host.start(Intent(app, AlertChatActivity::class.java).putExtra("alert_code", alertCode)
            .putStringArrayListExtra("sender_id", arrayListOf(alice.toString(), bob.toString())))
        Host.settle(1500)
        println("BOB ROWS: " + rows(bobChat.findViewById(R.id.rvChat)).map { textsIn(it) } + " title " + Host.texts(bobChat))
        bobChat.findViewById<EditText>(R.id.etMessage).setText("Merci, je suis près de la gare.")
        bobChat.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1500)
        println("BOB ROWS2: " + rows(bobChat.findViewById(R.id.rvChat)).map { textsIn(it) })
        println("CHATS: " + StubServer.api!!.st.rows(stubserver.CHATS))
        println("LIVE: " + dump("alert_request_live"))
    }
}
