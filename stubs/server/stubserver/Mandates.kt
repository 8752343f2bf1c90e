// Stand-in for the app's REST backend (not served): mandates and "perdu de vue" (the step-by-step
// wizard, lists, detail, views, found, rewards, boosts and their purchases), the team on a mandate
// (members and invitations) and its volunteers.
package stubserver

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A mandate is public once its wizard has reached the step that publishes it. */
fun published(m: Row) = m.i("step") >= (if (m.s("entry_type") == "PerduDeVue") 4 else 5)

fun expired(m: Row) = parseTime(m.s("end_boost_duration"))?.isBefore(nowTime()) ?: false
fun boosted(m: Row) = parseTime(m.s("boost_until"))?.isAfter(nowTime()) ?: false
fun found(m: Row) = m.s("mandate_status") == "Found"

fun Store.mandate(id: Int): Row = get(MANDATES, id) ?: fail("This mandate does not exist.")
fun Store.teamInvite(m: Row, userId: Int) = rows(TEAM).firstOrNull { it.i("mandate_id") == m.id && it.i("user_id") == userId }
fun Store.volunteerInvite(m: Row, userId: Int) = rows(VOLUNTEERS).firstOrNull { it.i("mandate_id") == m.id && it.i("user_id") == userId }
fun Store.isMember(m: Row, userId: Int) = teamInvite(m, userId)?.s("invite_status") == "Accept"
fun Store.isVolunteer(m: Row, userId: Int) = volunteerInvite(m, userId)?.s("invite_status") == "Accept"
/** Owner, accepted members and accepted volunteers: the people told about a mandate's events. */
fun Store.mandatePeople(m: Row): List<Int> = (listOf(m.i("user_id")) +
    where(TEAM) { it.i("mandate_id") == m.id && it.s("invite_status") == "Accept" }.map { it.i("user_id") } +
    where(VOLUNTEERS) { it.i("mandate_id") == m.id && it.s("invite_status") == "Accept" }.map { it.i("user_id") }).distinct()

/** How the mandate is named in texts: the person, the animal, the object or the vehicle. */
fun mandateTitle(m: Row) = listOf("${m.s("first_name")} ${m.s("last_name")}".trim(), m.s("animal_name"), m.s("object_name"),
    m.s("registration")).firstOrNull { it.isNotEmpty() } ?: "#${m.s("random_id")}"

fun Store.publish(m: Row) {
    if (published(m) && m.s("end_boost_duration").isEmpty())
        m["end_boost_duration"] = fmt(nowTime().plusDays(config("mandate_validity_days").toLong()))
}

/** A paid boost: the mandate is urgent for the duration and stays published at least that long. */
fun Store.boost(m: Row, duration: String) {
    if (duration.isEmpty()) return
    val until = nowTime().plusHours(durationHours(duration))
    m["boost_duration"] = duration
    m["boost_until"] = fmt(until)
    if (parseTime(m.s("end_boost_duration"))?.isAfter(until) != true) m["end_boost_duration"] = fmt(until)
    notify(m.i("user_id"), "mandate_premium_notify_type", "Boost active", "${mandateTitle(m)} is boosted for $duration.", m.id)
}

