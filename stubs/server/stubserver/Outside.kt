// Stand-in for the web APIs the app calls directly (not served): PayPal REST (oauth2 token, checkout
// orders that stay unpaid, capture refused), Google Directions (a route between the two points) and the
// Stripe API as the Stripe Java SDK calls it (files, tokens; no money moves). Also the generated
// documents the admin data names (PDF guides, plain PNG images).
package stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.roundToLong

private val json = Gson()

fun Api.outside(ex: HttpExchange, path: String, parts: Map<String, String>, files: Map<String, Upload>) {
    val auth = ex.requestHeaders.getFirst("Authorization") ?: ""
    synchronized(st) {
        when {
            path == "/paypal/v1/oauth2/token" -> {
                val s = st.settingData()
                // PayPal checks the app's client id and secret against its own account; here they
                // are compared with the settings data's missing_publishable_key and
                // missing_secret_key.
                val expected = Base64.getEncoder().encodeToString("${asStr(s["missing_publishable_key"])}:${asStr(s["missing_secret_key"])}".toByteArray())
                if (auth != "Basic $expected" || parts["grant_type"] != "client_credentials")
                    return send(ex, 401, mapOf("error" to "invalid_client", "error_description" to "Client Authentication failed"))
                val token = "A21" + randomId(40)
                // Tokens are kept with no expiry, so expires_in is never enforced, unlike PayPal,
                // whose tokens stop working after that many seconds.
                st.outside[token] = row("object" to "paypal_token")
                send(ex, 200, mapOf("scope" to "https://uri.paypal.com/services/payments/payment", "access_token" to token,
                    "token_type" to "Bearer", "app_id" to "APP-" + randomId(12), "expires_in" to 32400, "nonce" to randomId(20)))
            }
            path.startsWith("/paypal/v2/checkout/orders") -> {
                if (st.outside[auth.removePrefix("Bearer ")]?.get("object") != "paypal_token")
                    return send(ex, 401, mapOf("error" to "invalid_token", "error_description" to "Token signature verification failed"))
                val rest = path.removePrefix("/paypal/v2/checkout/orders").trim('/')
                when {
                    rest.isEmpty() && ex.requestMethod == "POST" -> {
                        @Suppress("UNCHECKED_CAST")
                        val body = json.fromJson(parts[""] ?: "{}", Map::class.java) as Map<String, Any?>
                        val id = randomId(17)
                        val order = row("id" to id, "object" to "paypal_order", "intent" to body["intent"],
                            "status" to "PAYER_ACTION_REQUIRED", "purchase_units" to body["purchase_units"], "create_time" to now())
                        st.outside[id] = order
                        send(ex, 200, paypalView(order))
                    }
                    rest.endsWith("/capture") -> {
                        val order = st.outside[rest.removeSuffix("/capture")]?.takeIf { it["object"] == "paypal_order" }
                            ?: return send(ex, 404, mapOf("name" to "RESOURCE_NOT_FOUND", "message" to "The specified resource does not exist."))
                        if (order.s("status") != "APPROVED") return send(ex, 422, mapOf("name" to "UNPROCESSABLE_ENTITY",
                            "details" to listOf(mapOf("issue" to "ORDER_NOT_APPROVED",
                                "description" to "Payer has not yet approved the Order for payment.")),
                            "message" to "The requested action could not be performed, semantically incorrect, or failed business validation."))
                        order["status"] = "COMPLETED"
                        send(ex, 201, paypalView(order))
                    }
                    else -> st.outside[rest]?.takeIf { it["object"] == "paypal_order" }?.let { send(ex, 200, paypalView(it)) }
                        ?: send(ex, 404, mapOf("name" to "RESOURCE_NOT_FOUND", "message" to "The specified resource does not exist."))
                }
            }
            // No API key is checked and the route is one straight leg at a fixed speed, unlike
            // Google, which refuses keyless requests and follows roads.
            path == "/maps/api/directions/json" -> send(ex, 200, directions(parts["origin"] ?: "", parts["destination"] ?: ""))
            // No API key is required here, unlike Stripe, which answers 401 without one.
            path == "/stripe/v1/files" -> {
                val f = files["file"] ?: return send(ex, 400, stripeError("Missing required param: file."))
                val name = st.save(f)
                val id = "file_" + randomId(24)
                st.outside[id] = row("id" to id, "object" to "file", "purpose" to (parts["purpose"] ?: ""), "size" to f.bytes.size,
                    "filename" to f.name, "type" to f.name.substringAfterLast('.', ""), "url" to st.url(name),
                    "created" to System.currentTimeMillis() / 1000)
                send(ex, 200, st.outside[id])
            }
            path == "/stripe/v1/tokens" -> {
                // Any non-empty bearer key is accepted and the card number is not checked, unlike
                // Stripe, which validates both; country and funding below are fixed.
                if (!auth.startsWith("Bearer ") || auth.length < 8) return send(ex, 401, stripeError("You did not provide an API key."))
                val id = "tok_" + randomId(24)
                val card = parts["card[number]"]
                val token = row("id" to id, "object" to "token", "livemode" to false, "used" to false,
                    "created" to System.currentTimeMillis() / 1000, "type" to if (card != null) "card" else if (parts.keys.any { it.startsWith("account") }) "account" else "pii")
                if (card != null) token["card"] = row("id" to "card_" + randomId(24), "object" to "card", "brand" to brand(card),
                    "last4" to card.takeLast(4), "exp_month" to asInt(parts["card[exp_month]"]), "exp_year" to asInt(parts["card[exp_year]"]),
                    "country" to "FR", "funding" to "credit", "cvc_check" to if (parts["card[cvc]"].isNullOrEmpty()) "" else "unchecked")
                st.outside[id] = row("params" to parts).also { it.putAll(token) }
                send(ex, 200, token)
            }
            else -> send(ex, 404, mapOf("message" to "Not found"))
        }
    }
}

