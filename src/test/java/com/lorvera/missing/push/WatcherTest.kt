/*
 * Checks that when a watched user turns on an alert, the open main screen of the signed-in user
 * starts the what-to-do screen carrying the new request's id. The signed-in account, a second
 * account, that account's alert setup and the contact link are created first. The app is then
 * launched twice, and only the second main screen is observed.
 */
package com.lorvera.missing.push

import com.lorvera.missing.Accounts
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.sos.Sos
import com.lorvera.missing.utility.Constants
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.REQUESTS
import stubserver.StubServer
import stubserver.id

/** While Alice's app is open, an SOS alert of someone she watches over opens what to do. */
@RunWith(RobolectricTestRunner::class)
class WatcherTest {
    @Before
    fun setUp() = Sos.fresh()

    @Test
    fun anAlertIdForTheUserOpensWhatToDo() {
        val alice = Accounts.signIn(Push.app, "+33600000001")
        val (_, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Sos.setUpAlert(bobToken)
        Sos.addContact(bobToken, alice, StorageUtil(Push.app).accessToken!!)
        Host.follow(Host.launch()) // the first start stores her profile
        val main = Host.follow(Host.launch()) as MainActivity
        // Nothing has been started yet, so the activity found after the alert can only come from
        // it.
        assertNull(Host.nextStarted(main))

        // turnAlert is sent with the second account's token, as if from that phone. The 1000 ms
        // settle gives the main screen time to react.
        Sos.call(bobToken, "user_alerts/turnAlert", "from_lat" to 48.85, "from_lng" to 2.35)
        Host.settle(1000)
        assertEquals(QueFaireActivity::class.java.name, Host.nextStarted(main)!!.component!!.className)
        // REQUESTALERTID must equal the id of the single request row the alert created, as a
        // string.
        assertEquals(StubServer.api!!.st.rows(REQUESTS).single().id.toString(), Constants.REQUESTALERTID)
    }
}
