package com.lorvera.missing.sos

import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.*
import com.lorvera.missing.fragments.*
import com.lorvera.missing.repositories.StorageUtil
import com.stripe.android.paymentsheet.PaymentSheet
import host.Host
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File
import stubserver.id

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
class ExploreTest {
    @Before fun setUp() { Accounts.fresh(); ShadowLog.stream = System.out }
    @After fun tearDown() { PaymentSheet.testPaid = false }

    private fun step(name: String, f: () -> Unit) {
        println("=== STEP $name")
        f()
    }

    @org.junit.Ignore @Test
    fun explore36and37() {
        val app = Sos.app
        val bob = Accounts.register("+33600000002", "Bob", "Durand")
        Accounts.signIn(app, "+33600000001")
        Sos.grantAll()
        val main = Host.follow(Host.launch()) as MainActivity
        step("user tab") {
            Sos.click(main, R.id.llInvestigations, 3000)
            println("texts: " + Host.texts(main))
            Host.screenshot(main, File("/tmp/sos2/moi.png"))
            Sos.click(main, R.id.proches, 3000)
            println("texts proches: " + Host.texts(main))
            Sos.click(main, R.id.moi, 3000)
        }
        var a: android.app.Activity = main
        step("sButton") {
            println("userData complete: " + StorageUtil(app).getUserData()?.complete_status)
            Sos.click(main, R.id.s_button)
            a = Sos.next(main, MissingSOSActivity::class.java)
        }
        step("missing sos") {
            Sos.click(a, R.id.tvButtonContinue)
            a = Sos.next(a, SOSAlertActivity::class.java)
            Host.screenshot(a, File("/tmp/sos2/sosalert.png"))
            Sos.click(a, R.id.pour_moi)
            a = Sos.next(a, InviterContactActivity::class.java)
            Host.settle(2000)
            println("inviter texts: " + Host.texts(a))
            Sos.click(a, R.id.box_button)
            a = Sos.next(a, SearchInviterActivity::class.java)
            Host.settle(2000)
            println("search texts: " + Host.texts(a))
            Sos.clickInRow(a, R.id.recycler, 0, R.id.bon)
            println("toast: " + Sos.toast() + " finishing " + a.isFinishing)
            a = Sos.start(InviterContactActivity::class.java)
            Host.settle(2000)
            println("inviter texts: " + Host.texts(a))
            Sos.click(a, R.id.etep_button)
            a = Sos.next(a, Etep2Activity::class.java)
        }
        step("etep2") {
            println("etep2 texts: " + Host.texts(a))
            Host.screenshot(a, File("/tmp/sos2/etep2.png"))
            Sos.click(a, R.id.location_card)
            Sos.click(a, R.id.camara_card)
            Sos.click(a, R.id.micro_card)
            Sos.click(a, R.id.notification_card)
            println("etep2 texts: " + Host.texts(a))
            Sos.click(a, R.id.etep_button)
            a = Sos.next(a, Etep3Activity::class.java)
        }
        step("etep3") {
            Sos.keypad(a, "1234"); Host.settle(2000)
            val p = Sos.next(a, PasswordActivity::class.java)
            Sos.keypad(p, "1243"); println("mismatch toast: " + Sos.toast())
            Sos.keypad(p, "1234"); Host.settle(2000)
            a = Sos.next(p, Etep4Activity::class.java)
            Sos.click(a, R.id.etep_button)
            a = Sos.next(a, ActiveSOSAlertActivity::class.java)
        }
        step("plan") {
            Host.screenshot(a, File("/tmp/sos2/active.png"))
            println("active texts: " + Host.texts(a))
            Sos.click(a, R.id.tow)
            Sos.click(a, R.id.buy_now)
            println("after buy: " + Host.nextStarted(a))
            Sos.click(a, R.id.tvButtonPrePay, 3000)
            val act = a as androidx.fragment.app.FragmentActivity
            val sheet = act.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1") as androidx.fragment.app.DialogFragment?
            println("sheet: $sheet")
            sheet!!.dialog!!.findViewById<android.view.View>(R.id.tvButtonPrePay).performClick(); Host.settle(2000)
            println("not paid toast: " + Sos.toast())
            PaymentSheet.testPaid = true
            Sos.click(a, R.id.buy_now)
            Sos.click(a, R.id.tvButtonPrePay, 3000)
            val sheet2 = act.supportFragmentManager.findFragmentByTag("BottomSheetStripeSubscription1") as androidx.fragment.app.DialogFragment?
            sheet2!!.dialog!!.findViewById<android.view.View>(R.id.tvButtonPrePay).performClick(); Host.settle(3000)
            println("paid toast: " + Sos.toast() + " next " + Host.nextStarted(a))
            println("server alert: " + stubserver.StubServer.api!!.st.rows("alerts"))
        }
    }

