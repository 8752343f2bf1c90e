package com.lorvera.missing.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.repositories.StorageUtil
import com.google.firebase.database.FirebaseDatabase
import host.Host
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer
import java.io.File

/** Job 51: a mandate's volunteer group chat. */
@RunWith(RobolectricTestRunner::class)
class VolunteerChatTest {
    @Before fun setUp() = Accounts.fresh()

    @Test
    fun volunteersChatAndTheOwnerSwitchesTheChatOff() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        val m = mandate(bobToken, "Emma", "Leroy")
        Accounts.signIn(app, "+33600000003", "Carla", "Petit")
        val carlaToken = StorageUtil(app).accessToken!!
        api(carlaToken, "users/requestAsVolunteer", "mandate_id" to m)
        println("ACCEPT: " + api(bobToken, "users/allowRefuse", "invite_id" to lastNotification(bobToken).getInt("related_id"), "request_for" to "Accept"))
        Host.follow(Host.launch())
        val detail = Host.start(Intent(app, MandateDetailActivity::class.java).putExtra("mandate_id", m))
        Host.settle(2000)
        println("DETAIL: " + Host.texts(detail))
        detail.findViewById<View>(R.id.ivChat11).performClick()
        val chat = next<VolunteerChatActivity>(detail)
        println("CHAT: " + Host.texts(chat))
        chat.findViewById<EditText>(R.id.etMessage).setText("Je couvre le quartier de la gare.")
        chat.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1500)
        println("CHAT2: " + Host.texts(chat))
        println("ROWS: " + rows(chat.findViewById(R.id.rvChat)).map { textsIn(it) })
        chat.finish(); Host.settle(300)

        val bobMain = openAppAs(bobToken)
        bobMain.findViewById<View>(R.id.llMessaging).performClick()
        Host.settle(2000)
        bobMain.findViewById<TabLayout>(R.id.tlMessaging).getTabAt(1)!!.select()
        Host.settle(1000)
        val disc = rows(bobMain.findViewById(R.id.rlDiscussions))
        println("BOB DISC: " + disc.map { textsIn(it) })
        disc[0].performClick()
        val bobChat = next<VolunteerChatActivity>(bobMain)
        println("BOBCHAT: " + Host.texts(bobChat))
        println("BOB ROWS: " + rows(bobChat.findViewById(R.id.rvChat)).map { textsIn(it) })
        bobChat.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        println("MENU on visible: " + popup.menu.findItem(R.id.notificationOn).isVisible + " off visible " + popup.menu.findItem(R.id.notification).isVisible)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.notificationOn))
        Host.settle(2000)
        println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        println("MANDATE: " + StubServer.api!!.st.rows(stubserver.MANDATES)[0]["owner_chat"])
        bobChat.findViewById<View>(R.id.menu).performClick()
        val popup2 = ShadowPopupMenu.getLatestPopupMenu()
        println("MENU2 on visible: " + popup2.menu.findItem(R.id.notificationOn).isVisible + " off visible " + popup2.menu.findItem(R.id.notification).isVisible)
        bobChat.finish(); Host.settle(300)
        val before = StubServer.api!!.st.rows(stubserver.NOTIFICATIONS).size
        openAppAs(carlaToken)
        val c2 = Host.start(Intent(app, VolunteerChatActivity::class.java).putExtra("mandate_id", m).putExtra("random_id", "x"))
        Host.settle(1000)
        c2.findViewById<EditText>(R.id.etMessage).setText("Rien vu.")
        c2.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1500)
        println("NOTIFS: " + StubServer.api!!.st.rows(stubserver.NOTIFICATIONS).drop(before))
        println("LIVE status: " + dump("volunteer_chat_status_live"))
    }
}
