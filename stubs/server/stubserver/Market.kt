// Stand-in for the app's REST backend (not served): found items, shelters and their animals, cards,
// bank accounts and payouts, payment intents, donations, guides, and the chat notifications.
package stubserver

fun itemOnline(it: Row) = parseTime(it.s("expires"))?.isAfter(nowTime()) ?: true

fun Store.itemView(it: Row, from: Pair<Double, Double>? = null): Row {
    val u = user(it.i("user_id"))
    val r = row(); r.putAll(it)
    r["item_files"] = files(it, "files")
    r["file_name"] = files(it, "files").firstOrNull()?.s("file_name") ?: ""
    r["status"] = itemOnline(it)
    r["user_first_name"] = u?.s("first_name"); r["user_last_name"] = u?.s("last_name")
    r["user_view_count"] = (it["viewers"] as? Set<*>)?.size ?: 0
    r["user_chat_count"] = rows(CHATS).filter { c -> c.i("item_id") == it.id }.map { c -> c.s("chat_id") }.distinct().size
    if (from != null && (from.first != 0.0 || from.second != 0.0))
        r["distance"] = "%.1f".format(java.util.Locale.US, distanceKm(from.first, from.second, it.d("address_latitude"), it.d("address_longitude")))
    return r
}

fun Store.shelterView(sh: Row): Row {
    val r = row(); r.putAll(sh)
    r["file_name"] = url(sh.s("file_name")); r["back_file_name"] = url(sh.s("back_file_name"))
    return r
}

fun Store.animalView(a: Row): Row {
    val r = row(); r.putAll(a)
    r["file_name"] = files(a, "files").map { row("id" to it.id, "file_name" to it.s("file_name")) }
    val sh = get(SHELTERS, a.i("shelter_id"))
    r["shelter_data"] = sh?.let { shelterView(it) }
    r["donation_url"] = sh?.s("donation_url"); r["site_url"] = sh?.s("site_url")
    // As for mandates, the host sits under the reserved .example domain, which never resolves, so
    // this link leads nowhere.
    r["deeplink_url"] = "https://deeplink.example/shelters/animal-detail/${a.s("random_id")}"
    return r
}

fun Api.itemRoutes() {
    fun Req.item(): Row = st.get(ITEMS, i("item_id")) ?: fail("This item does not exist.")
    fun Req.point() = d("address_latitude") to d("address_longitude")

    on("items/list", "ResponseItemList", Auth.OPTIONAL) {
        val all = st.where(ITEMS) { itemOnline(it) && (!has("category_id") || it.s("category_id") == s("category_id")) &&
            keyword(it.s("title"), it.s("description"), it.s("city"), it.s("address")) }.reversed()
        val (lat, lng) = point()
        val sorted = if (lat != 0.0 || lng != 0.0) all.sortedBy { distanceKm(lat, lng, it.d("address_latitude"), it.d("address_longitude")) } else all
        list("item_list", sorted.map { st.itemView(it, point()) })
    }
    on("items/myList", "ResponseItemList") {
        list("my_item_list", st.where(ITEMS) { it.i("user_id") == me.id && itemOnline(it) == (s("item_type") != "expire") }.reversed().map { st.itemView(it) })
    }
    on("items/itemDetail", "ResponseItemDetail", Auth.OPTIONAL) { ok("data" to mapOf("item_detail" to st.itemView(item()))) }
    on("items/createOrUpdate", "ResponseDefault") {
        val it = if (i("item_id") > 0) item().takeIf { x -> x.i("user_id") == me.id } ?: fail("This item is not yours.")
        else st.insert(ITEMS, row("user_id" to me.id, "random_id" to randomId(), "viewers" to HashSet<String>(), "is_item_paid" to false,
            "expires" to fmt(nowTime().plusDays(st.config("item_validity_days").toLong()))))
        st.assign(it, this, "item_id", "file_name", "remove_id")
        // The app sends every photo of the item (those already stored too): the list replaces the stored one.
        if (has("file_name")) it.remove("files")
        if (has("file_name") || has("remove_id")) st.editFiles(it, "files", s("file_name"), s("remove_id"))
        ok("message" to "Item saved.")
    }
    on("items/delete", "ResponseDefault") {
        val it = item().takeIf { x -> x.i("user_id") == me.id } ?: fail("This item is not yours.")
        st.delete(ITEMS, it.id)
        ok("message" to "Item deleted.")
    }
    on("items/viewItems", "ResponseDefault", Auth.OPTIONAL) {
        @Suppress("UNCHECKED_CAST")
        (item().getOrPut("viewers") { HashSet<String>() } as MutableSet<String>) += user?.id?.toString() ?: "device:${s("device_id")}"
        ok("message" to "Viewed.")
    }
    on("items/republish", "ResponseDefault") {
        val it = item().takeIf { x -> x.i("user_id") == me.id } ?: fail("This item is not yours.")
        it["expires"] = fmt(nowTime().plusDays(st.config("item_validity_days").toLong()))
        ok("message" to "Item republished.")
    }
}

