// Stand-in for the app's REST backend (not served): the SOS alert (one per user), its trusted contacts
// and their invitations and pay requests, turning it on and off (requests to the contacts, history),
// its secret code, video sessions and archives, and its chat.
package stubserver

fun Store.alertOf(u: Row): Row = rows(ALERTS).firstOrNull { it.i("user_id") == u.id }
    ?: insert(ALERTS, row("user_id" to u.id, "alert_code" to randomId(12), "configure_for" to "", "complete_status" to "Pending",
        "end_date_time" to "", "secret_code" to "", "number_of_contact" to 0, "active" to false))

fun Store.contactsOf(a: Row) = where(CONTACTS) { it.i("user_alert_id") == a.id }
fun Store.activeContacts(a: Row) = contactsOf(a).filter { it.s("invite_status") == "Accept" && it.s("is_for_access") != "2" }

/** A contact invitation as the alert member models show it: the contact, keyed by the invitation id. */
fun Store.alertMember(c: Row, who: Int = c.i("user_id")): Row = person(user(who)).also {
    it["id"] = c.id; it["user_id"] = who; it["invite_status"] = c.s("invite_status"); it["is_for_access"] = c.s("is_for_access")
    it["created"] = c.s("created"); it["user_alert_id"] = c.i("user_alert_id")
}

/** An alert as AlertData shows it to [viewer]: its contacts, and the alerts of others where the viewer is a contact. */
fun Store.alertInfo(a: Row, viewer: Row): Row {
    val r = row(); r.putAll(a)
    r["members"] = contactsOf(a).map { alertMember(it) }
    r["active_members"] = activeContacts(a).map { alertMember(it) }
    r["total_active_members"] = activeContacts(a).size
    val mine = where(CONTACTS) { it.i("user_id") == viewer.id }
    fun ownerOf(c: Row) = get(ALERTS, c.i("user_alert_id"))
    r["pay_request_members"] = mine.filter { it.b("pay_request") }.map { alertMember(it, ownerOf(it)?.i("user_id") ?: 0) }
    r["contact_request_list"] = mine.filter { it.s("invite_status") == "Waiting" }.map { c ->
        val owner = user(ownerOf(c)?.i("user_id") ?: 0)
        row("id" to c.id, "user_alert_id" to c.i("user_alert_id"), "invite_status" to c.s("invite_status"), "created" to c.s("created"),
            "sender_user_id" to owner?.id, "title" to "Emergency contact request",
            "message" to "${fullName(owner)} asks you to be an emergency contact.")
    }
    r["paid_active_contact"] = mine.filter { it.s("invite_status") == "Accept" }.map { c ->
        alertMember(c, ownerOf(c)?.i("user_id") ?: 0).also {
            it["end_date_time"] = c.s("end_date_time").ifEmpty { ownerOf(c)?.s("end_date_time") ?: "" }
            it["pay_by_me"] = c.i("paid_by") == viewer.id
            for (k in listOf("payment_id", "payment_gateway", "in_app_product_id", "stripe_subscription_id")) it[k] = c.s(k)
        }
    }
    return r
}

