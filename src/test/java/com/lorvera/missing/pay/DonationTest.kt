/*
 * Robolectric tests of paying through PayPal. PayPalWebCheckoutClient.testPaid chooses whether the
 * checkout succeeds, and Pay.payPal runs the PayPal screen and hands its result back to the
 * caller. The donation test goes from the support screen to a stored purchase and the thank-you
 * screen. The other two start the PayPal screen for a result, as the paying screens do, and check
 * the result code, the extras and the stub server's orders. tearDown resets testPaid so a paid run
 * does not carry over.
 */
package com.lorvera.missing.pay

import android.app.Activity
import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AnimalAddedSuccessActivity
import com.lorvera.missing.activities.PaymentPaypalActivity
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutClient
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.PURCHASES
import stubserver.StubServer
import stubserver.s

/** A donation to the organisation, and the PayPal screen that the paying screens call. */
@RunWith(RobolectricTestRunner::class)
class DonationTest {
    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    @After
    fun tearDown() {
        PayPalWebCheckoutClient.testPaid = false
    }

    private fun purchases() = StubServer.api!!.st.rows(PURCHASES)

    @Test
    fun aDonationIsConfirmedOnlyOncePayPalHasCapturedIt() {
        val support = Pay.open(Pay.main(), R.id.tvSupportMissing)
        assertEquals("20 €", support.findViewById<TextView>(R.id.tvAmount).text.toString())
        // Progress is the donated amount in euros: 35 here is stored as donate_amount 35.
        support.findViewById<SeekBar>(R.id.seekBarRadius).progress = 35
        click(support, R.id.tvButtonContinue)
        // With testPaid false the payment is cancelled, which gives a toast, no next screen and no
        // purchase.
        Pay.payPal(support)
        assertEquals("Payment Cancel", ShadowToast.getTextOfLatestToast())
        assertNull(Host.nextStarted(support))
        assertEquals(0, purchases().size)

        PayPalWebCheckoutClient.testPaid = true
        click(support, R.id.tvButtonContinue)
        Pay.payPal(support)
        val order = Pay.orders("COMPLETED").single()
        // The purchase's transaction id is the id of the one completed PayPal order.
        assertEquals(listOf("Donation", "35", "PayPal", order.s("id")),
            listOf("purchase_type", "donate_amount", "payment_type", "payment_transaction_id").map { purchases().single().s(it) })
        // The screen that the support screen asked for is started, to check that it thanks the
        // donor.
        val thanks = Host.start(Host.nextStarted(support)!!)
        assertEquals(AnimalAddedSuccessActivity::class.java, thanks.javaClass)
        assertEquals(thanks.getString(R.string.thank_you), thanks.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** A caller of the PayPal screen, as the paying screens start it (for a result, with the amount). */
    private fun payWithPayPal(amount: Double, approve: Boolean): Activity {
        val caller = Pay.main()
        // Request code 1 and these extras follow how the paying screens ask. receiveResult in
        // Pay.payPal then delivers the outcome to this caller.
        caller.startActivityForResult(Intent(caller, PaymentPaypalActivity::class.java)
            .putExtra("intentType", "payment").putExtra("amount", amount), 1)
        return Pay.payPal(caller, approve)
    }

    @Test
    fun thePayPalScreenReturnsTheCapturedOrder() {
        PayPalWebCheckoutClient.testPaid = true
        val screen = payWithPayPal(12.5, approve = true)
        val order = Pay.orders("COMPLETED").single()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result carries the captured order's id and the type Payment, and the order amount is
        // 12.5 in EUR.
        assertEquals(listOf(order.s("id"), "Payment"), listOf("order_id", "type").map { shadowOf(screen).resultIntent.getStringExtra(it) })
        assertEquals("{currency_code=EUR, value=12.5}", ((order["purchase_units"] as List<*>)[0] as Map<*, *>)["amount"].toString())
    }

    @Test
    fun anApprovalWhoseCaptureIsRefusedReturnsNothing() {
        PayPalWebCheckoutClient.testPaid = true
        // With approve false the order is left waiting for the buyer, so it is never captured and
        // the screen cancels.
        val screen = payWithPayPal(12.5, approve = false)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals("Payment Cancel", ShadowToast.getTextOfLatestToast())
        assertEquals(0, Pay.orders("COMPLETED").size)
    }
}
