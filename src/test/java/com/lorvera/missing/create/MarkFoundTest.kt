/*
 * Marks two mandates of one owner found through the app's screens and then checks the server's
 * rows and the solved list. The first mandate gets a confirmed reward and is reached from its
 * detail menu. The second has no reward and is reached through the delete dialog. Both mandates
 * are created through server calls under the owner's token before any screen opens, so the detail
 * screens load them from the server.
 */
package com.lorvera.missing.create

import android.content.Intent
import android.view.View
import com.lorvera.missing.R
import com.lorvera.missing.activities.MarkFoundActivity
import com.lorvera.missing.activities.SolvedDisappearancesActivity
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.detail
import com.lorvera.missing.create.Steps.menu
import com.lorvera.missing.create.Steps.next
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The owner marks mandates found, one with a reward and one without; both move to the solved list. */
@RunWith(RobolectricTestRunner::class)
class MarkFoundTest {
    /**
     * Before each test, Steps.fresh turns on real spinner selection and calls Accounts.fresh.
     */
    @Before
    fun setUp() = Steps.fresh()

    @Test
    fun foundWithAndWithoutRewardMoveToTheSolvedList() {
        // The returned OtherApp holds the token that sign-in stored on this device, so its server
        // calls act as the same owner the screens show.
        val owner = Steps.signedIn("+33600000001")
        val rewarded = owner.mandate("Lucie", "Bernard")
        // A confirmed reward of 40 is what the mark-found screen shows below as "40€" in the now
        // visible reward block.
        owner.call("mandates/confirmReward", "mandate_id" to rewarded, "reward_amount" to 40)
        val plain = owner.mandate("Marc", "Petit")

        // next settles the detail screen, then starts the first intent it launched that names a
        // component.
        val found = detail(rewarded).let { menu(it, R.id.menu_mark_found); next(it) }
        assertEquals(View.VISIBLE, found.findViewById<View>(R.id.clReward).visibility)
        assertEquals("40€", Steps.text(found, R.id.tvRewardAmount))
        Steps.type(found, R.id.etCircumstances, "Found safe at a friend's home.")
        // The 1500 ms wait lets the mark-found request finish before the view-mandate button
        // exists to be tapped.
        click(found, R.id.tvButtonMarkFound, 1500)
        click(found, R.id.tvButtonViewMandate)
        assertTrue(found.isFinishing)

        // Without a reward, from the delete dialog's "mark as found"
        val detail = detail(plain)
        menu(detail, R.id.menu_delete_mandate)
        // This taps the positive button of the latest alert dialog, which here leads to the
        // mark-found screen.
        Steps.answerDialog(millis = 300)
        // The cast throws if the dialog's button opened any other screen.
        val foundPlain = next(detail) as MarkFoundActivity
        assertEquals(View.GONE, foundPlain.findViewById<View>(R.id.clReward).visibility)
        click(foundPlain, R.id.tvButtonMarkFound, 1500)

        val st = StubServer.api!!.st
        // Both rows read "Found", which also means the store holds exactly these two mandates.
        assertEquals(listOf("Found", "Found"), st.rows("mandates").map { it["mandate_status"] })
        // Only the rewarded mandate had circumstances typed, so only its row is checked.
        assertEquals("Found safe at a friend's home.", st.get("mandates", rewarded)!!["circumstance"])
        val solved = Host.start(Intent(RuntimeEnvironment.getApplication(), SolvedDisappearancesActivity::class.java))
        Host.settle(3000)
        // The solved list shows each mandate as its first and last name joined by a space.
        assertTrue(Host.texts(solved).containsAll(listOf("Lucie Bernard", "Marc Petit")))
    }
}
