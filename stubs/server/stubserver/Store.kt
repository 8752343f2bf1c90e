// Stand-in for the app's REST backend (not served): the in-memory state, the request and the helpers
// shared by the endpoint families (rows, ids, dates, files, users as the models show them, paging).
package stubserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

typealias Row = MutableMap<String, Any?>

fun row(vararg p: Pair<String, Any?>): Row = linkedMapOf(*p)

fun Row.s(k: String) = asStr(this[k])
fun Row.i(k: String) = asInt(this[k])
fun Row.d(k: String) = asDouble(this[k])
fun Row.b(k: String) = asBool(this[k])
val Row.id: Int get() = asInt(this["id"])

/** An error reply: only 401 with a body reaches the app's screens. */
class Fail(val status: Int, val body: Map<String, Any?>) : RuntimeException(body["message"].toString())

fun fail(message: String): Nothing = throw Fail(401, mapOf("message" to message, "active" to true))
fun inactive(message: String = "Unauthenticated."): Nothing = throw Fail(401, mapOf("message" to message, "active" to false))

class Upload(val name: String, val type: String, val bytes: ByteArray)

/** One API call: its text parts, its file parts and the signed-in user, if any. */
class Req(val st: Store, val parts: Map<String, String>, val files: Map<String, Upload>, val user: Row?, val token: String) {
    fun s(k: String) = parts[k]?.trim() ?: ""
    fun i(k: String) = asInt(parts[k])
    fun d(k: String) = asDouble(parts[k])
    fun b(k: String) = asBool(parts[k])
    fun has(k: String) = !parts[k].isNullOrBlank()
    val me: Row get() = user ?: inactive()

    /** The page asked for by limit and page_number (or page), 1-based; everything when no limit. */
    fun <T> page(list: List<T>): List<T> {
        val limit = i("limit")
        if (limit <= 0) return list
        val n = maxOf(1, if (has("page_number")) i("page_number") else i("page"))
        return list.drop((n - 1) * limit).take(limit)
    }

    /** A list reply: the page under data.<key>, total_count for the whole list. */
    fun list(key: String, all: List<Any?>, message: String = "Success") =
        mapOf("message" to message, "data" to mapOf(key to page(all)), "total_count" to all.size)

    fun keyword(vararg values: Any?): Boolean {
        val k = s("search_keyword").lowercase()
        return k.isEmpty() || values.any { asStr(it).lowercase().contains(k) }
    }
}

fun ok(vararg p: Pair<String, Any?>): Map<String, Any?> = mapOf(*p)

// Table names
const val USERS = "users"; const val MANDATES = "mandates"; const val CLUES = "clues"; const val EXPLORATIONS = "explorations"
const val TEAM = "team_invites"; const val VOLUNTEERS = "volunteer_invites"; const val ITEMS = "items"
const val SHELTERS = "shelters"; const val ANIMALS = "animals"; const val ALERTS = "alerts"; const val CONTACTS = "alert_contacts"
const val REQUESTS = "alert_requests"; const val HISTORY = "alert_history"; const val ARCHIVES = "archives"
const val NOTIFICATIONS = "notifications"; const val CARDS = "cards"; const val BANKS = "bank_accounts"
const val ACCOUNTS = "stripe_accounts"; const val PURCHASES = "purchases"; const val REPORTS = "reports"; const val CHATS = "chats"
const val INTENTS = "payment_intents"

private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun nowTime(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
fun fmt(t: LocalDateTime): String = t.format(DATE)
fun now() = fmt(nowTime())
fun parseTime(s: String): LocalDateTime? = runCatching { LocalDateTime.parse(s.trim(), DATE) }.getOrNull()

/** Hours in a duration as the app words it: "24 Hours", "72 Hours", "1 week", "1 month", "1 year", "30 days". */
fun durationHours(text: String): Long {
    val n = Regex("\\d+").find(text)?.value?.toLong() ?: 1L
    val t = text.lowercase()
    return when {
        "hour" in t -> n
        "week" in t -> n * 168
        "month" in t || "mois" in t -> n * 720
        "year" in t || "an" in t -> n * 8760
        else -> n * 24
    }
}

fun randomId(len: Int = 10): String {
    val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    return (1..len).map { chars.random() }.joinToString("")
}

fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.PI / 180
    val a = sin((lat2 - lat1) * r / 2).let { it * it } +
        cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
    return 12742 * asin(sqrt(a))
}

