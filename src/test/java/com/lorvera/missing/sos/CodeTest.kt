/*
 * Tests of the secret code of Alice's alert, set to "1234" in setUp: changing it by typing a new
 * code and then confirming it, a contact changing it for her, and having a forgotten code sent by
 * e-mail. code() reads the first ALERTS row, which is Alice's, because no test creates a second
 * alert.
 */
package com.lorvera.missing.sos

import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ChangePasswordActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.NewPasswordActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ALERTS
import stubserver.StubServer

/** Changing my secret code from the SOS tab, and having it sent by e-mail when it is forgotten. */
@RunWith(RobolectricTestRunner::class)
class CodeTest {
    @Before
    fun setUp() {
        Sos.fresh()
        Accounts.signIn(Sos.app, "+33600000001")
        Sos.device()
        Sos.setUpAlert(StorageUtil(Sos.app).accessToken!!, code = "1234")
    }

    private fun code() = StubServer.api!!.st.rows(ALERTS).first()["secret_code"]

    @Test
    fun theCodeIsChangedOnceTypedTwiceAlike() {
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        Sos.click(main, R.id.change_password)
        val change = Sos.next(main, ChangePasswordActivity::class.java)
        // The real one-second-plus sleep passes wall-clock time, and the settle runs the looper,
        // before the confirm screen is expected.
        Sos.keypad(change, "5678"); Thread.sleep(1200); Host.settle(500)
        val confirm = Sos.next(change, NewPasswordActivity::class.java)

        // "5679" differs from the "5678" typed first, so the toast shows the secret_code string
        // and the stored code stays "1234".
        Sos.keypad(confirm, "5679")
        assertEquals(confirm.getString(R.string.secret_code), Sos.toast())
        assertEquals("1234", code())
        // close removes the last digit, so typing "8" turns "567" into "5678", which matches and
        // saves the new code.
        Sos.click(confirm, R.id.close, 100)
        Sos.keypad(confirm, "8"); Host.settle(2000)
        assertEquals("Secret code changed.", Sos.toast())
        assertEquals("5678", code())
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun aContactChangesTheCodeOfARelativesAlert() {
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Sos.addContact(StorageUtil(Sos.app).accessToken!!, bob, bobToken)
        Sos.signInAs(bobToken)
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        Sos.click(main, R.id.proches, 3000)
        // Bob opens the menu of the first row of his relatives list and picks the seqirity item,
        // which leads to the code change for Alice's alert.
        Sos.clickInRow(main, R.id.recyclerPaid, 0, R.id.menu, 500)
        Sos.popupItem(R.id.seqirity)
        val change = Sos.next(main, ChangePasswordActivity::class.java)
        Sos.keypad(change, "5678"); Thread.sleep(1200); Host.settle(500)
        Sos.keypad(Sos.next(change, NewPasswordActivity::class.java), "5678"); Host.settle(2000)
        assertEquals("Secret code changed.", Sos.toast())
        assertEquals("5678", code())
    }

    @Test
    fun aForgottenCodeIsSentByEmail() {
        // The stop screen is started directly, with the extras key "e" and type "alert_close", and
        // no alert running.
        val stop = Sos.start(NewPasswordActivity::class.java) { putExtra("key", "e"); putExtra("type", "alert_close") }
        Sos.click(stop, R.id.code1, 3000)
        assertEquals("Your secret code has been sent to alice@example.com.", Sos.toast())
    }
}
