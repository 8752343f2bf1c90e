/*
 * Tests of an ended alert as it appears in Alice's history. setUp runs the alert through her
 * server calls: set up, add Bob, read the alert code, turn it on, write Bob's chat message under
 * alert_chats_live, then turn it off with a two-point route as direction_data. endedAlert opens
 * the history from the SOS tab, checks that its single row carries the code, and opens that alert;
 * both tests start from there.
 */
package com.lorvera.missing.sos

import android.content.DialogInterface
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.firebase.database.FirebaseDatabase
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AlertChatActivity
import com.lorvera.missing.activities.ContactHistoryActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MissingLocationActivity
import com.lorvera.missing.activities.NewPasswordActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HISTORY
import stubserver.StubServer

/** The history of my alerts, an ended alert's route and chat, and deleting it with the code. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * The alert code names both the chat entry and the title of the history row.
     */
    private lateinit var code: String

    /** Alice's alert ran and ended (her alert screen's calls); Bob wrote in its chat. */
    @Before
    fun setUp() {
        Sos.fresh()
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Accounts.signIn(Sos.app, "+33600000001")
        val token = StorageUtil(Sos.app).accessToken!!
        Sos.device()
        val alertId = Sos.setUpAlert(token)
        Sos.addContact(token, bob, bobToken)
        code = Sos.call(token, "user_alerts/getAlertData").getJSONObject("data").getString("alert_code")
        Sos.call(token, "user_alerts/turnAlert", "user_alert_id" to alertId, "from_lat" to 48.8566, "from_lng" to 2.3522)
        // The message is written before turnOffAlert, while the alert still runs; senderId is
        // Bob's id as a Long and receiverId is 0.
        FirebaseDatabase.getInstance().reference.child("alert_chats_live").child(code).child("m1").updateChildren(
            mapOf("chatId" to "m1", "message" to "J'arrive", "senderId" to bob.toLong(), "receiverId" to 0, "timestamp" to System.currentTimeMillis()))
        // Two points, so the ended alert's map later shows 2 markers.
        val route = JSONArray(listOf(48.8566 to 2.3522, 48.8580 to 2.3545).map { JSONObject().put("latitude", it.first).put("longitude", it.second) })
        Sos.call(token, "user_alerts/turnOffAlert", "user_alert_id" to alertId, "direction_data" to route.toString())
        Host.settle(500)
    }

    /** "Alert history" on the SOS tab, then the alert listed first. */
    private fun endedAlert(): MissingLocationActivity {
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        Sos.click(main, R.id.history_alert)
        val history = Sos.next(main, ContactHistoryActivity::class.java)
        Host.settle(2000)
        // single() fails unless the history holds exactly one row.
        assertTrue(Sos.texts(Sos.rows(history, R.id.recycler).single()).contains("Alerte #$code"))
        Sos.clickInRow(history, R.id.recycler, 0, R.id.pour_moi)
        return (Sos.next(history, MissingLocationActivity::class.java) as MissingLocationActivity).also { Host.settle(2000) }
    }

    @Test
    fun theHistoryShowsTheAlertsRouteAndChat() {
        val alert = endedAlert()
        var map: GoogleMap? = null
        alert.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        Host.settle(200)
        assertEquals(2, map!!.markers.size)

        // The massage menu item opens the alert's chat, which must list Bob's message.
        shadowOf(alert).clickMenuItem(R.id.massage)
        val chat = Sos.next(alert, AlertChatActivity::class.java)
        Host.settle(2000)
        assertTrue(Sos.rows(chat, R.id.rvChat).any { "J'arrive" in Sos.texts(it) })
    }

    @Test
    fun deletingAnAlertNeedsTheSecretCode() {
        val alert = endedAlert()
        // The alert menu item asks before deleting; the positive button leads to the secret code
        // screen.
        shadowOf(alert).clickMenuItem(R.id.alert)
        Sos.dialogButton(DialogInterface.BUTTON_POSITIVE)
        val confirm = Sos.next(alert, NewPasswordActivity::class.java)
        // "0000" is refused and HISTORY keeps its one row; "1234" then deletes it and returns to
        // the history list.
        Sos.keypad(confirm, "0000"); Host.settle(2000)
        assertEquals("The secret code is wrong.", Sos.toast())
        assertEquals(1, StubServer.api!!.st.rows(HISTORY).size)
        Sos.keypad(confirm, "1234"); Host.settle(2000)
        Sos.next(confirm, ContactHistoryActivity::class.java)
        assertEquals(0, StubServer.api!!.st.rows(HISTORY).size)
    }
}