fun Api.shelterRoutes() {
    fun Req.shelter(): Row = (if (i("shelter_id") > 0) st.get(SHELTERS, i("shelter_id")) else st.rows(SHELTERS).firstOrNull { it.s("random_id") == s("random_id") })
        ?: fail("This shelter does not exist.")
    fun Req.animal(): Row = (if (i("animal_id") > 0) st.get(ANIMALS, i("animal_id")) else st.rows(ANIMALS).firstOrNull { it.s("random_id") == s("random_id") })
        ?: fail("This animal does not exist.")
    fun Req.animals(list: List<Row>): List<Row> {
        val lat = d("latitude"); val lng = d("longitude")
        // type may list several ids, comma-separated ("2,5"): any of them matches.
        val out = list.filter { a -> listOf("shelter_id", "type", "man_type", "gender", "race").all { k -> !has(k) || s(k).split(',').any { v -> a.s(k).equals(v.trim(), true) } } &&
            keyword(a.s("name"), a.s("race"), a.s("description"), st.get(SHELTERS, a.i("shelter_id"))?.s("city")) }.reversed()
        return if (lat != 0.0 || lng != 0.0) out.sortedBy { a -> st.get(SHELTERS, a.i("shelter_id"))?.let { distanceKm(lat, lng, it.d("shelter_lat"), it.d("shelter_long")) } ?: 0.0 } else out
    }

    on("shelters/list", "UserShelterList", Auth.OPTIONAL) {
        ok("data" to page(st.where(SHELTERS) { keyword(it.s("name"), it.s("city"), it.s("address"), it.s("description")) }.reversed().map { st.shelterView(it) }))
    }
    on("shelters/detail", "ShelterDetails", Auth.OPTIONAL) {
        val sh = shelter()
        val types = st.where(ANIMALS) { it.i("shelter_id") == sh.id }.map { it.s("type") }.toSet()
        @Suppress("UNCHECKED_CAST")
        val all = (st.admin["settings"] as Map<String, Any?>)["animal_type"] as? List<Map<String, Any?>> ?: emptyList()
        ok("data" to st.shelterView(sh).also { it["animal_type"] = all.filter { t -> asStr(t["id"]) in types } })
    }
    on("shelters/createOrUpdate", "ResponseDefault") {
        val sh = if (i("shelter_id") > 0) shelter().takeIf { it.i("user_id") == me.id } ?: fail("This shelter is not yours.")
        else st.insert(SHELTERS, row("user_id" to me.id, "random_id" to randomId()))
        st.assign(sh, this, "shelter_id", *arrayOf("file_name", "back_file_name").filter { s(it).isEmpty() }.toTypedArray())
        sh["file_name"] = st.attach(sh.s("file_name")); sh["back_file_name"] = st.attach(sh.s("back_file_name"))
        me["is_refuge"] = true; me["shelter_id"] = sh.id
        ok("message" to "Shelter saved.", "shelter_id" to sh.id)
    }
    on("shelters/delete", "ResponseDefault") {
        val sh = shelter().takeIf { it.i("user_id") == me.id } ?: fail("This shelter is not yours.")
        st.delete(SHELTERS, sh.id)
        st.t(ANIMALS).values.removeAll { it.i("shelter_id") == sh.id }
        me["is_refuge"] = false; me["shelter_id"] = 0
        ok("message" to "Shelter deleted.")
    }
    on("shelters/animalsList", "ShelterListModel", Auth.OPTIONAL) {
        val all = animals(st.rows(ANIMALS))
        ok("data" to page(all).map { st.animalView(it) }, "total_count" to all.size)
    }
    on("shelters/boostAnimalsList", "ShelterListModel", Auth.OPTIONAL) {
        val all = animals(st.where(ANIMALS) { parseTime(it.s("urgent_until"))?.isAfter(nowTime()) == true })
        ok("data" to page(all).map { st.animalView(it) }, "total_count" to all.size)
    }
    on("shelters/animalDetail", "ResponseAnimalDetails", Auth.OPTIONAL) { ok("data" to st.animalView(animal())) }
    on("shelters/animalCreateOrUpdate", "ResponseDefault") {
        val a = if (i("animal_id") > 0) animal() else st.insert(ANIMALS, row("user_id" to me.id, "random_id" to randomId()))
        // A shelter_id of 0 (the add button of the adoption list sends none) means the user's own shelter.
        val sh = st.get(SHELTERS, i("shelter_id").takeIf { it > 0 } ?: a.i("shelter_id").takeIf { it > 0 } ?: me.i("shelter_id"))
        if (a.i("user_id") != me.id || sh?.i("user_id") != me.id) { if (i("animal_id") <= 0) st.delete(ANIMALS, a.id); fail("This shelter is not yours.") }
        st.assign(a, this, "animal_id", "file_name", "remove_id", "shelter_id")
        a["shelter_id"] = sh!!.id
        if (has("file_name") || has("remove_id")) st.editFiles(a, "files", s("file_name"), s("remove_id"))
        ok("message" to "Animal saved.")
    }
    on("shelters/animalDelete", "ResponseDefault") {
        val a = animal().takeIf { it.i("user_id") == me.id } ?: fail("This animal is not yours.")
        st.delete(ANIMALS, a.id)
        ok("message" to "Animal deleted.")
    }
    on("shelters/contactMissing", "ResponseDefault") {
        // Only a line is printed to standard output and no mail goes out, although the reply tells
        // the user the request has been sent.
        println("[stub-server] mail to ${asStr(st.settingData()["contact_email"])}: shelter contact request from user ${me.id} (${me.s("email")})")
        ok("message" to "Your request has been sent. We will contact you.")
    }
    on("shelters/confirmUrgent", "ResponseDefault") {
        val a = animal()
        purchase("AnimalBoost")
        val base = parseTime(a.s("urgent_until"))?.takeIf { it.isAfter(nowTime()) } ?: nowTime()
        a["urgent_until"] = fmt(base.plusDays(st.config("animal_boost_days").toLong()))
        ok("message" to "The animal is urgent now.")
    }
}

