/*
 * Robolectric tests of three media and support paths, each starting signed in. The settings
 * contact entry must hand the system a mail intent, and the full-image screen must page through
 * its image list when swiped. The video screen must load its URL and toggle playback from one
 * button. Screens are started through Host, and the intents they send out are read back with
 * Host.nextStarted.
 */
package com.lorvera.missing.guides

import android.content.Intent
import android.widget.ImageView
import android.widget.VideoView
import androidx.viewpager2.widget.ViewPager2
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.FullImageActivity
import com.lorvera.missing.activities.VideoFullActivity
import com.lorvera.missing.pay.Pay
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contacting support, an image full screen, a video full screen. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * The server root for media URLs is the base URL property with its trailing api/v2/ cut off. A
     * base ending in api/v2/ therefore leaves a trailing slash, and files/a.png appends directly
     * to it. The !! fails every test that reads this if the property is unset.
     */
    private val root get() = System.getProperty("missing.api.base_url")!!.removeSuffix("api/v2/")

    @Before
    fun setUp() {
        Accounts.fresh()
        Accounts.signIn(SignIn.app, "+33600000001")
    }

    @Test
    fun contactUsWritesToTheSettingsAddress() {
        val settings = Pay.settings()
        click(settings, R.id.llContactUs)
        // The started intent carries the mail in EXTRA_INTENT, as a chooser does, so the mail
        // itself is read from there; the !! fails the test if nothing was started.
        val mail = Host.nextStarted(settings)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // single() also fails the test if the mail names more than one recipient.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:", "report@missing.example", "Contact request"),
            listOf(mail.action, mail.dataString, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single(), mail.getStringExtra(Intent.EXTRA_SUBJECT)))
    }

    @Test
    fun anImageOpensFullScreenAndSwipesToTheNext() {
        val images = arrayListOf("${root}files/a.png", "${root}files/b.png")
        val full = Host.start(Intent(SignIn.app, FullImageActivity::class.java)
            .putExtra("image_url", images[0]).putStringArrayListExtra("image_url_list", images))
        Host.settle()
        val pager = full.findViewById<ViewPager2>(R.id.viewpager)
        assertEquals(2, pager.adapter!!.itemCount)
        pager.beginFakeDrag()
        // Dragging left by 80% of the width passes the halfway point, so on release the pager
        // settles on the next page rather than snapping back.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        Host.settle()
        assertEquals(1, pager.currentItem)
        assertEquals(true, full.findViewById<ImageView>(R.id.imageView).isShown)
    }

    @Test
    fun aVideoPlaysFullScreenAndPauses() {
        val url = "${root}archives/alert.mp4"
        val video = Host.start(Intent(SignIn.app, VideoFullActivity::class.java).putExtra("VideoUrl", url))
        val view = video.findViewById<VideoView>(R.id.videoView)
        // The shadow records the path set on the VideoView, which shows that the VideoUrl extra
        // reached the view.
        assertEquals(url, shadowOf(view).videoPath)
        click(video, R.id.playButton)
        assertEquals(true, view.isPlaying)
        click(video, R.id.playButton)
        assertEquals(false, view.isPlaying)
    }
}
