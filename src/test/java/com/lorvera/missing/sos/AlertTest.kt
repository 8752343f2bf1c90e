/*
 * Robolectric tests that play Alice's SOS alert from start to stop against the stub server. setUp
 * registers Bob, signs Alice in, sets her alert up with code "1234" and two contact places, then
 * adds Bob; the order matters, since addContact needs both tokens and an existing alert. Each test
 * starts through launchAlert, then checks the stub server's tables and the live entries read
 * through Sos.live. The second test swaps the signed-in token between Bob and Alice so that one
 * device plays both phones.
 */
package com.lorvera.missing.sos

import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.FinAlertActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.activities.NewPasswordActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.MyLocationService
import host.Host
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.ALERTS
import stubserver.ARCHIVES
import stubserver.REQUESTS
import stubserver.StubServer
import stubserver.id

/** Alice starts her SOS alert from the SOS tab and stops it with her secret code; Bob is her contact. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class AlertTest {
    /**
     * alice holds the id from Accounts.signIn; bob's id and token are unpacked from the pair that
     * Accounts.register returns.
     */
    private var alice = 0; private lateinit var aliceToken: String
    private var bob = 0; private lateinit var bobToken: String

    @Before
    fun setUp() {
        Sos.fresh()
        Accounts.register("+33600000002", "Bob", "Durand").let { bob = it.first; bobToken = it.second }
        alice = Accounts.signIn(Sos.app, "+33600000001")
        // Alice's token is read back from StorageUtil, since signIn here yields only her id.
        aliceToken = StorageUtil(Sos.app).accessToken!!
        Sos.device()
        Sos.setUpAlert(aliceToken, code = "1234", contacts = 2)
        Sos.addContact(aliceToken, bob, bobToken)
    }

    /**
     * single() throws unless exactly one ALERTS row belongs to Alice, so a duplicate alert also
     * fails the test.
     */
    private fun alert() = StubServer.api!!.st.rows(ALERTS).single { it["user_id"] == alice }

    /** "Launch the alert" on Alice's SOS tab, with the location service Android starts for it. */
    private fun launchAlert(): ModeAlertActivity {
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        Sos.click(main, R.id.alert)
        val mode = Sos.next(main, ModeAlertActivity::class.java) as ModeAlertActivity
        Host.settle(4000)
        // Robolectric only records a started service, so it is built and given onStartCommand by
        // hand; the ?.let skips this when no service was started.
        shadowOf(Sos.app).nextStartedService?.let { Robolectric.buildService(MyLocationService::class.java, it).create().startCommand(0, 1) }
        return mode
    }

    @Test
    fun anAlertStartsWithVideoLocationsAndTheContact() {
        val mode = launchAlert()
        Sos.moveTo(48.8570, 2.3530)
        // The 10 s settle between the two moves gives a second fix, so pathLocations can hold the
        // two or more points asserted below.
        Host.settle(10000) // the location requests ask for a fix every 10 s
        Sos.moveTo(48.8580, 2.3545)

        assertEquals(true, alert()["active"])
        assertEquals(listOf(bob), StubServer.api!!.st.rows(REQUESTS).map { it["receiver_id"] })
        // The video session connected: its recording started (ModeAlertActivity.onConnected).
        val archive = StubServer.api!!.st.rows(ARCHIVES).single()
        assertEquals(alert()["session_id"], archive["session_id"])
        assertEquals(archive["archive_id"], (Sos.live("alert_video_live/${alert()["alert_code"]}") as Map<*, *>)["archiveId"])
        val mine = Sos.live("alert_request_live/${alert()["alert_code"]}/$alice") as Map<*, *>
        val path = JSONArray(mine["pathLocations"].toString())
        assertTrue(path.length() >= 2)
        assertEquals(48.8580, mine["latitude"])
        assertEquals(1, Sos.rows(mode, R.id.recycler).size)
        // Bob's sosAlertIds holds the id of the single request row, as a string.
        assertEquals(StubServer.api!!.st.rows(REQUESTS).single().id.toString(), (Sos.live("users_live/$bob") as Map<*, *>)["sosAlertIds"])
    }

    @Test
    fun theAlertStopsOnlyWithTheSecretCodeAndTheContactSeesItEnd() {
        val mode = launchAlert()
        // With Bob's token, the next launch is his app, which must land on QueFaireActivity while
        // Alice's alert runs.
        Sos.signInAs(bobToken)
        val que = Host.follow(Host.launch())
        assertEquals(QueFaireActivity::class.java, que.javaClass)

        // Alice's token is restored before the stop, since the stop screen acts for whoever is
        // signed in.
        Sos.signInAs(aliceToken)
        Sos.click(mode, R.id.mode_alert)
        val stop = Sos.next(mode, NewPasswordActivity::class.java)
        // "1111" must be refused and leave the alert active; only "1234" from setUp ends it.
        Sos.keypad(stop, "1111"); Host.settle(2000)
        assertEquals("The secret code is wrong.", Sos.toast())
        assertEquals(true, alert()["active"])
        Sos.keypad(stop, "1234"); Host.settle(3000)
        Sos.next(stop, FinAlertActivity::class.java)
        assertEquals(false, alert()["active"])
        assertEquals(MyLocationService::class.java.name, shadowOf(Sos.app).nextStoppedService?.component?.className)
        assertTrue(que.isFinishing)
        // Once the alert ends, Bob's sosAlertIds is emptied to "".
        assertEquals("", (Sos.live("users_live/$bob") as Map<*, *>)["sosAlertIds"])
    }
}
