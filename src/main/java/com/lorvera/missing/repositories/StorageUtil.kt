/*
 * Keeps the app's small pieces of local state in one private SharedPreferences file. Plain strings
 * and booleans are stored under fixed keys, while model objects, lists and a Location are turned
 * into JSON with Gson and stored as strings. Each setter opens an editor, puts one value and calls
 * apply(), so later reads see the change at once while the disk write happens in the background.
 * Object getters parse the stored JSON back and return null when nothing is stored. Clear methods
 * remove groups of keys in one commit, and property wrappers at the end expose some getter and
 * setter pairs with property syntax.
 */
package com.lorvera.missing.repositories

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.explorationData.Exploration
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.shelterDetail.ShelterDetailsData
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.models.userData.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Every method fetches the preferences through the held Context instead of caching them; Android
 * hands back the same SharedPreferences instance for a given name within a process, so one
 * StorageUtil sees values written by another.
 */
class StorageUtil constructor(private val context: Context) {
    //make shared preference to store user data to the local device using MissingSharedPref
    private fun getSharedPreferences(): SharedPreferences {
        //MODE_PRIVATE is used which means only the app can access the data not others
        return this.context.getSharedPreferences("MissingSharedPref", Context.MODE_PRIVATE)
    }
    /**
     * Returns "" rather than null when no token is stored, so callers test for emptiness;
     * setDeviceToken(null) removes the key and "" comes back again.
     */
    fun getDeviceToken() = getSharedPreferences().getString("DeviceToken", "")
    fun setDeviceToken(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("DeviceToken", id)
            // Inside the scope block this resolves to Editor.apply(), which commits the edit;
            // without it the put would be dropped.
            apply()
        }
    }
    /**
     * The lower-case "permission" key is separate from the "Permission" key used by
     * getPermission(), and only this one is removed by logoutUser().
     */
    fun getAllPermissionChecked() = getSharedPreferences().getString("permission", "")
    fun setAllPermissionChecked(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("permission", id)
            apply()
        }
    }
    /**
     * logoutUser() removes the "screen" value, after which this returns "".
     */
    fun getAlertPage() = getSharedPreferences().getString("screen", "")

    fun setAlertPage(value: String?) {
        getSharedPreferences().edit().apply {
            this.putString("screen", value)
            apply()
        }
    }
    /**
     * logoutUser() removes this entry, so it reads "" until setSoSAlertSetup() runs again.
     */
    val soSAlertSetup get() = getSharedPreferences().getString("sosSetup", "")

    fun setSoSAlertSetup(value: String?) {
        getSharedPreferences().edit().apply {
            this.putString("sosSetup", value)
            apply()
        }
    }

    val sessionApiCheck get() = getSharedPreferences().getString("sessionApi", "")

    /**
     * The flag is kept as text, so setSessionApiCheck(true) makes sessionApiCheck read the String
     * "true"; CleardataLatLong() removes it, giving "".
     */
    fun setSessionApiCheck(value: Boolean) {
        getSharedPreferences().edit().apply {
            this.putString("sessionApi", value.toString())
            apply()
        }
    }
    /**
     * Cleared only by getAlertClear(), not by logoutUser(), so a stored request string outlasts
     * logout.
     */
    fun getAlertRequest() = getSharedPreferences().getString("SOSALERTREQUSEST", "")

    fun setAlertRequest(value: String) {
        getSharedPreferences().edit().apply {
            this.putString("SOSALERTREQUSEST", value.toString())
            apply()
        }
    }

    /**
     * logoutUser() removes this entry, so this returns "" after logout.
     */
    fun getAlert() = getSharedPreferences().getString("false", "")

    fun setAlert(status: String?) {
        getSharedPreferences().edit().apply {
            this.putString("false", status)
            apply()
        }
    }
    /**
     * Not touched by logoutUser(), so a stored id outlasts logout.
     */
    fun getAlertId() = getSharedPreferences().getString("", "")

    fun setAlertID(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("", id)
            apply()
        }
    }
    /**
     * Kept apart from the lower-case "permission" entry and left in place by logoutUser().
     */
    fun getPermission() = getSharedPreferences().getString("Permission", "")

    fun setPermission(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("Permission", id)
            apply()
        }
    }
    //Show Tutorial flag
    val showTutorial get() = getSharedPreferences().getBoolean("ShowTutorial", true)
    /**
     * showTutorial defaults to true, so a fresh install reads true until setShowTutorial(false) is
     * stored.
     */
    fun setShowTutorial(showTutorial: Boolean) {
        getSharedPreferences().edit().apply {
            this.putBoolean("ShowTutorial", showTutorial)
            apply()
        }
    }
    //Token Type
    fun getTokenType() = getSharedPreferences().getString("TokenType", "")
    /**
     * logoutUser() writes "" here instead of removing the key; either way getTokenType() then
     * returns "".
     */
    fun setTokenType(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("TokenType", id)
            apply()
        }
    }
    //Stripe enabled flag
    fun getStripeEnable() = getSharedPreferences().getBoolean("StripeEnable", false)
    /**
     * getStripeEnable() reads false until this has stored true.
     */
    fun setStripeEnable(showTutorial: Boolean) {
        getSharedPreferences().edit().apply {
            this.putBoolean("StripeEnable", showTutorial)
            apply()
        }
    }
    //Chat Count
    val chatCount get() = getSharedPreferences().getString("ChatCount", "")
    /**
     * The count is kept as a String, so callers convert it themselves; a missing value reads as
     * "".
     */
    fun setChatCount(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("ChatCount", id)
            apply()
        }
    }

    // Access Token
    fun getAccessToken() = getSharedPreferences().getString("AccessToken", null)

    /**
     * getAccessToken() defaults to null, unlike most string getters here, so both a fresh install
     * and a logged-out user read null.
     */
    fun setAccessToken(id: String?) {
        getSharedPreferences().edit().apply {
            this.putString("AccessToken", id)
            apply()
        }
    }

    //Last Location
    fun getCurrentLocation() =
        try {
            //Get from the shared preference and convert to object
            Gson().fromJson(
                getSharedPreferences().getString("USERLOCATION", null),
                object : TypeToken<Location>() {}.type
            ) as Location?
        } catch (e: Exception) {
            // A missing key reaches fromJson as null and yields null without throwing; exceptions
            // from parsing land here and also give null.
            e.printStackTrace()
            null
        }

    /**
     * The whole object becomes one JSON string, and each call overwrites the previous location.
     */
    fun setCurrentLocation(userData: Location) {

        getSharedPreferences().edit().apply {
            //convert object to string and store to the shared preference
            this.putString("USERLOCATION", Gson().toJson(userData))
            apply()
        }
    }

    // Get User Data from Shared Preferences
    fun getUserData() =
        try {
            //Get from the shared preference and convert to object
            Gson().fromJson(
                getSharedPreferences().getString("UserData", null),
                object : TypeToken<UserInfo>() {}.type
            ) as UserInfo?
        } catch (e: Exception) {
            // Gives null when no user is stored, after logoutUser(), or when parsing throws.
            e.printStackTrace()
            null
        }

    // Set User Data to Shared Preferences
    fun setUserData(userData: UserInfo) {

        // Replaces the stored user as a whole; nothing is merged with earlier fields.
        getSharedPreferences().edit().apply {
            //convert object to string and store to the shared preference
            this.putString("UserData", Gson().toJson(userData))
            apply()
        }
    }

    //Get settingResponse
    fun getSettingData() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("SettingData", null),
                object : TypeToken<Data>() {}.type
            ) as Data?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun setSettingData(settingData: Data) {

        getSharedPreferences().edit().apply {
            this.putString("SettingData", Gson().toJson(settingData))
            apply()
        }
    }

    /**
     * getClearShelterData() removes this entry, after which this returns null.
     */
    fun getShelterData() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("ShelterData", null),
                object : TypeToken<ShelterDetailsData>() {}.type
            ) as ShelterDetailsData?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun setShelterData(shelterData: ShelterDetailsData) {

        getSharedPreferences().edit().apply {
            this.putString("ShelterData", Gson().toJson(shelterData))
            apply()
        }
    }
    /**
     * Each read of this property parses the stored JSON again and returns a new object.
     */
    val animalDetail get() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("AnimalDetails", null),
                object : TypeToken<AnimalData>() {}.type
            ) as AnimalData?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    // SET ANIMAL DETAILS
    fun setAnimalDetails(animalData: AnimalData) {

        getSharedPreferences().edit().apply {
            this.putString("AnimalDetails", Gson().toJson(animalData))
            apply()
        }
    }
    /**
     * The TypeToken keeps the List<Clue> element type that erasure would lose, so elements come
     * back as Clue objects.
     */
    fun getNewClueList() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("NewClue", null),
                object : TypeToken<List<Clue>>() {}.type
            ) as List<Clue>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    // SET NEW CLUE
    fun setNewClue(clueList: List<Clue>) {

        getSharedPreferences().edit().apply {
            // An empty list is stored as "[]" and reads back as an empty list, not null.
            this.putString("NewClue", Gson().toJson(clueList))
            apply()
        }
    }

    val explorationData get() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("ExplorationData", null),
                object : TypeToken<Exploration>() {}.type
            ) as Exploration?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    // SET EXPLORATION DATA
    fun setExplorationData(exploration: Exploration?) {

        // Passing null stores the JSON text "null", which explorationData parses back to null.
        getSharedPreferences().edit().apply {
            this.putString("ExplorationData", Gson().toJson(exploration))
            apply()
        }
    }
    fun getEditMandateData() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("EditMandate", null),
                object : TypeToken<Mandate>() {}.type
            ) as Mandate?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    // SET Edit Mandate DATA
    fun setEditMandateData(mandate: Mandate?) {

        // Same null handling as setExplorationData(): a null mandate reads back as null.
        getSharedPreferences().edit().apply {
            this.putString("EditMandate", Gson().toJson(mandate))
            apply()
        }
    }
    /**
     * Reads the single clue written by setEditClueData(), kept apart from the "NewClue" list.
     */
    fun getEditClueData() =
        try {
            Gson().fromJson(
                getSharedPreferences().getString("EditClue", null),
                object : TypeToken<Clue>() {}.type
            ) as Clue?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


    /**
     * The whole list is written as one JSON array under "LatLong", replacing any earlier list.
     */
    fun setSelectAddresses(context: Context, items: List<ModeAlertActivity.Locations>) {
        val sharedPrefs: SharedPreferences.Editor = getSharedPreferences().edit()

        val gson = Gson()
        val json = gson.toJson(items)
        sharedPrefs.putString("LatLong", json).apply()
    }

    /**
     * Returns null when nothing is stored or after CleardataLatLong(); exceptions from fromJson
     * reach the caller.
     */
    fun getSelectAddresses(context: Context): List<ModeAlertActivity.Locations>? {
        val gson = Gson()
        val json: String? = getSharedPreferences().getString("LatLong", null)
        return gson.fromJson(json, object : TypeToken<List<ModeAlertActivity.Locations>>() {}.type)
    }

    // SET EDIT CLUE DATA
    fun setEditClueData(clue:Clue?) {

        // A null clue is stored as "null" and reads back as null.
        getSharedPreferences().edit().apply {
            this.putString("EditClue", Gson().toJson(clue))
            apply()
        }
    }

    /**
     * All puts share one editor committed by the single apply() below, so they land together; a
     * null value removes its key, while TokenType alone is set to "". DeviceToken, Permission, the
     * alert id and request, and the stored object data are left in place.
     */
    fun logoutUser() {
        getSharedPreferences().edit().apply {
            this.putString("TokenType", "")
            this.putString("AccessToken", null)
            this.putString("UserData", null)

            this.putString("false", null)

            this.putString("screen", null)

            this.putString("sosSetup", null)
            this.putString("permission", null)

        }.apply()
    }
    /**
     * Removes the address list and the session flag in one commit, so getSelectAddresses() returns
     * null and sessionApiCheck returns "".
     */
    fun CleardataLatLong(){

        getSharedPreferences().edit().apply {

            this.putString("LatLong", null)

            this.putString("sessionApi", null)

        }.apply()

    }
    /**
     * Removes the stored alert request, so getAlertRequest() returns "" afterwards.
     */
    fun getAlertClear(){

        getSharedPreferences().edit().apply {

            this.putString("SOSALERTREQUSEST", null)

        }.apply()
    }

    /**
     * Removes only the shelter entry; getShelterData() then returns null.
     */
    fun getClearShelterData(){

        getSharedPreferences().edit().apply {

            this.putString("ShelterData", null)

        }.apply()
    }

    // Property forms of the getters and setters above, as most callers read them; JVM names avoid
    // clashing with getX()/setX(), which other callers use
    var accessToken: String?
        @JvmName("getAccessToken_2") get() = getAccessToken()
        @JvmName("setAccessToken_2") set(value) = setAccessToken(value)
    var alert: String?
        @JvmName("getAlert_2") get() = getAlert()
        @JvmName("setAlert_2") set(value) = setAlert(value)
    /**
     * Read-only; setAlertID() stays the only way to write it.
     */
    val alertId: String?
        @JvmName("getAlertId_2") get() = getAlertId()
    var allPermissionChecked: String?
        @JvmName("getAllPermissionChecked_2") get() = getAllPermissionChecked()
        @JvmName("setAllPermissionChecked_2") set(value) = setAllPermissionChecked(value)
    var deviceToken: String?
        @JvmName("getDeviceToken_2") get() = getDeviceToken()
        @JvmName("setDeviceToken_2") set(value) = setDeviceToken(value)
    var editMandateData: Mandate?
        @JvmName("getEditMandateData_2") get() = getEditMandateData()
        /**
         * Unlike settingData and userData, assigning null is accepted here and reads back as null.
         */
        @JvmName("setEditMandateData_2") set(value) = setEditMandateData(value)
    /**
     * Read-only; writes go through setNewClue().
     */
    val newClueList: List<Clue>?
        @JvmName("getNewClueList_2") get() = getNewClueList()
    var settingData: Data?
        @JvmName("getSettingData_2") get() = getSettingData()
        /**
         * The setter forwards with !!, so assigning null throws NullPointerException instead of
         * clearing the settings.
         */
        @JvmName("setSettingData_2") set(value) = setSettingData(value!!)
    var userData: UserInfo?
        @JvmName("getUserData_2") get() = getUserData()
        /**
         * Same rule as settingData: assigning null throws, and logoutUser() is what removes the
         * stored user.
         */
        @JvmName("setUserData_2") set(value) = setUserData(value!!)
}
