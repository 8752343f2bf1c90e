/*
 * Runs an adoption chat from start to finish against the stub backend. Bob registers, then creates
 * a shelter and an animal through the API. Alice, signed in on the device, goes from the home list
 * to the animal's page and on to ChatActivity. After each step the test checks what was written
 * under "chats_live" and "chat_list_live". It then reopens the app as Bob with openAppAs to read
 * the chat, open a picture and reply, and finally as Alice to delete a message and try a blank
 * one. Each phase finishes its ChatActivity before the next user opens the app on the same device.
 */
package com.lorvera.missing.chat

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AnimalDetailsActivity
import com.lorvera.missing.activities.ChatActivity
import com.lorvera.missing.activities.FullImageActivity
import com.lorvera.missing.activities.MainActivity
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
import org.robolectric.shadows.ShadowDialog

/** A user writes to a shelter from an animal's page; the shelter answers from its discussions. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Runs before each test, so every run starts from Accounts.fresh() rather than the data of an
     * earlier test.
     */
    @Before fun setUp() = Accounts.fresh()

    @Test
    fun aUserAndAShelterChatAboutAnAnimal() {
        val app = RuntimeEnvironment.getApplication()
        // Bob is created only on the server; his token drives direct API calls while the device is
        // still signed out.
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        // The returned shelter_id ties the animal created next to Bob, who becomes the other party
        // of the chat.
        val shelterId = api(bobToken, "shelters/createOrUpdate", "name" to "Refuge du Lac", "email" to "lac@example.com",
            "phone" to "0600000002", "address" to "1 rue du Lac", "city" to "Annecy", "postal_code" to "74000",
            "shelter_lat" to 45.9, "shelter_long" to 6.1, "description" to "Chiens et chats").getInt("shelter_id")
        api(bobToken, "shelters/animalCreateOrUpdate", "shelter_id" to shelterId, "name" to "Rex", "type" to 1,
            "man_type" to "Adult", "race" to "Labrador", "gender" to "Male", "age" to 3, "description" to "Calme")
        // Alice is signed in on the device, so the screens below act as her; her stored token is
        // kept so the app can be reopened as her later.
        val alice = Accounts.signIn(app, "+33600000001", "Alice", "Martin")
        val aliceToken = StorageUtil(app).accessToken!!

        // Alice: home, the animal to adopt, "Chat"
        val main = Host.follow(Host.launch()) as MainActivity
        // Rex is the only animal created, so he is expected as row 0 of the "to adopt" list.
        rows(main.findViewById(R.id.rvToAdopt))[0].performClick()
        val details = next<AnimalDetailsActivity>(main)
        details.findViewById<View>(R.id.llMessage).performClick()
        val chat = next<ChatActivity>(details)
        // The chat header names the shelter's owner by first name and last initial, "Bob D.", not
        // the shelter's name.
        assertTrue(Host.texts(chat).contains("Bob D."))
        send(chat, "Bonjour, Rex est-il sociable ?")
        sendPicture(chat)
        // single() fails if sending made anything but one conversation; its key starts with Bob's
        // id, then Alice's id, then a suffix that is not checked.
        val key = live("chats_live").keys.single()
        assertTrue(key.startsWith("${bob}_${alice}_"))
        // The messages are sorted by timestamp rather than read in the map's order; the picture is
        // stored with "_" as its text and "Image" as its fileType.
        val sent = live("chats_live/$key").values.map { it as Map<*, *> }.sortedBy { it["timestamp"] as Long }
        assertEquals(listOf("Bonjour, Rex est-il sociable ?", "_"), sent.map { it["message"] })
        assertEquals("Image", sent[1]["fileType"])
        chat.finish()

        // Bob: Messaging, discussions: one unread conversation with Alice
        val bobMain = openAppAs(bobToken)
        // Tab 1 of Messaging holds the discussions; MessagingTest reads tab 0 for notifications.
        val discussion = messaging(bobMain, 1).single()
        assertEquals(listOf("Alice M.", "_"), textsIn(discussion))
        val red = ContextCompat.getColor(app, R.color.red_color_light)
        // An unread conversation tints ivMail red_color_light in SRC_ATOP mode; the assert
        // compares whole filters, so both the color and the mode must match.
        assertEquals(PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), discussion.findViewById<ImageView>(R.id.ivMail).colorFilter)
        assertEquals(false, live("chat_list_live/$bob/$key")["isRead"])
        discussion.performClick()
        val bobChat = next<ChatActivity>(bobMain)
        // Opening the discussion turns isRead from false to true in Bob's chat_list_live entry for
        // this key.
        assertEquals(true, live("chat_list_live/$bob/$key")["isRead"])
        val received = rows(bobChat.findViewById(R.id.rvChat))
        assertTrue(textsIn(received[0]).contains("Bonjour, Rex est-il sociable ?"))
        // Row 1 is the picture; tapping ivOther asks to start an activity whose image_url must
        // equal the fileUrl stored when it was sent.
        received[1].findViewById<View>(R.id.ivOther).performClick()
        val picture = Host.nextStarted(bobChat)!!
        assertEquals(sent[1]["fileUrl"], picture.getStringExtra("image_url"))
        assertTrue(Host.start(picture) is FullImageActivity)
        send(bobChat, "Oui, très sociable.")
        bobChat.finish()

        // Alice reads the answer, deletes her first message; a blank message is not sent
        val aliceChat = next<ChatActivity>(openAppAs(aliceToken).also { messaging(it, 1).single().performClick() })
        assertTrue(Host.texts(aliceChat).contains("Oui, très sociable."))
        val first = rows(aliceChat.findViewById(R.id.rvChat))[0]
        // The first tap selects her own message, which makes removeItem available to the next tap.
        first.findViewById<View>(R.id.llMessageSelf).performClick()
        first.findViewById<View>(R.id.removeItem).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // "OK"
        // Lets the delete reach the live store before the messages are counted.
        Host.settle(1000)
        // Three messages existed (the question, the picture and Bob's reply); after the delete,
        // two remain.
        assertEquals(2, live("chats_live/$key").size)
        assertFalse(Host.texts(aliceChat).contains("Bonjour, Rex est-il sociable ?"))
        // A message of spaces only must change neither the stored count nor the list; both stay at
        // 2.
        send(aliceChat, "   ")
        assertEquals(2, live("chats_live/$key").size)
        assertEquals(2, rows(aliceChat.findViewById(R.id.rvChat)).size)
    }
}
