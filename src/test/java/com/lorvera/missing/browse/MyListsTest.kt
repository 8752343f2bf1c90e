/*
 * Tests four of a signed-in user's lists by driving real screens under Robolectric against data
 * that `world()` seeds through the HTTP API. In `setUp`, `Accounts.fresh()` runs before `world()`,
 * so Bob and his mandates are created after the reset and every test starts from the same set.
 * Screens are reached either by starting an Intent directly or by clicking and then starting the
 * Intent the previous screen asked for, with `Host.settle` before rows are read. Assertions
 * compare row texts from `Screen.rows` and the `mandate_id` extra of the tapped row with the ids
 * that `world()` recorded.
 */
package com.lorvera.missing.browse

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.LostDetailActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MyMandatesActivity
import com.lorvera.missing.browse.Screen.rows
import host.Host
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My mandates, solved disappearances, "perdu de vue" searches and my investigations. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var w: World
    /**
     * A getter, so it is rebuilt at each use: the `found_since` string, a space, then today's UTC
     * date in English with pattern "d MMMM yyyy". The day is not zero-padded and the month is
     * spelled out, matching how a found mandate's row is expected to read.
     */
    private val foundToday get() = app.getString(R.string.found_since) + " " +
        ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))

    @Before
    fun setUp() {
        // The reset must come first, because `world()` registers Bob and posts his mandates; `w`
        // is lateinit and each test reads it.
        Accounts.fresh()
        w = world()
    }

    @Test
    fun myMandatesListsThemByStatusTab() {
        // Writes Bob's token into the app's storage before the activity starts, so the screen
        // loads his mandates and not another user's.
        Screen.signedIn(w.bob)
        val mine = Host.start(Intent(app, MyMandatesActivity::class.java))
        Host.settle()
        // Selects tab `i`, settles so the list reloads, and joins the rows with " | ". An empty
        // tab gives "", and a single row gives a string with no separator.
        fun tab(i: Int): String {
            mine.findViewById<TabLayout>(R.id.tlMyMandates).getTabAt(i)!!.select()
            Host.settle()
            return rows(mine.findViewById(R.id.rvMyMandates)).joinToString(" | ")
        }
        // Tab 1 must show Emma and the Blue backpack, but neither Chloe, who was marked found, nor
        // Paul, who is a lost-contact search.
        assertTrue(tab(1).let { it.contains("Emma") && it.contains("Blue") && !it.contains("Chloe") && !it.contains("Paul") })
        // Splitting a single row gives a list of size 1. Splitting "" also gives size 1, which is
        // why the next line also checks the content.
        assertEquals(1, tab(2).split(" | ").size)
        assertTrue(tab(2).contains("Chloe Bernard $foundToday"))
        // The joined string is "" only when tab 3 has no rows.
        assertTrue(tab(3).isEmpty())
    }

    @Test
    fun solvedDisappearancesListTheFoundOne() {
        // Signs in with a different number from Bob's, so the solved list must show his found
        // mandate to another user.
        Accounts.signIn(app, "+33600000001")
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.tvDisappearancesSolved).performClick()
        // The click only records an Intent in Robolectric; the solved screen exists only once that
        // Intent is started here.
        val solved = Host.start(Host.nextStarted(main)!!)
        Host.settle()
        val list = rows(solved.findViewById(R.id.rvMandates))
        assertEquals(1, list.size)
        assertTrue(list[0].contains("Chloe Bernard") && list[0].contains(foundToday))
        Screen.tap(solved.findViewById(R.id.rvMandates), 0)
        // The tapped row must pass Chloe's id as `mandate_id`. The default of -1 makes a missing
        // extra fail the test.
        assertEquals(w["chloe"], Host.nextStarted(solved)!!.getIntExtra("mandate_id", -1))
    }

    @Test
    fun lostContactListAndDetailShowTheSearch() {
        Accounts.signIn(app, "+33600000001")
        val main = Host.follow(Host.launch())
        main.findViewById<View>(R.id.clViewAll).performClick() // "view all" of the home's "perdus de vue"
        val lost = Host.start(Host.nextStarted(main)!!)
        Host.settle()
        val list = lost.findViewById<RecyclerView>(R.id.rvMyMandates)
        // `single()` throws on zero or several rows, so only Paul's search may be listed.
        assertTrue(rows(list).single().contains("Paul Moreau"))
        Screen.tap(list, 0)
        val detail = Host.start(Host.nextStarted(lost)!!)
        // A lost-contact row opens `LostDetailActivity`, not the mandate detail.
        assertEquals(LostDetailActivity::class.java, detail.javaClass)
        Host.settle()
        val texts = Host.texts(detail)
        assertTrue(texts.contains("Paul Moreau") && texts.contains("We lost touch after school"))
        // The share click records an Intent whose `EXTRA_TEXT` is read without starting it.
        detail.findViewById<View>(R.id.llShare).performClick()
        val text = Host.nextStarted(detail)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Paul was seeded as Male with this description in step 2 of `Seed.lost`. Passing `text`
        // as the message shows the shared text on failure.
        assertTrue(text, text.startsWith("Lost contact with a " + app.getString(R.string.text_male)) && text.contains("We lost touch after school"))
    }

    @Test
    fun myInvestigationsListTheMandatesWhoseTeamIJoined() {
        // `register` returns Alice's id first and her token second.
        val (alice, token) = Accounts.register("+33600000001", "Alice", "Martin")
        Seed.call(w.bob, "invite_users/invite", mapOf("mandate_id" to w["lucas"], "invite_user_id" to alice))
        // Reads the one team row straight from the server's store. `single()` requires exactly one
        // invitation to exist.
        val invite = stubserver.StubServer.api!!.st.rows(stubserver.TEAM).single()["id"]!!
        // Alice accepts through the API before she signs in on the device, so the list already
        // reflects her membership.
        Seed.call(token, "members/requestAccept", mapOf("invite_id" to invite))
        Screen.signedIn(token)
        val main = Host.follow(Host.launch())
        // The path goes from the home's user icon to settings, then to the `investi` entry.
        main.findViewById<View>(R.id.ivUser).performClick()
        val settings = Host.start(Host.nextStarted(main)!!)
        settings.findViewById<View>(R.id.investi).performClick()
        val list = Host.start(Host.nextStarted(settings)!!)
        Host.settle()
        val rv = list.findViewById<RecyclerView>(R.id.rvMandates)
        assertTrue(rows(rv).single().contains("Lucas Petit"))
        Screen.tap(rv, 0)
        val next = Host.nextStarted(list)!!
        // The Intent is only recorded, not started, so the target is checked by class name.
        assertEquals(MandateDetailActivity::class.java.name, next.component!!.className)
        assertEquals(w["lucas"], next.getIntExtra("mandate_id", -1))
    }
}
