/*
 * Checks the signed-in main screen: the unread badge against server data, tab switching (judged by
 * which fragment sits in flFragment), the add sheet and drawer launches, the admin notification
 * dialog and a shared link. Each test resets the stub-server accounts and signs one in before the
 * main screen opens, so openMain lands on main through the login path.
 */
package com.lorvera.missing.signin

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.NewMandateActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.activities.WebViewActivity
import com.lorvera.missing.fragments.HomeFragment
import com.lorvera.missing.fragments.MapFragment
import com.lorvera.missing.fragments.MessagingFragment
import com.lorvera.missing.fragments.SOSAlertFragment
import com.lorvera.missing.signin.SignIn.click
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.USERS
import stubserver.s

/** The main screen's tabs, badge and upkeep; a shared link opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun setUp() = Accounts.fresh()

    private fun openMain() = SignIn.openAtLogin() as AppCompatActivity

    /**
     * Class of the fragment currently attached to flFragment; the !! fails the test if no fragment
     * is attached.
     */
    private fun shownTab(main: AppCompatActivity) = main.supportFragmentManager.findFragmentById(R.id.flFragment)!!.javaClass

    @Test
    fun unreadBadgeFollowsTheServerAndTabsSheetAndDrawerOpen() {
        val alice = Accounts.signIn(SignIn.app, "+33600000001")
        var main = openMain()
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivUnread).visibility)
        // Opening main as Alice leaves her user_language stored as "en" on the server.
        assertEquals("en", StubServer.api!!.st.get(USERS, alice)!!.s("user_language"))
        val (_, bob) = Accounts.register("+33600000002", "Bob", "Morel")
        // Bob, acting through the API, creates a person mandate and invites Alice to it. This
        // invitation must light the badge once the app is launched again.
        val mandate = asUser(bob, "mandates/createOrUpdate", "mandate_type" to "Person", "first_name" to "Zoé", "step" to 1)
        asUser(bob, "invite_users/invite", "mandate_id" to mandate.getJSONObject("data").getJSONObject("mandate").getInt("id"), "invite_user_id" to alice)
        // A fresh launch reads the server again, so the badge that was hidden before the
        // invitation must now be visible.
        main = Host.follow(Host.launch()) as AppCompatActivity
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivUnread).visibility)

        assertEquals(HomeFragment::class.java, shownTab(main))
        for ((tab, fragment) in listOf(R.id.llMap to MapFragment::class.java, R.id.llInvestigations to SOSAlertFragment::class.java,
                R.id.llMessaging to MessagingFragment::class.java)) {
            click(main, tab); Host.settle(1000)
            assertEquals(fragment, shownTab(main))
        }
        // ivAddNew opens the add menu; its llReportDisappearance row must launch the new mandate
        // screen.
        click(main, R.id.ivAddNew)
        click(main, R.id.llReportDisappearance)
        assertEquals(NewMandateActivity::class.java.name, Host.nextStarted(main)!!.component!!.className)
        click(main, R.id.tvHelpCenter)
        assertEquals(SettingsActivity::class.java.name, Host.nextStarted(main)!!.component!!.className)
    }

    @Test
    fun adminNotificationOpensItsPageInTheWebView() {
        Accounts.signIn(SignIn.app, "+33600000001")
        val main = openMain() as MainActivity
        main.showAdminNotificationDialog("News", "A new guide is out.", "https://example.org/news")
        // The dialog's negative button opens the notification's page: a WebViewActivity that
        // carries the notification's title and url.
        SignIn.answer(DialogInterface.BUTTON_NEGATIVE)
        val web = Host.nextStarted(main)!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("News" to "https://example.org/news", web.getStringExtra("title") to web.getStringExtra("url"))
    }

    @Test
    fun sharedLinkOpensTheMainScreen() {
        Accounts.signIn(SignIn.app, "+33600000001")
        // Location is granted first, so the main screen is opened with that permission already
        // held.
        org.robolectric.Shadows.shadowOf(SignIn.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // An explicit VIEW intent carrying a mandate link, as the system delivers a shared link.
        val main = Host.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/mandates/ABC123")).setClass(SignIn.app, MainActivity::class.java))
        Host.settle()
        // The link must keep the main screen open and show the home tab.
        assertFalse(main.isFinishing)
        assertEquals(HomeFragment::class.java, shownTab(main as AppCompatActivity))
    }
}
