/*
 * Walks a lost-contact search from the home screen through its four steps, the reward choice and
 * the success screen to its detail. It then checks the stored mandate and the list screen's second
 * tab. Steps supplies the typing, clicking and activity-following helpers. pickInDialog adds a
 * search through the latest dialog's view tree for the list holding a given value, because the
 * month and year pickers are plain dialog lists with no id used here.
 */
package com.lorvera.missing.create

import android.content.Intent
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.R
import com.lorvera.missing.activities.LostDetailActivity
import com.lorvera.missing.activities.LostMandatesActivity
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.next
import com.lorvera.missing.create.Steps.type
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A "perdu de vue" search is created through its four steps and shows in its list and detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class LostWizardTest {
    @Before
    fun setUp() = Steps.fresh()

    /** Taps the entry showing [value] in the latest dialog's list (the month or year picker). */
    private fun pickInDialog(value: String) {
        val root = Steps.lastDialog().window!!.decorView
        // Collects every AdapterView in the tree depth-first, each view before its children, so
        // lists nested at any depth of the dialog are found.
        fun lists(v: android.view.View): List<AdapterView<*>> = (if (v is AdapterView<*>) listOf(v) else emptyList()) +
            if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // The first list holding the value is used. A value present in two lists would therefore
        // go to whichever comes first in the tree, and first throws if no list holds the value.
        val list = lists(root).first { l -> (0 until l.adapter.count).any { l.adapter.getItem(it).toString() == value } }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == value }
        // The click passes a null view, and the same index serves as both position and id.
        list.performItemClick(null, position, position.toLong())
        Steps.answerDialog(millis = 300)
    }

    @Test
    fun lostContactSearchThroughFourStepsToItsListAndDetail() {
        val main = Steps.signedIn("+33600000001").let { Host.follow(Host.launch()) }
        click(main, R.id.ivAddNew)
        // On the + sheet, llReportFoundObject is the item that leads to this search's first step.
        click(main, R.id.llReportFoundObject)
        val one = next(main) as AppCompatActivity
        type(one, R.id.etFirstName, "Paul")
        type(one, R.id.etName, "Leroy")
        Steps.pickPhoto(one, R.id.rvPhotos, "paul")
        Steps.pickPhoto(one, R.id.rvPhotos, "paul2")
        click(one, R.id.tvButtonFollowing)
        val two = next(one)
        Steps.choose(two, R.id.tvResearchPerson, "Friend")
        // Jun and 2015 are picked here and come back stored as "6/2015": the month as its number,
        // without a leading zero.
        click(two, R.id.etMonth); pickInDialog("Jun")
        click(two, R.id.etYear); pickInDialog("2015")
        type(two, R.id.etTellUsMore, "We lost touch after university.")
        click(two, R.id.tvButtonFollowing)
        val three = next(two)
        click(three, R.id.tvButtonFollowing)
        val four = next(three)
        click(four, R.id.tvButtonValidate)
        val reward = next(four)
        click(reward, R.id.tvContinueWithoutReward)
        Steps.answerDialog()
        val success = next(reward)
        click(success, R.id.tvButtonViewMandate)
        val detail = next(success, 3000)
        assertEquals(LostDetailActivity::class.java, detail.javaClass)
        assertTrue(Host.texts(detail).any { "Paul Leroy" in it })

        val stored = StubServer.api!!.st.rows("mandates").single()
        // The two pickPhoto calls on step one give two entries in files, and entry_type is
        // PerduDeVue.
        assertEquals(listOf("PerduDeVue", "6/2015", "We lost touch after university.", 2),
            listOf(stored["entry_type"], stored["lost_sight_since"], stored["perdu_description"], (stored["files"] as List<*>).size))
        val list = Host.start(Intent(RuntimeEnvironment.getApplication(), LostMandatesActivity::class.java))
        Host.settle(3000)
        // The new search is looked for in the list's tab at index 1, not the first tab.
        list.findViewById<TabLayout>(R.id.tlMyMandates).getTabAt(1)!!.select()
        Host.settle(3000)
        assertTrue(Host.texts(list).any { "Paul Leroy" in it })
    }
}