fun Api.alertRoutes() {
    fun Req.alert(): Row = (if (has("user_alert_id")) st.get(ALERTS, i("user_alert_id")) else st.alertOf(me)) ?: fail("This alert does not exist.")
    fun Req.ownAlert(): Row = alert().takeIf { it.i("user_id") == me.id } ?: fail("This alert is not yours.")
    fun Req.contact(): Row = st.get(CONTACTS, i("invite_id")) ?: fail("This contact does not exist.")
    /** A bump of users_live/<owner>/timestamp makes the owner's contact screens fetch the alert again. */
    fun bump(ownerAlert: Row?) { st.user(ownerAlert?.i("user_id") ?: 0)?.let { st.liveUser(it, "timestamp" to System.currentTimeMillis()) } }
    fun Req.flags(a: Row) {
        for (k in listOf("configure_for", "secret_code", "number_of_contact", "end_date_time")) if (has(k)) a[k] = s(k)
        for (k in listOf("is_location", "is_microphone", "is_camera", "is_critical_notification", "is_audio_video_permission"))
            if (parts.containsKey(k)) a[k] = b(k)
    }
    /** An SOS subscription paid (Play, PayPal or Stripe): by the owner, or by a contact for the owner. */
    fun Req.subscribe(): Map<String, Any?> {
        val a = alert()
        purchase("SoS")
        flags(a)
        val base = parseTime(a.s("end_date_time"))?.takeIf { it.isAfter(nowTime()) } ?: nowTime()
        val end = fmt(base.plusHours(durationHours(s("package").ifEmpty { "1 month" })))
        a["end_date_time"] = end
        a["complete_status"] = "Completed"
        if (a.i("user_id") != me.id) {
            val c = st.contactsOf(a).firstOrNull { it.i("user_id") == me.id } ?: fail("You are not a contact of this alert.")
            c["paid_by"] = me.id; c["pay_request"] = false; c["end_date_time"] = end
            c["payment_id"] = s("payment_id"); c["payment_gateway"] = s("payment_gateway"); c["in_app_product_id"] = s("in_app_product_id")
            c["stripe_subscription_id"] = s("subscriptionId")
            st.notify(a.i("user_id"), "pay_done_group_invitation_notify_type", "Subscription paid",
                "${st.fullName(me)} paid your SOS subscription.", a.id, me.id)
            bump(a)
        } else a["stripe_subscription_id"] = s("subscriptionId")
        return ok("message" to "Subscription saved.")
    }

    on("user_alerts/getAlertData", "AlertData", Auth.OPTIONAL) {
        ok("data" to if (user == null && token.isEmpty()) row() else st.alertInfo(st.alertOf(me), me)) // a guest on the main screen has no alert
    }
    on("user_alerts/alertDetail", "AlertData") {
        val a = alert()
        if (a.i("user_id") != me.id && st.contactsOf(a).none { it.i("user_id") == me.id }) fail("This alert is not shared with you.")
        ok("data" to st.alertInfo(a, me))
    }
    on("user_alerts/setupAlertData", "SentInvitationModel") {
        val a = ownAlert()
        flags(a)
        // Only the free plan (one contact, no video) is active at once; a paid plan waits for its payment (subscribe).
        if (a.i("number_of_contact") == 1 && !a.b("is_audio_video_permission")) a["complete_status"] = "Completed"
        val ids = s("payforyou_contact_ids").split(',', '[', ']', '"', ' ').mapNotNull { it.toIntOrNull() }
        for (c in st.contactsOf(a).filter { it.id in ids }) {
            c["pay_request"] = true
            st.notify(c.i("user_id"), "pay_group_invitation_notify_type", "Pay request",
                "${st.fullName(me)} asks you to pay their SOS subscription.", a.id, me.id)
        }
        ok("message" to "Your SOS alert is set up.")
    }
    on("user_alerts/setupOtherAlertData", "SentInvitationModel") { subscribe() }
    on("user_alerts/renewAlertData", "SentInvitationModel") { subscribe() }
    on("user_alerts/setupAlertDataWithPaypal", "SentInvitationModel") { subscribe() }
    on("user_alerts/setupAlertDataWithStripe", "SentInvitationModel") { subscribe() }
    on("user_alerts/cancelStripeSub", "SentInvitationModel") {
        val sub = s("stripe_subscription_id")
        for (r in st.rows(CONTACTS) + st.rows(ALERTS)) if ((sub.isNotEmpty() && r.s("stripe_subscription_id") == sub) ||
            (r.id == i("invite_id") && r.i("user_id") == me.id && r.containsKey("user_alert_id"))) r["stripe_subscription_id"] = ""
        ok("message" to "Subscription cancelled.")
    }

    on("user_alerts/userList", "ResponseUserListData") {
        val a = st.alertOf(me)
        val invited = st.contactsOf(a).map { it.i("user_id") }.toSet()
        list("member_list", st.where(USERS) { it.id != me.id && it.id !in invited && keyword(st.fullName(it), it.s("email"), it.s("mobile")) }
            .map { st.person(it) })
    }
    on("user_alerts/sendInvitation", "SentInvitationModel") {
        val a = ownAlert()
        val u = st.user(i("invite_user_id")) ?: fail("This user does not exist.")
        if (st.contactsOf(a).any { it.i("user_id") == u.id }) fail("This contact is already invited.")
        val c = st.insert(CONTACTS, row("user_alert_id" to a.id, "user_id" to u.id, "invited_by" to me.id, "invite_status" to "Waiting",
            "is_for_access" to s("is_for_access").ifEmpty { "0" }, "is_nominee" to s("is_nominee"), "pay_request" to false))
        st.notify(u.id, "group_invitation_notify_type", "Emergency contact", "${st.fullName(me)} asks you to be an emergency contact.", c.id, me.id)
        ok("message" to "Invitation sent.")
    }
    on("user_alerts/resendInvitation", "SentInvitationModel") {
        val c = contact()
        st.notify(c.i("user_id"), "group_invitation_notify_type", "Emergency contact", "${st.fullName(me)} asks you to be an emergency contact.", c.id, me.id)
        ok("message" to "Invitation sent again.")
    }
    on("user_alerts/removeContact", "SentInvitationModel") {
        val c = contact()
        if (st.get(ALERTS, c.i("user_alert_id"))?.i("user_id") != me.id) fail("This contact is not yours.")
        st.delete(CONTACTS, c.id)
        ok("message" to "Contact removed.")
    }
    on("user_alerts/turnOffContact", "SentInvitationModel") {
        val c = contact()
        if (st.get(ALERTS, c.i("user_alert_id"))?.i("user_id") != me.id) fail("This contact is not yours.")
        c["is_for_access"] = s("is_for_access")
        ok("message" to if (s("is_for_access") == "2") "Contact turned off." else "Contact turned on.")
    }
    on("user_alerts/acceptRefuse", "SentInvitationModel") {
        val c = contact().takeIf { it.i("user_id") == me.id } ?: fail("This invitation is not yours.")
        val a = st.get(ALERTS, c.i("user_alert_id"))
        if (s("request_for") == "Accept") {
            c["invite_status"] = "Accept"
            st.notify(a?.i("user_id") ?: 0, "group_invitation_accept_notify_type", "Emergency contact", "${st.fullName(me)} accepted your invitation.", c.id, me.id)
        } else {
            st.delete(CONTACTS, c.id)
            st.notify(a?.i("user_id") ?: 0, "group_invitation_refuse_notify_type", "Emergency contact", "${st.fullName(me)} refused your invitation.", c.id, me.id)
        }
        bump(a)
        ok("message" to if (s("request_for") == "Accept") "Invitation accepted." else "Invitation refused.")
    }
    on("user_alerts/removePayRequest", "SentInvitationModel") {
        contact().takeIf { it.i("user_id") == me.id }?.set("pay_request", false) ?: fail("This request is not yours.")
        ok("message" to "Pay request removed.")
    }
    on("user_alerts/removeMySelf", "SentInvitationModel") {
        val c = contact().takeIf { it.i("user_id") == me.id } ?: fail("This invitation is not yours.")
        st.delete(CONTACTS, c.id)
        bump(st.get(ALERTS, c.i("user_alert_id")))
        ok("message" to "You are no longer an emergency contact.")
    }

    on("user_alerts/sendEmailCode", "SentInvitationModel") {
        val a = st.alertOf(me)
        println("[stub-server] mail to ${me.s("email")}: your SOS secret code is ${a.s("secret_code")}")
        ok("message" to "Your secret code has been sent to ${me.s("email")}.")
    }
    on("user_alerts/verifyCode", "SentInvitationModel") {
        if (st.alertOf(me).s("secret_code") != s("secret_code")) fail("The secret code is wrong.")
        ok("message" to "The secret code is right.")
    }
    on("user_alerts/changeCode", "SentInvitationModel") {
        val a = alert()
        if (a.i("user_id") != me.id && st.contactsOf(a).none { it.i("user_id") == me.id && it.s("invite_status") == "Accept" })
            fail("This alert is not yours.")
        a["secret_code"] = s("secret_code")
        ok("message" to "Secret code changed.")
    }

    on("user_alerts/turnAlert", "SentInvitationModel") {
        val a = ownAlert()
        if (!a.b("active")) {
            val h = st.insert(HISTORY, row("user_alert_id" to a.id, "user_id" to me.id, "alert_code" to a.s("alert_code"), "alert_status" to "Active",
                "start_date_time" to now(), "from_lat" to d("from_lat"), "from_lng" to d("from_lng")))
            a["active"] = true; a["history_id"] = h.id
            for (c in st.activeContacts(a)) {
                val r = st.insert(REQUESTS, row("user_alert_id" to a.id, "history_id" to h.id, "sender_id" to me.id, "receiver_id" to c.i("user_id"), "status" to ""))
                st.notify(c.i("user_id"), "call_invitation_notify_type", "SOS alert", "${st.fullName(me)} has turned on an SOS alert.", r.id, me.id)
                st.user(c.i("user_id"))?.let { st.liveUser(it, "sosAlertIds" to r.id.toString(), "timestamp" to System.currentTimeMillis()) }
                st.live.update("alert_request_live/${a.s("alert_code")}/${c.i("user_id")}", mapOf("request_status" to "", "total_unread_count" to 0L))
            }
        }
        ok("message" to "SOS alert turned on.")
    }
    on("user_alerts/turnOffAlert", "SentInvitationModel") {
        val a = alert()
        if (a.i("user_id") != me.id && st.contactsOf(a).none { it.i("user_id") == me.id }) fail("This alert is not shared with you.")
        st.get(HISTORY, a.i("history_id"))?.let { h ->
            h["alert_status"] = "Completed"; h["end_date_time"] = now()
            if (has("direction_data")) h["direction_data"] = s("direction_data")
            if (has("session_id")) h["session_id"] = s("session_id")
            if (has("archive_id")) h["video_url"] = st.root + "archives/${s("archive_id")}.mp4"
        }
        for (r in st.where(REQUESTS) { it.i("user_alert_id") == a.id && it.s("status") != "Completed" }) {
            r["status"] = "Completed"
            st.user(r.i("receiver_id"))?.let { st.liveUser(it, "sosAlertIds" to "", "timestamp" to System.currentTimeMillis()) }
            st.notify(r.i("receiver_id"), "end_call_invitation_notify_type", "SOS alert", "The SOS alert has been turned off.", a.id, me.id)
        }
        if (me.id != a.i("user_id")) st.notify(a.i("user_id"), "receiverTurnOffAlert", "SOS alert", "${st.fullName(me)} turned off your SOS alert.", a.id, me.id)
        for (uid in listOf(a.i("user_id")) + st.contactsOf(a).map { it.i("user_id") })
            st.live.update("alert_request_live/${a.s("alert_code")}/$uid", mapOf("request_status" to "Completed"))
        a["active"] = false
        ok("message" to "SOS alert turned off.")
    }
    on("user_alerts/getRequestAlertData", "RequestAlertDataModel") {
        val r = st.get(REQUESTS, i("notify_alert_id"))
            ?: st.where(REQUESTS) { it.i("user_alert_id") == i("user_alert_id") && it.i("receiver_id") == me.id }.lastOrNull()
            ?: fail("This alert request does not exist.")
        val a = st.get(ALERTS, r.i("user_alert_id")) ?: fail("This alert does not exist.")
        val h = st.get(HISTORY, r.i("history_id"))
        val owner = st.user(a.i("user_id"))
        val info = row(); info.putAll(a); info.putAll(st.person(owner))
        info["id"] = a.id; info["user_id"] = a.i("user_id"); info["created"] = a.s("created"); info["gender"] = owner?.s("gender")
        info["sender_id"] = r.i("sender_id"); info["receiver_id"] = r.i("receiver_id")
        info["from_lat"] = h?.d("from_lat"); info["from_lng"] = h?.d("from_lng")
        info["destination_lat"] = r.d("destination_lat"); info["destination_lng"] = r.d("destination_lng")
        info["members"] = st.activeContacts(a).map { st.alertMember(it) }
        ok("data" to info)
    }
    on("user_alerts/letsgoAlert", "SentInvitationModel") {
        val r = st.get(REQUESTS, i("notify_alert_id"))?.takeIf { it.i("receiver_id") == me.id } ?: fail("This alert request does not exist.")
        r["status"] = "Accept"; r["destination_lat"] = d("destination_lat"); r["destination_lng"] = d("destination_lng")
        r["map_directions"] = s("map_directions")
        st.get(HISTORY, r.i("history_id"))?.let { it["destination_lat"] = d("destination_lat"); it["destination_lng"] = d("destination_lng") }
        ok("message" to "On the way.")
    }
    on("user_alerts/removeAlert", "SentInvitationModel") {
        val h = st.get(HISTORY, i("alert_request_id"))?.takeIf { it.i("user_id") == me.id } ?: fail("This alert does not exist.")
        st.delete(HISTORY, h.id)
        ok("message" to "Alert removed from the history.")
    }
    on("user_alerts/alertList", "AlertHistory") {
        val a = alert()
        val owner = st.user(a.i("user_id"))
        list("history_list", st.where(HISTORY) { it.i("user_alert_id") == a.id }.reversed().map { h ->
            val r = row(); r.putAll(h); r.putAll(st.person(owner)); r["id"] = h.id; r["created"] = h.s("created"); r
        })
    }

    on("user_alert_chats/sessionCreate", "CreateSessionModel") {
        val a = alert()
        val session = "1_MX4" + randomId(40)
        val token = "T1==" + randomId(60)
        a["session_id"] = session
        st.get(HISTORY, a.i("history_id"))?.let { it["session_id"] = session }
        st.live.update("alert_video_live/${a.s("alert_code")}", mapOf("session_id" to session, "token" to token))
        ok("data" to mapOf("session_id" to session, "token" to token))
    }
    on("user_alert_chats/startArchiveAlert", "StartArchiveModel") {
        val a = alert()
        val id = java.util.UUID.randomUUID().toString()
        st.insert(ARCHIVES, row("user_alert_id" to a.id, "session_id" to s("sessionId"), "archive_id" to id))
        ok("archiveId" to id, "message" to "Recording started.")
    }
    on("user_alert_chats/getArchiveAlert", "ArchiveAlertModel") {
        val a = alert()
        ok("data" to mapOf("archive_list" to st.where(ARCHIVES) { it.i("user_alert_id") == a.id && (!has("session_id") || it.s("session_id") == s("session_id")) }
            .map { row("id" to it.s("archive_id"), "sessionId" to it.s("session_id"), "archive_url" to st.root + "archives/${it.s("archive_id")}.mp4") }))
    }
}
