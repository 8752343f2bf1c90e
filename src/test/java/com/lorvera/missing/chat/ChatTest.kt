package com.lorvera.missing.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AnimalDetailsActivity
import com.lorvera.missing.activities.ChatActivity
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** Job 50: one-to-one chat about a shelter's animal, between a user and the shelter. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before fun setUp() = Accounts.fresh()

    @Test
    fun userAndShelterChatAboutAnAnimal() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        val shelterId = api(bobToken, "shelters/createOrUpdate", "name" to "Refuge du Lac", "email" to "lac@example.com",
            "phone" to "0600000002", "address" to "1 rue du Lac", "city" to "Annecy", "postal_code" to "74000",
            "shelter_lat" to 45.9, "shelter_long" to 6.1, "description" to "Chiens et chats").getInt("shelter_id")
        api(bobToken, "shelters/animalCreateOrUpdate", "shelter_id" to shelterId, "name" to "Rex", "type" to 1,
            "man_type" to "Adult", "race" to "Labrador", "gender" to "Male", "age" to 3, "description" to "Calme")
        Accounts.signIn(app, "+33600000001", "Alice", "Martin")
        val aliceToken = StorageUtil(app).accessToken!!
        val main = Host.follow(Host.launch()) as MainActivity
        rows(main.findViewById(R.id.rvToAdopt))[0].performClick()
        val details = next<AnimalDetailsActivity>(main)
        details.findViewById<View>(R.id.llMessage).performClick()
        val chat = next<ChatActivity>(details)
        println("TEXTS chat: " + Host.texts(chat))
        chat.findViewById<EditText>(R.id.etMessage).setText("Bonjour, Rex est-il sociable ?")
        chat.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1500)
        // an image from the gallery
        chat.findViewById<View>(R.id.ivSelectGallery).performClick()
        Host.settle(500)
        val sheet = (chat as AppCompatActivity).supportFragmentManager.findFragmentByTag("examplebottomsheet")!!
        sheet.requireView().findViewById<View>(R.id.llGallery).performClick()
        val pick = Host.nextStarted(chat)!!
        println("PICK: $pick")
        val png = File(app.cacheDir, "rex.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        Host.settle(3000)
        println("TEXTS chat2: " + Host.texts(chat))
        println("DB: " + com.google.firebase.database.FirebaseDatabase.getInstance().reference.toString())
        Host.screenshot(chat, File("/tmp/chat-chat.png"))
        chat.finish(); Host.settle(300)

        // Bob opens his app: the Messaging tab's discussions
        val bobMain = openAppAs(bobToken)
        bobMain.findViewById<View>(R.id.llMessaging).performClick()
        Host.settle(2000)
        val tabs = bobMain.findViewById<TabLayout>(R.id.tlMessaging)
        tabs.getTabAt(1)!!.select()
        Host.settle(1000)
        val discussion = rows(bobMain.findViewById(R.id.rlDiscussions))
        println("DISCUSSIONS: " + discussion.map { textsIn(it) })
        Host.screenshot(bobMain, File("/tmp/chat-bob-disc.png"))
        discussion[0].performClick()
        val bobChat = next<ChatActivity>(bobMain)
        println("TEXTS bobchat: " + Host.texts(bobChat))
        bobChat.findViewById<EditText>(R.id.etMessage).setText("Oui, très sociable.")
        bobChat.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1500)
        println("TEXTS bobchat2: " + Host.texts(bobChat))
        Host.screenshot(bobChat, File("/tmp/chat-bob-chat.png"))
        bobChat.finish(); Host.settle(300)

        val aliceMain = openAppAs(aliceToken)
        aliceMain.findViewById<View>(R.id.llMessaging).performClick()
        Host.settle(2000)
        aliceMain.findViewById<TabLayout>(R.id.tlMessaging).getTabAt(1)!!.select()
        Host.settle(1000)
        val aliceRows = rows(aliceMain.findViewById(R.id.rlDiscussions))
        println("ALICE DISCUSSIONS: " + aliceRows.map { textsIn(it) })
        aliceRows[0].performClick()
        val aliceChat = next<ChatActivity>(aliceMain)
        println("TEXTS alicechat: " + Host.texts(aliceChat))
        val msgs = rows(aliceChat.findViewById(R.id.rvChat))
        println("ROWS: " + msgs.map { textsIn(it) })
        msgs[0].findViewById<View>(R.id.llMessageSelf).performClick()
        msgs[0].findViewById<View>(R.id.removeItem).performClick()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as androidx.appcompat.app.AlertDialog?
        println("DIALOG: $dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog())
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle(1000)
        println("ROWS after delete: " + rows(aliceChat.findViewById(R.id.rvChat)).map { textsIn(it) })
        aliceChat.findViewById<EditText>(R.id.etMessage).setText("   ")
        aliceChat.findViewById<View>(R.id.ivSendMessage).performClick()
        Host.settle(1000)
        println("ROWS after blank: " + rows(aliceChat.findViewById(R.id.rvChat)).map { textsIn(it) })
        println("CHATS table: " + StubServer.api!!.st.rows(stubserver.CHATS))
    }
}