    private fun popup(id: Int) {
        val p = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()!!
        println("popup items: " + (0 until p.menu.size()).map { p.menu.getItem(it).title.toString() + "/" + p.menu.getItem(it).isVisible })
        org.robolectric.Shadows.shadowOf(p).onMenuItemClickListener.onMenuItemClick(p.menu.findItem(id)); Host.settle(2000)
    }

    private fun setUpAlert(token: String, code: String = "1234", contacts: Int = 2) {
        Sos.call(token, "user_alerts/getAlertData")
        println("setup: " + Sos.call(token, "user_alerts/setupAlertData", "configure_for" to "ForMe", "secret_code" to code,
            "number_of_contact" to contacts, "is_location" to 1, "is_microphone" to 1, "is_camera" to 1, "is_critical_notification" to 1,
            "is_audio_video_permission" to 0, "is_send_pay_request" to 0, "end_date_time" to "2099-01-01 10:00:00"))
    }

    @org.junit.Ignore @Test
    fun exploreContacts() {
        val app = Sos.app
        val (bobId, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        Accounts.register("+33600000003", "Carol", "Petit")
        Accounts.signIn(app, "+33600000001")
        val aliceToken = StorageUtil(app).accessToken!!
        Sos.grantAll()
        setUpAlert(aliceToken)
        val main = Host.follow(Host.launch()) as MainActivity
        var a: android.app.Activity = main
        step("contacts invite") {
            Sos.click(main, R.id.llInvestigations, 3000)
            println("moi texts: " + Host.texts(main))
            Sos.click(main, R.id.contact)
            a = Sos.next(main, ContactsActivity::class.java)
            println("contacts texts: " + Host.texts(a))
            for (who in listOf("Bob Durand", "Carol Petit")) {
                Sos.click(a, R.id.etep_button)
                val s = Sos.next(a, SearchInviterActivity::class.java)
                s.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).setQuery(who, false)
                Thread.sleep(3100); Host.settle(4000)
                println("search texts: " + Host.texts(s))
                Sos.clickInRow(s, R.id.recycler, 0, R.id.bon)
                println("invite toast: " + Sos.toast())
            }
        }
        step("bob accepts") {
            StorageUtil(app).accessToken = bobToken
            val m = Sos.start(MainActivity::class.java) { putExtra("key", "sos") }
            Host.settle(3000)
            Sos.click(m, R.id.proches, 3000)
            println("proches texts: " + Host.texts(m))
            Sos.click(m, R.id.invitation)
            val d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as androidx.appcompat.app.AlertDialog?
            println("dialog: $d " + org.robolectric.shadows.ShadowDialog.getLatestDialog())
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
            Host.settle(3000)
            println("proches texts after: " + Host.texts(m))
            println("contacts: " + stubserver.StubServer.api!!.st.rows("alert_contacts"))
        }
        step("alice manages") {
            StorageUtil(app).accessToken = aliceToken
            a = Sos.start(ContactsActivity::class.java); Host.settle(3000)
            println("contacts texts: " + Host.texts(a))
            Sos.clickInRow(a, R.id.recycler, 1, R.id.menu, 500); popup(R.id.invatation); println("resend toast: " + Sos.toast())
            Sos.clickInRow(a, R.id.recycler, 0, R.id.menu, 500); popup(R.id.massage); println("toggle toast: " + Sos.toast())
            println("contacts texts: " + Host.texts(a))
            Sos.clickInRow(a, R.id.recycler, 0, R.id.menu, 500); popup(R.id.massage); println("toggle toast: " + Sos.toast())
            println("contacts texts: " + Host.texts(a))
            Sos.clickInRow(a, R.id.recycler, 1, R.id.menu, 500); popup(R.id.supprimer)
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            Host.settle(3000); println("remove toast: " + Sos.toast())
            println("contacts texts: " + Host.texts(a))
            println("contacts: " + stubserver.StubServer.api!!.st.rows("alert_contacts"))
        }
    }

