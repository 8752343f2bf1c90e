package com.lorvera.missing.sos

import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.*
import com.lorvera.missing.fragments.*
import com.lorvera.missing.repositories.StorageUtil
import com.stripe.android.paymentsheet.PaymentSheet
import host.Host
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Before fun setUp() { Accounts.fresh(); ShadowLog.stream = System.out }
    @After fun tearDown() { PaymentSheet.testPaid = false }

    private fun step(name: String, f: () -> Unit) {
        println("=== STEP $name")
        f()
    }

    @Test
    fun explore36and37() {
        val app = Sos.app
        val bob = Accounts.register("+33600000002", "Bob", "Durand")
        Accounts.signIn(app, "+33600000001")
        Sos.grantAll()
        val main = Host.follow(Host.launch()) as MainActivity
        step("user tab") {
            Sos.click(main, R.id.llInvestigations, 3000)
            println("texts: " + Host.texts(main))
            Host.screenshot(main, File("/tmp/sos2/moi.png"))
            Sos.click(main, R.id.proches, 3000)
            println("texts proches: " + Host.texts(main))
            Sos.click(main, R.id.moi, 3000)
        }
        var a: android.app.Activity = main
        step("sButton") {
            println("userData complete: " + StorageUtil(app).getUserData()?.complete_status)
            Sos.click(main, R.id.s_button)
            a = Sos.next(main, MissingSOSActivity::class.java)
        }
        step("missing sos") {
            Sos.click(a, R.id.tvButtonContinue)
            a = Sos.next(a, SOSAlertActivity::class.java)
            Host.screenshot(a, File("/tmp/sos2/sosalert.png"))
            Sos.click(a, R.id.pour_moi)
            a = Sos.next(a, InviterContactActivity::class.java)
            Host.settle(2000)
            println("inviter texts: " + Host.texts(a))
            Sos.click(a, R.id.box_button)
            a = Sos.next(a, SearchInviterActivity::class.java)
            Host.settle(2000)
            println("search texts: " + Host.texts(a))
            Sos.clickInRow(a, R.id.recycler, 0, R.id.bon)
            println("toast: " + Sos.toast() + " finishing " + a.isFinishing)
            a = Sos.start(InviterContactActivity::class.java)
            Host.settle(2000)
            println("inviter texts: " + Host.texts(a))
            Sos.click(a, R.id.etep_button)
            a = Sos.next(a, Etep2Activity::class.java)
        }
        step("etep2") {
            println("etep2 texts: " + Host.texts(a))
            Host.screenshot(a, File("/tmp/sos2/etep2.png"))
            Sos.click(a, R.id.location_card)
            Sos.click(a, R.id.camara_card)
            Sos.click(a, R.id.micro_card)
            Sos.click(a, R.id.notification_card)
            println("etep2 texts: " + Host.texts(a))
            Sos.click(a, R.id.etep_button)
            a = Sos.next(a, Etep3Activity::class.java)
        }
        step("etep3") {
            Sos.keypad(a, "1234"); Host.settle(2000)
            val p = Sos.next(a, PasswordActivity::class.java)
            Sos.keypad(p, "1243"); println("mismatch toast: " + Sos.toast())
            Sos.keypad(p, "1234"); Host.settle(2000)
            a = Sos.next(p, Etep4Activity::class.java)
            Sos.click(a, R.id.etep_button)
            a = Sos.next(a, ActiveSOSAlertActivity::class.java)
        }
        step("plan") {
            Host.screenshot(a, File("/tmp/sos2/active.png"))
            println("active texts: " + Host.texts(a))
            Sos.click(a, R.id.tow)
            Sos.click(a, R.id.buy_now)
            println("after buy: " + Host.nextStarted(a))
            Sos.click(a, R.id.tvButtonPrePay, 3000)
            val act = a as androidx.fragment.app.FragmentActivity
            val sheet = act.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1") as androidx.fragment.app.DialogFragment?
            println("sheet: $sheet")
            sheet!!.dialog!!.findViewById<android.view.View>(R.id.tvButtonPrePay).performClick(); Host.settle(2000)
            println("not paid toast: " + Sos.toast())
            PaymentSheet.testPaid = true
            Sos.click(a, R.id.buy_now)
            Sos.click(a, R.id.tvButtonPrePay, 3000)
            val sheet2 = act.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1") as androidx.fragment.app.DialogFragment?
            sheet2!!.dialog!!.findViewById<android.view.View>(R.id.tvButtonPrePay).performClick(); Host.settle(3000)
            println("paid toast: " + Sos.toast() + " next " + Host.nextStarted(a))
            println("server alert: " + stubserver.StubServer.api!!.st.rows("alerts"))
        }
    }
}
