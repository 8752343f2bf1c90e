/*
 * Robolectric tests that walk the app's SOS alert setup screens against the in-process stub
 * server, then read back the alert row that the server stored. Each test starts from Sos.fresh().
 * It registers Bob as a second user and signs the app in as +33600000001, whose alert the screens
 * set up. It then grants the device permissions and a GPS fix. Screens are chained with Sos.next,
 * which starts the activity the previous screen asked for. The paid or unpaid outcome comes from
 * the static testPaid flags on PaymentSheet and BillingClient, which tearDown clears.
 */
package com.lorvera.missing.sos

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiveSOSAlertActivity
import com.lorvera.missing.activities.BrovoActivity
import com.lorvera.missing.activities.Etep2Activity
import com.lorvera.missing.activities.Etep3Activity
import com.lorvera.missing.activities.Etep4Activity
import com.lorvera.missing.activities.InviterContactActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MissingSOSActivity
import com.lorvera.missing.activities.PasswordActivity
import com.lorvera.missing.activities.SOSAlertActivity
import com.lorvera.missing.activities.SearchInviterActivity
import com.lorvera.missing.push.Push
import com.stripe.android.paymentsheet.PaymentSheet
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ALERTS
import stubserver.CONTACTS
import stubserver.NOTIFICATIONS
import stubserver.StubServer

