/*
 * Drives the disappearance wizard for every mandate type, under the FrenchGeocoder shadow.
 * reachStepOne goes from the home's + sheet through the type list and a warning screen to step
 * one. wizard then fills steps one to five and skips the boost and reward to land on the detail,
 * taking a per-type lambda for the fields step one alone asks for. The tests check the stored
 * mandates and clues, check that going back from step two does not create a second mandate, and
 * pin each step's first failing check.
 */
package com.lorvera.missing.create

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.NewMandateFiveActivity
import com.lorvera.missing.activities.NewMandateOneAnimalActivity
import com.lorvera.missing.activities.NewMandateOnePeopleActivity
import com.lorvera.missing.activities.NewMandateOneVehicleActivity
import com.lorvera.missing.activities.NewMandateThreeActivity
import com.lorvera.missing.activities.NewMandateTwoActivity
import com.lorvera.missing.create.Steps.choose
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

/** A signed-in user creates a mandate of each type through the wizard's steps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class MandateWizardTest {
    /**
     * Read on each use through RuntimeEnvironment, so string lookups and intents use the current
     * test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Steps.fresh()

    /** From the home's + sheet to step 1 of a mandate of [type]. */
    private fun reachStepOne(main: Activity, type: Int): AppCompatActivity {
        click(main, R.id.ivAddNew)
        click(main, R.id.llReportDisappearance)
        val types = next(main)
        // The type is chosen by tapping the view that shows the text of that string resource on
        // the types screen.
        Steps.clickText(types.window.decorView, app.getString(type))
        val warning = next(types)
        click(warning, R.id.tvButtonGotIt)
        return next(warning) as AppCompatActivity
    }

    /** From the home's + sheet through steps 1 to 6, no boost and no reward, to the new mandate's detail. */
    private fun wizard(main: Activity, type: Int, stepOne: (AppCompatActivity) -> Unit): Activity {
        val one = reachStepOne(main, type)
        stepOne(one)
        // Two photos go on each mandate, the first through the camera. At the end the test checks
        // that both are stored and that one file name contains IMG_.
        Steps.pickPhoto(one, R.id.rvPhotos, "front", camera = true)
        Steps.pickPhoto(one, R.id.rvPhotos, "side")
        click(one, R.id.tvButtonFollowing)
        val two = next(one)
        // The date is 2024, 3, 12 at 18:30, with Paris as the place. City Paris is later checked
        // on every stored mandate.
        Steps.pickDate(two, R.id.etDate, 2024, 3, 12)
        Steps.pickTime(two, R.id.etHour, 18, 30)
        Steps.pickPlace(two, R.id.tvAddress, "Paris")
        click(two, R.id.tvButtonFollowing)
        val three = next(two)
        type(three, R.id.etAssumption, "Runaway")
        type(three, R.id.etDescription, "Last seen near the metro station.")
        click(three, R.id.tvButtonFollowing)
        val four = next(three)
        // The clue form reached from llAddClue is filled inside this block, with its type picked
        // in a further block opened from tvType. One clue per wizard run gives the four clue rows
        // checked at the end.
        Steps.forResult(four, R.id.llAddClue) { clue ->
            Steps.forResult(clue, R.id.tvType) { Steps.clickText(it.window.decorView, "Sighting") }
            type(clue, R.id.etDescription, "Seen at the bus stop")
            Steps.pickPlace(clue, R.id.tvAddress, "Lyon")
            Steps.pickDate(clue, R.id.tvDate, 2024, 3, 13)
            click(clue, R.id.tvButtonAddClue, 1500)
        }
        click(four, R.id.tvButtonFollowing)
        val five = next(four)
        // Spinner entry 0 and the commitment switch satisfy step five's two checks. They are the
        // same two checks the validation test refuses.
        Steps.pick(five, R.id.spinner, 0)
        click(five, R.id.switchCommitmentOfResponsibility)
        click(five, R.id.tvButtonPublishMandate)
        val six = next(five)
        // Step six's boost is skipped, then the reward with its dialog answered. The success
        // screen's button then leads to the detail that is returned.
        click(six, R.id.tvContinueWithoutOption)
        val reward = next(six)
        click(reward, R.id.tvContinueWithoutReward)
        Steps.answerDialog()
        val success = next(reward)
        click(success, R.id.tvButtonViewMandate)
        return next(success, 3000)
    }

    @Test
    fun eachTypeThroughEveryStepToItsDetailAndHome() {
        Accounts.signIn(app, "+33600000001")
        val main = Host.follow(Host.launch())
        // Each type's string resource is paired with a name that must appear on its detail,
        // ignoring case. All four runs start from the same home activity.
        val kinds = listOf(R.string.text_a_person to "Lucie Bernard", R.string.text_an_animal to "Rex",
            R.string.text_a_vehicle to "AB-123-CD", R.string.text_an_object to "Black backpack")
        for ((type, name) in kinds) {
            val detail = wizard(main, type) { one ->
                when (type) {
                    R.string.text_a_person -> { type(one, R.id.etFirstName, "Lucie"); type(one, R.id.etName, "Bernard") }
                    R.string.text_an_animal -> {
                        // The animal run sets a pet type, spinner entry 1, a breed, a name and an
                        // identification number. Only the name is asserted on the detail.
                        choose(one, R.id.etTypeOfPet, "Dog"); Steps.pick(one, R.id.spinner, 1)
                        type(one, R.id.etRace, "Beagle"); type(one, R.id.etAnimalName, "Rex")
                        type(one, R.id.etIdentification, "250269604123456")
                    }
                    R.string.text_a_vehicle -> {
                        choose(one, R.id.etMakeNModel, "Car"); type(one, R.id.etRegistration, "AB-123-CD"); choose(one, R.id.etColor, "Red")
                    }
                    else -> type(one, R.id.etObject, "Black backpack")
                }
            }
            assertEquals(MandateDetailActivity::class.java, detail.javaClass)
            assertTrue(name, Host.texts(detail).any { it.contains(name, ignoreCase = true) })
        }
        val stored = StubServer.api!!.st.rows("mandates")
        // Mandates are stored in run order. Each has two files, city Paris, visiable_area Regional
        // and radius 20000, although neither area nor radius is set in these steps.
        assertEquals(listOf("Person", "Animal", "Vehicle", "Object"), stored.map { it["mandate_type"] })
        assertTrue(stored.all { (it["files"] as List<*>).size == 2 && it["city"] == "Paris" && it["visiable_area"] == "Regional" && it["radius"] == "20000" })
        assertTrue(stored.all { (it["files"] as List<*>).any { f -> f.toString().contains("IMG_") } }) // the camera's photo
        assertEquals(4, StubServer.api!!.st.rows("clues").size)
        // A fresh launch of the home shows the object mandate, the last one created.
        assertTrue(Host.texts(Host.follow(Host.launch())).any { it.contains("Black backpack", ignoreCase = true) })
    }

    @Test
    fun backFromStepTwoAndOnAgainKeepsOneMandateWithItsPhoto() {
        Accounts.signIn(app, "+33600000001")
        val one = reachStepOne(Host.follow(Host.launch()), R.string.text_a_person)
        type(one, R.id.etFirstName, "Lucie"); type(one, R.id.etName, "Bernard")
        Steps.pickPhoto(one, R.id.rvPhotos, "front")
        click(one, R.id.tvButtonFollowing)
        // Finishing step two puts step one back in front. Pressing on again must reuse the mandate
        // created the first time, leaving one row with its one photo.
        next(one).finish()
        click(one, R.id.tvButtonFollowing)
        assertEquals(NewMandateTwoActivity::class.java, next(one).javaClass)
        assertEquals(1, (StubServer.api!!.st.rows("mandates").single()["files"] as List<*>).size)
    }

    @Test
    fun eachStepRefusesAMissingRequiredFieldWithItsOwnMessage() {
        Accounts.signIn(app, "+33600000001")
        Host.follow(Host.launch())
        fun refused(cls: Class<*>, button: Int, message: Int, fill: (Activity) -> Unit = {}) {
            // Each screen starts directly with mandate_id 1 and mandate_type 1. No mandate exists
            // at this point, and the last assertion shows that none gets created.
            val screen = Host.start(Intent(app, cls).putExtra("mandate_id", 1).putExtra("mandate_type", 1))
            fill(screen)
            click(screen, button)
            assertEquals(app.getString(message), Steps.toast())
            // Drains every intent the screen started and requires that none names a component, so
            // no next screen was opened.
            assertTrue(generateSequence { Host.nextStarted(screen) }.none { it.component != null })
        }
        refused(NewMandateOnePeopleActivity::class.java, R.id.tvButtonFollowing, R.string.mising_person)
        // Filling only the first name moves the refusal on to the next check. Each pair of calls
        // on one screen thus pins the order of two of its checks.
        refused(NewMandateOnePeopleActivity::class.java, R.id.tvButtonFollowing, R.string.shared_publicly) { type(it, R.id.etFirstName, "Lucie") }
        refused(NewMandateOneAnimalActivity::class.java, R.id.tvButtonFollowing, R.string.specify_animal)
        refused(NewMandateOneVehicleActivity::class.java, R.id.tvButtonFollowing, R.string.model_car)
        refused(NewMandateTwoActivity::class.java, R.id.tvButtonFollowing, R.string.specify_mandate)
        // The same holds for step two: the date is checked before the place.
        refused(NewMandateTwoActivity::class.java, R.id.tvButtonFollowing, R.string.specify_location_warrant) {
            Steps.pickDate(it, R.id.etDate, 2024, 3, 12)
        }
        refused(NewMandateThreeActivity::class.java, R.id.tvButtonFollowing, R.string.descuss_your)
        refused(NewMandateFiveActivity::class.java, R.id.tvButtonPublishMandate, R.string.your_relationship)
        refused(NewMandateFiveActivity::class.java, R.id.tvButtonPublishMandate, R.string.confirm_informations) { Steps.pick(it, R.id.spinner, 0) }
        assertTrue(StubServer.api!!.st.rows("mandates").isEmpty())
    }
}
