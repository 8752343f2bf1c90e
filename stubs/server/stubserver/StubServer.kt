// Stand-in for the app's REST backend (not served): an HTTP server on 127.0.0.1 answering the 128 POST
// endpoints of api/ApiService.kt under /api/v2/, serving uploads and pages (GET), and answering the web
// APIs the app calls directly (PayPal REST, Google Directions, Stripe files/tokens) at paths of its own.
package stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Starts and stops the server in this JVM (tests, the start) and points the app's settings at it. */
object StubServer {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    /** The running server's state, for tests. */
    var api: Api? = null
        private set

    /** Starts on [port] (0: any free port); returns the API base URL, ending in /api/v2/. */
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val root = "http://127.0.0.1:${server.address.port}/"
        val a = Api(Store(root))
        server.createContext("/") { a.handle(it) }
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.start()
        http = server
        api = a
        System.setProperty("missing.api.base_url", root + "api/v2/")
        System.setProperty("missing.paypal.api_url", root + "paypal")
        System.setProperty("missing.directions.url", root + "maps/api/directions/json")
        System.setProperty("missing.stripe.api_base", root + "stripe")
        System.setProperty("missing.stripe.publishable_key", "pk_test_stand_in")
        return root + "api/v2/"
    }

    @Synchronized
    fun stop() {
        http?.stop(0); http = null
        pool?.shutdownNow(); pool = null
        api = null
    }
}

enum class Auth { NONE, OPTIONAL, USER }

class Route(val model: String, val auth: Auth, val fn: Req.() -> Map<String, Any?>)

class Api(val st: Store) {
    val routes = HashMap<String, Route>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun on(path: String, model: String, auth: Auth = Auth.USER, fn: Req.() -> Map<String, Any?>) {
        routes[path] = Route(model, auth, fn)
    }

    init {
        userRoutes(); mandateRoutes(); clueRoutes(); alertRoutes(); itemRoutes(); shelterRoutes(); paymentRoutes(); chatRoutes()
    }

    fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val (parts, files) = readBody(ex)
            when {
                path.startsWith("/api/v2/") -> api(ex, path.removePrefix("/api/v2/"), parts, files)
                listOf("/paypal/", "/maps/", "/stripe/").any { path.startsWith(it) } -> outside(ex, path, parts, files)
                else -> serveGet(ex, path)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            runCatching { send(ex, 500, mapOf("message" to (e.message ?: e.toString()))) }
        } finally {
            st.live.flush()
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, endpoint: String, parts: Map<String, String>, files: Map<String, Upload>) {
        val route = routes[endpoint] ?: return send(ex, 404, mapOf("message" to "Unknown endpoint $endpoint"))
        // Takes whatever follows the last space of the Authorization header. Bearer authentication
        // requires the "Bearer" scheme before the token, but this line accepts any scheme or a
        // bare token. A missing header gives an empty token, which the guest check below tells
        // apart from a token that no longer signs in.
        val token = ex.requestHeaders.getFirst("Authorization")?.trim()?.substringAfterLast(' ') ?: ""
        try {
            val body = synchronized(st) {
                val user = st.userByToken(token)?.takeIf { it.b("status") }
                // A guest (no token) has no session to end ("active": true); a token that no longer signs in has.
                if (route.auth == Auth.USER && user == null) if (token.isEmpty()) fail("Please log in first.") else inactive()
                val req = Req(st, parts, files, if (route.auth == Auth.NONE) null else user, token)
                val result = LinkedHashMap(route.fn(req))
                result.putIfAbsent("message", "Success")
                shape(route.model, result)
            }
            send(ex, 200, body)
        } catch (f: Fail) {
            send(ex, f.status, f.body)
        }
    }

    fun send(ex: HttpExchange, status: Int, body: Any?, type: String = "application/json; charset=utf-8") {
        val bytes = when (body) {
            is ByteArray -> body
            is String -> body.toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** Text parts and file parts of a multipart or url-encoded body; a JSON body stays whole under "". */
    private fun readBody(ex: HttpExchange): Pair<Map<String, String>, Map<String, Upload>> {
        val parts = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, Upload>()
        ex.requestURI.rawQuery?.let { parts.putAll(form(it)) }
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val media = type.toMediaTypeOrNull()
        when {
            type.startsWith("multipart/") && media?.parameter("boundary") != null ->
                MultipartReader(ex.requestBody.source().buffer(), media.parameter("boundary")!!).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"] ?: ""
                        val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                        val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                        val bytes = part.body.readByteArray()
                        if (filename != null) files[name] = Upload(filename, part.headers["Content-Type"] ?: "application/octet-stream", bytes)
                        else parts[name] = String(bytes, Charsets.UTF_8)
                    }
                }
            type.startsWith("application/x-www-form-urlencoded") -> parts.putAll(form(String(ex.requestBody.readBytes())))
            else -> ex.requestBody.readBytes().takeIf { it.isNotEmpty() }?.let { parts[""] = String(it, Charsets.UTF_8) }
        }
        return parts to files
    }

    private fun form(text: String) = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Uploaded files, the admin pages and documents, QR images and archives. */
    private fun serveGet(ex: HttpExchange, path: String) {
        val name = path.substringAfterLast('/')
        when {
            path.startsWith("/uploads/") -> {
                val u = synchronized(st) { st.uploads[name] } ?: return send(ex, 404, "Not found", "text/plain")
                send(ex, 200, u.bytes, u.type)
            }
            path.startsWith("/pages/") -> {
                val text = (st.admin["pages"] as? Map<*, *>)?.get(name) ?: return send(ex, 404, "Not found", "text/plain")
                send(ex, 200, "<html><head><meta charset=\"utf-8\"><title>$name</title></head><body>" +
                    asStr(text).split("\n").joinToString("") { "<p>$it</p>" } + "</body></html>", "text/html; charset=utf-8")
            }
            path.startsWith("/files/") && name.endsWith(".pdf") -> {
                val text = (st.admin["documents"] as? Map<*, *>)?.get(name) ?: return send(ex, 404, "Not found", "text/plain")
                send(ex, 200, Docs.pdf(asStr(text)), "application/pdf")
            }
            path.startsWith("/files/") || path.startsWith("/qr/") -> send(ex, 200, Docs.png(name), "image/png")
            path.startsWith("/archives/") -> send(ex, 200, ByteArray(0), "video/mp4")
            else -> send(ex, 404, "Not found", "text/plain")
        }
    }
}
