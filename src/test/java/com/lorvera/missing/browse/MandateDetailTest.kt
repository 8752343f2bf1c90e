package com.lorvera.missing.browse

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.FullImageActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MyMandatesActivity
import com.lorvera.missing.browse.Screen.rows
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.MANDATES
import stubserver.REPORTS
import stubserver.StubServer

/** A mandate's detail; reporting it (others) and deleting it (its owner). */
@RunWith(RobolectricTestRunner::class)
class MandateDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var w: World

    @Before
    fun setUp() {
        Accounts.fresh()
        w = world()
        Screen.inParis()
    }

    /** Opens [name]'s mandate as the home feed does, after the app has started. */
    private fun open(name: String): Activity {
        Host.follow(Host.launch())
        val detail = Host.start(Intent(app, MandateDetailActivity::class.java).putExtra("mandate_id", w[name]))
        Host.settle()
        return detail
    }

    private fun menu(a: Activity, id: Int) = Screen.menu(a).findItem(id).isVisible

    @Test
    fun aPersonWithoutALastNameOpensAndIsShared() {
        val id = Seed.mandate(w.bob, "Person", mapOf("first_name" to "Noah", "last_name" to "", "user_type" to "Adult",
            "gender" to "Male", "dob" to "2001-02-03"), "Paris", 48.8566, 2.3522)
        Accounts.signIn(app, "+33600000001")
        Host.follow(Host.launch())
        val detail = Host.start(Intent(app, MandateDetailActivity::class.java).putExtra("mandate_id", id))
        Host.settle()
        assertTrue(Host.texts(detail).any { it.contains("Noah") })
        detail.findViewById<android.view.View>(R.id.llShare).performClick()
        assertTrue(Host.nextStarted(detail)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(": Noah"))
    }

    @Test
    fun openingAMandateShowsItsPhotosTabsAndCluesAndCountsAView() {
        val me = Accounts.signIn(app, "+33600000001")
        val main = Host.follow(Host.launch())
        Screen.tap(main.findViewById(R.id.rvUrgentMandates), 0)
        val detail = Host.start(Host.nextStarted(main)!!)
        Host.settle()
        assertTrue(Host.texts(detail).any { it.contains("Emma") })
        assertTrue(Host.texts(detail).any { Regex("Paris \\(\\d+km\\)").containsMatchIn(it) })
        assertTrue(me.toString() in StubServer.api!!.st.get(MANDATES, w["emma"])!!["viewers"] as Set<*>)

        Screen.tap(detail.findViewById(R.id.rvMandateImages), 0)
        val photo = Host.nextStarted(detail)!!
        assertEquals(FullImageActivity::class.java.name, photo.component!!.className)
        assertTrue(photo.getStringExtra("image_url")!!.endsWith("photo.png"))
        Host.start(photo)

        detail.findViewById<TabLayout>(R.id.tlDetailCategory).getTabAt(2)!!.select()
        Host.settle()
        assertTrue(Host.texts(detail).joinToString().contains("Seen at the Gare du Nord"))

        detail.findViewById<android.view.View>(R.id.llShare).performClick()
        val share = Host.nextStarted(detail)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("in Paris (75001): Emma L.") && text.contains("https://deeplink.example/mandates/"))
        // The shared link, tapped outside the app, opens this mandate.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("https://deeplink\\.example/\\S+").find(text)!!.value))
        val opened = Host.start(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        Host.settle()
        assertTrue(Host.texts(opened).any { it.contains("Emma") })
    }

    @Test
    fun aVolunteerFarFromALocalMandateWhoseBoostHasEndedIsNotOfferedToJoin() {
        Accounts.signIn(app, "+33600000001")
        Seed.call(com.lorvera.missing.repositories.StorageUtil(app).accessToken!!, "users/isVolunteer", mapOf("is_volunteer" to 1))
        StubServer.api!!.st.get(MANDATES, w["lucas"])!!["end_boost_duration"] = "2024-01-01 10:00:00"
        val detail = open("lucas")
        assertTrue(Host.texts(detail).any { it.endsWith("Lyon (391km)") })
        detail.findViewById<TabLayout>(R.id.tlDetailCategory).getTabAt(3)!!.select()
        Host.settle()
        assertEquals(android.view.View.GONE, detail.findViewById<android.view.View>(R.id.tvAddUser).visibility)
    }

    @Test
    fun othersReportItWithAReasonAndAnEmptyReasonIsRefused() {
        val me = Accounts.signIn(app, "+33600000001")
        val detail = open("rex")
        assertTrue(menu(detail, R.id.menu_report_mandate))
        assertFalse(menu(detail, R.id.menu_delete_mandate) || menu(detail, R.id.menu_team_member))

        Screen.menu(detail).performIdentifierAction(R.id.menu_report_mandate, 0)
        Screen.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(100)
        assertEquals(detail.getString(R.string.reasons_report), Screen.toast())
        assertTrue(StubServer.api!!.st.rows(REPORTS).isEmpty())

        Screen.menu(detail).performIdentifierAction(R.id.menu_report_mandate, 0)
        val dialog = Screen.dialog()
        dialog.findViewById<EditText>(R.id.edt_comment)!!.setText("This is a fake notice")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        val report = StubServer.api!!.st.rows(REPORTS).single()
        assertEquals(listOf(me, "MandatReport", "This is a fake notice", w["rex"].toString()),
            listOf(report["user_id"], report["mail_for"], report["message"], report["mandate_id"]))
    }

    @Test
    fun theOwnerDeletesItAndItLeavesTheLists() {
        Screen.signedIn(w.bob)
        val detail = open("rex")
        assertTrue(menu(detail, R.id.menu_delete_mandate) && menu(detail, R.id.menu_team_member))
        assertFalse(menu(detail, R.id.menu_report_mandate))

        Screen.menu(detail).performIdentifierAction(R.id.menu_delete_mandate, 0)
        Screen.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle()
        assertNull(StubServer.api!!.st.get(MANDATES, w["rex"]))
        assertTrue(detail.isFinishing)

        val mine = Host.start(Intent(app, MyMandatesActivity::class.java))
        Host.settle()
        val listed = rows(mine.findViewById<RecyclerView>(R.id.rvMyMandates)).joinToString()
        assertTrue(listed.contains("Mia") && !listed.contains("Rex"))
    }
}
