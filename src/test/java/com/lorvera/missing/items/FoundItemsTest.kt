/*
 * Robolectric tests of found objects, run with the FrenchGeocoder shadow so that place searches
 * resolve through it. Each test starts from Steps.fresh and signs in or registers users through
 * Accounts. It then drives the app's screens with the Steps, Found and Screen helpers, or
 * publishes items directly through an OtherApp holding a token. Results are checked on toasts, on
 * visible texts and on the rows of the stub server's store, read through st. One test flips
 * BillingClient.testPaid, and tearDown puts it back to false so later tests see purchases refused
 * again.
 */
package com.lorvera.missing.items

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.ChatActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.browse.Screen
import com.lorvera.missing.create.FrenchGeocoder
import com.lorvera.missing.create.OtherApp
import com.lorvera.missing.create.Steps
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.next
import com.lorvera.missing.create.Steps.type
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Found objects declared, browsed, paid for to reach the finder, and managed by the finder. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class FoundItemsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is read afresh on each use; the !! fails the test if the stub server has no api
     * running.
     */
    private val st get() = StubServer.api!!.st

    @Before
    fun setUp() = Steps.fresh()

    /**
     * This is reset after every test because contactFinderAfterPaying turns the paid answer on,
     * and a leftover true would let later purchases succeed.
     */
    @After
    fun tearDown() { BillingClient.testPaid = false }

    /** The app opened from its icon by a signed-in user, on Home. */
    private fun home(): MainActivity = Host.follow(Host.launch()) as MainActivity

    /** The found items list, from the drawer, with its first row opened. */
    private fun firstFoundItem(main: MainActivity): AppCompatActivity {
        // This is the drawer entry for found items; next then returns the list screen it started.
        main.findViewById<View>(R.id.tvItemsFound).performClick()
        val list = next(main)
        Screen.tap(list.findViewById(R.id.rvItemsFound), 0)
        // The detail screen gets a longer wait, 2500, passed to next.
        return next(list, 2500) as AppCompatActivity
    }

    /**
     * View.isShown is true only when this view and every ancestor are visible, so a view inside a
     * hidden parent layout also counts as not shown.
     */
    private fun shown(a: AppCompatActivity, id: Int) = a.findViewById<View>(id).isShown

    /** A found object declared from the + sheet shows in found items, on Home's badge and in my found items. */
    @Test
    fun declareFoundObject() {
        Accounts.signIn(app, "+33600000001")
        val main = home()
        click(main, R.id.ivAddNew)
        click(main, R.id.llFindSomeoneLostToSight)
        val form = next(main) as AppCompatActivity
        Found.tab(form, R.id.tabItemType, 1)
        click(form, R.id.tvCategory)
        Found.choose("Keys")
        type(form, R.id.etTitle, "Set of keys")
        Steps.pickPhoto(form, R.id.rvPhotos, "one")
        Steps.pickPhoto(form, R.id.rvPhotos, "two")
        // The FrenchGeocoder shadow resolves this search to the full Concorde address and its
        // coordinates, which are checked on the field and on the map below.
        Steps.pickPlace(form, R.id.tvAddress, "Paris")
        assertEquals("Place de la Concorde, 75008 Paris, France", form.findViewById<TextView>(R.id.tvAddress).text.toString())
        form.findViewById<MapView>(R.id.mapView).getMapAsync { assertEquals(LatLng(48.8656, 2.3212), it.cameraPosition.target) }
        // Tab 1 of the details type tabs is stored as is_seen 1 and is followed by the seen date
        // and time.
        Found.tab(form, R.id.tabItemDetailsType, 1)
        Steps.pickDate(form, R.id.tvDate, 2024, 3, 12)
        (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).updateTime(9, 45)
        // The time dialog is set to 9:45 and confirmed here, which supplies the time part of
        // seen_date_time.
        Steps.answerDialog(millis = 300)
        type(form, R.id.etDescription, "Three keys on a red ring.")
        click(form, R.id.tvButtonPublishReport, 2000)
        assertEquals("Item saved.", Steps.toast())
        assertTrue(form.isFinishing)
        val item = st.rows("items").single()
        // Every field goes through toString so that numbers and strings compare alike. For
        // example, month 3 and 9:45 must appear as 03 and 09:45 in seen_date_time, and Keys must
        // be stored as category 1.
        assertEquals(listOf("Set of keys", "1", "Paris", "48.8656", "1", "2024-03-12 09:45"),
            listOf("title", "category_id", "city", "address_latitude", "is_seen", "seen_date_time").map { item[it].toString() })
        // Two files are expected, one for each picked photo.
        assertEquals(2, (item["files"] as List<*>).size)

        val again = home()
        // A new launch of Home shows the badge count 1 for the single published item.
        assertEquals("1", again.findViewById<TextView>(R.id.count).text.toString())
        again.findViewById<View>(R.id.tvItemsFound).performClick()
        val list = next(again)
        // Found.await polls for up to its default 8000 ms while the list loads. Each row shows the
        // title with every word capitalised, followed by the city.
        assertTrue(Found.await { Screen.rows(list.findViewById(R.id.rvItemsFound)).singleOrNull()?.startsWith("Set Of Keys Paris") == true })
        again.findViewById<View>(R.id.ivUser).performClick()
        val settings = next(again)
        click(settings, R.id.llMyObjects)
        // 3000 is the wait passed to next for the my objects screen to start.
        val mine = next(settings, 3000)
        assertTrue(Found.await { Screen.rows(mine.findViewById(R.id.rvMyItemsFound)).singleOrNull()?.startsWith("Set Of Keys") == true })
    }

    /** The form stops at the first missing field with the app's own message, and nothing is sent. */
    @Test
    fun missingFieldsAreRefused() {
        Accounts.signIn(app, "+33600000001")
        val main = home()
        click(main, R.id.ivAddNew)
        click(main, R.id.llFindSomeoneLostToSight)
        val form = next(main) as AppCompatActivity
        // The checks run in a fixed order: category, then title, then photos. Each fix moves the
        // refusal on to the next field.
        click(form, R.id.tvButtonPublishReport)
        assertEquals("Please choose a category.", Steps.toast())
        click(form, R.id.tvCategory)
        Found.choose("Dog")
        click(form, R.id.tvButtonPublishReport)
        assertEquals("Please enter a title.", Steps.toast())
        type(form, R.id.etTitle, "Brown dog")
        click(form, R.id.tvButtonPublishReport)
        assertEquals("Please add at least one photo.", Steps.toast())
        assertFalse(form.isFinishing)
        // The form stays open, and no item row was written.
        assertTrue(st.rows("items").isEmpty())
    }

    /** Another user opens a found object from the list: photos, place on the map, a view counted, a report sent. */
    @Test
    fun viewAndReportFoundObject() {
        // The second value from register is the new user's token, so the item below is published
        // from another account.
        val finder = OtherApp(Accounts.register("+33600000002", "Bruno", "Petit").second)
        val id = Found.published(finder, "Blue wallet")
        val me = Accounts.signIn(app, "+33600000001")
        val detail = firstFoundItem(home())
        // Category 1 of the published item shows as Keys, and the 1 is the view that this opening
        // counted.
        assertTrue(Found.await { Host.texts(detail).containsAll(listOf("Blue wallet", "Keys", "Found near the fountain.", "1")) })
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rvItemImages).adapter!!.itemCount)
        detail.findViewById<MapView>(R.id.mapViewLastLocation).getMapAsync {
            assertEquals(LatLng(48.8656, 2.3212), it.markers.single().position)
        }
        // Opening the detail records this user's id, as a string, in the item's viewers.
        assertEquals(setOf(me.toString()), st.get("items", id)!!["viewers"])
        assertTrue(Found.shown(detail, R.id.menu_report))
        // Report is offered and delete is hidden because the viewer does not own the item.
        assertFalse(Found.shown(detail, R.id.menu_delete))
        Found.menu(detail, R.id.menu_report)
        // Confirming with an empty comment is refused by the app, and no report is stored.
        Steps.answerDialog()
        assertEquals("Please tell us the reason for your report.", Steps.toast())
        assertTrue(st.rows("reports").isEmpty())
        Found.menu(detail, R.id.menu_report)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<android.widget.EditText>(R.id.edt_comment)!!.setText("Looks fake")
        Steps.answerDialog()
        assertEquals("Your report has been sent.", Steps.toast())
        val report = st.rows("reports").single()
        // item_id goes through toString and toInt so it matches whether the store holds it as text
        // or as a number. mail_for marks the mail as an item report.
        assertEquals(listOf(id, "ItemReport", "Looks fake"), listOf(report["item_id"].toString().toInt(), report["mail_for"], report["message"]))
    }

    /** The chat with the finder stays locked while the store answers "not paid", and opens once paid. */
    @Test
    fun contactFinderAfterPaying() {
        val finder = OtherApp(Accounts.register("+33600000002", "Bruno", "Petit").second)
        val id = Found.published(finder, "Blue wallet")
        Accounts.signIn(app, "+33600000001")
        val detail = firstFoundItem(home())
        // testPaid is still false, so the billing client answers with a cancelled purchase. The
        // connect button stays, chat stays hidden and no purchase is stored.
        click(detail, R.id.tvButtonConnectMe, 1500)
        assertEquals("User canceled the purchase flow.", Steps.toast())
        assertTrue(shown(detail, R.id.tvButtonConnectMe))
        assertFalse(shown(detail, R.id.llGoToChat))
        assertTrue(st.rows("purchases").isEmpty())

        BillingClient.testPaid = true
        // With testPaid true the same tap completes. The item is marked paid, one purchase of type
        // Item is stored and the button gives way to chat.
        click(detail, R.id.tvButtonConnectMe, 2500)
        assertEquals("Payment done: you can now chat with the finder.", Steps.toast())
        assertFalse(shown(detail, R.id.tvButtonConnectMe))
        assertTrue(st.get("items", id)!!["is_item_paid"] as Boolean)
        assertEquals("Item", st.rows("purchases").single()["purchase_type"])
        click(detail, R.id.llGoToChat)
        val chat = next(detail)
        assertEquals(ChatActivity::class.java, chat.javaClass)
        // The chat opens on the finder's user id, looked up by first name in the users rows.
        assertEquals(st.rows("users").first { it["first_name"] == "Bruno" }["id"], chat.intent.getIntExtra("other_user_id", 0))
    }

    /** The finder republishes an expired item from my found items, edits one and deletes it. */
    @Test
    fun myFoundItemsRepublishEditDelete() {
        Accounts.signIn(app, "+33600000001")
        // An OtherApp holding this device's own token publishes as the signed-in user, so both
        // items belong to that user.
        val mineApp = OtherApp(StorageUtil(app).accessToken!!)
        val id = Found.published(mineApp, "Red umbrella")
        Found.published(mineApp, "Old phone")
        st.get("items", id)!!["expires"] = "2020-01-01 00:00:00" // its publication time has run out
        val main = home()
        main.findViewById<View>(R.id.ivUser).performClick()
        val settings = next(main)
        click(settings, R.id.llMyObjects)
        val mine = next(settings, 3000)
        val rv = mine.findViewById<RecyclerView>(R.id.rvMyItemsFound)
        // The first tab lists only unexpired items, so only the old phone shows.
        assertTrue(Found.await { Screen.rows(rv).singleOrNull()?.startsWith("Old Phone") == true })
        Found.tab(mine, R.id.tlGender, 1)
        Host.settle(1500)
        // Tab 1 lists the expired item, and its row ends with the Republish action.
        assertTrue(Screen.rows(rv).single().let { it.startsWith("Red Umbrella") && it.endsWith("Republish") })
        rv.getChildAt(0).findViewById<View>(R.id.llRepublish).performClick()
        Steps.answerDialog()
        assertEquals("Item republished.", Steps.toast())
        // A republished item leaves the expired tab, and the first tab then holds both items.
        assertTrue(Screen.rows(rv).isEmpty())
        Found.tab(mine, R.id.tlGender, 0)
        Host.settle(1500)
        assertEquals(2, Screen.rows(rv).size)

        // Row 1 is the red umbrella, as the title check on the edit form confirms.
        Screen.tap(rv, 1)
        val detail = next(mine, 2500) as AppCompatActivity
        // No report entry is offered on one's own item.
        assertFalse(Found.shown(detail, R.id.menu_report))
        Found.menu(detail, R.id.menu_modify)
        val edit = next(detail) as AppCompatActivity
        assertEquals("Red umbrella", edit.findViewById<TextView>(R.id.etTitle).text.toString())
        type(edit, R.id.etTitle, "Red umbrella with a wooden handle")
        click(edit, R.id.tvCategory)
        Found.choose("Wallet")
        Steps.pickPlace(edit, R.id.tvAddress, "Lyon")
        click(edit, R.id.tvButtonPublishReport, 2000)
        assertEquals("Item saved.", Steps.toast())
        val item = st.get("items", id)!!
        // Wallet is stored as category 2, and the place search for Lyon sets the city.
        assertEquals(listOf("Red umbrella with a wooden handle", "Lyon", "2"), listOf(item["title"], item["city"], item["category_id"].toString()))
        // The edit keeps the single image that was published with the item.
        assertEquals(1, (item["files"] as List<*>).size)

        // The detail screen is still under the finished edit form, so the delete is done from its
        // menu.
        Found.menu(detail, R.id.menu_delete)
        Steps.answerDialog()
        assertEquals("Item deleted.", Steps.toast())
        assertTrue(detail.isFinishing)
        assertEquals(listOf("Old phone"), st.rows("items").map { it["title"] })
    }
}
