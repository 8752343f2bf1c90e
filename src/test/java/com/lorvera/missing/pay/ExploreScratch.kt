package com.lorvera.missing.pay

import android.content.Intent
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.*
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import host.Host
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreScratchTest {
    @Before fun setUp() { Accounts.fresh(); Accounts.signIn(SignIn.app, "+33600000001") }

    @Test fun demoAndVideo() {
        val main = Pay.main()
        val demo = Host.start(Intent(main, DemoActivity::class.java)); Host.settle()
        println("demo texts: " + Host.texts(demo))
        click(demo, R.id.tvPayment); Host.settle(4000)
        println("demo toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val v = Host.start(Intent(main, VideoFullActivity::class.java).putExtra("VideoUrl", "http://127.0.0.1/archives/a.mp4")); Host.settle()
        println("video: " + shadowOf(v.findViewById<android.widget.VideoView>(R.id.videoView)).videoPath)
    }
}
