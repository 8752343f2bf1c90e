// Stand-in for the app's REST backend (not served): clues on a mandate (who may see them, grouped by
// status and author) and explorations (field searches with their route and linked clues).
package stubserver

/** The clues of [m] that [viewer] may see: all for the author of the mandate, one's own, else approved ones meant for them. */
fun Store.visibleClues(m: Row, viewer: Row?): List<Row> = where(CLUES) { c ->
    c.i("mandate_id") == m.id && (viewer != null && (viewer.id == m.i("user_id") || viewer.id == c.i("user_id")) ||
        c.s("clue_status") == "Approved" && (c.b("is_all_users") ||
            viewer != null && (c.b("is_all_volunteers") && isVolunteer(m, viewer.id) || isMember(m, viewer.id) ||
                c.b("is_all_ambassadors") && viewer.b("is_ambassadors") ||
                c.b("is_specific_users") && viewer.id.toString() in c.s("clue_user_ids").split(',').map { it.trim() })))
}

fun Store.clueView(c: Row): Row {
    val u = user(c.i("user_id"))
    val m = get(MANDATES, c.i("mandate_id"))
    val r = row(); r.putAll(c)
    r["file"] = files(c, "files")
    r["clue_type_title"] = titleOf("clue_type", c.s("clue_type_id"))
    r["mandate_random_id"] = m?.s("random_id")
    r["user_first_name"] = u?.s("first_name"); r["user_last_name"] = u?.s("last_name"); r["user_full_name"] = fullName(u)
    r["user_profile_pic"] = url(u?.s("profile_pic") ?: "")
    val specific = c.s("clue_user_ids").split(',').mapNotNull { it.trim().toIntOrNull() }.distinct().mapNotNull { user(it) }
    r["allowed_users"] = specific.map { person(it) }
    r["tot_specific_users"] = specific.size
    r["status_id"] = mapOf("Waiting" to 1, "Approved" to 2, "Refuse" to 3)[c.s("clue_status")] ?: 0
    return r
}

/** The mandate's clues for the Clues tab: by status (Approved, Waiting, Refuse), then by author. */
fun Store.clueGroups(m: Row, viewer: Row?): List<Row> {
    val clues = visibleClues(m, viewer)
    return listOf("Approved" to "#00FE36", "Waiting" to "#FEA100", "Refuse" to "#FE0000").mapNotNull { (status, color) ->
        val ofStatus = clues.filter { it.s("clue_status") == status }
        if (ofStatus.isEmpty()) null else row("title" to status, "status_title" to status, "color_code" to color,
            "list" to ofStatus.groupBy { it.i("user_id") }.map { (uid, list) ->
                val u = user(uid)
                row("full_name" to fullName(u), "profile_pic" to url(u?.s("profile_pic") ?: ""), "clue_list" to list.map { clueView(it) })
            })
    }
}

fun Store.explorationView(e: Row): Row {
    val u = user(e.i("user_id"))
    val r = row(); r.putAll(e)
    r["mandate_random_id"] = get(MANDATES, e.i("mandate_id"))?.s("random_id")
    r["user_first_name"] = u?.s("first_name"); r["user_last_name"] = u?.s("last_name")
    r["user_profile_pic_thumb"] = url(u?.s("profile_pic") ?: "")
    r["clue_ids"] = e.s("clue_ids").split(',', '[', ']', '"', ' ').mapNotNull { it.toIntOrNull() }.distinct()
        .mapNotNull { get(CLUES, it) }.map { clueView(it) }
    return r
}

