package com.lorvera.missing.create

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Another user's app on another device: it calls the stand-in server's API with that user's token. */
class OtherApp(val token: String) {
    fun call(path: String, vararg parts: Pair<String, Any>, photo: String? = null): JSONObject {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        parts.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
        photo?.let { body.addFormDataPart(it, "$it.png", ByteArray(16).toRequestBody("image/png".toMediaType())) }
        val request = Request.Builder().url(System.getProperty("missing.api.base_url") + path)
            .header("Authorization", "Bearer $token").post(body.build()).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A published mandate for a missing person, made through the wizard's five steps as its app sends them. */
    fun mandate(firstName: String, lastName: String) = mandate("mandate_type" to "Person",
        "first_name" to firstName, "last_name" to lastName, "gender" to "Male", "user_type" to "Adult")

    /** The same with step 1's [fields], for a mandate of any type. */
    fun mandate(vararg fields: Pair<String, Any>): Int {
        val id = call("mandates/createOrUpdate", "step" to 1, "entry_type" to "Mandate", *fields)
            .getJSONObject("data").getJSONObject("mandate").getInt("id")
        call("mandates/createOrUpdate", "step" to 2, "mandate_id" to id, "missing_date" to "2024-03-12", "missing_time" to "18:30:00",
            "place" to "Place Bellecour, 69002 Lyon, France", "city" to "Lyon", "place_latitude" to 45.7578, "place_longitude" to 4.832)
        call("mandates/createOrUpdate", "step" to 3, "mandate_id" to id, "assumption" to "Runaway", "description" to "Left home at night.")
        call("mandates/createOrUpdate", "step" to 5, "mandate_id" to id, "missing_person_or_object_link" to "Police")
        call("mandates/createOrUpdate", "step" to 6, "mandate_id" to id, "visiable_area" to "Regional")
        return id
    }
}
