/*
 * Robolectric tests of the settings payment cards, each starting signed in. Cards are typed into
 * the new card screen, which is opened through Pay.open, and checked both on screen through
 * Host.texts and in the stub server's CARDS rows. The tests also cover an incomplete card, a card
 * refused by Stripe, and the expiry month picker.
 */
package com.lorvera.missing.pay

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CARDS
import stubserver.StubServer
import stubserver.b
import stubserver.s

/** The payment cards of the settings. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    /**
     * Each stored card is given as its last four digits paired with its default flag, in store
     * order.
     */
    private fun cards() = StubServer.api!!.st.rows(CARDS).map { it.s("last4") to it.b("default_card") }

    /** Types a card into the new card screen opened from [list] and taps Add. */
    private fun addCard(list: Activity, number: String, expiry: String = "12/30", cvc: String = "123"): Activity {
        val form = Pay.open(list, R.id.llAddCard)
        val widget = form.findViewById<ViewGroup>(R.id.cardInputWidget1)
        // The widget's first three children are taken as the number, expiry and CVC fields, in
        // that order.
        listOf(number, expiry, cvc).forEachIndexed { i, text -> (widget.getChildAt(i) as EditText).setText(text) }
        click(form, R.id.tvButtonAdd1)
        Host.settle()
        return form
    }

    @Test
    fun cardsAreAddedListedMadeDefaultAndDeleted() {
        val settings = Pay.settings()
        val list = Pay.open(settings, R.id.llMyBankCards)
        addCard(list, "4242 4242 4242 4242")
        assertEquals("Card added.", SignIn.toast())
        addCard(list, "5555555555554444", "01/31")
        val shown = Pay.open(settings, R.id.llMyBankCards)
        // The first card added becomes the default: the Default label follows 4242, not 4444.
        assertEquals(listOf("My bank cards", "• • • •  4242", "Default", "• • • •  4444"), Host.texts(shown))
        Pay.clickInRow(shown, R.id.rvMyCards, 1, R.id.ivMenuDots)
        Pay.menu(R.id.setAsDefault)
        // Setting row 1 as default clears the flag on the other card, so only one default remains.
        assertEquals(listOf("4242" to false, "4444" to true), cards())
        Pay.clickInRow(shown, R.id.rvMyCards, 0, R.id.ivMenuDots)
        Pay.menu(R.id.deleteCard)
        // Deleting asks for confirmation, and the positive answer removes the card.
        SignIn.answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("4444" to true), cards())
        assertEquals(listOf("My bank cards", "• • • •  4444", "Default"), Host.texts(shown))
    }

    @Test
    fun anIncompleteCardSendsNothingAndARefusedOneShowsStripesMessage() {
        val list = Pay.open(Pay.settings(), R.id.llMyBankCards)
        // Without a CVC the form stays open.
        assertFalse(addCard(list, "4242424242424242", cvc = "").isFinishing)
        // Clearing the publishable key property makes the next attempt fail at Stripe, and
        // Stripe's message is shown as a toast.
        System.setProperty("missing.stripe.publishable_key", "")
        assertFalse(addCard(list, "4242424242424242").isFinishing)
        assertEquals("You did not provide an API key.", SignIn.toast())
        assertEquals(emptyList<Any>(), cards())
    }

    @Test
    fun theExpiryMonthPickerHandsBackTheMonthAndYear() {
        val form = Pay.open(Pay.open(Pay.settings(), R.id.llMyBankCards), R.id.llAddCard)
        click(form, R.id.etExpiry)
        Host.settle(500)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The year is two years after the current one. Month 7 comes back zero-padded as 07,
        // placed before the year.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2
        dialog.findViewById<android.widget.NumberPicker>(R.id.picker_month)!!.value = 7
        dialog.findViewById<android.widget.NumberPicker>(R.id.picker_year)!!.value = year
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(500)
        assertEquals("07 / $year", form.findViewById<EditText>(R.id.etExpiry).text.toString())
    }
}