    @org.junit.Ignore @Test
    fun exploreCodeAndPlan() {
        val app = Sos.app
        Accounts.signIn(app, "+33600000001")
        val aliceToken = StorageUtil(app).accessToken!!
        Sos.grantAll()
        setUpAlert(aliceToken)
        val main = Host.follow(Host.launch()) as MainActivity
        Sos.click(main, R.id.llInvestigations, 3000)
        println("moi texts: " + Host.texts(main))
        step("change code") {
            Sos.click(main, R.id.change_password)
            val c = Sos.next(main, ChangePasswordActivity::class.java)
            println("change texts: " + Host.texts(c))
            Sos.keypad(c, "5678")
            val n = Sos.next(c, NewPasswordActivity::class.java)
            println("new texts: " + Host.texts(n))
            Sos.keypad(n, "5679"); println("mismatch toast: " + Sos.toast())
            Sos.keypad(n, "5678"); Host.settle(3000); println("change toast: " + Sos.toast() + " finishing " + n.isFinishing)
            println("alert: " + stubserver.StubServer.api!!.st.rows("alerts"))
        }
        step("forgot") {
            val n = Sos.start(NewPasswordActivity::class.java) { putExtra("key", "e"); putExtra("type", "alert_close") }
            println("forgot texts: " + Host.texts(n))
            Sos.click(n, R.id.code1, 3000); println("forgot toast: " + Sos.toast())
        }
        step("plan renew") {
            Sos.click(main, R.id.momAbonnement)
            val r = Sos.next(main, ActiverAbonnementActivity::class.java)
            Host.settle(3000)
            println("renew texts: " + Host.texts(r))
            Host.screenshot(r, File("/tmp/sos2/renew.png"))
            Sos.click(r, R.id.tow); Sos.click(r, R.id.buy_now, 3000)
            println("not paid toast: " + Sos.toast())
            com.android.billingclient.api.BillingClient.testPaid = true
            try {
                Sos.click(r, R.id.buy_now, 3000); Thread.sleep(1000); Host.settle(3000)
                println("paid: next " + Host.nextStarted(r) + " toast " + Sos.toast())
                println("alert: " + stubserver.StubServer.api!!.st.rows("alerts"))
            } finally { com.android.billingclient.api.BillingClient.testPaid = false }
        }
    }

    private fun at(lat: Double, lng: Double) {
        val lm = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        val l = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        org.robolectric.Shadows.shadowOf(lm).simulateLocation(l)
        Host.settle(1000)
    }
    private val app get() = Sos.app