/** The card brand by its number's first digits. */
fun brand(number: String) = when {
    number.startsWith("4") -> "Visa"
    // Only Visa, MasterCard and American Express are told apart; other networks Stripe recognises,
    // such as Discover or JCB, come out Unknown.
    number.take(2) in (51..55).map { it.toString() } || number.take(4).toIntOrNull() in 2221..2720 -> "MasterCard"
    number.startsWith("34") || number.startsWith("37") -> "American Express"
    else -> "Unknown"
}

private fun stripeError(message: String) = mapOf("error" to mapOf("type" to "invalid_request_error", "message" to message))

private fun Api.paypalView(order: Row): Map<String, Any?> {
    val self = st.root + "paypal/v2/checkout/orders/" + order.s("id")
    return mapOf("id" to order.s("id"), "intent" to order["intent"], "status" to order.s("status"),
        "purchase_units" to order["purchase_units"], "create_time" to order.s("create_time"),
        "links" to listOf(mapOf("href" to self, "rel" to "self", "method" to "GET"),
            mapOf("href" to self + "/capture", "rel" to "capture", "method" to "POST")))
}

/** A Directions reply for one straight leg from [origin] to [destination] ("lat,lng" each). */
private fun directions(origin: String, destination: String): Map<String, Any?> {
    // Google geocodes a place name or address, but any origin that is not "lat,lng" numbers is
    // routed from 0,0 here.
    val a = origin.split(',').map { asDouble(it) }.let { if (it.size == 2) it else listOf(0.0, 0.0) }
    val b = destination.split(',').map { asDouble(it) }.let { if (it.size == 2) it else listOf(0.0, 0.0) }
    val meters = (distanceKm(a[0], a[1], b[0], b[1]) * 1000).roundToLong()
    val seconds = (meters / 13.9).roundToLong()  // 50 km/h
    val start = mapOf("lat" to a[0], "lng" to a[1]); val end = mapOf("lat" to b[0], "lng" to b[1])
    val distance = mapOf("text" to if (meters >= 1000) "%.1f km".format(java.util.Locale.US, meters / 1000.0) else "$meters m", "value" to meters)
    val duration = mapOf("text" to "${maxOf(1, seconds / 60)} mins", "value" to seconds)
    val line = mapOf("points" to polyline(listOf(a, b)))
    val waypoint = mapOf("geocoder_status" to "OK", "place_id" to "", "types" to listOf("street_address"))
    return mapOf("geocoded_waypoints" to listOf(waypoint, waypoint), "status" to "OK", "routes" to listOf(mapOf(
        "bounds" to mapOf("northeast" to mapOf("lat" to maxOf(a[0], b[0]), "lng" to maxOf(a[1], b[1])),
            "southwest" to mapOf("lat" to minOf(a[0], b[0]), "lng" to minOf(a[1], b[1]))),
        "copyrights" to "", "summary" to "", "warnings" to emptyList<Any>(), "waypoint_order" to emptyList<Any>(),
        "overview_polyline" to line,
        "legs" to listOf(mapOf("distance" to distance, "duration" to duration, "start_address" to origin, "end_address" to destination,
            "start_location" to start, "end_location" to end, "traffic_speed_entry" to emptyList<Any>(), "via_waypoint" to emptyList<Any>(),
            "steps" to listOf(mapOf("distance" to distance, "duration" to duration, "start_location" to start, "end_location" to end,
                "polyline" to line, "travel_mode" to "DRIVING", "html_instructions" to "Head to the destination")))))))
}

/** Google's encoded polyline format. */
private fun polyline(points: List<List<Double>>): String {
    val out = StringBuilder()
    var last = longArrayOf(0, 0)
    for (p in points) {
        val cur = longArrayOf((p[0] * 1e5).roundToLong(), (p[1] * 1e5).roundToLong())
        for (k in 0..1) {
            var v = (cur[k] - last[k]) shl 1
            if (cur[k] - last[k] < 0) v = v.inv()
            while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
            out.append((v + 63).toInt().toChar())
        }
        last = cur
    }
    return out.toString()
}

object Docs {
    /** A one-page PDF showing [text] (Helvetica, one line per text line). */
    fun pdf(text: String): ByteArray {
        val lines = text.split("\n").map { it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") }
        val content = "BT /F1 12 Tf 50 790 Td 16 TL " + lines.joinToString(" ") { "($it) '" } + " ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** A plain 240x240 PNG in a colour taken from [name] (images the admin data names, QR placeholders). */
    fun png(name: String): ByteArray {
        val img = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0x7f7f7f or 0x404040
        for (x in 0 until 240) for (y in 0 until 240) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}

/** For tests only: the payer approves PayPal order [id], so that its capture succeeds. */
fun Api.approvePayPalOrder(id: String) = synchronized(st) { st.outside[id]?.takeIf { it["object"] == "paypal_order" }?.set("status", "APPROVED") }