class Store(val root: String) {
    private val gson = Gson()
    val tables = HashMap<String, LinkedHashMap<Int, Row>>()
    private val seq = HashMap<String, Int>()
    val tokens = HashMap<String, Int>()
    val uploads = HashMap<String, Upload>()
    /** Uploaded names that an entity holds (settings/imagesRemove deletes only the others). */
    val attached = HashSet<String>()
    /** PayPal orders, Stripe files and tokens, keyed by their ids. */
    val outside = HashMap<String, Row>()
    val live = LiveDb()
    val admin: Map<String, Any?> = loadAdmin()

    fun t(name: String) = tables.getOrPut(name) { LinkedHashMap() }
    fun get(table: String, id: Int): Row? = t(table)[id]
    fun rows(table: String): List<Row> = t(table).values.toList()
    fun where(table: String, pred: (Row) -> Boolean) = rows(table).filter(pred)
    fun insert(table: String, r: Row): Row {
        val id = (seq[table] ?: 0) + 1
        seq[table] = id
        val full = row("id" to id, "created" to now()); full.putAll(r)
        t(table)[id] = full
        return full
    }
    fun delete(table: String, id: Int) = t(table).remove(id)

    /** Copies the request's text parts into [r], less the transport noise and the [except] keys. */
    fun assign(r: Row, req: Req, vararg except: String) {
        val noise = setOf("device_id", "device_type", "app_id", "role_id", "app_version", "is_sandbox", "lc", "id",
            "user_id", "client_id", "client_secret", "grant_type", "created", "random_id")
        for ((k, v) in req.parts) if (k !in noise && k !in except) r[k] = v
    }

    // ---- admin data (stubs/server/admin-data.json) ----
    private fun loadAdmin(): Map<String, Any?> {
        val name = "stubs/server/admin-data.json"
        var dir: File? = File("").absoluteFile
        while (dir != null && !File(dir, name).exists()) dir = dir.parentFile
        val file = File(dir ?: File(""), name)
        require(file.exists()) { "$name not found: run from the project root (or below it)" }
        val text = file.readText().replace("{server}", root)
        return gson.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
    }
    @Suppress("UNCHECKED_CAST")
    fun adminList(key: String): List<Map<String, Any?>> = admin[key] as? List<Map<String, Any?>> ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    fun settingData(): Map<String, Any?> = (admin["settings"] as Map<String, Any?>)["setting_data"] as Map<String, Any?>
    fun config(key: String): Double = asDouble((admin["server"] as? Map<*, *>)?.get(key))
    @Suppress("UNCHECKED_CAST")
    fun titleOf(list: String, id: Any?): String =
        ((admin["settings"] as Map<String, Any?>)[list] as? List<Map<String, Any?>>)
            ?.firstOrNull { asStr(it["id"]) == asStr(id) }?.get("title")?.let { asStr(it) } ?: ""

    // ---- files ----
    fun url(name: String): String = when {
        name.isEmpty() -> ""
        name.startsWith("http://") || name.startsWith("https://") -> name
        else -> root + "uploads/" + name
    }
    /** The stored name behind a name or one of this server's URLs. */
    fun nameOf(s: String) = s.removePrefix(root + "uploads/")
    fun save(u: Upload): String {
        val safe = u.name.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val name = randomId(8).lowercase() + "_" + safe
        uploads[name] = Upload(name, u.type, u.bytes)
        return name
    }
    fun attach(name: String): String { if (name.isNotEmpty()) attached += nameOf(name); return nameOf(name) }

    /** The uploaded names and media types in a file_name / complain_file JSON array. */
    fun fileList(json: String): List<Pair<String, String>> {
        if (json.isBlank()) return emptyList()
        val parsed: Any? = runCatching { gson.fromJson(json, Any::class.java) }.getOrNull()
        return (parsed as? List<*> ?: listOf(json)).mapNotNull { e ->
            when (e) {
                is Map<*, *> -> asStr(e["image"] ?: e["media_name"] ?: e["file_name"]).takeIf { it.isNotEmpty() }
                    ?.let { attach(it) to asStr(e["media_type"] ?: e["file_type"]).ifEmpty { "Image" } }
                is String -> e.takeIf { it.isNotBlank() }?.let { attach(it) to "Image" }
                else -> null
            }
        }
    }