/** Setting up my SOS alert: permissions, secret code, contacts, plan. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    /**
     * bob holds the user id and bobToken the access token that Accounts.register returns as its
     * pair's first and second values.
     */
    private var bob = 0; private lateinit var bobToken: String

    @Before
    fun setUp() {
        // Clears the alert ids held in Constants before the accounts are reset, so an earlier
        // test's alert id cannot reach this one.
        Sos.fresh()
        Accounts.register("+33600000002", "Bob", "Durand").let { bob = it.first; bobToken = it.second }
        // The app's own user is the one whose alert is set up; Bob only exists to be found and
        // invited as a contact.
        Accounts.signIn(Sos.app, "+33600000001")
        // Grants camera, microphone, notification and location permissions and gives a GPS fix at
        // the default coordinates.
        Sos.device()
    }

    /**
     * Both flags are static, so a paid result left by one test would otherwise make the next
     * test's payment succeed.
     */
    @After
    fun tearDown() { PaymentSheet.testPaid = false; BillingClient.testPaid = false }

    /**
     * The first alert row whose owner is not Bob, which is the signed-in user's alert; first
     * throws if no such row exists yet.
     */
    private fun alert() = StubServer.api!!.st.rows(ALERTS).first { it["user_id"] != bob }

    /** The SOS tab, as the setup's last step opens it (it loads the alert). */
    private fun sosTab(): MainActivity =
        (Host.follow(Host.launch()) as MainActivity).also { Sos.click(it, R.id.llInvestigations, 3000) }

    /**
     * A bottom sheet is a dialog with its own window, so its buttons are reached through the
     * fragment's view, not activity.findViewById; the cast fails if no fragment has that tag.
     */
    private fun sheet(activity: Activity, tag: String): View =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    /** Plan [button] on the last step, paid by card: the prepay sheet, then Stripe's payment sheet. */
    private fun payByCard(plan: Activity, button: Int) {
        Sos.click(plan, button)
        Sos.click(plan, R.id.buy_now)
        Sos.click(plan, R.id.tvButtonPrePay, 3000)
        // Confirms inside the sheet tagged BottomSheetStripeSubscription1; whether the payment
        // succeeds depends on PaymentSheet.testPaid.
        sheet(plan, "BottomSheetStripeSubscription1").findViewById<View>(R.id.tvButtonPrePay).performClick()
        // Leaves 3 s of device time for the payment result and the server calls that follow it.
        Host.settle(3000)
    }

    @Test
    fun aNewUserSetsTheAlertUpFromTheTab() {
        val main = sosTab()
        Sos.click(main, R.id.s_button)
        val first = Sos.next(main, MissingSOSActivity::class.java)
        Sos.click(first, R.id.tvButtonContinue)
        val forMe = Sos.next(first, SOSAlertActivity::class.java)
        Sos.click(forMe, R.id.pour_moi)
        val contacts = Sos.next(forMe, InviterContactActivity::class.java)
        Sos.click(contacts, R.id.box_button)
        val search = Sos.next(contacts, SearchInviterActivity::class.java)
        // Gives the search list time to load the other registered users from the server.
        Host.settle(2000)
        // Row 0 is the first user found; the test expects it to be Bob, the only other registered
        // user.
        Sos.clickInRow(search, R.id.recycler, 0, R.id.bon)
        assertTrue(search.isFinishing)
        // Starts the contacts screen anew so that it reloads its list and shows Bob with the
        // invitation state.
        val invited = Sos.start(InviterContactActivity::class.java).also { Host.settle(2000) }
        assertTrue(Host.texts(invited).containsAll(listOf("Bob Durand", invited.getString(R.string.invation))))

        Sos.click(invited, R.id.etep_button)
        val permissions = Sos.next(invited, Etep2Activity::class.java)
        for (card in listOf(R.id.location_card, R.id.camara_card, R.id.micro_card, R.id.notification_card)) Sos.click(permissions, card)
        Sos.click(permissions, R.id.etep_button)
        val code = Sos.next(permissions, Etep3Activity::class.java)
        // Typed code becomes the secret code; the next screen asks for it again.
        Sos.keypad(code, "1234")
        val confirm = Sos.next(code, PasswordActivity::class.java)
        Sos.keypad(confirm, "1234")
        val ready = Sos.next(confirm, Etep4Activity::class.java)
        Sos.click(ready, R.id.etep_button)
        val plan = Sos.next(ready, ActiveSOSAlertActivity::class.java)

        // Makes the payment sheet report success for this test only.
        PaymentSheet.testPaid = true
        payByCard(plan, R.id.tow)
        Sos.next(plan, BrovoActivity::class.java)
        val a = alert()
        assertEquals("Completed", a["complete_status"])
        assertEquals("1234", a["secret_code"])
        // The "tow" plan stores 2 as number_of_contact; toString compares it whatever type the row
        // holds.
        assertEquals("2", a["number_of_contact"].toString())
    }

    @Test
    fun aConfirmationThatDiffersIsRefused() {
        // The first code is passed under the extra "key"; this screen checks the confirmation
        // against it.
        val confirm = Sos.start(PasswordActivity::class.java) { putExtra("key", "1234") }
        // 1243 differs from 1234, so the screen shows the secret_code toast and starts no next
        // screen.
        Sos.keypad(confirm, "1243")
        assertEquals(confirm.getString(R.string.secret_code), Sos.toast())
        Sos.keypad(confirm, "1234")
        Sos.next(confirm, Etep4Activity::class.java)
    }

    @Test
    fun anUnpaidPlanLeavesTheAlertNotSetUp() {
        // Opening the tab loads the alert, so the row read below exists.
        sosTab()
        val plan = Sos.start(ActiveSOSAlertActivity::class.java)
        // testPaid is still false here, so the payment is cancelled.
        payByCard(plan, R.id.three)
        assertEquals(plan.getString(R.string.annuler), Sos.toast())
        assertEquals("Pending", alert()["complete_status"])
        // Sos.started consumes every pending start request; BrovoActivity must not be among them.
        assertTrue(BrovoActivity::class.java.name !in Sos.started(plan))
    }

    @Test
    fun aPaidPlanSentToAContactWaitsForTheContactsPayment() {
        val chloe = Accounts.register("+33600000003", "Chloé", "Petit")
        Sos.call(bobToken, "user_alerts/getAlertData") // Bob's own alert comes first
        // Alice is the signed-in app user, read from the stored preferences.
        val alice = com.lorvera.missing.repositories.StorageUtil(Sos.app).accessToken!!
        Sos.addContact(alice, chloe.first, chloe.second) // contact row 1, the id of Bob's user and alert
        Sos.addContact(alice, bob, bobToken)
        sosTab()
        val plan = Sos.start(ActiveSOSAlertActivity::class.java)
        Sos.click(plan, R.id.four)
        Sos.click(plan, R.id.envoyer, 3000)
        val invite = sheet(plan, "InviteBottomSheetFragment")
        // Ticks the choice on Chloé's row of the invite sheet, making her the contact asked to
        // pay.
        Sos.rows(plan, R.id.recycler, invite).first { "Chloé Petit" in Sos.texts(it) }.findViewById<View>(R.id.pour_moi).performClick()
        invite.findViewById<View>(R.id.buy_now).performClick()
        Host.settle(3000)
        assertEquals("Pending", alert()["complete_status"])
        // Contact rows are in invitation order, Chloé then Bob, so only Chloé's row carries a pay
        // request.
        assertEquals(listOf(true, false), StubServer.api!!.st.rows(CONTACTS).map { it["pay_request"] })
        // Chloé's pay-request push opens the plan of Alice's alert, and she pays it there
        Sos.signInAs(chloe.second)
        val push = StubServer.api!!.st.rows(NOTIFICATIONS).last { it["user_id"] == chloe.first }
        // Push data is a map of strings, so the stored row's values are converted before delivery;
        // tapping the push gives the plan screen's intent.
        val other = Host.start(Push.tap(Push.deliver(push.mapValues { it.value.toString() })!!)).also { Host.settle(2000) }
        BillingClient.testPaid = true
        Sos.click(other, R.id.buy_now, 3000)
        // The sleep gives the background billing threads real time before the looper runs again.
        Thread.sleep(500); Host.settle(2000)
        assertEquals("Completed", alert()["complete_status"])
    }

    @Test
    fun oneContactWithoutVideoIsFree() {
        sosTab()
        val plan = Sos.start(ActiveSOSAlertActivity::class.java)
        // With one contact and no video the plan costs nothing, so the button offers free
        // activation.
        assertEquals("Activer gratuitement", plan.findViewById<android.widget.TextView>(R.id.buy_now).text.toString())
        Sos.click(plan, R.id.buy_now, 3000)
        sheet(plan, "InviteBottomSheetFragment").findViewById<View>(R.id.buy_now).performClick()
        Host.settle(3000)
        Sos.next(plan, BrovoActivity::class.java)
        assertEquals("Completed", alert()["complete_status"])
        // The free plan stores one contact.
        assertEquals("1", alert()["number_of_contact"].toString())
    }
}
