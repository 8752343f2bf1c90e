package com.lorvera.missing.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.*
import com.lorvera.missing.create.FrenchGeocoder
import com.lorvera.missing.create.Steps
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutClient
import host.Host
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.approvePayPalOrder
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class ExploreScratchTest {
    @Before fun setUp() { Accounts.fresh(); Accounts.signIn(SignIn.app, "+33600000001") }
    @After fun tearDown() { PayPalWebCheckoutClient.testPaid = false }

    fun open(from: Activity, id: Int): Activity { click(from, id); return Host.start(Host.nextStarted(from)!!).also { Host.settle() } }

    fun cards() {
        val main = SignIn.openAtLogin()
        val s = open(main, R.id.tvHelpCenter)
        val cards = open(s, R.id.llMyBankCards)
        for (n in listOf("4242424242424242", "5555555555554444")) {
            val nc = open(cards, R.id.llAddCard)
            val w = nc.findViewById<LinearLayout>(R.id.cardInputWidget1)
            (w.getChildAt(0) as EditText).setText(n)
            (w.getChildAt(1) as EditText).setText("12/30")
            (w.getChildAt(2) as EditText).setText("123")
            click(nc, R.id.tvButtonAdd1); Host.settle()
            println("after add: finishing=" + nc.isFinishing + " toast=" + SignIn.toast())
        }
        println("server cards: " + StubServer.api!!.st.rows("cards"))
        shadowOf(cards).let { Robolectric_resume(cards) }
        println("cards texts: " + Host.texts(cards))
        Host.screenshot(cards, File("/tmp/pay/cards1.png"))
    }

    private fun Robolectric_resume(a: Activity) {
        val i = Intent(a, MyCardsActivity::class.java)
        val c = Host.start(i); Host.settle()
        println("fresh cards texts: " + Host.texts(c))
    }

    fun donate() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = SignIn.openAtLogin()
        val sup = open(main, R.id.tvSupportMissing)
        println("support texts: " + Host.texts(sup))
        Host.screenshot(sup, File("/tmp/pay/support.png"))
        for (paid in listOf(false, true)) {
            PayPalWebCheckoutClient.testPaid = paid
            click(sup, R.id.tvButtonContinue)
            val ask = Host.nextStarted(sup)!!
            println("asked: $ask ${ask.extras}")
            val pp = Host.start(ask)
            val looper = shadowOf(Looper.getMainLooper())
            repeat(300) {
                StubServer.api!!.st.outside.keys.toList().forEach { StubServer.api!!.approvePayPalOrder(it) }
                if (!looper.isIdle) looper.runOneTask() else Thread.sleep(10)
            }
            println("paypal finishing=${pp.isFinishing} result=${shadowOf(pp).resultCode} ${shadowOf(pp).resultIntent?.extras} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
            shadowOf(sup).receiveResult(ask, shadowOf(pp).resultCode, shadowOf(pp).resultIntent)
            Host.settle()
            println("after: next=${Host.nextStarted(sup)} purchases=${StubServer.api!!.st.rows("purchases")}")
        }
    }

    fun accounts() {
        val main = SignIn.openAtLogin()
        val s = open(main, R.id.tvHelpCenter)
        val acc = open(s, R.id.llMyBankAccounts)
        println("accounts texts: " + Host.texts(acc))
        val ben = open(acc, R.id.llAddAccount)
        println("ben texts: " + Host.texts(ben))
        Host.screenshot(ben, File("/tmp/pay/ben.png"))
        Steps.pickPlace(ben, R.id.etAddress, "Concorde")
        Host.settle()
        println("ben texts: " + Host.texts(ben))
        click(ben, R.id.tvButtonFollowing)
        val idd = Host.start(Host.nextStarted(ben)!!) as AppCompatActivity; Host.settle()
        println("id texts: " + Host.texts(idd))
        Host.screenshot(idd, File("/tmp/pay/id.png"))
        SignIn.pickFromGallery(idd, R.id.llIdentityOne)
        SignIn.pickFromGallery(idd, R.id.llIdentityTwo)
        click(idd, R.id.tvButtonFollowing); Host.settle(5000)
        println("toast=" + SignIn.toast())
        println("acct: " + StubServer.api!!.st.rows("stripe_accounts"))
        val na = Host.start(Host.nextStarted(idd)!!); Host.settle()
        println("na texts: " + Host.texts(na))
        na.findViewById<EditText>(R.id.etIban).setText("FR7630006000011234567890189")
        click(na, R.id.tvButtonAdd); Host.settle()
        println("na finishing=${na.isFinishing} ${shadowOf(na).resultCode}; banks=" + StubServer.api!!.st.rows("bank_accounts"))
        val acc2 = Host.start(Intent(acc, MyAccountsActivity::class.java)); Host.settle()
        println("accounts texts: " + Host.texts(acc2))
        Host.screenshot(acc2, File("/tmp/pay/acc.png"))
    }

    fun looperApproving(ms: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(ms / 10) {
            StubServer.api!!.st.outside.keys.toList().forEach { StubServer.api!!.approvePayPalOrder(it) }
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(10)
        }
    }

    @Test fun guidesEtc() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        runCatching { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(SignIn.app).build()) }
        val main = SignIn.openAtLogin()
        val g = open(main, R.id.tvGuides)
        println("guides texts: " + Host.texts(g))
        Host.screenshot(g, File("/tmp/pay/guides.png"))
        val rv = g.findViewById<RecyclerView>(R.id.rvRecycler)
        fun see(i: Int) { rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.tvSee).performClick() }
        see(0)
        val pdf = Host.start(Host.nextStarted(g)!!); Host.settle()
        println("pdf texts: " + Host.texts(pdf) + " url=" + shadowOf(pdf.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        Host.screenshot(pdf, File("/tmp/pay/pdf.png"))
        for (paid in listOf(false, true)) {
            PayPalWebCheckoutClient.testPaid = paid
            see(1)
            val ask = Host.nextStarted(g)!!
            println("asked $ask ${ask.extras}")
            val pp = Host.start(ask); looperApproving(3000)
            shadowOf(g).receiveResult(ask, shadowOf(pp).resultCode, shadowOf(pp).resultIntent)
            Host.settle()
            println("after paypal paid=$paid toast=${SignIn.toast()} purchases=${StubServer.api!!.st.rows("purchases")}")
            println("guides texts: " + Host.texts(g))
        }
        for (paid in listOf(false, true)) {
            com.android.billingclient.api.BillingClient.testPaid = paid
            see(2); Host.settle(4000)
            println("after billing paid=$paid toast=${SignIn.toast()} purchases=${StubServer.api!!.st.rows("purchases")}")
            println("guides texts: " + Host.texts(g))
        }
        com.android.billingclient.api.BillingClient.testPaid = false
        see(2)
        println("opens: " + Host.nextStarted(g)?.extras)
        val faq = open(open(main, R.id.tvHelpCenter), R.id.llFaq)
        println("faq texts: " + Host.texts(faq))
        Host.screenshot(faq, File("/tmp/pay/faq.png"))
        val press = open(main, R.id.tvTalkAboutUs)
        println("press texts: " + Host.texts(press))
        Host.screenshot(press, File("/tmp/pay/press.png"))
        val s = open(main, R.id.tvHelpCenter)
        for (id in listOf(R.id.llGeneralConditionsOfUse, R.id.llPrivacyPolicy)) {
            val w = open(s, id)
            println("web texts: " + Host.texts(w) + " url=" + shadowOf(w.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        }
        click(s, R.id.llContactUs)
        val c = Host.nextStarted(s)!!
        println("contact: $c ${c.extras} inner=${(c.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.extras?.getStringArray(Intent.EXTRA_EMAIL)?.toList()}")
        val full = Host.start(Intent(main, FullImageActivity::class.java).putExtra("image_url", "http://x/a.png")
            .putStringArrayListExtra("image_url_list", arrayListOf("http://x/a.png", "http://x/b.png")))
        Host.settle()
        println("full texts: " + Host.texts(full))
        Host.screenshot(full, File("/tmp/pay/full.png"))
    }
}
