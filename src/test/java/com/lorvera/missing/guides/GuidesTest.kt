/*
 * Opens the guides screen from the main screen, then checks which guides open a PDF, how a store
 * or PayPal purchase unlocks one, and what purchase rows the server records. Payment outcomes are
 * set through the static testPaid flags on BillingClient and PayPalWebCheckoutClient, which
 * tearDown resets so that one test's flag does not carry into the next. The PDF a guide opens is
 * read from the viewer WebView's last loaded URL, which wraps the file URL in the Google Docs
 * viewer.
 */
package com.lorvera.missing.guides

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import com.android.billingclient.api.BillingClient
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.PdfVviewerActivity
import com.lorvera.missing.pay.Pay
import com.lorvera.missing.signin.SignIn
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutClient
import com.squareup.picasso.Picasso
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.PURCHASES
import stubserver.StubServer
import stubserver.s

/** The practical guides, free or bought in the store or with PayPal. */
@RunWith(RobolectricTestRunner::class)
class GuidesTest {
    private lateinit var guides: Activity

    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
        // Picasso is set up by its PicassoProvider, which the manifest does not declare.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(SignIn.app).build()) }
        // The guides screen is opened from the main screen's guides entry and reused by every
        // helper below.
        guides = Pay.open(Pay.main(), R.id.tvGuides)
    }

    @After
    fun tearDown() {
        BillingClient.testPaid = false
        PayPalWebCheckoutClient.testPaid = false
    }

    /** Taps "See" on guide [position]. */
    private fun see(position: Int, millis: Long = 3000) {
        Pay.clickInRow(guides, R.id.rvRecycler, position, R.id.tvSee)
        Host.settle(millis)
    }

    /** The PDF that guide [position] opens, if it opens one. */
    private fun opened(position: Int): String? {
        see(position)
        // When the tap starts no screen, as for an unpaid guide, the helper returns null instead
        // of failing.
        val intent = Host.nextStarted(guides) ?: return null
        val viewer = Host.start(intent)
        assertEquals(PdfVviewerActivity::class.java, viewer.javaClass)
        return shadowOf(viewer.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    /**
     * Each purchase row becomes a pair of the guide id it refers to and its payment gateway.
     */
    private fun bought() = StubServer.api!!.st.rows(PURCHASES).map { it.s("releted_id") to it.s("payment_gateway") }

    @Test
    fun freeGuidesOpenAndAStoreGuideOpensOncePaid() {
        // Row 0 is free and shows only "See", while rows 1 and 2 show their prices in buy buttons.
        assertEquals(listOf("Guides", "Guides", "Practical guides to help you search.", "First steps when someone goes missing", "See", "See",
            "Leading a search team", "Buy for 4.99€", "See", "Searching with your neighbours", "Buy for 2.99€", "See"), Host.texts(guides).take(12))
        // File URLs hang off the API base with its "api/v2/" suffix removed.
        val root = System.getProperty("missing.api.base_url")!!.removeSuffix("api/v2/")
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode("${root}files/guide-free.pdf"), opened(0))

        // With testPaid false, the store flow is cancelled, so guide 2 opens nothing and a toast
        // shows the cancel message.
        assertNull(opened(2))
        assertEquals("User canceled the purchase flow.", SignIn.toast())
        BillingClient.testPaid = true
        see(2)
        // The guide at row 2 is recorded with id "3" and the Play Store gateway.
        assertEquals(listOf("3" to "Google Play Store"), bought())
        assertEquals("Searching with your neighbours", Host.texts(guides)[9])
        // Index 10 held "Buy for 2.99€" before the purchase, and now the row shows "See".
        assertEquals("See", Host.texts(guides)[10])
        // The flag is cleared before opening, so the guide is shown to open because it was already
        // bought and not because of a new payment.
        BillingClient.testPaid = false
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode("${root}files/guide-store.pdf"), opened(2))
    }

    @Test
    fun aGuideBoughtWithPayPalIsConfirmedAndOpens() {
        see(1)
        Pay.payPal(guides)
        // A PayPal attempt while testPaid is false records no purchase.
        assertEquals(emptyList<Any>(), bought())
        PayPalWebCheckoutClient.testPaid = true
        see(1)
        Pay.payPal(guides)
        assertEquals(listOf("2" to "PayPal"), bought())
        // The purchase's transaction id must equal the id of the single completed PayPal order.
        assertEquals(Pay.orders("COMPLETED").single().s("id"), StubServer.api!!.st.rows(PURCHASES).single().s("transaction_id"))
        // If nothing opens, the safe call yields null, which is not true, and the assertion fails.
        assertEquals(true, opened(1)?.endsWith(Uri.encode("files/guide-paid.pdf")))
    }
}
