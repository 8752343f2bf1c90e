// Stand-in for the app's REST backend (not served): sign-in, registration and profile, settings and
// static content, uploads, reports and notifications.
package stubserver

fun Api.userRoutes() {
    on("settings/settingData", "ResponseSettingData", Auth.NONE) { ok("data" to st.admin["settings"]) }
    on("faqs/faqList", "ResponseFaqList", Auth.NONE) { ok("data" to mapOf("faq" to st.admin["faq"])) }
    on("about_us/list", "ResponseAboutUs", Auth.NONE) { ok("data" to mapOf("anout_us_list" to st.admin["about_us"])) }

    on("login/socialLoginChk", "ResponseSocialLoginCheck", Auth.NONE) {
        val u = st.userBy(s("dudid"), s("mobile"))
            ?: throw Fail(401, mapOf("is_register" to false, "message" to "This number is not registered yet."))
        if (!u.b("status")) inactive("Your account has been deactivated.")
        if (has("dudid")) u["dudid"] = s("dudid")
        if (has("device_token")) u["device_token"] = s("device_token")
        st.liveUser(u)
        ok("message" to "Login successful.", "is_register" to true, "registration_step" to "", "data" to mapOf("login" to st.login(u)))
    }

    on("users/register", "ResponseRegister", Auth.NONE) {
        if (!has("mobile") && !has("dudid")) fail("The mobile number is required.")
        if (st.userBy(s("dudid"), s("mobile")) != null) fail("This mobile number is already registered.")
        val u = st.insert(USERS, row("random_id" to randomId(), "status" to true, "notify_me_of_news_missing" to true,
            "notify_me_of_new_message" to true, "notify_me_of_nearby_mandates" to true, "social_type" to "DeviceId"))
        st.assign(u, this)
        files["profile_pic"]?.let { u["profile_pic"] = st.attach(st.save(it)) }
        st.liveUser(u, "total_unread_count" to 0L, "sosAlertIds" to "", "timestamp" to System.currentTimeMillis())
        ok("message" to "Registration successful.", "data" to mapOf("login" to st.login(u)))
    }

    on("users/viewProfile", "ResponseUserData") { ok("data" to mapOf("user_info" to st.userInfo(me))) }

    on("users/editSetting", "ResponseUserData") {
        val u = me
        when (s("post_for")) {
            "editMobile" -> {
                val other = st.userBy("", s("mobile"))
                if (other != null && other.id != u.id) fail("This mobile number is already registered.")
                for (k in listOf("dudid", "mobile", "country_code", "country_flag", "national_number")) if (has(k)) u[k] = s(k)
            }
            "notificationSetting" -> for (k in listOf("notify_me_of_news_missing", "notify_me_of_new_message", "notify_me_of_nearby_mandates"))
                if (parts.containsKey(k)) u[k] = b(k)
            else -> for (k in listOf("first_name", "last_name", "dob", "email", "gender", "description")) if (parts.containsKey(k)) u[k] = s(k)
        }
        files["profile_pic"]?.let { u["profile_pic"] = st.attach(st.save(it)) }
        u["modified"] = now()
        st.liveUser(u)
        ok("message" to "Profile updated.", "data" to mapOf("user_info" to st.userInfo(u)))
    }

    on("users/logout", "ResponseDefault") {
        st.tokens.remove(token)
        me["device_token"] = ""
        ok("message" to "Logged out.")
    }

    on("users/deleteUserAccount", "ResponseDefault") {
        val id = me.id
        st.tokens.values.removeAll { it == id }
        for (table in listOf(MANDATES, ITEMS, SHELTERS, ANIMALS, ALERTS, CARDS, BANKS, ACCOUNTS, NOTIFICATIONS, TEAM, VOLUNTEERS, CONTACTS))
            st.t(table).values.removeAll { it.i("user_id") == id || it.i("invited_by") == id }
        st.delete(USERS, id)
        st.live.remove("users_live/$id")
        ok("message" to "Your account has been deleted.")
    }

    on("users/userStatusChk", "ResponseDefault") {
        if (has("device_token")) me["device_token"] = s("device_token")
        if (has("latitude")) { me["user_latitude"] = d("latitude"); me["user_longitude"] = d("longitude") }
        if (has("user_language")) me["user_language"] = s("user_language")
        ok("message" to "Active.")
    }

    on("users/unblockAllUser", "ResponseDefault") {
        me["blocked"] = mutableListOf<Int>()
        ok("message" to "All users have been unblocked.")
    }

    on("users/isVolunteer", "SentInvitationModel") {
        me["is_volunteer"] = b("is_volunteer")
        ok("message" to if (b("is_volunteer")) "You are now a volunteer." else "You are no longer a volunteer.")
    }

    on("settings/uploadImages", "Image") {
        val f = files["image"] ?: fail("No file was sent.")
        val name = st.save(f)
        ok("image" to name, "id" to -1, "media_type" to s("media_type").ifEmpty { if (f.type.contains("pdf")) "Pdf" else "Image" },
            "message" to "File uploaded.")
    }

    on("settings/imagesRemove", "ResponseMandateList") {
        val name = st.nameOf(s("image"))
        if (name !in st.attached) st.uploads.remove(name)
        ok("message" to "File removed.")
    }

    on("reports/sendMail", "ResponseDefault") {
        val r = st.insert(REPORTS, row("user_id" to me.id))
        st.assign(r, this)
        if (s("mail_for") == "ReportProfile" && i("report_user_id") > 0) {
            @Suppress("UNCHECKED_CAST")
            val blocked = me.getOrPut("blocked") { mutableListOf<Int>() } as MutableList<Int>
            if (i("report_user_id") !in blocked) blocked += i("report_user_id")
        }
        println("[stub-server] mail to ${asStr(st.settingData()["report_email"])}: ${s("mail_for")} from user ${me.id}: ${s("message")}")
        ok("message" to "Your report has been sent.")
    }

    on("notifications/notificationList", "ResponseNotificationList") {
        val all = st.where(NOTIFICATIONS) { it.i("user_id") == me.id }.reversed()
        val shown = page(all).map { n -> LinkedHashMap(n).also { it["notification_id"] = n.id } }
        page(all).forEach { it["status"] = true }
        ok("data" to mapOf("notification_list" to shown), "total_count" to all.size)
    }

    on("notifications/unreadNotificationCount", "UnReadCount") {
        ok("unread_total_count" to st.where(NOTIFICATIONS) { it.i("user_id") == me.id && !it.b("status") }.size)
    }
}
