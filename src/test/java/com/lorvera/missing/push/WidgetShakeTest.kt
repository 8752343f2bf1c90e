/*
 * Checks the two quick ways of raising an alert, the home-screen widget and a shake, across three
 * states: signed out, signed in without an alert and contact, and fully set up. tapWidget creates
 * the widget through the Robolectric widget manager, clicks its icon and follows the splash
 * screen's chain of starts. openMain unregisters every sensor listener before launching again,
 * because main screens from earlier launches are still registered and would also react to a shake.
 * Each test adds state between steps and reuses the helpers to show how the result changes.
 */
package com.lorvera.missing.push

import android.appwidget.AppWidgetManager
import android.content.Context
import android.hardware.SensorManager
import android.view.View
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.activities.SplashActivity
import com.lorvera.missing.fragments.SOSAlertFragment
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.sos.Sos
import com.lorvera.missing.utility.MyWidgetProvider
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ALERTS
import stubserver.StubServer

/** The home-screen widget and a shake of the phone raise the SOS alert, or lead to its setup. */
@RunWith(RobolectricTestRunner::class)
class WidgetShakeTest {
    @Before
    fun setUp() = Sos.fresh()

    /** The launcher shows the app's widget; the user taps its icon; Android opens what it asks for. */
    private fun tapWidget(): android.app.Activity {
        val widgets = shadowOf(AppWidgetManager.getInstance(Push.app))
        val id = widgets.createWidget(MyWidgetProvider::class.java, R.layout.widget_layout)
        widgets.getViewFor(id).findViewById<View>(R.id.widgetIcon).performClick()
        // The click only queues an intent. It is checked to target SplashActivity, then started
        // and followed to the screen it ends on.
        val intent = shadowOf(Push.app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Host.follow(Host.start(intent))
    }

    /** The main screen of a fresh start, with the screens of the earlier starts gone (their shake listeners too). */
    private fun openMain(): MainActivity {
        val sensors = Push.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Each listener is removed through the real SensorManager, so the shadow's list is empty
        // before the new main screen registers its own.
        shadowOf(sensors).listeners.forEach { sensors.unregisterListener(it) }
        return Host.follow(Host.launch()) as MainActivity
    }

    @Test
    fun theWidgetOpensLoginThenTheSosTabThenTheAlert() {
        // With the tutorial flag off, the signed-out widget tap is expected to reach
        // LoginActivity.
        StorageUtil(Push.app).setShowTutorial(false)
        assertEquals(LoginActivity::class.java, tapWidget().javaClass)
        val alice = Accounts.signIn(Push.app, "+33600000001")
        val token = StorageUtil(Push.app).accessToken!!
        Sos.device()
        // Signed in and with the device set up but no alert configured, the widget leads to the
        // SOS tab rather than an alert.
        assertTrue(Push.tab(tapWidget()) is SOSAlertFragment)

        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Sos.setUpAlert(token)
        Sos.addContact(token, bob, bobToken)
        assertEquals(ModeAlertActivity::class.java, tapWidget().javaClass)
        // The predicate picks this user's alert row among all rows. Its active flag must be true
        // after the widget tap.
        assertEquals(true, StubServer.api!!.st.rows(ALERTS).single { it["user_id"] == alice }["active"])
    }

    @Test
    fun aShakeOpensTheSosTabThenTheAlert() {
        Push.accelerometer()
        Accounts.signIn(Push.app, "+33600000001")
        val token = StorageUtil(Push.app).accessToken!!
        Sos.device()
        // Without an alert set up, a shake only switches the main screen to the SOS tab.
        openMain().let { Push.shake(it); assertTrue(Push.tab(it) is SOSAlertFragment) }

        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Sos.setUpAlert(token)
        Sos.addContact(token, bob, bobToken)
        val main = openMain()
        Push.shake(main)
        assertEquals(ModeAlertActivity::class.java.name, Host.nextStarted(main)!!.component!!.className)
        // With an alert and a contact, the shake starts ModeAlertActivity and finishes the main
        // screen.
        assertTrue(main.isFinishing)
    }

    @Test
    fun aShakeWithoutAnActiveContactShowsTheMessage() {
        Push.accelerometer()
        Accounts.signIn(Push.app, "+33600000001")
        Sos.setUpAlert(StorageUtil(Push.app).accessToken!!)
        val main = openMain()
        Push.shake(main)
        // The alert is set up but no contact was added, so the shake shows the msg string and
        // starts nothing.
        assertEquals(main.getString(R.string.msg), Sos.toast())
        assertEquals(null, Host.nextStarted(main))
    }
}
