/*
 * Covers the settings hub and the screens behind it, asserting on both the views and the user row
 * stored by the stub server. Each test starts from fresh accounts with one user signed in, whose
 * id is kept in me. user reads that row again on every access, so assertions see the latest server
 * state, and null once the account is deleted. openSettings goes through main's Help center; open
 * taps a row, starts the screen that tap launched and settles; openProfile chains the two.
 */
package com.lorvera.missing.signin

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.*
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.signin.SignIn.answer
import com.lorvera.missing.signin.SignIn.click
import com.lorvera.missing.signin.SignIn.toast
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.USERS
import stubserver.b
import stubserver.s

/** The settings hub, my profile, my number, log out and delete, notification preferences. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private var me = 0
    /**
     * A getter, not a stored value, so each access fetches the row for the current me again.
     */
    private val user get() = StubServer.api!!.st.get(USERS, me)

    @Before
    fun setUp() {
        Accounts.fresh()
        me = Accounts.signIn(SignIn.app, "+33600000001")
    }

    /** The app opened from its icon (a restart when done again), then the drawer's "Help center". */
    private fun openSettings(): SettingsActivity {
        val main = SignIn.openAtLogin()
        click(main, R.id.tvHelpCenter)
        return (Host.start(Host.nextStarted(main)!!) as SettingsActivity).also { Host.settle() }
    }

    /**
     * Taps id on from, starts whatever that tap launched and settles. It fails on the !! if the
     * tap launched nothing.
     */
    private fun open(from: android.app.Activity, id: Int) = click(from, id).let { Host.start(Host.nextStarted(from)!!).also { Host.settle() } }

    private fun openProfile() = open(openSettings(), R.id.llMyProfile) as MyProfileActivity

    @Test
    fun hubOpensEachOfItsScreens() {
        val s = openSettings()
        val screens = mapOf(R.id.llMyProfile to MyProfileActivity::class.java, R.id.llVolunteer to VolunteerStatusActivity::class.java,
            R.id.llMyResearchMandates to MyMandatesActivity::class.java, R.id.llMyClues to MyCluesActivity::class.java,
            R.id.llMyExplorations to MyExplorationsActivity::class.java, R.id.llMyObjects to MyItemsFoundActivity::class.java,
            R.id.llNotificationPreferences to NotificationSettingsActivity::class.java, R.id.llMyBankCards to MyCardsActivity::class.java,
            R.id.llMyBankAccounts to MyAccountsActivity::class.java, R.id.llFaq to FaqActivity::class.java,
            R.id.llGeneralConditionsOfUse to WebViewActivity::class.java, R.id.llPrivacyPolicy to WebViewActivity::class.java)
        // The map has twelve distinct rows. Terms and privacy both open WebViewActivity, so the
        // terms url is checked on its own below.
        for ((row, screen) in screens) assertEquals(screen, open(s, row).javaClass)
        click(s, R.id.llGeneralConditionsOfUse)
        assertTrue(Host.nextStarted(s)!!.getStringExtra("url")!!.endsWith("/pages/terms"))
        // Contact, website, share, rate and Facebook leave the app; each one is checked only by
        // the action of the intent it launched.
        val outside = listOf(R.id.llContactUs, R.id.llSeeOurWebsite, R.id.llShareApp, R.id.llRateTheApp, R.id.ivFacebook)
            .map { click(s, it); Host.nextStarted(s)!!.action }
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_SEND, Intent.ACTION_VIEW, Intent.ACTION_VIEW), outside)
        click(s, R.id.llUnblockAllUsers)
        // Confirming the unblock dialog must show the app's confirmation toast.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("All users have been unblocked.", toast())
    }

    @Test
    fun profileEditsAreSavedAndShownAfterARestart() {
        val p = openProfile()
        p.findViewById<EditText>(R.id.etFirstName).setText("Alicia")
        // DatePickerDialog months are zero-based, so month 6 is July. The server must store
        // 1985-07-21, and the reopened profile must show 21/07/1985.
        click(p, R.id.tvDob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1985, 6, 21); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        SignIn.pickFromGallery(p, R.id.clUserImage)
        click(p, R.id.tvButtonNext)
        Host.settle()
        assertEquals("Profile updated.", toast())
        assertEquals(listOf("Alicia", "1985-07-21"), listOf(user!!.s("first_name"), user!!.s("dob")))
        val again = openProfile()
        assertEquals("Alicia", again.findViewById<EditText>(R.id.etFirstName).text.toString())
        assertEquals("21/07/1985", again.findViewById<TextView>(R.id.tvDob).text.toString())
        // With a photo saved, the camera placeholder is hidden on the reopened profile, and an
        // upload exists under the user's profile_pic.
        assertEquals(View.GONE, again.findViewById<View>(R.id.ivCamera).visibility)
        assertTrue(StubServer.api!!.st.uploads.containsKey(user!!.s("profile_pic")))
    }

    @Test
    fun emptyOrWrongProfileFieldsGetTheAppsMessages() {
        val p = openProfile()
        // A name made of one space is rejected like an empty one.
        p.findViewById<EditText>(R.id.etFirstName).setText(" ")
        click(p, R.id.tvButtonNext)
        assertEquals(p.getString(R.string.frist_name), toast())
        p.findViewById<EditText>(R.id.etFirstName).setText("Alice")
        p.findViewById<EditText>(R.id.etEmail).setText("")
        click(p, R.id.tvButtonNext)
        assertEquals(p.getString(R.string.your_email), toast())
        p.findViewById<EditText>(R.id.etEmail).setText("alice.example.com")
        click(p, R.id.tvButtonNext)
        assertEquals(p.getString(R.string.valid_email), toast())
        // None of the rejected saves reached the server, so the stored first name is still the
        // account's own.
        assertEquals("Alice", user!!.s("first_name"))
    }

    @Test
    fun aChangedNumberIsVerifiedAndSaved() {
        // tvEdit opens the number change screen, which sends the new number through the same code
        // flow as the login.
        val modify = open(openProfile(), R.id.tvEdit)
        val code = SignIn.sendNumber(modify, "699999999")
        SignIn.typeCode(code)
        // A correct code closes the code screen. The server row then holds the new number, its
        // dudid, +33 and FR.
        assertTrue(code.isFinishing)
        assertEquals(listOf("699999999", "phone33699999999", "+33", "FR"),
            listOf("mobile", "dudid", "country_code", "country_flag").map { user!!.s(it) })
        // The profile shows the national number grouped in pairs.
        assertEquals("6 99 99 99 99", openProfile().findViewById<TextView>(R.id.tvMobile).text.toString())
    }

    @Test
    fun logOutStaysLoggedOutAndDeletingRemovesTheAccount() {
        val p = openProfile()
        click(p, R.id.tvSignOut)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(p)!!.component!!.className)
        // Logging out removes every server token that pointed to this user, and a fresh launch
        // lands on the login screen.
        assertTrue(StubServer.api!!.st.tokens.values.none { it == me })
        assertEquals(LoginActivity::class.java, Host.follow(Host.launch()).javaClass)
        assertNull(StorageUtil(p).accessToken)

        // A second account is signed in so that deletion runs on a signed-in profile; me is
        // reassigned, so user follows the new account.
        me = Accounts.signIn(SignIn.app, "+33600000003")
        val p2 = openProfile()
        click(p2, R.id.tvDeleteMyAccount)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(p2)!!.component!!.className)
        // After the deletion the server has no row for that id.
        assertNull(user)
    }

    @Test
    fun theThreeNotificationSwitchesAreSaved() {
        val n = open(openSettings(), R.id.llNotificationPreferences)
        val ids = listOf(R.id.switchNearbyMandates, R.id.switchNewMessage, R.id.switchNewsMissing)
        // Each switch gets one tap and a 1 s settle. One tap each must leave all three false on
        // the server, so the switches start on.
        for (id in ids) { n.findViewById<CompoundButton>(id).performClick(); Host.settle(1000) }
        assertEquals(listOf(false, false, false),
            listOf("notify_me_of_nearby_mandates", "notify_me_of_new_message", "notify_me_of_news_missing").map { user!!.b(it) })
        val again = open(openSettings(), R.id.llNotificationPreferences)
        // Reopening the preferences must show all three switches off.
        assertEquals(listOf(false, false, false), ids.map { again.findViewById<CompoundButton>(it).isChecked })
    }
}
