/*
 * Sends backend-style push messages through Push.deliver, taps the notification the app posted,
 * and checks which screen opens and with which ids. setUp resets the accounts, signs in and keeps
 * the stored access token so the test can later find the same user's row on the stub server.
 * message builds the data map that each case varies. open chains delivery, tap, start and a
 * settle, and fails at once if no notification was posted. The first test walks through many
 * notify_type values against a mandate, clue and invite seeded by a second account. The other
 * tests cover messages that post nothing and the upload of a new FCM token.
 */
package com.lorvera.missing.push

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MyAccountsActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.browse.Seed
import com.lorvera.missing.fragments.SOSAlertFragment
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.MANDATES
import stubserver.StubServer
import stubserver.TEAM
import stubserver.id

/** A push notification from the backend, posted by the app, opens its screen when tapped; a new FCM token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var alice: String

    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(Push.app, "+33600000001")
        // The token is read right after sign-in, because userByToken later maps it back to this
        // user's server row.
        alice = StorageUtil(Push.app).accessToken!!
    }

    /**
     * The extra pairs are added last in the map sum, so a key given in extra replaces the default
     * of the same name.
     */
    private fun message(type: String, related: Any, vararg extra: Pair<String, String>) =
        mapOf("title" to "Missing", "message" to "Something <b>new</b>", "notify_type" to type, "related_id" to related.toString(),
            "user_id" to "1", "sender_user_id" to "2") + extra

    /**
     * The !! turns a message the app chose not to post into an immediate failure. The 2000 ms
     * settle lets the opened screen finish its server calls before anything is asserted.
     */
    private fun open(type: String, related: Any, vararg extra: Pair<String, String>) =
        Host.start(Push.tap(Push.deliver(message(type, related, *extra))!!)).also { Host.settle(2000) }

    @Test
    fun eachTypeOpensItsScreenWithItsId() {
        val bob = Accounts.register("+33600000002", "Bob", "Durand").second
        val emma = Seed.mandate(bob, "Person", mapOf("first_name" to "Emma", "last_name" to "Leroy", "user_type" to "Adult",
            "gender" to "Female", "dob" to "2001-02-03"), "Paris", 48.8566, 2.3522)
        val clue = Seed.call(bob, "clues/createOrUpdate", mapOf("mandate_id" to emma, "clue_type_id" to 1, "description" to "Seen at the Gare du Nord",
            "clue_place" to "Gare du Nord", "clue_place_latitude" to 48.88, "clue_place_longitude" to 2.355, "city" to "Paris",
            "clue_date" to "2024-03-02", "is_all_users" to 1, "is_all_volunteers" to 0, "is_all_ambassadors" to 0,
            "is_specific_users" to 0, "reliablity_level" to "Confirmed", "file_name" to "[]"))
            .getJSONObject("data").getJSONObject("clue_save").getInt("id")
        Host.follow(Host.launch())

        // All three types open MandateDetailActivity, with related_id used as the mandate id, so
        // each pass expects the mandate's first name among the screen's texts.
        for (type in listOf("mandate_found_notify_type", "clue_approve_notify_type", "member_remove_notify_type")) {
            val detail = open(type, emma)
            assertEquals(MandateDetailActivity::class.java, detail.javaClass)
            assertTrue(type, Host.texts(detail).any { it.contains("Emma") })
        }
        val clueScreen = open("clue_receive_notify_type", clue)
        assertEquals(ClueDetailActivity::class.java, clueScreen.javaClass)
        assertTrue(Host.texts(clueScreen).contains("Seen at the Gare du Nord"))

        // Nothing is seeded under related_id 7. The only check is that this type lands on the main
        // screen with the SOS tab shown.
        assertTrue(Push.tab(open("pay_done_group_invitation_notify_type", 7)) is SOSAlertFragment)

        // Bob invites Alice to Emma's team: the main screen offers to accept; she does.
        Seed.call(bob, "invite_users/invite", mapOf("mandate_id" to emma, "invite_user_id" to StubServer.api!!.st.userByToken(alice)!!.id))
        val invite = StubServer.api!!.st.rows(TEAM).single()
        assertEquals(MainActivity::class.java, open("group_invitation_notify_type", invite.id).javaClass)
        // last() takes the most recent AlertDialog, the invitation prompt the main screen showed
        // for the invite row. Its message is the push text, unparsed.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertEquals("Something <b>new</b>", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button is the one that accepts here, as the invite_status check after it
        // shows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); Host.settle(2000)
        // invite is the stub's row object, read after the click, so it reflects the status the
        // server wrote.
        assertEquals("Accept", invite["invite_status"])

        for (type in listOf("group_invitation_accept_notify_type", "group_invitation_refuse_notify_type"))
            assertEquals(ContactsActivity::class.java, open(type, 0).javaClass)

        // random_id is sent as an extra key of the push, and the chat toolbar title must end with
        // it.
        val random = StubServer.api!!.st.get(MANDATES, emma)!!["random_id"].toString()
        val chat = open("notify_volunteer_chat_group", emma, "random_id" to random)
        assertEquals(VolunteerChatActivity::class.java, chat.javaClass)
        assertEquals(emma, chat.intent.getIntExtra("mandate_id", 0))
        assertTrue(chat.findViewById<Toolbar>(R.id.toolbar).title.endsWith(random))

        for (type in listOf("paymentReleased", "addBankAccount", "paymentRefund"))
            assertEquals(MyAccountsActivity::class.java, open(type, 0).javaClass)
    }

    @Test
    fun messagesWithoutTypeOrNotificationPostNothingAndAnExplorationDoneOpensTheApp() {
        // Subtracting the key removes notify_type entirely; with no type, the app posts no
        // notification.
        assertNull(Push.deliver(message("mandate_found_notify_type", 3) - "notify_type"))
        // With notification set to false, the gcm.n keys are left out, so a data-only message
        // arrives and nothing is posted.
        assertNull(Push.deliver(message("mandate_found_notify_type", 3), notification = false))
        // tap only reads the pending intent's saved Intent, so this checks the target class
        // without starting it.
        assertEquals(MainActivity::class.java.name, Push.tap(Push.deliver(message("exploration_done_notify_type", 3))!!).component!!.className)
    }

    @Test
    fun aNewTokenIsStoredAndSentWithTheDeviceStatus() {
        // onNewToken is called on a freshly created service directly, with no app screen running.
        org.robolectric.Robolectric.buildService(com.lorvera.missing.utility.MyFirebaseMessagingService::class.java).create().get()
            .onNewToken("fcm-token-42")
        assertEquals("fcm-token-42", StorageUtil(Push.app).deviceToken)
        Host.follow(Host.launch())
        // The launch above runs between storing the token locally and this server-side check of
        // device_token on the same user.
        assertEquals("fcm-token-42", StubServer.api!!.st.userByToken(alice)!!["device_token"])
    }
}
