/*
 * Tests of renewing Alice's SOS plan. renew opens the subscription screen from the SOS tab, picks
 * a plan button and presses buy_now; BillingClient.testPaid decides whether that purchase
 * succeeds. The checks read the PURCHASES table, the single ALERTS row and the screens started.
 */
package com.lorvera.missing.sos

import com.android.billingclient.api.BillingClient
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiverAbonnementActivity
import com.lorvera.missing.activities.BrovoActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ALERTS
import stubserver.PURCHASES
import stubserver.StubServer

/** Renewing my SOS plan from the SOS tab, paid through Play Billing. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {
    @Before
    fun setUp() {
        Sos.fresh()
        Accounts.signIn(Sos.app, "+33600000001")
        Sos.device()
        Sos.setUpAlert(StorageUtil(Sos.app).accessToken!!)
    }

    @After
    fun tearDown() { BillingClient.testPaid = false }

    private fun alert() = StubServer.api!!.st.rows(ALERTS).single()

    /** "My subscription" on the SOS tab, then the [button] plan bought. */
    private fun renew(button: Int): ActiverAbonnementActivity {
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        Sos.click(main, R.id.momAbonnement)
        val plan = Sos.next(main, ActiverAbonnementActivity::class.java) as ActiverAbonnementActivity
        Host.settle(2000)
        Sos.click(plan, button)
        Sos.click(plan, R.id.buy_now, 3000)
        // A real half-second sleep, then a settle, before the purchase result is checked.
        Thread.sleep(500); Host.settle(2000)
        return plan
    }

    @Test
    fun aPaidRenewalExtendsThePlan() {
        BillingClient.testPaid = true
        val plan = renew(R.id.three)
        // The three button sets the price shown on buy_now to 2,99 € per month, and the purchase
        // row records "2.99".
        assertEquals("Activer pour 2,99 € / mois", plan.findViewById<android.widget.TextView>(R.id.buy_now).text.toString())
        assertEquals("2.99", StubServer.api!!.st.rows(PURCHASES).single()["amount"])
        Sos.next(plan, BrovoActivity::class.java)
        // The end date moves from 2099-01-01 10:00:00 to 2099-01-31 10:00:00, thirty days later,
        // and the contact count becomes 3.
        assertEquals("2099-01-31 10:00:00", alert()["end_date_time"])
        assertEquals("3", alert()["number_of_contact"].toString())
    }

    @Test
    fun anUnpaidRenewalChangesNothing() {
        // testPaid stays false, so the purchase is canceled: the end date is unchanged and
        // BrovoActivity is never started.
        val plan = renew(R.id.tow)
        assertEquals("User canceled the purchase flow.", Sos.toast())
        assertEquals("2099-01-01 10:00:00", alert()["end_date_time"])
        assertTrue(BrovoActivity::class.java.name !in Sos.started(plan))
    }
}