/** A mandate as the Mandate model shows it to [viewer]; [full] adds clues, explorations and volunteers. */
fun Store.mandateView(m: Row, viewer: Row?, full: Boolean = false, from: Pair<Double, Double>? = null): Row {
    val owner = user(m.i("user_id"))
    val r = row(); r.putAll(m)
    val status = when { found(m) -> "Found"; expired(m) -> "Closed"; else -> "Progress" }
    r["mandate_status"] = status
    r["status_title"] = mapOf("Found" to "Found", "Closed" to "Closed", "Progress" to "In progress")[status]
    r["status_id"] = mapOf("Progress" to 1, "Found" to 2, "Closed" to 3)[status]
    r["status_color"] = mapOf("Progress" to "#FEA100", "Found" to "#00FE36", "Closed" to "#FE0000")[status]
    r["isExpired"] = expired(m)
    r["mandate_files"] = files(m, "files")
    val complain = files(m, "complain_files")
    r["mandate_complain_file"] = complain.map { row("id" to it.id, "complain_file" to it.s("file_name"), "file_type" to it.s("file_type")) }
    r["complain_file"] = complain.firstOrNull()?.s("file_name") ?: ""
    r["complain_file_full_url"] = r["complain_file"]
    r["user_first_name"] = owner?.s("first_name"); r["user_last_name"] = owner?.s("last_name")
    r["user_profile_pic"] = url(owner?.s("profile_pic") ?: ""); r["user_profile_pic_thumb"] = r["user_profile_pic"]
    r["user_view_count"] = (m["viewers"] as? Set<*>)?.size ?: 0
    r["user_chat_count"] = rows(CHATS).filter { it.i("mandate_id") == m.id }.map { it.s("chat_id") }.distinct().size
    r["clue_count"] = visibleClues(m, viewer).size
    // The host sits under the reserved .example top-level domain, which never resolves, so this
    // link does not open the app as a real deep link would.
    r["deeplink_url"] = "https://deeplink.example/mandates/${m.s("random_id")}"
    r["qr_code_url"] = root + "qr/${m.s("random_id")}.png"
    r["default_qr_code_url"] = root + "qr/default-${m.s("random_id")}.png"
    r["is_mandate_volunteer"] = viewer != null && isVolunteer(m, viewer.id)
    r["user_role"] = when { viewer == null -> ""; viewer.id == m.i("user_id") -> "Owner"; isMember(m, viewer.id) -> "Member"; else -> "" }
    r["relation_type"] = row("random_id" to m.s("relation_type_id"), "title" to titleOf("relation_types", m.s("relation_type_id")))
    r["user_age"] = m.s("dob").let { d -> Regex("(\\d{4})").find(d)?.value?.toIntOrNull()?.let { nowTime().year - it } } ?: m["user_age"]
    user(m.i("found_by_user"))?.let {
        r["found_by_first_name"] = it.s("first_name"); r["found_by_last_name"] = it.s("last_name")
        r["found_by_profile_image_thumb"] = url(it.s("profile_pic"))
    }
    // Without a position in the request, a signed-in viewer's distance is measured from the position users/userStatusChk kept.
    val at = listOfNotNull(from, viewer?.let { it.d("user_latitude") to it.d("user_longitude") }).firstOrNull { it.first != 0.0 || it.second != 0.0 }
    if (at != null)
        r["distance"] = "%.0f".format(java.util.Locale.US, distanceKm(at.first, at.second, m.d("place_latitude"), m.d("place_longitude")))
    if (full) {
        r["clues"] = clueGroups(m, viewer)
        r["explorations"] = where(EXPLORATIONS) { it.i("mandate_id") == m.id }.reversed().map { explorationView(it) }
        r["volunteers"] = where(VOLUNTEERS) { it.i("mandate_id") == m.id &&
            (viewer?.id == m.i("user_id") || it.s("invite_status") == "Accept") }.map { v ->
            val u = user(v.i("user_id"))
            row("id" to v.id, "created" to v.s("created"), "user_id" to v.i("user_id"), "first_name" to u?.s("first_name"),
                "last_name" to u?.s("last_name"), "user_full_name" to fullName(u), "invite_status" to v.s("invite_status"),
                "is_volunteer" to (u?.b("is_volunteer") ?: false), "is_ambassadors" to (u?.b("is_ambassadors") ?: false),
                "user_profile_pic" to url(u?.s("profile_pic") ?: ""))
        }
    }
    return r
}

