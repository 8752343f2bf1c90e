package com.lorvera.missing

import android.content.Context
import com.google.firebase.database.FirebaseDatabase
import com.lorvera.missing.repositories.StorageUtil
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import stubserver.StubServer
import stubserver.id

/**
 * Test accounts: each is registered on the stand-in server as the app registers (users/register), and
 * signed in on the device as the app stores a login (token type and access token, tutorial seen).
 */
object Accounts {
    /**
     * Starts a fresh server and empties the realtime database, dropping the listeners that earlier
     * tests' screens left on it: each test begins on a new install.
     */
    fun fresh() {
        StubServer.start()
        val db = FirebaseDatabase.getInstance()
        val registrations = FirebaseDatabase::class.java.getDeclaredField("registrations").apply { isAccessible = true }
        synchronized(db) { (registrations.get(db) as MutableList<*>).clear() }
        db.reference.removeValue()
    }

    /** Registers [mobile] (e.g. "+33600000001") and returns its user id and access token. */
    fun register(mobile: String, firstName: String = "Alice", lastName: String = "Martin"): Pair<Int, String> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf("dudid" to "phone" + mobile.filter { it.isDigit() }, "mobile" to mobile, "first_name" to firstName,
            "last_name" to lastName, "dob" to "1990-05-14", "email" to "${firstName.lowercase()}@example.com",
            "gender" to "Female", "country_code" to "+33", "country_flag" to "FR", "national_number" to "33")
            .forEach { (k, v) -> body.addFormDataPart(k, v) }
        val base = System.getProperty("missing.api.base_url")
        val reply = OkHttpClient().newCall(Request.Builder().url(base + "users/register").post(body.build()).build())
            .execute().use { JSONObject(it.body!!.string()) }
        val token = reply.getJSONObject("data").getJSONObject("login").getString("access_token")
        return StubServer.api!!.st.userByToken(token)!!.id to token
    }

    /** Registers [mobile] and signs it in on this device; returns the user id. */
    fun signIn(context: Context, mobile: String, firstName: String = "Alice", lastName: String = "Martin"): Int {
        val (id, token) = register(mobile, firstName, lastName)
        StorageUtil(context).setShowTutorial(false)
        StorageUtil(context).setTokenType("Bearer")
        StorageUtil(context).accessToken = token
        return id
    }
}