    /** Adds the files of [json] to [r]'s list [key] and drops the ids in the comma list [removeIds]. */
    @Suppress("UNCHECKED_CAST")
    fun editFiles(r: Row, key: String, json: String, removeIds: String) {
        val list = r.getOrPut(key) { mutableListOf<Row>() } as MutableList<Row>
        val gone = removeIds.split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        list.removeAll { it.id in gone }
        for ((name, type) in fileList(json)) {
            val id = (seq["files"] ?: 0) + 1; seq["files"] = id
            list += row("id" to id, "file_type" to type, "file_name" to name)
        }
    }
    @Suppress("UNCHECKED_CAST")
    fun files(r: Row, key: String): List<Row> =
        (r[key] as? List<Row> ?: emptyList()).map { row("id" to it.id, "file_type" to it.s("file_type"), "file_name" to url(it.s("file_name"))) }

    // ---- users ----
    fun user(id: Int): Row? = get(USERS, id)
    fun userByToken(token: String): Row? = tokens[token]?.let { user(it) }
    fun userBy(dudid: String, mobile: String): Row? =
        rows(USERS).firstOrNull { dudid.isNotEmpty() && it.s("dudid") == dudid }
            ?: rows(USERS).firstOrNull { mobile.isNotEmpty() && it.s("mobile") == mobile }
    fun login(u: Row): Map<String, Any?> {
        val token = randomId(40).lowercase()
        tokens[token] = u.id
        // expires_in gives the token a one-year lifetime in seconds, as OAuth 2 defines the field,
        // but tokens here never expire. The token stays in tokens until logout or account
        // deletion. The refresh_token is a fresh random string that is never stored, so nothing
        // can redeem it.
        return mapOf("access_token" to token, "token_type" to "Bearer", "expires_in" to 31536000,
            "refresh_token" to randomId(40).lowercase(), "message" to "", "password" to "")
    }
    fun fullName(u: Row?) = if (u == null) "" else "${u.s("first_name")} ${u.s("last_name")}".trim()

    /** A user as the small person models show one (Member, User, AllowedUsers, alert members...). */
    fun person(u: Row?): Row {
        val pic = url(u?.s("profile_pic") ?: "")
        return row("id" to (u?.id ?: 0), "user_id" to (u?.id ?: 0), "first_name" to u?.s("first_name"),
            "last_name" to u?.s("last_name"), "full_name" to fullName(u), "email" to u?.s("email"),
            "mobile" to u?.s("mobile"), "country_code" to u?.s("country_code"), "gender" to u?.s("gender"),
            "profile_pic" to pic, "profile_pic_thumb" to pic, "profile_thumb_pic" to pic, "random_id" to u?.s("random_id"))
    }

    /** A user as UserInfo shows one. */
    fun userInfo(u: Row): Row {
        val r = row(); r.putAll(u)
        r.putAll(person(u))
        val alert = rows(ALERTS).firstOrNull { it.i("user_id") == u.id }
        r["complete_status"] = alert?.s("complete_status") ?: "Pending"
        r["alert_request_status"] = (alert?.b("active") == true).toString()
        r["total_contact_request"] = where(CONTACTS) { it.i("user_id") == u.id && it.s("invite_status") == "Waiting" }.size
        r["settings"] = settingData()
        r["lapcare_key"] = asStr((admin["server"] as? Map<*, *>)?.get("stripe_secret_key"))
        r["role"] = 3
        r["notification"] = u.b("notify_me_of_new_message") || u.b("notify_me_of_nearby_mandates") || u.b("notify_me_of_news_missing")
        return r
    }

    // ---- notifications and the live keys ----
    fun notify(to: Int, type: String, title: String, message: String, related: Int, from: Int = 0, url: String = "") {
        if (user(to) == null || to == from) return
        insert(NOTIFICATIONS, row("user_id" to to, "receiver_user_id" to to, "sender_user_id" to from, "notify_type" to type,
            "title" to title, "message" to message, "related_id" to related, "url" to url, "status" to false, "device_type" to "Android"))
    }

    /** users_live/<id>: the names, picture and flags the app reads from the live database. */
    fun liveUser(u: Row, vararg extra: Pair<String, Any?>) {
        val values = linkedMapOf<String, Any?>("first_name" to u.s("first_name"), "last_name" to u.s("last_name"),
            "profile_pic" to url(u.s("profile_pic")), "is_ambassadors" to u.b("is_ambassadors"))
        values.putAll(extra)
        live.update("users_live/${u.id}", values)
    }
}
