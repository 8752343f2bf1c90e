/*
 * Covers AddClueActivity as used by someone sending a clue on another account's mandate. One test
 * takes the full path: from the mandate detail, through an info screen, to the form and then its
 * success screen. The other pins the order of the form's validation checks. The stub server's
 * clues table shows what was sent, and it stays empty when a check fails.
 */
package com.lorvera.missing.clues

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AddClueActivity
import com.lorvera.missing.activities.AddClueSuccessActivity
import com.lorvera.missing.activities.MandateDetailActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.s

/** A user sends a clue on another user's mandate, from the mandate's page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class SubmitClueTest {
    @Before
    fun setUp() = Field.fresh()

    @Test
    fun clueWithTypePlaceDatePhotoEndsOnTheSuccessScreen() {
        val mandateId = Field.mandate(Accounts.register("+33600000002", "Bob", "Leroy").second)
        Field.signedIn("+33600000001", "Alice", "Martin")
        val detail = Host.start(Intent(Field.app, MandateDetailActivity::class.java)
            .putExtra("mandate_id", mandateId).putExtra("mandate_status", "Progress"))
        Host.settle()
        // llNewClue first opens an info screen, and the form is reached only through its
        // tvButtonGotIt.
        detail.findViewById<View>(R.id.llNewClue).performClick()
        val info = Field.next(detail)
        info.findViewById<View>(R.id.tvButtonGotIt).performClick()
        val add = Field.next(info) as AddClueActivity

        Field.pickType(add, "Testimony")
        Field.pickPlace(add, "Carrousel")
        Field.pickDate(add, 2024, 5, 2)
        add.findViewById<EditText>(R.id.etDescription).setText("A man in a red coat near the fountain.")
        Field.pickPhoto(add)
        add.findViewById<SwitchCompat>(R.id.switchCommitmentOfResponsibility).isChecked = true
        add.findViewById<View>(R.id.tvButtonAddClue).performClick()

        val success = Host.follow(add)
        assertEquals(AddClueSuccessActivity::class.java, success.javaClass)
        assertTrue(success.findViewById<View>(R.id.tvButtonViewMandate).isShown)
        // A clue from a non-owner is stored as Waiting, whereas the owner's own clue is Approved.
        // Testimony maps to clue_type_id 2, and the Carrousel pick yields both the full address
        // and Paris as city. The date arguments 2024, 5, 2 are stored as 2024-05-02, so the month
        // is taken as the calendar month, not counted from zero.
        val clue = StubServer.api!!.st.rows("clues").single()
        assertEquals(listOf("2", "Place du Carrousel, 75001 Paris", "Paris", "2024-05-02", "A man in a red coat near the fountain.", "Waiting"),
            listOf("clue_type_id", "clue_place", "city", "clue_date", "description", "clue_status").map { clue.s(it) })
        // The single pickPhoto call gives exactly one entry in files.
        assertEquals(1, (clue["files"] as List<*>).size)
    }

    /** The checks run in order; each missing field gets its own message and nothing is sent. */
    @Test
    fun eachMissingFieldGetsTheAppsMessage() {
        val mandateId = Field.mandate(Accounts.register("+33600000002", "Bob", "Leroy").second)
        Field.signedIn("+33600000001", "Alice", "Martin")
        val add = Host.start(Intent(Field.app, AddClueActivity::class.java).putExtra("mandate_id", mandateId)) as AddClueActivity
        Host.settle()
        val button = add.findViewById<View>(R.id.tvButtonAddClue)
        // Each call taps the send button and then returns Field.toast(). Each assertion therefore
        // sees the message for the first field that is still missing.
        fun message(): String? { button.performClick(); return Field.toast() }

        // The order traced below: with nothing filled, the tap fails on the type, then on the
        // description, the location and the date. With all four filled, the commitment switch is
        // still unset and gives confirm_information.
        assertEquals(add.getString(R.string.select_index), message())
        Field.pickType(add, "Sighting")
        assertEquals(add.getString(R.string.description_about), message())
        add.findViewById<EditText>(R.id.etDescription).setText("Footprints in the mud.")
        assertEquals(add.getString(R.string.specify_location), message())
        Field.pickPlace(add, "Tuileries")
        assertEquals(add.getString(R.string.specify_date), message())
        Field.pickDate(add, 2024, 5, 3)
        assertEquals(add.getString(R.string.confirm_information), message())
        assertTrue(StubServer.api!!.st.rows("clues").isEmpty())
    }
}
