/*
 * Covers three device-side paths against the stub server. The first is the foreground location
 * service writing positions under a fixed alert id. The second is the application object and its
 * first screen using the stored login. The third is a call-invitation push that wakes the phone
 * and points to the what-to-do screen. setUp resets the SOS fixtures before each test.
 * locationService signs in a new account and sets the shared Constants.chatId before it creates
 * and starts the service, so positions land under that alert's live path.
 */
package com.lorvera.missing.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.lorvera.missing.Accounts
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.sos.Sos
import com.lorvera.missing.utility.AlertService
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.MyLocationService
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import stubserver.StubServer
import stubserver.USERS

/** The alert's background location, the application's start, and the call-invitation service. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @Before
    fun setUp() = Sos.fresh()

    /** Alice's device during her alert "ABC123", with the service ModeAlertActivity starts. */
    private fun locationService(): org.robolectric.android.controller.ServiceController<MyLocationService> {
        Sos.signInAs(Accounts.register("+33600000001").second)
        // Constants.chatId is static and must be set before create(), since the live path checked
        // below contains ABC123.
        Constants.chatId = "ABC123"
        return Robolectric.buildService(MyLocationService::class.java, Intent(Push.app, MyLocationService::class.java))
            .create().startCommand(0, 1)
    }

    @Test
    fun theLocationServiceSendsEachPositionUntilItStops() {
        Sos.device()
        val service = locationService()
        val me = StorageUtil(Push.app).userData!!.id
        // A non-null last foreground notification shows that the service went to the foreground on
        // start.
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)
        Sos.moveTo(48.8601, 2.3401)
        val live = Sos.live("alert_request_live/ABC123/$me") as Map<*, *>
        assertEquals(48.8601 to 2.3401, live["latitude"] to live["longitude"])
        // After destroy, the second move must not be sent: the stored latitude stays at the first
        // position, 48.8601, not 45.0.
        service.destroy()
        Sos.moveTo(45.0, 4.0)
        assertEquals(48.8601, (Sos.live("alert_request_live/ABC123/$me") as Map<*, *>)["latitude"])
    }

    @Test
    fun theApplicationStartsAndItsScreensUseTheStoredLogin() {
        // MissingApplication.instance must be the very application object Robolectric created,
        // checked by identity.
        assertSame(Push.app, MissingApplication.instance)
        val alice = Accounts.signIn(Push.app, "+33600000001")
        assertEquals(MainActivity::class.java, Host.follow(Host.launch()).javaClass)
        assertEquals("en", StubServer.api!!.st.get(USERS, alice)!!["user_language"])
    }

    @Test
    fun aCallInvitationRingsAndOpensWhatToDoWithoutTheAlertService() {
        val call = Push.deliver(mapOf("title" to "SOS alert", "message" to "Bob has turned on an SOS alert.",
            "notify_type" to "call_invitation_notify_type", "related_id" to "12"))!!
        assertEquals(QueFaireActivity::class.java.name, Push.tap(call).component!!.className)
        // Delivery alone has already set Constants.REQUESTALERTID from related_id "12", because
        // tap only reads the saved intent and starts nothing.
        assertEquals("12", Constants.REQUESTALERTID)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        val channel = (Push.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("my_channel_01")
        // The channel's sound URI must end with the raw alert_sound resource id.
        assertTrue(channel.sound.toString().endsWith("/${R.raw.alert_sound}"))
        // Nothing was queued as a started service, so the call invitation path does not go through
        // AlertService.
        assertNull(shadowOf(Push.app).nextStartedService)

        // Started by hand, AlertService only stops itself.
        val service = Robolectric.buildService(AlertService::class.java, Intent(Push.app, AlertService::class.java)
            .putExtra("notifyType", "call_invitation_notify_type")).create().startCommand(0, 1).get()
        // When started directly with the call invitation type, the service stops itself and starts
        // no activity.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(shadowOf(Push.app).nextStartedActivity)
    }
}
