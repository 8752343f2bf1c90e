/*
 * Robolectric tests of the SOS tab in the main screen. They check that a guest is sent to login,
 * and that a signed-in user first sees the "me" page and can switch to the "close ones" page. The
 * last test shows an alert that is set up through server calls, without an accepted contact, being
 * refused when launched. page() reaches the tab's inner page, a child fragment of
 * SOSAlertFragment.
 */
package com.lorvera.missing.sos

import android.content.Intent
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.fragments.MOIFragment
import com.lorvera.missing.fragments.PROCHESFragment
import com.lorvera.missing.fragments.SOSAlertFragment
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SOS tab of the main screen, its two pages, and what "me" offers before the alert works. */
@RunWith(RobolectricTestRunner::class)
class SosTabTest {
    @Before
    fun setUp() = Sos.fresh()

    /**
     * Returns null if the tab has no page yet; the cast fails if the SOS tab is not the fragment
     * shown.
     */
    private fun page(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.flFragment) as SOSAlertFragment)
            .childFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun aGuestIsSentToTheLoginAndAUserSeesTheTwoPages() {
        StorageUtil(Sos.app).setShowTutorial(false)
        val guest = Host.start(Intent(Sos.app, MainActivity::class.java)) as MainActivity
        Sos.click(guest, R.id.llInvestigations)
        // A guest's tap on the tab only asks for LoginActivity; the !! fails if no screen was
        // asked for.
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(guest)!!.component!!.className)

        Accounts.signIn(Sos.app, "+33600000001")
        // Follows the launcher and each screen it starts until the main screen is reached.
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        assertTrue(page(main) is MOIFragment)
        // Before any setup the "me" page shows the service as inactive and offers to activate it.
        assertTrue(Host.texts(main).containsAll(listOf(main.getString(R.string.service_inactive), main.getString(R.string.active_service))))
        Sos.click(main, R.id.proches, 3000)
        assertTrue(page(main) is PROCHESFragment)
        assertTrue(Host.texts(main).contains(main.getString(R.string.pour_proches)))
    }

    @Test
    fun anAlertSetUpWithoutAnAcceptedContactCannotBeLaunched() {
        Accounts.signIn(Sos.app, "+33600000001")
        val token = StorageUtil(Sos.app).accessToken!!
        Sos.device()
        // Sends a code and a one-contact plan but invites nobody, so no contact has accepted.
        Sos.setUpAlert(token)
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        assertTrue(Host.texts(main).contains(main.getString(R.string.wating_contact)))
        Sos.click(main, R.id.alert)
        // Launching the alert is refused with the msg toast, and no ModeAlertActivity is asked
        // for.
        assertEquals(main.getString(R.string.msg), Sos.toast())
        assertTrue(ModeAlertActivity::class.java.name !in Sos.started(main))
    }
}
