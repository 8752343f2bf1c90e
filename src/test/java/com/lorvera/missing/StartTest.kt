package com.lorvera.missing

import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.TutorialActivity
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The splash routes by what is stored, and the tutorial leads to the login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun server() {
        StubServer.start()
    }

    @Test
    fun splashShowsTheTutorialOnceThenTheLogin() {
        assertEquals(TutorialActivity::class.java, Host.follow(Host.launch()).javaClass)
        assertEquals(LoginActivity::class.java, Host.follow(Host.launch()).javaClass)
    }

    @Test
    fun tutorialPagesEndOnTheLogin() {
        val tutorial = Host.follow(Host.launch()) as TutorialActivity
        assertTrue(Host.texts(tutorial).contains(tutorial.getString(R.string.publish_search)))
        val next = tutorial.findViewById<android.view.View>(R.id.tvButtonNext)
        next.performClick(); Host.settle(500)
        next.performClick(); Host.settle(500)
        assertTrue(Host.texts(tutorial).contains(tutorial.getString(R.string.missing_alert)))
        next.performClick()
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(tutorial)!!.component!!.className)
        assertTrue(tutorial.isFinishing)
        assertEquals(false, StorageUtil(RuntimeEnvironment.getApplication()).showTutorial)
    }
}
