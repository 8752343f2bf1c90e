/*
 * Tests in which Bob, signed in on the device, reacts to Alice's running alert. setUp registers
 * both users, signs Bob in and places his device, then makes Alice's calls itself: set up her
 * alert, add Bob, read the alert code, turn the alert on at the first path point, create a video
 * session, mark her video enabled, connect and publish, and write her route. sendPath rewrites the
 * whole route from path, so a test can append a point and send again. Every test begins with
 * whatToDo, which launches Bob's app.
 */
package com.lorvera.missing.sos

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.LocationFullActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.activities.ReceiverVideoActivity
import com.opentok.android.Publisher
import com.opentok.android.Session
import host.Host
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.REQUESTS
import stubserver.StubServer

/**
 * Bob, an emergency contact of Alice, is told of her running alert, goes to
 * her, follows her on the map and watches her live video. Alice's phone is played by her own
 * calls to the server, the realtime database and the video service, as her alert screen makes them.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSideTest {
    private var alice = 0
    private lateinit var code: String
    /**
     * The first point is also the start position given to turnAlert; the list is mutable so a test
     * can extend the route.
     */
    private val path = mutableListOf(48.8566 to 2.3522, 48.8570 to 2.3530)

    @Before
    fun setUp() {
        Sos.fresh()
        val (aliceId, aliceToken) = Accounts.register("+33600000001", "Alice", "Martin")
        alice = aliceId
        val (bob, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Sos.signInAs(bobToken)
        // Bob's device is placed at 48.8600, 2.3600, away from every point of Alice's path.
        Sos.device(48.8600, 2.3600)
        val alertId = Sos.setUpAlert(aliceToken)
        Sos.addContact(aliceToken, bob, bobToken)
        // The alert code keys Alice's entries under alert_request_live, so it is read before
        // anything is written there.
        code = Sos.call(aliceToken, "user_alerts/getAlertData").getJSONObject("data").getString("alert_code")
        Sos.call(aliceToken, "user_alerts/turnAlert", "user_alert_id" to alertId, "from_lat" to path[0].first, "from_lng" to path[0].second)
        val video = Sos.call(aliceToken, "user_alert_chats/sessionCreate", "user_alert_id" to alertId).getJSONObject("data")
        FirebaseDatabase.getInstance().reference.child("users_live").child("$alice").updateChildren(mapOf("isVideoEnabled" to true))
        // The session uses the session_id and token that sessionCreate returned and publishes a
        // stream, so Bob's video screen has one to subscribe to.
        Session.Builder(Sos.app, "OPENTOK_API_KEY", video.getString("session_id")).build().apply {
            connect(video.getString("token")); publish(Publisher.Builder(Sos.app).build())
        }
        sendPath()
    }

    /** Alice's alert screen and location service write her route and position. */
    private fun sendPath() {
        // Each pair becomes {latitude, longitude}; the list is stored as one JSON string, while
        // latitude and longitude hold only the last point.
        val route = JSONArray(path.map { JSONObject().put("latitude", it.first).put("longitude", it.second) })
        FirebaseDatabase.getInstance().reference.child("alert_request_live").child(code).child("$alice").updateChildren(
            mapOf("pathLocations" to route.toString(), "latitude" to path.last().first, "longitude" to path.last().second,
                "request_status" to "", "total_unread_count" to 0))
        // The settle lets listeners on the written entries run before a test reads the screen.
        Host.settle(1000)
    }

    /** Bob opens his app: the alert watcher of the main screen shows "What to do?". */
    private fun whatToDo(): Activity {
        val que = Host.follow(Host.launch())
        assertEquals(QueFaireActivity::class.java, que.javaClass)
        return que
    }

    private fun markers(activity: Activity): List<LatLng> {
        var map: GoogleMap? = null
        // The getMapAsync callback sets map during the settle; map!! throws if it never ran.
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        Host.settle(200)
        return map!!.markers.map { it.position }
    }

    @Test
    fun theContactIsToldAndGoes() {
        val que = whatToDo()
        assertTrue(Host.texts(que).containsAll(listOf("Alice Martin", que.getString(R.string.que_faire))))
        Sos.click(que, R.id.location, 3000)
        assertEquals("Accept", StubServer.api!!.st.rows(REQUESTS).single()["status"])
        // The status entry is keyed by the signed-in user's id, which is Bob's here.
        assertEquals("Accept", (Sos.live("alert_request_live/$code/${com.lorvera.missing.repositories.StorageUtil(Sos.app).userData!!.id}") as Map<*, *>)["alert_status"])
    }

    @Test
    fun theContactFollowsThePositionOnTheMap() {
        val que = whatToDo()
        Sos.click(que, R.id.location, 3000)
        val map = Sos.next(que, LocationFullActivity::class.java)
        Host.settle(3000)
        // One marker per path point, in path order.
        assertEquals(listOf(LatLng(48.8566, 2.3522), LatLng(48.8570, 2.3530)), markers(map))

        // The added point makes a three-point route; after sendPath the last marker must move to
        // 48.8580, 2.3545.
        path += 48.8580 to 2.3545
        sendPath()
        assertEquals(LatLng(48.8580, 2.3545), markers(map).last())
    }

    @Test
    fun theContactWatchesTheLiveVideo() {
        val que = whatToDo()
        Sos.click(que, R.id.live, 3000)
        val live = Sos.next(que, ReceiverVideoActivity::class.java)
        Host.settle(3000)
        val screen = live.findViewById<ViewGroup>(R.id.subscriberContainer)
        // Any child other than the progress view counts as a subscriber's video view.
        assertTrue((0 until screen.childCount).any { screen.getChildAt(it).id != R.id.videoProgress })
        assertEquals(View.GONE, live.findViewById<View>(R.id.videoProgress).visibility)
    }

    @Test
    fun theLiveVideoShowsOneFeedAfterTheScreenPausesAndComesBack() {
        val que = whatToDo()
        Sos.click(que, R.id.live, 3000)
        // Started intents are pulled until the ReceiverVideoActivity one, and the screen is built
        // directly so the test drives its lifecycle.
        val ask = generateSequence { Host.nextStarted(que) }.first { it.component?.className == ReceiverVideoActivity::class.java.name }
        val live = Robolectric.buildActivity(ReceiverVideoActivity::class.java, ask).setup()
        Host.settle(3000)
        // After two pause and resume cycles the screen must hold exactly one feed, not one more
        // per resume.
        repeat(2) { live.pause().resume(); Host.settle(2000) }
        val screen = live.get().findViewById<ViewGroup>(R.id.subscriberContainer)
        assertEquals(1, (0 until screen.childCount).count { screen.getChildAt(it).id != R.id.videoProgress })
    }
}