fun Api.clueRoutes() {
    on("clues/createOrUpdate", "ResponseClue") {
        val m = st.mandate(i("mandate_id"))
        val isNew = i("clue_id") <= 0
        val c = if (isNew) st.insert(CLUES, row("user_id" to me.id, "mandate_id" to m.id, "random_id" to randomId(),
            "clue_status" to if (m.i("user_id") == me.id || st.isMember(m, me.id)) "Approved" else "Waiting"))
        else st.get(CLUES, i("clue_id"))?.takeIf { it.i("user_id") == me.id || m.i("user_id") == me.id } ?: fail("This clue does not exist.")
        // Only the mandate's owner decides a clue's status (ClueDetailActivity sends Approved or Refuse).
        val decides = !isNew && m.i("user_id") == me.id && has("clue_status")
        st.assign(c, this, "clue_id", "mandate_id", "file_name", "remove_id", *(if (decides) emptyArray() else arrayOf("clue_status")))
        c["clue_date_time"] = c.s("clue_date")
        if (has("file_name") || has("remove_id")) st.editFiles(c, "files", s("file_name"), s("remove_id"))
        if (isNew) st.notify(m.i("user_id"), "clue_receive_notify_type", "New clue",
            "${st.fullName(me)} sent a clue for ${mandateTitle(m)}.", c.id, me.id)
        if (decides) st.notify(c.i("user_id"), if (s("clue_status") == "Approved") "clue_approve_notify_type" else "clue_refuse_notify_type",
            "Clue ${s("clue_status").lowercase()}", "${st.fullName(me)} answered your clue for ${mandateTitle(m)}.", m.id, me.id)
        ok("message" to "Clue saved.", "data" to mapOf("clue_save" to st.clueView(c)))
    }
    on("clues/clueDetail", "ResponseClue") {
        val c = st.get(CLUES, i("clue_id")) ?: fail("This clue does not exist.")
        if (st.visibleClues(st.mandate(c.i("mandate_id")), me).none { it.id == c.id }) fail("This clue is not shared with you.")
        ok("data" to mapOf("clue_detail" to st.clueView(c)))
    }
    on("clues/myClues", "ResponseClue") {
        val groups = st.where(CLUES) { it.i("user_id") == me.id }.reversed().groupBy { it.i("mandate_id") }
            .map { (mid, list) -> row("title" to (st.get(MANDATES, mid)?.s("random_id") ?: ""), "list" to list.map { st.clueView(it) }) }
        ok("data" to mapOf("clue" to groups))
    }
    on("clues/delete", "ResponseDefault") {
        val c = st.get(CLUES, i("clue_id")) ?: fail("This clue does not exist.")
        if (c.i("user_id") != me.id && st.get(MANDATES, c.i("mandate_id"))?.i("user_id") != me.id) fail("You cannot delete this clue.")
        st.delete(CLUES, c.id)
        ok("message" to "Clue deleted.")
    }

    on("clues/seeAllExplorations", "ResponseExplorationList") {
        val m = st.mandate(i("mandate_id"))
        ok("data" to mapOf("my_explorations" to st.where(EXPLORATIONS) { it.i("mandate_id") == m.id && (it.b("is_finalize") || it.i("user_id") == me.id) }
            .reversed().map { st.explorationView(it) }))
    }
    on("clues/myExplorations", "ResponseMyExplorations") {
        val groups = st.where(EXPLORATIONS) { it.i("user_id") == me.id }.reversed().groupBy { it.i("mandate_id") }.map { (mid, list) ->
            row("mandate_id" to mid, "mandate_random_id" to st.get(MANDATES, mid)?.s("random_id"), "explorations" to list.map { st.explorationView(it) })
        }
        ok("data" to mapOf("my_explorations" to groups))
    }
    on("explorations/create", "ResponseCreateExploration") {
        val e = if (i("exploration_id") > 0) st.get(EXPLORATIONS, i("exploration_id"))?.takeIf { it.i("user_id") == me.id }
            ?: fail("This exploration does not exist.")
        else st.insert(EXPLORATIONS, row("user_id" to me.id, "mandate_id" to st.mandate(i("mandate_id")).id, "random_id" to randomId()))
        st.assign(e, this, "exploration_id", "mandate_id")
        ok("exploration_id" to e.id, "message" to "Exploration saved.")
    }
    on("explorations/completeExploration", "ResponseDefault") {
        val e = st.get(EXPLORATIONS, i("exploration_id"))?.takeIf { it.i("user_id") == me.id } ?: fail("This exploration does not exist.")
        st.assign(e, this, "exploration_id", "mandate_id")
        e["is_finalize"] = true
        val start = parseTime(e.s("start_time")); val end = parseTime(e.s("end_time"))
        if (start != null && end != null) e["time_done"] = java.time.Duration.between(start, end).toMillis()
        val m = st.mandate(e.i("mandate_id"))
        st.notify(m.i("user_id"), "exploration_done_notify_type", "Exploration done",
            "${st.fullName(me)} finished an exploration for ${mandateTitle(m)}.", m.id, me.id)
        ok("message" to "Exploration completed.")
    }
    on("explorations/delete", "ResponseDefault") {
        val e = st.get(EXPLORATIONS, i("exploration_id"))?.takeIf { it.i("user_id") == me.id } ?: fail("This exploration does not exist.")
        st.delete(EXPLORATIONS, e.id)
        ok("message" to "Exploration deleted.")
    }
}
