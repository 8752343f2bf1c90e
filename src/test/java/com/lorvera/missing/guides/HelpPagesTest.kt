/*
 * Opens the FAQ, press and legal screens from the settings or main screens of a signed-in user and
 * checks the texts they list and the URL each entry opens. FAQ answers are checked in nested
 * lists, the press entry through the view intent it starts, and the legal pages through their
 * toolbar titles and WebView URLs. Page URLs are built from the API base URL with its "api/v2/"
 * suffix removed.
 */
package com.lorvera.missing.guides

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.pay.Pay
import com.lorvera.missing.signin.SignIn
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ, the press page ("they talk about us") and the legal pages. */
@RunWith(RobolectricTestRunner::class)
class HelpPagesTest {
    /**
     * The getter reads the system property again on every access.
     */
    private val root get() = System.getProperty("missing.api.base_url")!!.removeSuffix("api/v2/")

    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    @Test
    fun theFaqListsItsQuestionsAndOpensAnAnswer() {
        val faq = Pay.open(Pay.settings(), R.id.llFaq)
        assertEquals(listOf("FAQ", "Mandates", "What is a mandate?", "How long is a mandate published?", "SOS alert",
            "Who receives my SOS alert?", "How do I turn the alert off?"), Host.texts(faq))
        // Outer row 1 is the "SOS alert" section, whose own inner list holds its questions.
        val outer = faq.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFaq).getChildAt(1)
        // Inner row 0 is "Who receives my SOS alert?".
        val question = outer.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFaq).getChildAt(0)
        question.findViewById<View>(R.id.clFaqInner).performClick()
        // Tapping the question's row makes its answer visible.
        assertEquals(View.VISIBLE, question.findViewById<TextView>(R.id.tvAnswer).visibility)
        assertEquals("The emergency contacts who accepted your invitation.", question.findViewById<TextView>(R.id.tvAnswer).text.toString())
    }

    @Test
    fun thePressPageListsItsEntriesAndOpensOne() {
        val press = Pay.open(Pay.main(), R.id.tvTalkAboutUs)
        assertEquals(listOf("They talk about us", "Local Daily", "12 Mar 2024", "Missing, the app that helps find the missing", "See",
            "City Radio", "02 Jun 2024", "Volunteers join the searches", "See"), Host.texts(press))
        // Row 1 is the "City Radio" entry, and its see button starts a view intent instead of a
        // screen of the app.
        Pay.clickInRow(press, R.id.rvAboutUs, 1, R.id.cvButtonSee)
        val open = Host.nextStarted(press)!!
        assertEquals(Intent.ACTION_VIEW to "${root}pages/about", open.action to open.dataString)
    }

    @Test
    fun theTermsAndPrivacyPagesOpenWithTheirTitles() {
        val settings = Pay.settings()
        // Both legal pages open from the same settings screen, each into a WebView.
        val pages = listOf(R.id.llGeneralConditionsOfUse, R.id.llPrivacyPolicy).map { Pay.open(settings, it) }
            .map { it.findViewById<Toolbar>(R.id.toolbar).title.toString() to shadowOf(it.findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        // Each page's toolbar title is paired with the URL of the page it loads.
        assertEquals(listOf("Terms of use" to "${root}pages/terms", "Privacy Policy" to "${root}pages/confidentiality"), pages)
    }
}
