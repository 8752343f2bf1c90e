/*
 * Drives the sign-in flows end to end under Robolectric against the in-process stub server. Each
 * test taps or types into a screen, then gets the next activity by passing the intent that screen
 * launched (from Host.nextStarted) to Host.start. Assertions check both what the app shows
 * (toasts, texts, which screen comes next) and what the stub server stored (USERS rows, uploads,
 * tokens). setUp resets the accounts before each test, so no user is signed in unless a test
 * registers or signs one in. The private helpers chain: toStepOne reaches the first registration
 * form, fillStepOne fills it, and register runs both steps.
 */
package com.lorvera.missing.signin

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.Spinner
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.PhoneAuthProvider
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.LocationRequestActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.NotificationRequestActivity
import com.lorvera.missing.activities.NumberVerificationActivity
import com.lorvera.missing.activities.RegistrationStartActivity
import com.lorvera.missing.activities.RegistrationStepTwoActivity
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.signin.SignIn.click
import com.lorvera.missing.signin.SignIn.toast
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.USERS
import stubserver.id
import stubserver.s
import java.time.LocalDate
import java.time.Period
import java.util.GregorianCalendar

/** Log in with a number and an SMS code, register, browse as a guest, the permission screens. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = Accounts.fresh()

    /**
     * Resolves a string resource through the given activity, so each expected toast follows the
     * app's own text rather than a copy kept in the test.
     */
    private fun name(a: Activity, id: Int) = a.getString(id)

    /** From the login, a number the server doesn't know, through the code, to the first registration step. */
    private fun toStepOne(): Activity {
        val code = SignIn.sendNumber(SignIn.openAtLogin(), "612345678")
        SignIn.typeCode(code)
        // nextStarted yields the intent the code screen launched, or null if it launched nothing,
        // and start builds that activity. A number the server does not know must land on the
        // registration start screen.
        val start = Host.start(Host.nextStarted(code)!!)
        assertEquals(RegistrationStartActivity::class.java, start.javaClass)
        click(start, R.id.tvButtonBegin)
        return Host.start(Host.nextStarted(start)!!).also { Host.settle() }
    }

    private fun fillStepOne(one: Activity) {
        one.findViewById<EditText>(R.id.etFirstName).setText("Chloé")
        one.findViewById<EditText>(R.id.etName).setText("Durand")
        one.findViewById<EditText>(R.id.etEmail).setText("chloe@example.com")
        // Picks the one tab whose text is "Female"; single throws if no tab or several tabs match,
        // which fails the test.
        one.findViewById<TabLayout>(R.id.tlGender).run { selectTab((0 until tabCount).map { getTabAt(it)!! }.single { it.text == "Female" }) }
        // GregorianCalendar months are zero-based, so month 2 is March, and the server later
        // stores this date as 1992-03-08.
        one.findViewById<SingleDateAndTimePicker>(R.id.datePicker).setDefaultDate(GregorianCalendar(1992, 2, 8).time)
        one.findViewById<Spinner>(R.id.spinner).setSelection(2)
        Host.settle(500)
    }

    /** Step one filled, then step two; [photo] picks one from the gallery. Returns the screen it ends on. */
    private fun register(photo: Boolean): Activity {
        val one = toStepOne()
        fillStepOne(one)
        click(one, R.id.tvButtonNext)
        val two = Host.start(Host.nextStarted(one)!!) as RegistrationStepTwoActivity
        // Either imports a gallery picture or taps the continue-without-photo button; both paths
        // then use the same Next button.
        if (photo) SignIn.pickFromGallery(two, R.id.tvButtonImportPhoto) else click(two, R.id.tvButtonContinueWithoutPhoto)
        click(two, R.id.tvButtonNext)
        return Host.follow(two, 5000)
    }

    @Test
    fun newNumberRegistersWithoutPhotoAndEndsOnMainAsThatUser() {
        val main = register(photo = false)
        assertEquals(MainActivity::class.java, main.javaClass)
        val u = StubServer.api!!.st.rows(USERS).single()
        // Expected values for the single USERS row after a registration without a photo, in the
        // order of the column names on the next line. profile_pic stays empty.
        assertEquals(listOf("phone33612345678", "612345678", "Chloé", "Durand", "1992-03-08", "chloe@example.com", "Female", "+33", "FR", ""),
            listOf("dudid", "mobile", "first_name", "last_name", "dob", "email", "gender", "country_code", "country_flag", "profile_pic").map { u.s(it) })
        val shown = StorageUtil(main).userData!!
        // The user stored on the device must match the server row's id and first name, so the app
        // is signed in as the new account.
        assertEquals(u.id to "Chloé", shown.getId() to shown.first_name)
    }

    @Test
    fun stepTwoShowsTheAgeInWholeYearsAcrossALeapYear() {
        // Born today in a leap year, or tomorrow in a common year when this year is a leap year: from
        // March on, the day of the year differs by one between the two years.
        val today = LocalDate.now()
        // Integer division drops the remainder, so a year of the form 4k+r becomes 4k. The result
        // is a multiple of four about twenty years back, used as the leap year.
        val leap = (today.year - 20) / 4 * 4
        // If this year is a leap year, the birth date is tomorrow's month and day in the common
        // year before. Otherwise it is today's month and day in the leap year. LocalDate.withYear
        // turns an invalid 29 February into the 28th.
        val dob = if (today.isLeapYear) today.plusDays(1).withYear(leap - 1) else today.withYear(leap)
        val one = toStepOne()
        fillStepOne(one)
        one.findViewById<SingleDateAndTimePicker>(R.id.datePicker).setDefaultDate(GregorianCalendar(dob.year, dob.monthValue - 1, dob.dayOfMonth).time)
        click(one, R.id.tvButtonNext)
        val two = Host.start(Host.nextStarted(one)!!)
        // tvAge shows the whole years with a leading space. Period.between counts only completed
        // years, so a birthday that falls tomorrow gives one year less than the plain difference
        // of the years.
        assertEquals(" ${Period.between(dob, today).years}", two.findViewById<TextView>(R.id.tvAge).text.toString())
    }

    @Test
    fun registrationWithAGalleryPhotoUploadsIt() {
        val main = register(photo = true)
        assertEquals(MainActivity::class.java, main.javaClass)
        val pic = StubServer.api!!.st.rows(USERS).single().s("profile_pic")
        assertTrue(StubServer.api!!.st.uploads[pic]!!.bytes.isNotEmpty())
        assertTrue(StorageUtil(main).userData!!.profile_pic.endsWith(pic))
    }

    @Test
    fun sameNumberLogsInAgainToTheSameAccountWithTheCountryPicked() {
        val (id, _) = Accounts.register("+32470123456")
        val login = SignIn.openAtLogin()
        // Taps the country code on the login screen, then starts the picker screen that this tap
        // launched.
        val picker = Host.start(Host.nextStarted(login.also { click(it, R.id.tvCountryCode) })!!)
        picker.findViewById<EditText>(R.id.etSearchCountry).setText("belg")
        Host.settle(500)
        // Taps the first row left after the filter; the assertion below requires it to be the +32
        // entry.
        picker.findViewById<RecyclerView>(R.id.rvCountryCode).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric does not deliver activity results by itself. The picker's result code and
        // intent are therefore handed back to the login screen, together with the intent the login
        // screen started for a result.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("🇧🇪 +32", login.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        val code = SignIn.sendNumber(login, "470123456")
        SignIn.typeCode(code)
        val main = Host.follow(code)
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(id, StorageUtil(main).userData!!.getId())
        // The access token saved on the device must resolve on the server to the account
        // registered before the login, not to a new one.
        assertEquals(id, StubServer.api!!.st.userByToken(StorageUtil(main).accessToken!!)!!.id)
    }

    @Test
    fun loginErrorsGetTheAppsMessagesAndAResentCodeWorks() {
        val login = SignIn.openAtLogin()
        click(login, R.id.tvButtonContinue)
        assertEquals(name(login, R.string.text_please_indicate_your_telephone_number), toast())
        login.findViewById<EditText>(R.id.etMobile).setText("12")
        click(login, R.id.tvButtonContinue)
        Host.settle(500)
        assertEquals(name(login, R.string.text_error_invalid_phone_number), toast())
        val code = SignIn.sendNumber(login, "612345678")
        val sent = PhoneAuthProvider.lastSmsCode()
        // Types a code that cannot match the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        SignIn.typeCode(code, if (sent == "000000") "111111" else "000000")
        assertEquals(name(code, R.string.text_error_invalid_otp), toast())
        // A wrong code must keep the user on the code screen and launch nothing.
        assertNull(Host.nextStarted(code))
        // Lets 31 s pass before tapping resend. The resend must then send a different code, and
        // that code must lead on to registration.
        Host.settle(31000)
        click(code, R.id.tvResendCode)
        Host.settle(500)
        assertNotEquals(sent, PhoneAuthProvider.lastSmsCode())
        SignIn.typeCode(code)
        assertEquals(RegistrationStartActivity::class.java.name, Host.nextStarted(code)!!.component!!.className)
    }

    @Test
    fun emptyOrWrongRegistrationFieldsGetTheAppsMessages() {
        val one = toStepOne()
        click(one, R.id.tvButtonNext)
        assertEquals(name(one, R.string.first_names), toast())
        one.findViewById<EditText>(R.id.etFirstName).setText("Chloé")
        click(one, R.id.tvButtonNext)
        assertEquals(name(one, R.string.indicate_email), toast())
        one.findViewById<EditText>(R.id.etEmail).setText("chloe@")
        click(one, R.id.tvButtonNext)
        assertEquals(name(one, R.string.indicate_valid_email), toast())
        one.findViewById<EditText>(R.id.etEmail).setText("chloe@example.com")
        click(one, R.id.tvButtonNext)
        // Once a name and a valid email are given, the next required choice is reported, and
        // nothing launches until clFilter1 is tapped.
        assertEquals(name(one, R.string.indicate_fund), toast())
        assertNull(Host.nextStarted(one))
        click(one, R.id.clFilter1)
        click(one, R.id.tvButtonNext)
        // After clFilter1 is chosen, the next screen receives "1" in its "connection" extra.
        assertEquals("1", Host.nextStarted(one)!!.getStringExtra("connection"))
    }

    @Test
    fun registerLaterOpensMainAsAGuestAndGatedActionsGoToTheLogin() {
        val login = SignIn.openAtLogin()
        click(login, R.id.tvRegisterLater)
        val main = Host.follow(login)
        assertEquals(MainActivity::class.java, main.javaClass)
        // A guest must stay on the main screen: the screen is not finishing and the latest dialog
        // is not showing.
        assertFalse(main.isFinishing || ShadowDialog.getLatestDialog().isShowing)
        // Each gated control, tapped as a guest, must launch the login screen instead of its own
        // feature.
        for (gated in listOf(R.id.ivAddNew, R.id.llMessaging, R.id.llInvestigations, R.id.tvHelpCenter)) {
            click(main, gated)
            assertEquals(LoginActivity::class.java.name, Host.nextStarted(main)!!.component!!.className)
        }
        // No access token is stored for a guest.
        assertNull(StorageUtil(main).accessToken)
    }

    @Test
    fun permissionScreensAskThenLeadANewNumberToRegistration() {
        // Notifications are disabled and location is not granted, so both permission screens
        // appear before a new number reaches registration: notifications first, then location.
        shadowOf(SignIn.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val code = SignIn.sendNumber(SignIn.openAtLogin(grantLocation = false), "612345678") as NumberVerificationActivity
        SignIn.typeCode(code)
        val notif = Host.start(Host.nextStarted(code)!!)
        assertEquals(NotificationRequestActivity::class.java, notif.javaClass)
        click(notif, R.id.tvButtonContinue)
        SignIn.allow(notif, Manifest.permission.POST_NOTIFICATIONS)
        val loc = Host.start(Host.nextStarted(notif)!!)
        assertEquals(LocationRequestActivity::class.java, loc.javaClass)
        click(loc, R.id.tvButtonContinue)
        SignIn.allow(loc, Manifest.permission.ACCESS_FINE_LOCATION)
        val next = Host.nextStarted(loc)!!
        assertEquals(RegistrationStartActivity::class.java.name, next.component!!.className)
        // Registration start receives the typed number and the uid the server keeps for it, the
        // same value expected as dudid in the registration test.
        assertEquals("612345678" to "phone33612345678", next.getStringExtra("phone_number") to next.getStringExtra("uid"))
    }
}
