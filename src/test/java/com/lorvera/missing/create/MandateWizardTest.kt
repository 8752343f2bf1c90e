package com.lorvera.missing.create

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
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
import java.io.File

/** Job 12: a signed-in user creates a mandate through the wizard's steps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class MandateWizardTest {
    @Before
    fun setUp() = Steps.fresh()

    @Test
    fun personThroughEveryStep() {
        Accounts.signIn(RuntimeEnvironment.getApplication(), "+33600000001")
        val main = Host.follow(Host.launch())
        assertEquals(MainActivity::class.java, main.javaClass)
        click(main, R.id.ivAddNew)
        click(main, R.id.llReportDisappearance)
        val types = next(main)
        click(types, R.id.llCategoryPeople)
        val warning = next(types)
        click(warning, R.id.tvButtonGotIt)
        val one = next(warning) as AppCompatActivity
        type(one, R.id.etFirstName, "Lucie")
        type(one, R.id.etName, "Bernard")
        Steps.pickPhoto(one, R.id.rvPhotos, "front")
        Steps.pickPhoto(one, R.id.rvPhotos, "side")
        click(one, R.id.tvButtonFollowing)
        val two = next(one)
        Steps.pickDate(two, R.id.etDate, 2024, 3, 12)
        Steps.pickTime(two, R.id.etHour, 18, 30)
        Steps.pickPlace(two, R.id.tvAddress, "Paris")
        click(two, R.id.tvButtonFollowing)
        val three = next(two)
        type(three, R.id.etAssumption, "Runaway")
        type(three, R.id.etDescription, "Last seen near the metro wearing a red coat.")
        click(three, R.id.tvButtonFollowing)
        val four = next(three)
        Steps.forResult(four, R.id.llAddClue) { clue ->
            Steps.forResult(clue, R.id.tvType) { Steps.clickText(it.window.decorView, "Sighting") }
            type(clue, R.id.etDescription, "Seen at the bus stop")
            Steps.pickPlace(clue, R.id.tvAddress, "Lyon")
            Steps.pickDate(clue, R.id.tvDate, 2024, 3, 13)
            click(clue, R.id.tvButtonAddClue, 1500)
        }
        click(four, R.id.tvButtonFollowing)
        val five = Steps.next(four)
        Steps.pick(five, R.id.spinner, 0)
        click(five, R.id.switchCommitmentOfResponsibility)
        click(five, R.id.tvButtonPublishMandate)
        val six = next(five)
        Host.screenshot(six, File("/tmp/create-six.png"))
        click(six, R.id.tvContinueWithoutOption)
        val reward = next(six)
        click(reward, R.id.tvContinueWithoutReward)
        Steps.answerDialog()
        val success = next(reward)
        click(success, R.id.tvButtonViewMandate)
        val detail = next(success, 3000)
        Host.screenshot(detail, File("/tmp/create-detail.png"))
        println("DETAIL " + Host.texts(detail))
        val m = StubServer.api!!.st.rows("mandates").single()
        println("MANDATE $m")
        println("CLUES " + StubServer.api!!.st.rows("clues"))
        val home = Host.follow(Host.launch())
        Host.screenshot(home, File("/tmp/create-home.png"))
        println("HOME " + Host.texts(home))
    }
}
