/*
 * Robolectric tests of the payout bank accounts in settings, run with the FrenchGeocoder shadow
 * for the beneficiary address search. Adding the first account takes three screens in order: the
 * beneficiary address, the identity document photos, then the IBAN. The ACCOUNTS row built by the
 * first two screens is checked before the IBAN is sent. Once that row exists, adding goes straight
 * to the IBAN screen. Accounts are read back as BANKS rows and on screen, and the second test
 * walks through the refusal at each step.
 */
package com.lorvera.missing.pay

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.NewAccountActivity
import com.lorvera.missing.create.FrenchGeocoder
import com.lorvera.missing.create.Steps
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.ACCOUNTS
import stubserver.BANKS
import stubserver.StubServer
import stubserver.b
import stubserver.s

/** A reward receiver's payout bank accounts, with the beneficiary and identity document steps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class PayoutAccountsTest {
    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    /**
     * Each bank account is given as its last four characters paired with its default_for_currency
     * flag, in store order.
     */
    private fun banks() = StubServer.api!!.st.rows(BANKS).map { it.s("last4") to it.b("default_for_currency") }

    /** Types [iban] on the new account screen and taps Add. */
    private fun addIban(screen: Activity, iban: String) {
        screen.findViewById<EditText>(R.id.etIban).setText(iban)
        click(screen, R.id.tvButtonAdd)
        Host.settle()
    }

    /** From the accounts list: the beneficiary (an address picked) and, if [photos], the document screen with both photos. */
    private fun toDocuments(accounts: Activity, photos: Boolean = true): AppCompatActivity {
        val beneficiary = Pay.open(accounts, R.id.llAddAccount)
        Steps.pickPlace(beneficiary, R.id.etAddress, "Concorde")
        val documents = Pay.open(beneficiary, R.id.tvButtonFollowing) as AppCompatActivity
        // Both sides of the identity document are picked from the gallery. With photos false, the
        // caller decides what to add.
        if (photos) for (id in listOf(R.id.llIdentityOne, R.id.llIdentityTwo)) SignIn.pickFromGallery(documents, id)
        return documents
    }

    @Test
    fun aReceiverAddsAccountsAfterTheIdentityStepsAndManagesThem() {
        val settings = Pay.settings()
        val documents = toDocuments(Pay.open(settings, R.id.llMyBankAccounts))
        val newAccount = Pay.open(documents, R.id.tvButtonFollowing)
        // Reaching the IBAN screen has already stored one account row, holding the beneficiary's
        // details and the picked address split into city, postal code and country.
        val account = StubServer.api!!.st.rows(ACCOUNTS).single()
        assertEquals(listOf("Alice", "Martin", "1990-05-14", "Place de la Concorde, 75008 Paris, France", "Paris", "75008", "FR"),
            listOf("first_name", "last_name", "dob", "address", "city", "postal_code", "country_code").map { account.s(it) })
        // Each photo field names an upload held by the stub server.
        assertTrue(listOf("front_photo", "back_photo").all { StubServer.api!!.st.uploads.containsKey(account.s(it)) })
        assertTrue(account.s("token").startsWith("tok_"))
        // The account is listed by the last four characters of the IBAN without spaces. This one,
        // ending 7890 189, shows as 0189; the second, ending 3M02 606, shows as 2606.
        addIban(newAccount, "FR76 3000 6000 0112 3456 7890 189")
        assertTrue(newAccount.isFinishing)
        // The IBAN screen closes with RESULT_OK once the account is added.
        assertEquals(Activity.RESULT_OK, shadowOf(newAccount).resultCode)

        val accounts = Pay.open(settings, R.id.llMyBankAccounts)
        val second = Pay.open(accounts, R.id.llAddAccount)
        // With the account row stored, the add entry skips the beneficiary and document steps.
        assertEquals(NewAccountActivity::class.java, second.javaClass)
        addIban(second, "FR14 2004 1010 0505 0001 3M02 606")
        // The first account is the default, and the second is not.
        assertEquals(listOf("0189" to true, "2606" to false), banks())
        val shown = Pay.open(settings, R.id.llMyBankAccounts)
        assertEquals(listOf("My bank accounts", "Your accounts", "• • • •  0189", "Default", "• • • •  2606"), Host.texts(shown))
        Pay.clickInRow(shown, R.id.rvMyAccounts, 1, R.id.ivMenuDots)
        Pay.menu(R.id.setAsDefault)
        Pay.clickInRow(shown, R.id.rvMyAccounts, 0, R.id.ivMenuDots)
        // Row 0 holds the first account. After the default has moved to the second, deleting the
        // first leaves only the second, still the default.
        Pay.menu(R.id.deleteAccount)
        SignIn.answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("2606" to true), banks())
        assertEquals(listOf("My bank accounts", "Your accounts", "• • • •  2606", "Default"), Host.texts(shown))
    }

    @Test
    fun missingStepsGetTheAppsMessagesAndARefusedNumberTheServers() {
        val accounts = Pay.open(Pay.settings(), R.id.llMyBankAccounts)
        val beneficiary = Pay.open(accounts, R.id.llAddAccount)
        click(beneficiary, R.id.tvButtonFollowing)
        // Without an address, the beneficiary step refuses with the app's own string.
        assertEquals(beneficiary.getString(R.string.indicate_full_address), SignIn.toast())
        val documents = toDocuments(accounts, photos = false)
        click(documents, R.id.tvButtonFollowing)
        assertEquals(documents.getString(R.string.add_your_document), SignIn.toast())
        SignIn.pickFromGallery(documents, R.id.llIdentityOne)
        // One photo is enough to go on, and the missing back side is stored empty.
        val newAccount = Pay.open(documents, R.id.tvButtonFollowing)
        assertTrue(StubServer.api!!.st.rows(ACCOUNTS).single().s("back_photo").isEmpty())
        addIban(newAccount, " ")
        // A blank IBAN is refused by the app itself.
        assertEquals(newAccount.getString(R.string.iban_number), SignIn.toast())
        addIban(newAccount, "FR76")
        // A too-short IBAN reaches the server, and the server's refusal message is shown. No bank
        // account is stored in either case.
        assertEquals("The account number is not valid.", SignIn.toast())
        assertEquals(emptyList<Any>(), banks())
    }
}
