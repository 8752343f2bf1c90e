/*
 * Tests the changes an owner makes to a mandate that is already published. These are editing
 * through the wizard screens, adding, changing and dropping a reward, and buying a boost. setUp
 * publishes a Lucie Bernard mandate from the signed-in owner through owner.mandate, and each test
 * reaches its screen from detail(mandateId) by a menu item or a click. Results are read from the
 * stored mandate row. BillingClient.testPaid decides whether a purchase succeeds, and it is reset
 * after every test.
 */
package com.lorvera.missing.create

import com.android.billingclient.api.BillingClient
import com.lorvera.missing.R
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.detail
import com.lorvera.missing.create.Steps.menu
import com.lorvera.missing.create.Steps.next
import com.lorvera.missing.create.Steps.text
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.mandate

/**
 * The owner edits a published mandate, adds, edits and cancels a reward, and boosts it
 * (the mandate is published from the owner's account as the wizard sends it: the wizard's test covers the screens).
 */
@RunWith(RobolectricTestRunner::class)
class MandateEditTest {
    private var mandateId = 0
    private lateinit var owner: OtherApp
    /**
     * Re-read on every access, so it reflects the row after the latest request. single() fails
     * unless exactly one mandate exists, which is why the animal test, having added a second
     * mandate, reads by id instead.
     */
    private val stored get() = StubServer.api!!.st.rows("mandates").single()

    @Before
    fun setUp() {
        Steps.fresh()
        owner = Steps.signedIn("+33600000001")
        mandateId = owner.mandate("Lucie", "Bernard")
    }

    /**
     * testPaid is set on the class itself, not an instance. Resetting it here stops the boost
     * test's paid state from carrying into later tests.
     */
    @After
    fun unpaid() {
        BillingClient.testPaid = false
    }

    @Test
    fun ownerEditsEveryStepAndTheChangeShows() {
        val one = detail(mandateId).let { menu(it, R.id.menu_edit_mandate); next(it) }
        assertEquals("Lucie", text(one, R.id.etFirstName))
        Steps.type(one, R.id.etFirstName, "Lucille")
        click(one, R.id.tvButtonFollowing)
        val two = next(one)
        // Step two shows the stored place, with Lyon in its address, and step three the assumption
        // Runaway. Both come from the mandate published in setUp.
        assertTrue(text(two, R.id.tvAddress).contains("Lyon"))
        click(two, R.id.tvButtonFollowing)
        val three = next(two)
        assertEquals("Runaway", text(three, R.id.etAssumption))
        click(three, R.id.tvButtonFollowing)
        val four = next(three)
        click(four, R.id.tvButtonFollowing)
        val five = next(four)
        // Spinner entry 0 on the last step is what gets stored as the link "Mère/père".
        Steps.pick(five, R.id.spinner, 0)
        click(five, R.id.tvButtonPublishMandate)
        next(five)
        assertEquals("Mère/père", stored["missing_person_or_object_link"])
        assertTrue(Host.texts(detail(mandateId)).any { "Lucille Bernard" in it })
    }

    @Test
    fun anAnimalsTypeAndGenderStayWhenTheOwnerEditsOtherFields() {
        val animal = owner.mandate("mandate_type" to "Animal", "animal_type" to 2, "animal_age" to "2", "gender" to "Male",
            "animal_breed" to "Siamese", "animal_name" to "Mimi", "is_unknow" to 1)
        val one = detail(animal).let { menu(it, R.id.menu_edit_mandate); next(it) }
        assertEquals("Cat", text(one, R.id.etTypeOfPet))
        Steps.type(one, R.id.etAnimalName, "Minou")
        click(one, R.id.tvButtonFollowing)
        next(one)
        val row = StubServer.api!!.st.mandate(animal)
        // Only the name was changed on step one. The animal_type 2, shown as Cat, and the gender
        // Male are stored unchanged once the next step is reached.
        assertEquals(listOf("Minou", "2", "Male"), listOf(row["animal_name"], row["animal_type"], row["gender"]))
    }

    @Test
    fun ownerAddsEditsAndCancelsAReward() {
        var reward = detail(mandateId).let { menu(it, R.id.menu_add_reward); next(it) }
        click(reward, R.id.switchActivateReward)
        // Turning the reward on shows 20 €. Dragging to position 1 stores 30, and later position 3
        // stores 50: ten per position above 20. On the edit screen the same switch shows the
        // stored 30 €.
        assertEquals("20 €", text(reward, R.id.tvReward))
        Steps.drag(reward, R.id.seekBarReward, 1)
        click(reward, R.id.tvButtonValidate, 1500)
        assertTrue(reward.isFinishing)
        assertEquals(true to "30", stored["is_reward"] to stored["reward_amount"])

        reward = detail(mandateId).let { menu(it, R.id.menu_edit_reward); next(it) }
        click(reward, R.id.switchActivateReward)
        assertEquals("30 €", text(reward, R.id.tvReward))
        Steps.drag(reward, R.id.seekBarReward, 3)
        click(reward, R.id.tvButtonValidate, 1500)
        assertEquals("50", stored["reward_amount"])

        reward = detail(mandateId).let { menu(it, R.id.menu_edit_reward); next(it) }
        // Continuing without a reward raises a dialog. Only after it is answered is the screen
        // finishing and is_reward stored as false.
        click(reward, R.id.tvContinueWithoutReward)
        Steps.answerDialog()
        assertTrue(reward.isFinishing)
        assertEquals(false, stored["is_reward"])
    }

    @Test
    fun boostIsRefusedUnpaidThenBoughtAndRepublished() {
        val detail = detail(mandateId)
        click(detail, R.id.llBooster)
        val six = next(detail)
        click(six, R.id.rb24Hour)
        // With testPaid false, the purchase ends with the billing client's cancel message as a
        // toast. The boost screen stays open and boost_duration stays null. With testPaid true,
        // the same button closes the screen, stores "24 Hours" and records one purchase of type
        // Mandate.
        click(six, R.id.tvButtonContinue, 1500)
        assertEquals("User canceled the purchase flow.", Steps.toast())
        assertFalse(six.isFinishing)
        assertEquals(null, stored["boost_duration"])

        BillingClient.testPaid = true
        click(six, R.id.tvButtonContinue, 3000)
        assertTrue(six.isFinishing)
        assertEquals("24 Hours", stored["boost_duration"])
        assertEquals("Mandate", StubServer.api!!.st.rows("purchases").single()["purchase_type"])
    }
}
