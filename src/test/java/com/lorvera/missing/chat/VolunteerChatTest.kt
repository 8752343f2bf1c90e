/*
 * Tests the group chat of a mandate's volunteers and the owner's switch that stops its
 * notifications. Bob publishes a mandate, Carla asks to volunteer and Bob accepts through the API.
 * Carla then writes from MandateDetailActivity, and Bob reads the chat from his discussions and
 * turns notifications off in the popup menu. Carla writes again, and the count of 1 from
 * chatNotifications, unchanged from the first message, shows that the second one notified no one.
 */
package com.lorvera.missing.chat

import android.content.Intent
import android.view.View
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.MANDATES
import stubserver.NOTIFICATIONS
import stubserver.StubServer

/** A mandate's volunteer group chat; the owner switches the chat off. */
@RunWith(RobolectricTestRunner::class)
class VolunteerChatTest {
    @Before fun setUp() = Accounts.fresh()

    /**
     * Counts the rows of NOTIFICATIONS of type notify_volunteer_chat_group that are addressed to
     * user [to].
     */
    private fun chatNotifications(to: Int) =
        StubServer.api!!.st.rows(NOTIFICATIONS).count { it["user_id"] == to && it["notify_type"] == "notify_volunteer_chat_group" }

    @Test
    fun aVolunteerAndTheOwnerChatThenTheOwnerSwitchesTheChatOff() {
        val app = RuntimeEnvironment.getApplication()
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        val m = mandate(bobToken, "Emma", "Leroy")
        Accounts.signIn(app, "+33600000003", "Carla", "Petit")
        val carlaToken = StorageUtil(app).accessToken!!
        api(carlaToken, "users/requestAsVolunteer", "mandate_id" to m)
        // The volunteer request's id comes from related_id on Bob's latest notification; "Accept"
        // makes Carla a volunteer of the mandate.
        api(bobToken, "users/allowRefuse", "invite_id" to lastNotification(bobToken).getInt("related_id"), "request_for" to "Accept")

        // Carla, volunteer: the mandate's page, the chat bubble
        Host.follow(Host.launch())
        val detail = Host.start(Intent(app, MandateDetailActivity::class.java).putExtra("mandate_id", m))
        // Settling for 2000 ms lets the mandate's page load before its chat bubble ivChat11 is
        // tapped.
        Host.settle(2000)
        detail.findViewById<View>(R.id.ivChat11).performClick()
        val chat = next<VolunteerChatActivity>(detail)
        send(chat, "Je couvre le quartier de la gare.")
        // Carla's first message created exactly one notification for Bob, the owner.
        assertEquals(1, chatNotifications(bob))
        chat.finish()

        // Bob, owner: the group chat from his discussions; he switches it off
        val bobMain = openAppAs(bobToken)
        messaging(bobMain, 1).single().performClick()
        val bobChat = next<VolunteerChatActivity>(bobMain)
        // The single row's texts are compared without their first and last entries, leaving the
        // author "Carla P." and the message.
        assertEquals(listOf("Carla P.", "Je couvre le quartier de la gare."), textsIn(rows(bobChat.findViewById(R.id.rvChat)).single()).drop(1).dropLast(1))
        bobChat.findViewById<View>(R.id.menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.findItem(R.id.notificationOn).isVisible)
        // Calls the menu's click listener directly with the notificationOn item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.notificationOn))
        Host.settle(2000)
        assertEquals("Notifications turned off.", toast())
        // Turning notifications off sets owner_chat to "Off" on the mandate row and
        // isNotificationEnabled to false in Bob's volunteer_chat_status_live entry for this
        // mandate.
        assertEquals("Off", StubServer.api!!.st.rows(MANDATES).single()["owner_chat"])
        assertEquals(false, live("volunteer_chat_status_live/$m/$bob")["isNotificationEnabled"])
        bobChat.findViewById<View>(R.id.menu).performClick()
        // Once notifications are off, the notificationOn item is hidden from the menu.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.notificationOn).isVisible)
        bobChat.finish()

        // Carla writes again: Bob is no longer notified
        openAppAs(carlaToken)
        // Carla reopens the app with her token and reaches the chat the same way as before.
        send(Host.start(Intent(app, MandateDetailActivity::class.java).putExtra("mandate_id", m)).let {
            Host.settle(1500); it.findViewById<View>(R.id.ivChat11).performClick(); next<VolunteerChatActivity>(it) }, "Rien vu.")
        // The count is still 1: the second message added no notification for Bob.
        assertEquals(1, chatNotifications(bob))
    }
}
