package com.lorvera.missing.pay

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiveSOSAlertActivity
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import com.stripe.android.paymentsheet.PaymentSheet
import host.Host
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Job 67: the Stripe payment sheet, as the SOS plan screen opens it. */
@RunWith(RobolectricTestRunner::class)
class StripeSheetTest {
    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    @After
    fun tearDown() {
        PaymentSheet.testPaid = false
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = Pay.main()
        val plans = Host.start(Intent(main, ActiveSOSAlertActivity::class.java)) as FragmentActivity
        Host.settle()
        for (paid in listOf(false, true)) {
            PaymentSheet.testPaid = paid
            click(plans, R.id.tow)
            click(plans, R.id.buy_now)
            click(plans, R.id.tvButtonPrePay); Host.settle()
            val sheet = plans.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1") as DialogFragment
            println("sheet texts: " + sheet.dialog!!.window!!.decorView.let { v -> v })
            sheet.dialog!!.findViewById<View>(R.id.tvButtonPrePay).performClick(); Host.settle()
            println("paid=$paid toast=${ShadowToast.getTextOfLatestToast()} sheet=${sheet.isAdded} next=${Host.nextStarted(plans)} intents=${StubServer.api!!.st.rows("payment_intents")} alerts=${StubServer.api!!.st.rows("alerts")} purchases=${StubServer.api!!.st.rows("purchases")}")
        }
    }
}