fun Api.mandateRoutes() {
    fun Req.point() = d("address_latitude") to d("address_longitude")
    fun Req.views(list: List<Row>) = list.map { st.mandateView(it, user, from = point()) }
    fun Req.blocked(m: Row) = (user?.get("blocked") as? List<*>)?.contains(m.i("user_id")) == true
    fun Req.public(entry: String? = null) = st.where(MANDATES) {
        published(it) && !blocked(it) && (entry == null || entry == "All" || it.s("entry_type") == entry)
    }.reversed()
    fun Req.near(list: List<Row>): List<Row> {
        val (lat, lng) = point()
        if (lat == 0.0 && lng == 0.0) return list
        // Without a radius in the request (km; a search around a place), each mandate's own search radius (metres) decides.
        val within = list.filter { distanceKm(lat, lng, it.d("place_latitude"), it.d("place_longitude")) <= (if (i("radius") > 0) i("radius").toDouble() else it.i("radius") / 1000.0) }
        return if (b("order_by_distance")) within.sortedBy { distanceKm(lat, lng, it.d("place_latitude"), it.d("place_longitude")) } else within
    }
    fun Req.typed(list: List<Row>) = list.filter { s("mandate_type").let { t -> t.isEmpty() || t == "All" || it.s("mandate_type") == t } }
    fun Req.searched(list: List<Row>) = list.filter { keyword(mandateTitle(it), it.s("city"), it.s("place"), it.s("description"),
        it.s("random_id"), it.s("animal_breed"), it.s("object_name"), it.s("registration")) }

    on("mandates/createOrUpdate", "ResponseCreateMandate") {
        val m = if (i("mandate_id") > 0) st.mandate(i("mandate_id")) else st.insert(MANDATES, row("user_id" to me.id,
            "random_id" to randomId(), "entry_type" to "Mandate", "step" to 0, "viewers" to HashSet<String>()))
        if (m.i("user_id") != me.id) fail("Only the author can edit this mandate.")
        st.assign(m, this, "mandate_id", "step", "file_name", "remove_id", "complain_file", "complain_file_remove_id", "file_type",
            "mandate_complain_file_name", "boost_duration")
        m["step"] = maxOf(m.i("step"), i("step"))
        if (has("missing_date") || has("missing_time")) m["missing_date_time"] = "${s("missing_date")} ${s("missing_time")}".trim()
        if (has("file_name") || has("remove_id")) st.editFiles(m, "files", s("file_name"), s("remove_id"))
        if (has("complain_file") || has("complain_file_remove_id")) st.editFiles(m, "complain_files", s("complain_file"), s("complain_file_remove_id"))
        st.publish(m)
        st.boost(m, s("boost_duration"))
        ok("message" to "Mandate saved.", "data" to mapOf("mandate" to st.mandateView(m, me)))
    }

    on("mandates/detail", "ResponseMandateDetail", Auth.OPTIONAL) {
        val m = (if (i("mandate_id") > 0) st.get(MANDATES, i("mandate_id")) else st.rows(MANDATES).firstOrNull { it.s("random_id") == s("random_id") })
            ?: fail("This mandate does not exist.")
        ok("data" to mapOf("mandate_detail" to st.mandateView(m, user, full = true)))
    }

    on("mandates/myLatestMandate", "ResponseMandateDetail") {
        val latest = st.where(MANDATES) { it.i("user_id") == me.id && st.files(it, "files").isNotEmpty() }.lastOrNull()
        ok("data" to mapOf("mandates" to listOfNotNull(latest?.let { st.mandateView(it, me) })))
    }

    on("mandates/mandateRecentList", "ResponseMandateList", Auth.OPTIONAL) {
        val all = near(typed(public("Mandate").filter { !found(it) && !expired(it) && (!b("is_urgent") || boosted(it)) }))
        list("mandate_recent_list", views(all))
    }
    on("mandates/mandateUrgentList", "ResponseMandateList", Auth.OPTIONAL) {
        list("mandate_urgent_list", views(public().filter { boosted(it) && !found(it) }))
    }
    on("mandates/perdusRecentList", "ResponseMandateList", Auth.OPTIONAL) {
        list("mandate_recent_list", views(public("PerduDeVue").filter { !found(it) && !expired(it) }))
    }
    on("mandates/mandateList", "ResponseMandateList", Auth.OPTIONAL) {
        val all = near(searched(typed(public(s("entry_type").ifEmpty { "All" }).filter { !found(it) && !expired(it) && (!b("is_urgent") || boosted(it)) })))
        list("mandate_list", views(all))
    }
    on("mandates/mandateFoundList", "ResponseMandateList", Auth.OPTIONAL) {
        list("mandate_found_list", views(searched(public().filter { found(it) }.sortedByDescending { it.s("found_date_time") })))
    }
    on("mandates/myMandates", "ResponseMandateList") {
        val mine = st.where(MANDATES) { it.i("user_id") == me.id && it.s("entry_type") != "PerduDeVue" }.reversed().filter {
            when (s("tab_type")) { "Progress" -> !found(it) && !expired(it); "Found" -> found(it); "Closed" -> !found(it) && expired(it); else -> true }
        }
        list("mandates", mine.map { st.mandateView(it, me) })
    }
    on("mandates/myPerdus", "ResponseMandateList") {
        list("mandates", st.where(MANDATES) { it.i("user_id") == me.id && it.s("entry_type") == "PerduDeVue" }.reversed().map { st.mandateView(it, me) })
    }
    on("mandates/myInvestigations", "ResponseMandateList") {
        list("my_invesigations", st.where(MANDATES) { st.isMember(it, me.id) || st.isVolunteer(it, me.id) }.reversed().map { st.mandateView(it, me) })
    }
    on("mandates/volunteerMandateList", "VolunteerListResponse") {
        val mine = st.where(VOLUNTEERS) { it.i("user_id") == me.id && it.s("invite_status") == "Accept" }
        ok("data" to mapOf("volunteer_datetime" to (mine.lastOrNull()?.s("accepted") ?: ""),
            "volunteer_mandate_list" to mine.mapNotNull { st.get(MANDATES, it.i("mandate_id")) }.map { st.mandateView(it, me) }))
    }

    on("mandates/viewMandates", "ResponseDefault", Auth.OPTIONAL) {
        val m = st.mandate(i("mandate_id"))
        @Suppress("UNCHECKED_CAST")
        (m.getOrPut("viewers") { HashSet<String>() } as MutableSet<String>) += user?.id?.toString() ?: "device:${s("device_id")}"
        ok("message" to "Viewed.")
    }

    on("mandates/delete", "ResponseDefault") {
        val m = st.mandate(i("mandate_id"))
        if (m.i("user_id") != me.id) fail("Only the author can delete this mandate.")
        st.delete(MANDATES, m.id)
        for (t in listOf(CLUES, EXPLORATIONS, TEAM, VOLUNTEERS)) st.t(t).values.removeAll { it.i("mandate_id") == m.id }
        st.live.remove("volunteer_chat_status_live/${m.id}")
        ok("message" to "Mandate deleted.")
    }

    on("mandates/markMandateFound", "ResponseDefault") {
        val m = st.mandate(i("mandate_id"))
        if (m.i("user_id") != me.id && !st.isMember(m, me.id)) fail("Only the mandate's team can mark it found.")
        m["mandate_status"] = "Found"
        m["found_date_time"] = nowTime().atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
        m["found_by_user"] = if (i("found_by_user") > 0) i("found_by_user") else if (i("user_id") > 0) i("user_id") else 0
        if (has("circumstance")) m["circumstance"] = s("circumstance")
        for (uid in st.mandatePeople(m)) st.notify(uid, "mandate_found_notify_type", "Mandate found", "${mandateTitle(m)} has been found.", m.id, me.id)
        ok("message" to "The mandate is marked found.")
    }

    on("mandates/republishMandate", "ResponseDefault") {
        val m = st.mandate(i("mandate_id"))
        if (m.i("user_id") != me.id) fail("Only the author can republish this mandate.")
        m["end_boost_duration"] = fmt(nowTime().plusDays(st.config("mandate_validity_days").toLong()))
        st.boost(m, s("boost_duration"))
        ok("message" to "Mandate republished.")
    }

    on("mandates/confirmPurchase", "ResponseDefault") { purchase(); ok("message" to "Purchase recorded.") }
    on("subscriptions/inAppPurchase", "ResponseDefault") {
        purchase()
        if (s("purchase_type") == "PerduDeVue") st.get(MANDATES, i("releted_id"))?.let { perduPaid(it) }
        ok("message" to "Purchase recorded.")
    }
    on("mandates/confirmPerduDeVue", "ResponseDefault") {
        purchase()
        st.get(MANDATES, if (i("releted_id") > 0) i("releted_id") else i("mandate_id"))?.let { perduPaid(it) }
        ok("message" to "Purchase recorded.")
    }

    on("mandates/confirmReward", "ResponseDefault") {
        val m = st.mandate(i("mandate_id"))
        if (m.i("user_id") != me.id) fail("Only the author can set a reward.")
        m["is_reward"] = true
        m["reward_amount"] = s("reward_amount")
        purchase("Reward")
        ok("message" to "Reward saved.")
    }
    on("mandates/cancelReward", "ResponseDefault") {
        val m = st.mandate(i("mandate_id"))
        if (m.i("user_id") != me.id) fail("Only the author can cancel the reward.")
        m["is_reward"] = false; m["reward_amount"] = ""
        ok("message" to "Reward cancelled.")
    }

    // ---- the team: members invited by the mandate's author ----
    on("members/memberList", "ResponseMemberList") {
        val m = st.mandate(i("mandate_id"))
        val all = st.where(TEAM) { it.i("mandate_id") == m.id }.mapNotNull { inv ->
            st.user(inv.i("user_id"))?.takeIf { keyword(st.fullName(it), it.s("email"), it.s("mobile")) }?.let { u ->
                st.userInfo(u).also {
                    it["id"] = inv.id; it["invite_user_id"] = u.id; it["mandate_id"] = m.id
                    it["is_member"] = inv.s("invite_status") == "Accept"; it["complete_status"] = inv.s("invite_status")
                    it["created"] = inv.s("created") // the row tells when the invitation was sent
                }
            }
        }
        ok("data" to mapOf("member_list" to page(all), "user_info" to st.userInfo(me)))
    }
    on("invite_users/userList", "UserLIst") {
        list("user_list", st.where(USERS) { it.id != me.id && keyword(st.fullName(it), it.s("email"), it.s("mobile")) }.map { st.person(it) })
    }
    on("invite_users/invite", "ResponseDefault") {
        val m = st.mandate(i("mandate_id"))
        val invitee = st.user(i("invite_user_id")) ?: fail("This user does not exist.")
        if (m.i("user_id") != me.id && !st.isMember(m, me.id)) fail("Only the mandate's team can invite members.")
        if (st.teamInvite(m, invitee.id) != null) fail("This user is already invited.")
        val inv = st.insert(TEAM, row("mandate_id" to m.id, "user_id" to invitee.id, "invited_by" to me.id, "invite_status" to "Waiting"))
        st.notify(invitee.id, "invitation_member_notify_type", "Team invitation",
            "${st.fullName(me)} invites you to join the search for ${mandateTitle(m)}.", inv.id, me.id)
        ok("message" to "Invitation sent.")
    }
    on("invite_users/resendInvitations", "ResponseDefault") {
        val inv = st.get(TEAM, i("invite_id")) ?: fail("This invitation does not exist.")
        val m = st.mandate(inv.i("mandate_id"))
        st.notify(inv.i("user_id"), "invitation_member_notify_type", "Team invitation",
            "${st.fullName(me)} invites you to join the search for ${mandateTitle(m)}.", inv.id, me.id)
        ok("message" to "Invitation sent again.")
    }
    on("invite_users/delete", "ResponseDefault") {
        val inv = st.get(TEAM, i("invite_id")) ?: fail("This invitation does not exist.")
        st.delete(TEAM, inv.id)
        if (inv.s("invite_status") == "Accept") st.notify(inv.i("user_id"), "member_remove_notify_type", "Team",
            "You have been removed from the team of ${mandateTitle(st.mandate(inv.i("mandate_id")))}.", inv.i("mandate_id"), me.id)
        ok("message" to "Member removed.")
    }
    on("members/requestAccept", "ResponseDefault") {
        val inv = st.get(TEAM, i("invite_id"))?.takeIf { it.i("user_id") == me.id } ?: fail("This invitation does not exist.")
        inv["invite_status"] = "Accept"
        st.notify(inv.i("invited_by"), "invitation_accept_notify_type", "Invitation accepted",
            "${st.fullName(me)} joined the team.", inv.i("mandate_id"), me.id)
        ok("message" to "Invitation accepted.")
    }
    on("invite_users/invitationRefuse", "ResponseDefault") {
        val inv = st.get(TEAM, i("invite_id"))?.takeIf { it.i("user_id") == me.id } ?: fail("This invitation does not exist.")
        st.delete(TEAM, inv.id)
        st.notify(inv.i("invited_by"), "invitation_refuse_notify_type", "Invitation refused",
            "${st.fullName(me)} refused the invitation.", inv.i("mandate_id"), me.id)
        ok("message" to "Invitation refused.")
    }

    // ---- volunteers: asked by a volunteer or by the author, answered by the other side ----
    fun Req.askVolunteer(m: Row, volunteer: Int, notifyTo: Int): Map<String, Any?> {
        if (st.volunteerInvite(m, volunteer) != null) fail("This volunteer request already exists.")
        val inv = st.insert(VOLUNTEERS, row("mandate_id" to m.id, "user_id" to volunteer, "invited_by" to me.id, "invite_status" to "Waiting", "chat" to "On"))
        st.notify(notifyTo, "volunteer_request_notify_type", "Volunteer request",
            "${st.fullName(me)} ${if (notifyTo == volunteer) "asks you to volunteer for" else "offers to volunteer for"} ${mandateTitle(m)}.", inv.id, me.id)
        return ok("message" to "Volunteer request sent.")
    }
    on("users/requestAsVolunteer", "ResponseDefault") { val m = st.mandate(i("mandate_id")); askVolunteer(m, me.id, m.i("user_id")) }
    on("users/addAsVolunteer", "SentInvitationModel") {
        val m = st.mandate(i("mandate_id"))
        if (m.i("user_id") != me.id && !st.isMember(m, me.id)) fail("Only the mandate's team can add volunteers.")
        askVolunteer(m, (st.user(i("invite_user_id")) ?: fail("This user does not exist.")).id, i("invite_user_id"))
    }
    on("users/allowRefuse", "ResponseDefault") {
        val inv = st.get(VOLUNTEERS, i("invite_id")) ?: fail("This volunteer request does not exist.")
        val m = st.mandate(inv.i("mandate_id"))
        val other = if (inv.i("invited_by") == inv.i("user_id")) inv.i("user_id") else inv.i("invited_by")
        if (me.id == other || (me.id != inv.i("user_id") && me.id != m.i("user_id") && !st.isMember(m, me.id))) fail("You cannot answer this request.")
        if (s("request_for") == "Accept") {
            inv["invite_status"] = "Accept"; inv["accepted"] = now()
            for (uid in listOf(inv.i("user_id"), m.i("user_id")))
                st.live.update("volunteer_chat_status_live/${m.id}/$uid", mapOf("total_unread_count" to 0L, "isNotificationEnabled" to true, "request_status" to "Accept"))
            st.notify(other, "invitation_accept_notify_type", "Volunteer", "${st.fullName(me)} accepted the volunteer request.", m.id, me.id)
        } else {
            st.delete(VOLUNTEERS, inv.id)
            st.notify(other, "invitation_refuse_notify_type", "Volunteer", "${st.fullName(me)} refused the volunteer request.", m.id, me.id)
        }
        ok("message" to if (s("request_for") == "Accept") "Request accepted." else "Request refused.")
    }
    on("users/removeVolunteer", "SentInvitationModel") {
        val m = st.mandate(i("mandate_id"))
        val inv = st.volunteerInvite(m, i("invite_user_id")) ?: fail("This user is not a volunteer of this mandate.")
        if (me.id != m.i("user_id") && me.id != inv.i("user_id") && !st.isMember(m, me.id)) fail("You cannot remove this volunteer.")
        st.delete(VOLUNTEERS, inv.id)
        st.live.remove("volunteer_chat_status_live/${m.id}/${inv.i("user_id")}")
        ok("message" to "Volunteer removed.")
    }
    on("users/volunteerList", "ResponseUserListData") {
        val m = st.mandate(i("mandate_id"))
        list("member_list", st.where(USERS) { it.b("is_volunteer") && it.id != m.i("user_id") && st.volunteerInvite(m, it.id) == null &&
            keyword(st.fullName(it), it.s("email"), it.s("mobile")) }.map { st.person(it) })
    }
    on("users/volunteerChatOnOff", "ResponseDefault") {
        val m = st.mandate(i("chat_id"))
        val inv = st.volunteerInvite(m, me.id)
        if (inv != null) inv["chat"] = s("request_for") else m["owner_chat"] = s("request_for")
        ok("message" to if (s("request_for") == "Off") "Notifications turned off." else "Notifications turned on.")
    }
}

/** Records a purchase the app has already paid for (Play, PayPal or Stripe); an Item purchase marks the item paid. */
fun Req.purchase(type: String = "") {
    val p = st.insert(PURCHASES, row("user_id" to me.id))
    st.assign(p, this)
    if (type.isNotEmpty()) p["purchase_type"] = type
    if (p.s("purchase_type") == "Item") st.get(ITEMS, p.i("releted_id"))?.let { it["is_item_paid"] = true }
}

private fun Req.perduPaid(m: Row) {
    m["is_paid"] = true
    m["end_boost_duration"] = fmt(nowTime().plusHours(durationHours(s("package").ifEmpty { "1 year" })))
}
