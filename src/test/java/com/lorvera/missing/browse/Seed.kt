/*
 * Builds test data by posting to the app's HTTP API the way other users' apps do, so screens under
 * test read it back from the server. `call` posts a multipart form with a Bearer token to the base
 * URL from the system property `missing.api.base_url` and parses the JSON reply. `mandate` and
 * `lost` create an entry with step 1, take its id from `data.mandate.id`, then send the later
 * steps for that id. `world()` uses them to register Bob, create eight entries, mark Chloe found
 * and add a clue to Emma; `World` hands tests Bob's token and the ids by short name.
 */
package com.lorvera.missing.browse

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** Other users' apps on the stand-in server: mandates made step by step as the NewMandate and NewLost screens send them. */
object Seed {
    /**
     * One client is shared by all calls.
     */
    private val http = OkHttpClient()

    /** One API call as a user's app makes it: a multipart form with the user's token. */
    fun call(token: String, endpoint: String, parts: Map<String, Any>, file: String? = null): JSONObject {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Values are sent with `toString()`, so 48.8566 goes as "48.8566" and 1 as "1".
        parts.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
        // Added after the caller's parts. A `device_id` in `parts` would be sent as well, not
        // replaced.
        body.addFormDataPart("device_id", "other-device")
        // Only when `file` is given: a part named "image" with that file name and a four-byte body
        // typed image/png.
        if (file != null) body.addFormDataPart("image", file, byteArrayOf(-119, 80, 78, 71).toRequestBody("image/png".toMediaType()))
        // If the property is unset, `getProperty` returns null and the URL becomes "null" followed
        // by the endpoint.
        val request = Request.Builder().url(System.getProperty("missing.api.base_url") + endpoint)
            .header("Authorization", "Bearer $token").post(body.build()).build()
        // `use` closes the response. `body!!` throws on a missing body, and `JSONObject` throws on
        // a reply that is not JSON.
        return http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * Uploads a picture first, then wraps the returned image name with `media_type` Image in a
     * one-element JSON array string. Step 1 sends that string as `file_name`.
     */
    private fun photo(token: String) = JSONArray().put(JSONObject()
        .put("image", call(token, "settings/uploadImages", mapOf("media_type" to "Image"), "photo.png").getString("image"))
        .put("media_type", "Image")).toString()

    /** A published mandate of [type] (Person, Animal, Vehicle, Object) with one photo, at [lat], [lng]; [boost] makes it urgent. */
    fun mandate(token: String, type: String, fields: Map<String, Any>, place: String, lat: Double, lng: Double, boost: String = ""): Int {
        // Sent with every step, so each post names the same entry and mandate types.
        val common = mapOf("entry_type" to "Mandate", "mandate_type" to type)
        // With map `+`, later keys win, so `step` and `file_name` from the last map override any
        // in `fields`.
        val id = call(token, "mandates/createOrUpdate", common + fields + mapOf("step" to 1, "file_name" to photo(token)))
            .getJSONObject("data").getJSONObject("mandate").getInt("id")
        // Steps 2, 3, 5 and 6 are sent in list order; step 6 carries `boost_duration` only when
        // `boost` is not empty.
        val steps = listOf(
            mapOf("step" to 2, "missing_date" to "2024-03-01", "missing_time" to "10:00", "place" to place, "city" to place,
                "postal_code" to "75001", "place_latitude" to lat, "place_longitude" to lng, "radius" to 50000),
            mapOf("step" to 3, "assumption" to "Runaway", "description" to "Last seen near $place"),
            mapOf("step" to 5, "missing_person_or_object_link" to "Family", "commitment_of_responsibity" to 1),
            mapOf("step" to 6, "visiable_area" to "Local") + (if (boost.isEmpty()) emptyMap() else mapOf("boost_duration" to boost)))
        // Each post adds `mandate_id`, so it updates the entry step 1 created; the replies are
        // ignored.
        for (s in steps) call(token, "mandates/createOrUpdate", common + s + mapOf("mandate_id" to id))
        return id
    }

    /** A published "perdu de vue" (lost-contact) search for a person. */
    fun lost(token: String, first: String, last: String): Int {
        // A lost-contact entry is built with steps 1, 2 and 4 only.
        val common = mapOf("entry_type" to "PerduDeVue", "mandate_type" to "Person")
        val id = call(token, "mandates/createOrUpdate", common + mapOf("step" to 1, "first_name" to first, "last_name" to last,
            "dob" to "1980-01-01", "gender" to "Male", "user_type" to "Adult", "file_name" to photo(token)))
            .getJSONObject("data").getJSONObject("mandate").getInt("id")
        call(token, "mandates/createOrUpdate", common + mapOf("step" to 2, "mandate_id" to id, "relation_type_id" to 1,
            "lost_sight_since" to "6/2010", "perdu_description" to "We lost touch after school"))
        // Step 4 sends nothing but the type fields and the id.
        call(token, "mandates/createOrUpdate", common + mapOf("step" to 4, "mandate_id" to id))
        return id
    }
}

/** The searches Bob made (one urgent, one found, one "perdu de vue") and their ids by short name. */
class World(val bob: String, val ids: Map<String, Int>) {
    /**
     * `getValue` throws `NoSuchElementException` for an unknown name instead of returning null.
     */
    operator fun get(name: String) = ids.getValue(name)
}

fun world(): World {
    // Keeps only the token, the second value of the pair.
    val bob = com.lorvera.missing.Accounts.register("+33600000002", "Bob", "Durand").second
    fun person(first: String, last: String, type: String) =
        mapOf("first_name" to first, "last_name" to last, "user_type" to type, "gender" to "Female", "dob" to "2001-02-03")
    // `linkedMapOf` keeps insertion order, and the entries are created one by one in that order.
    // Only Emma gets a boost.
    val ids = linkedMapOf(
        "emma" to Seed.mandate(bob, "Person", person("Emma", "Leroy", "Adult"), "Paris", 48.8566, 2.3522, "24 Hours"),
        "lucas" to Seed.mandate(bob, "Person", person("Lucas", "Petit", "Child"), "Lyon", 45.764, 4.8357),
        "rex" to Seed.mandate(bob, "Animal", mapOf("animal_name" to "Rex", "animal_breed" to "Beagle"), "Paris", 48.86, 2.34),
        "mia" to Seed.mandate(bob, "Animal", mapOf("animal_name" to "Mia", "animal_breed" to "Siamese"), "Marseille", 43.2965, 5.3698),
        "car" to Seed.mandate(bob, "Vehicle", mapOf("registration" to "AB-123-CD", "model_type" to 1, "color" to 1), "Paris", 48.85, 2.36),
        "bag" to Seed.mandate(bob, "Object", mapOf("object_name" to "Blue backpack", "color" to 1), "Marseille", 43.30, 5.37),
        "chloe" to Seed.mandate(bob, "Person", person("Chloe", "Bernard", "Adult"), "Paris", 48.87, 2.33),
        "paul" to Seed.lost(bob, "Paul", "Moreau"))
    // Runs after all creations, so Chloe is found while the others stay active.
    Seed.call(bob, "mandates/markMandateFound", mapOf("mandate_id" to ids.getValue("chloe"), "circumstance" to "Back home"))
    // A clue on Emma's mandate, sent as Bob.
    Seed.call(bob, "clues/createOrUpdate", mapOf("mandate_id" to ids.getValue("emma"), "clue_type_id" to 1,
        "description" to "Seen at the Gare du Nord", "clue_place" to "Gare du Nord", "clue_place_latitude" to 48.88,
        "clue_place_longitude" to 2.355, "city" to "Paris", "clue_date" to "2024-03-02", "is_all_users" to 1,
        "is_all_volunteers" to 0, "is_all_ambassadors" to 0, "is_specific_users" to 0, "reliablity_level" to "Confirmed", "file_name" to "[]"))
    return World(bob, ids)
}