    @Test
    fun exploreAlert() {
        val (bobId, bobToken) = Accounts.register("+33600000002", "Bob", "Durand")
        val aliceId = Accounts.signIn(app, "+33600000001")
        val aliceToken = StorageUtil(app).accessToken!!
        Sos.grantAll()
        val lm = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        at(48.8566, 2.3522)
        setUpAlert(aliceToken)
        Sos.call(aliceToken, "user_alerts/sendInvitation", "invite_user_id" to bobId, "is_for_access" to 0)
        val inviteId = stubserver.StubServer.api!!.st.rows("alert_contacts").single().id
        println("accept: " + Sos.call(bobToken, "user_alerts/acceptRefuse", "invite_id" to inviteId, "request_for" to "Accept"))
        val main = Host.follow(Host.launch()) as MainActivity
        var mode: android.app.Activity = main
        step("start alert") {
            Sos.click(main, R.id.llInvestigations, 3000)
            println("moi texts: " + Host.texts(main))
            Sos.click(main, R.id.alert)
            mode = Sos.next(main, ModeAlertActivity::class.java)
            Host.settle(4000)
            println("mode texts: " + Host.texts(mode))
            val svc = org.robolectric.Shadows.shadowOf(app).nextStartedService
            println("service: $svc")
            if (svc != null) org.robolectric.Robolectric.buildService(com.lorvera.missing.utility.MyLocationService::class.java, svc).create().startCommand(0, 1)
            at(48.8570, 2.3530); at(48.8580, 2.3545)
            println("live db: " + dump("alert_request_live"))
            println("video db: " + dump("alert_video_live"))
            println("users_live bob: " + dump("users_live/$bobId"))
            println("server: " + stubserver.StubServer.api!!.st.rows("alerts") + stubserver.StubServer.api!!.st.rows("alert_requests") + stubserver.StubServer.api!!.st.rows("archives"))
            Host.screenshot(mode, File("/tmp/sos2/mode.png"))
        }
        var que: android.app.Activity = main
        step("bob told") {
            Sos.signInAs(bobToken)
            val m = Sos.start(MainActivity::class.java)
            que = Sos.next(m, QueFaireActivity::class.java)
            Host.settle(3000)
            println("que texts: " + Host.texts(que))
            Host.screenshot(que, File("/tmp/sos2/que.png"))
            Sos.click(que, R.id.location, 3000)
            println("requests: " + stubserver.StubServer.api!!.st.rows("alert_requests"))
            val loc = Sos.next(que, LocationFullActivity::class.java)
            Host.settle(3000)
            loc.findViewById<com.google.android.gms.maps.MapView>(R.id.mapView).getMapAsync { println("map markers: " + it.markers.size + " polylines " + (com.google.android.gms.maps.GoogleMap::class.java.getDeclaredMethod("polylines").apply { isAccessible = true }.invoke(it) as List<*>).size) }
            Host.settle(500)
            Host.screenshot(loc, File("/tmp/sos2/loc.png"))
            Sos.click(loc, R.id.live, 3000)
            println("live next: " + org.robolectric.Shadows.shadowOf(loc).peekNextStartedActivity())
            val video = Sos.start(ReceiverVideoActivity::class.java) { putExtra("chatId", com.lorvera.missing.utility.Constants.chatId) }
            Host.settle(3000)
            val sub = video.findViewById<android.view.ViewGroup>(R.id.subscriberContainer)
            println("video children: " + sub.childCount + " texts " + Host.texts(video))
        }
        step("alice stops") {
            Sos.signInAs(aliceToken)
            Sos.click(mode, R.id.mode_alert)
            val n = Sos.next(mode, NewPasswordActivity::class.java)
            println("stop texts: " + Host.texts(n))
            Sos.keypad(n, "1111"); Host.settle(3000); println("wrong toast: " + Sos.toast())
            Sos.keypad(n, "1234"); Host.settle(3000)
            println("after right: toast " + Sos.toast() + " server " + stubserver.StubServer.api!!.st.rows("alerts") + " finishing " + n.isFinishing)
            val fin = Sos.next(n, FinAlertActivity::class.java)
            println("fin texts: " + Host.texts(fin))
            println("que next: " + Host.nextStarted(que) + " finishing " + que.isFinishing)
            println("server: " + stubserver.StubServer.api!!.st.rows("alerts") + stubserver.StubServer.api!!.st.rows("alert_history"))
            Sos.click(fin, R.id.mode_alert)
            val hist = Sos.next(fin, ContactHistoryActivity::class.java)
            Host.settle(3000)
            println("history texts: " + Host.texts(hist))
            Sos.clickInRow(hist, R.id.recycler, 0, R.id.pour_moi)
            val ml = Sos.next(hist, MissingLocationActivity::class.java)
            Host.settle(3000)
            println("ml texts: " + Host.texts(ml))
            ml.findViewById<com.google.android.gms.maps.MapView>(R.id.mapView).getMapAsync { println("ml markers: " + it.markers.size + " polylines " + (com.google.android.gms.maps.GoogleMap::class.java.getDeclaredMethod("polylines").apply { isAccessible = true }.invoke(it) as List<*>).size) }
            Host.settle(500)
            Host.screenshot(ml, File("/tmp/sos2/ml.png"))
            org.robolectric.Shadows.shadowOf(ml).clickMenuItem(R.id.massage); Host.settle(2000)
            println("chat next: " + org.robolectric.Shadows.shadowOf(ml).nextStartedActivity)
            org.robolectric.Shadows.shadowOf(ml).clickMenuItem(R.id.alert); Host.settle(1000)
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            Host.settle(1000)
            val del = Sos.next(ml, NewPasswordActivity::class.java)
            println("del texts: " + Host.texts(del))
            Sos.keypad(del, "1234"); Host.settle(3000)
            println("del next: " + Host.nextStarted(del) + " history " + stubserver.StubServer.api!!.st.rows("alert_history"))
        }
    }

    private fun dump(path: String): String {
        var out = ""
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
            override fun onDataChange(s: com.google.firebase.database.DataSnapshot) { out = s.value.toString() }
            override fun onCancelled(e: com.google.firebase.database.DatabaseError) {}
        })
        Host.settle(200)
        return out
    }
}
