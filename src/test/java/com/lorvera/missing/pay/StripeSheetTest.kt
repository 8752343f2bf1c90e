/*
 * Drives the SOS plan screen through choosing a plan and paying in the Stripe bottom sheet, then
 * reads the stub server's tables to see what the payment left behind. setUp resets the accounts
 * and signs in before each test. tearDown sets PaymentSheet.testPaid back to false. pay does the
 * taps and settles the host's queued work twice: once for the sheet to appear, once for its
 * result. The single test pays twice on the same screen, first unpaid and then paid, so the second
 * run also proves that the first left nothing behind.
 */
package com.lorvera.missing.pay

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiveSOSAlertActivity
import com.lorvera.missing.activities.BrovoActivity
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import com.stripe.android.paymentsheet.PaymentSheet
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.ALERTS
import stubserver.INTENTS
import stubserver.PURCHASES
import stubserver.StubServer
import stubserver.s

/** The Stripe payment sheet, as the SOS plan screen opens it (BottomSheetStripeSubscription1). */
@RunWith(RobolectricTestRunner::class)
class StripeSheetTest {
    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    @After
    fun tearDown() {
        // PaymentSheet.testPaid is a static switch shared by every test in the process, so a paid
        // run would leak into the next test without this reset.
        PaymentSheet.testPaid = false
    }

    /** Chooses the two-contact plan, prepays and pays in the Stripe sheet. */
    private fun pay(plans: FragmentActivity) {
        click(plans, R.id.tow)
        click(plans, R.id.buy_now)
        click(plans, R.id.tvButtonPrePay)
        Host.settle()
        // The cast throws if no fragment carries this tag, so a sheet that never opened fails here
        // rather than at the click below.
        val sheet = plans.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.tvButtonPrePay).performClick()
        Host.settle()
    }

    @Test
    fun thePlanIsSetUpOnlyWhenStripeCompletesThePayment() {
        val plans = Host.start(Intent(Pay.main(), ActiveSOSAlertActivity::class.java)) as FragmentActivity
        pay(plans)
        // With testPaid false the sheet reports no payment. The screen shows the annuler string as
        // a toast and drops the sheet, and no purchase row exists.
        assertEquals(plans.getString(R.string.annuler), ShadowToast.getTextOfLatestToast())
        assertNull(plans.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1"))
        assertEquals(0, StubServer.api!!.st.rows(PURCHASES).size)

        PaymentSheet.testPaid = true
        pay(plans)
        // single() also proves that the earlier unpaid attempt wrote no row, since both attempts
        // write to the same table.
        val purchase = StubServer.api!!.st.rows(PURCHASES).single()
        assertEquals(listOf("Stripe", StubServer.api!!.st.rows(INTENTS).last().s("payment_intent_id"), "com.missing.sos_2contacts"),
            listOf("payment_gateway", "payment_intent_id", "in_app_product_id").map { purchase.s(it) })
        assertEquals("Completed", StubServer.api!!.st.rows(ALERTS).single().s("complete_status"))
        assertEquals(BrovoActivity::class.java.name, Host.nextStarted(plans)!!.component!!.className)
    }
}