fun Api.paymentRoutes() {
    /** A Stripe payment intent recorded for the amount; nothing is charged. */
    fun Req.intent(purpose: String): Map<String, Any?> {
        // These ids only copy the prefixes Stripe uses and are made up here, and Stripe itself is
        // never called, so Stripe would not accept this client secret or ephemeral key to confirm
        // a payment.
        val id = "pi_" + randomId(24)
        val p = st.insert(INTENTS, row("user_id" to me.id, "payment_intent_id" to id, "purpose" to purpose, "status" to "requires_payment_method"))
        st.assign(p, this)
        return ok("message" to "Payment intent created.", "payment_intent_id" to id, "client_secret" to id + "_secret_" + randomId(24),
            "transaction_id" to "txn_" + randomId(24), "customerId" to "cus_" + me.s("random_id"), "ephemeralKey" to "ek_test_" + randomId(24),
            "subscriptionId" to if (purpose == "SoS") "sub_" + randomId(24) else "", "applied_card_type" to s("applied_card_type"))
    }
    on("mandates/setPaymentIntent", "ResponsePaymentIntent") { intent(s("purchase_type").ifEmpty { "Reward" }) }
    on("user_alerts/setPaymentIntent", "ResponsePaymentIntent") { intent("SoS") }
    on("shelters/setPaymentIntent", "ResponsePaymentIntent") { intent("AnimalBoost") }
    on("donations/setPaymentIntent", "ResponsePaymentIntent") { intent("Donation") }
    on("donations/confirmDonate", "ResponseDefault") { purchase("Donation"); ok("message" to "Thank you for your donation.") }

    on("guide_documents/docList", "guideModel") {
        val bought = st.where(PURCHASES) { it.i("user_id") == me.id && it.s("purchase_type") == "GuideDocument" }.map { it.s("releted_id") }.toSet()
        list("guildedoc_list", st.adminList("guides").map { g -> LinkedHashMap(g).also {
            it["purchase_status"] = asBool(g["is_free"]) || asStr(g["id"]) in bought || asStr(g["inapp_package_id"]) in bought } })
    }
    on("guide_documents/confirmPurchase", "ResponseDefault") { purchase("GuideDocument"); ok("message" to "Guide purchased.") }
    on("subscriptions/inAppGuideDocument", "ResponseDefault") { purchase("GuideDocument"); ok("message" to "Guide purchased.") }

    on("stripe/cardList", "ResponseCardList") {
        ok("title" to "My cards", "data" to st.where(CARDS) { it.i("user_id") == me.id }.map { LinkedHashMap(it).also { c -> c["id"] = c["card_id"] } })
    }
    on("stripe/addCard", "ResponseAddCard") {
        if (!has("b2c_token")) fail("The card token is missing.")
        @Suppress("UNCHECKED_CAST")
        val card = st.outside[s("b2c_token")]?.get("card") as? Map<String, Any?> ?: emptyMap()
        val c = st.insert(CARDS, row("user_id" to me.id, "card_id" to "card_" + randomId(24), "b2c_token" to s("b2c_token"),
            "default_card" to st.where(CARDS) { it.i("user_id") == me.id }.isEmpty()))
        for (k in listOf("brand", "last4", "exp_month", "exp_year", "country", "funding", "cvc_check")) c[k] = card[k]
        ok("message" to "Card added.", "title" to "My cards", "data" to LinkedHashMap(c).also { it["id"] = c["card_id"] })
    }
    fun Req.card(): Row = st.rows(CARDS).firstOrNull { it.i("user_id") == me.id && it.s("card_id") == s("card_id") } ?: fail("This card does not exist.")
    on("stripe/setdefaultCard", "ResponseDefault") {
        val c = card()
        st.where(CARDS) { it.i("user_id") == me.id }.forEach { it["default_card"] = it === c }
        ok("message" to "Default card changed.")
    }
    on("stripe/deleteCard", "ResponseDefault") { st.delete(CARDS, card().id); ok("message" to "Card deleted.") }

    on("stripe/allBankAccounts", "ResponseAccountList") {
        val acct = st.rows(ACCOUNTS).firstOrNull { it.i("user_id") == me.id }
        val banks = st.where(BANKS) { it.i("user_id") == me.id }.map { LinkedHashMap(it).also { b -> b["id"] = b["account_id"] } }
        val payments = st.where(MANDATES) { it.i("found_by_user") == me.id && it.b("is_reward") }.map { m ->
            row("id" to m.id, "mandate_id" to m.id, "random_id" to m.s("random_id"), "reward_amount" to m.s("reward_amount"),
                "created" to m.s("found_date_time"), "payment_status" to false, "error_status" to false, "mandate_status" to "Found", "payment_time" to "")
        }
        ok("title" to "My accounts", "stripe_message" to if (acct == null) "Add your identity documents to receive payments." else "",
            "data" to mapOf("Payments" to payments, "stripe_account_status" to (acct != null),
                "Stripe" to (acct?.let { LinkedHashMap(it).also { a -> a["id"] = a["account_id"]; a["line1"] = a["address"]; a["BankAccounts"] = banks } } ?: emptyMap())))
    }
    on("stripe/addStripeAccount", "ResponseDefault") {
        val acct = st.rows(ACCOUNTS).firstOrNull { it.i("user_id") == me.id }
            ?: st.insert(ACCOUNTS, row("user_id" to me.id, "account_id" to "acct_" + randomId(16), "verification_status" to "pending",
                "country" to "FR", "support_email" to me.s("email"), "phone" to me.s("mobile"), "line2" to ""))
        st.assign(acct, this)
        if (has("country_code")) acct["country"] = s("country_code")
        for (k in listOf("front_photo", "back_photo")) files[k]?.let { acct[k] = st.attach(st.save(it)) }
        ok("message" to "Your identity documents have been sent.")
    }
    on("stripe/addBankAccount", "ResponseDefault") {
        if (st.rows(ACCOUNTS).none { it.i("user_id") == me.id }) fail("Add your identity documents first.")
        val number = s("account_number").replace(" ", "")
        if (number.length < 8) fail("The account number is not valid.")
        st.insert(BANKS, row("user_id" to me.id, "account_id" to "ba_" + randomId(24), "account_holder_name" to s("account_holder_name"),
            "bank_name" to "", "last4" to number.takeLast(4), "status" to "new", "default_for_currency" to st.where(BANKS) { it.i("user_id") == me.id }.isEmpty()))
        ok("message" to "Bank account added.")
    }
    fun Req.bank(): Row = st.rows(BANKS).firstOrNull { it.i("user_id") == me.id && it.s("account_id") == s("account_id") } ?: fail("This bank account does not exist.")
    on("stripe/setdefaultBankAccount", "ResponseDefault") {
        val b = bank()
        st.where(BANKS) { it.i("user_id") == me.id }.forEach { it["default_for_currency"] = it === b }
        ok("message" to "Default bank account changed.")
    }
    on("stripe/deleteBankAccount", "ResponseDefault") { st.delete(BANKS, bank().id); ok("message" to "Bank account deleted.") }
}

