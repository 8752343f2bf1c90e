/*
 * Tests the alert chat between Bob, whose SOS alert is on, and Alice, his accepted emergency
 * contact. `setUp` must make its API calls in order: Bob's invitation, Alice's acceptance using
 * the `related_id` of her newest notification, then turning the alert on. `contactChat` walks
 * Alice's path to the chat. Tests switch users with `openAppAs` and open Bob's side by starting
 * `AlertChatActivity` directly, with the alert code read from the server's ALERTS table.
 */
package com.lorvera.missing.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AlertChatActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ALERTS
import stubserver.StubServer

/** The chat within an SOS alert, between the alerting user and a contact. */
@RunWith(RobolectricTestRunner::class)
class AlertChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * User ids, filled in `setUp`.
     */
    private var alice = 0; private var bob = 0
    private lateinit var aliceToken: String; private lateinit var bobToken: String

    /** Bob makes Alice his emergency contact (she accepts) and turns his alert on. */
    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.register("+33600000002", "Bob", "Durand").let { bob = it.first; bobToken = it.second }
        // Alice is signed in on this device. Her token is read back from storage, since `signIn`
        // returns only her id.
        alice = Accounts.signIn(app, "+33600000001", "Alice", "Martin")
        aliceToken = StorageUtil(app).accessToken!!
        api(bobToken, "user_alerts/sendInvitation", "invite_user_id" to alice, "is_for_access" to 1)
        // The `related_id` of Alice's newest notification is the invitation's id.
        api(aliceToken, "user_alerts/acceptRefuse", "invite_id" to lastNotification(aliceToken).getInt("related_id"), "request_for" to "Accept")
        // Bob's alert is turned on from a point in Lyon.
        api(bobToken, "user_alerts/turnAlert", "from_lat" to 45.76, "from_lng" to 4.83)
    }

    /**
     * Alice, the contact: "What to do?" (from the alert's notification in Messaging, or at once when her app
     * already knows of the alert), then its chat button.
     */
    private fun contactChat(): Activity {
        val landed = Host.follow(Host.launch())
        // If the launch lands on `QueFaireActivity`, it is used as is; otherwise the first
        // notification row is tapped and the screen it asks for is started.
        val que = landed as? QueFaireActivity ?: next(landed.also { messaging(it as MainActivity, 0)[0].performClick() })
        que.findViewById<View>(R.id.user_chat).performClick()
        Host.settle(500)
        // Other Intents may come first, so they are skipped until one targets `AlertChatActivity`.
        // If none does, `started!!` throws.
        var started = Host.nextStarted(que)
        while (started!!.component?.className != AlertChatActivity::class.java.name) started = Host.nextStarted(que)
        return Host.start(started).also { Host.settle(1500) }
    }

    /**
     * Each message row becomes the list of its visible texts.
     */
    private fun rowTexts(chat: Activity) = rows(chat.findViewById(R.id.rvChat)).map { textsIn(it) }

    @Test
    fun theAlertingUserAndAContactExchangeMessages() {
        val chat = contactChat()
        send(chat, "J'arrive, je suis à 5 minutes.")
        // Alice's chat is closed before Bob takes the phone.
        chat.finish()

        // Bob, on his alert screen: the chat with his contacts (the extras ModeAlertActivity gives)
        openAppAs(bobToken)
        // Bob must have exactly one alert, whose code is read as text.
        val code = StubServer.api!!.st.rows(ALERTS).single { it["user_id"] == bob }["alert_code"].toString()
        val bobChat = Host.start(Intent(app, AlertChatActivity::class.java).putExtra("alert_code", code)
            .putStringArrayListExtra("sender_id", arrayListOf(alice.toString(), bob.toString())))
        Host.settle(1500)
        // The screen shows the alert code prefixed with "#".
        assertTrue(Host.texts(bobChat).contains("#$code"))
        // Bob sees exactly one message, with Alice's shortened name and her text.
        assertTrue(rowTexts(bobChat).single().containsAll(listOf("Alice M.", "J'arrive, je suis à 5 minutes.")))
        send(bobChat, "Merci, je suis près de la gare.")
        bobChat.finish()

        openAppAs(aliceToken)
        // The reply is the second row, after Alice's own message.
        assertTrue(rowTexts(contactChat())[1].contains("Merci, je suis près de la gare."))
    }

    @Test
    fun theContactsChatClosesWhenTheAlertEnds() {
        val chat = contactChat()
        // Bob ends the alert through the API while Alice's chat is open.
        api(bobToken, "user_alerts/turnOffAlert")
        Host.settle(500)
        assertTrue(chat.isFinishing)
        // On close, the chat must ask to start `MainActivity`.
        assertEquals(MainActivity::class.java.name, Host.nextStarted(chat)!!.component!!.className)
    }
}