fun Api.chatRoutes() {
    /** Records a chat message and tells its receivers (user id to related id); a file message answers with the file's URLs. */
    fun Req.chat(kind: String, type: String, receivers: List<Pair<Int, Int>>, vararg extra: Pair<String, Any?>): Map<String, Any?> {
        val c = st.insert(CHATS, row("user_id" to me.id, "kind" to kind, *extra))
        st.assign(c, this)
        val name = st.attach(s("file_name"))
        val preview = if (name.isNotEmpty()) "sent a file" else s("message")
        for ((to, related) in receivers) st.notify(to, type, st.fullName(me), preview, related, me.id)
        return ok("message" to "Message sent.", "file_url" to st.url(name), "thumb_file_url" to st.url(name))
    }
    on("user_chats/userChat", "ResponseDefault") {
        val m = st.rows(MANDATES).firstOrNull { it.s("random_id") == s("mandate_id") } ?: st.get(MANDATES, i("mandate_id"))
        chat("user", "notify_type_chat_one_to_one", listOf(i("receiver_id") to (m?.id ?: i("item_id"))), "mandate_id" to m?.id, "item_id" to i("item_id"))
    }
    on("user_chats/shelterAnimalChat", "ResponseDefault") {
        chat("animal", "notify_type_chat_one_to_one", listOf(i("receiver_id") to i("animal_id")), "animal_id" to i("animal_id"))
    }
    on("user_chats/userChatIsRead", "ResponseDefault") {
        st.where(CHATS) { it.s("chat_id") == s("chat_id") && it.i("receiver_id") == me.id }.forEach { it["is_read"] = true }
        ok("message" to "Read.")
    }
    on("user_chats/volunteerChat", "VolunteerListResponse") {
        val m = st.mandate(i("chat_id"))
        val on = st.mandatePeople(m).filter { uid -> (st.volunteerInvite(m, uid)?.s("chat") ?: m.s("owner_chat").ifEmpty { "On" }) != "Off" }
        chat("volunteer", "notify_volunteer_chat_group", on.map { it to m.id }, "mandate_id" to m.id)
    }
    on("user_alert_chats/alertChat", "SentInvitationModel") {
        val a = st.rows(ALERTS).firstOrNull { it.s("alert_code") == s("chat_id") } ?: fail("This alert does not exist.")
        // The owner's notification carries 0 (opens the alert mode), a contact's the alert id.
        chat("alert", "notify_alert_chat_group", listOf(a.i("user_id") to 0) + st.activeContacts(a).map { it.i("user_id") to a.id },
            "user_alert_id" to a.id)
    }
}
