package com.lorvera.missing.utility

import com.lorvera.missing.models.PriceOfProduct

/**
 * Values shared between screens for the life of the process (alert, chat, video and search
 * state), the local price list of the store products, and fixed settings.
 */
object Constants {

    /** complete_status of an alert whose setup is not finished yet (MOI, shake and widget send the user to set it up). */
    const val SOSALERTCHECKSETTING = "Pending"

    /** Stripe publishable key: the missing.stripe.publishable_key setting, empty until one is configured. */
    val LAPCARE_KEY: String get() = System.getProperty("missing.stripe.publishable_key", "")

    // SOS alert
    var ALERTID = ""
    var REQUESTALERTID = ""
    var MEMBERCOUNT = ""
    var OPTIONVIDEO = ""
    var PASSWORD = ""
    var checkOtherUserPayment = ""
    var inviteMemberCount = ""
    var arrayListAsString = ""
    val NUMBERLIST: MutableList<Int> = ArrayList()

    /** 1 from the splash, 2 after BrovoActivity's button. */
    @JvmField
    var SOS = 0

    fun setSOS(value: Int) {
        SOS = value
    }

    // Video session
    var SESSION_ID = ""
    var VIDEO_TOKEN = ""
    var archive_id = ""

    // Chats and counters
    var chatId = ""
    var CHATCOUNT = 0
    var VOLUNTEERCHATCOUNT = 0
    var TOTALCOUNT = 0
    var userUnreadCount = 0

    // Notification waiting for HomeFragment
    var title = ""
    var massage = ""
    var relatedId = ""
    var notifyType = "0"

    // Others
    var SEARCH = ""
    var ACCESS_TOKEN = ""
    var privacyUrl = ""

    /** Store product id to its price in euros, filled by [setValues]. */
    @JvmField
    val keyValueArray = PriceOfProduct<String, Float>()

    fun getKeyValueArray(): PriceOfProduct<String, Float> = keyValueArray

    fun setValues() {
        val boosts = mapOf("24h" to 0, "72h" to 1, "1w" to 2)
        // Price per reach (local, regional, national) for each boost length.
        val reach = mapOf(
            "local" to floatArrayOf(4.99f, 9.99f, 14.99f),
            "regional" to floatArrayOf(9.99f, 19.99f, 29.99f),
            "national" to floatArrayOf(19.99f, 39.99f, 59.99f)
        )
        for ((length, column) in boosts) {
            keyValueArray.put("com.missing.$length", reach.getValue("local")[column])
            for (type in listOf("people", "animal", "vehicule", "object")) {
                for ((area, prices) in reach) {
                    keyValueArray.put("com.missing.$length.$type.$area", prices[column])
                }
            }
        }
        keyValueArray.put("com.missing.1y.perdudevue", 9.99f)
        keyValueArray.put("com.missing.founditems", 2.99f)
        // Paid guides (guide_documents/docList's inapp_package_id)
        keyValueArray.put("com.missing.guide.team", 4.99f)
        keyValueArray.put("com.missing.guide.neighbours", 2.99f)
        for (contacts in 1..5) {
            keyValueArray.put("com.missing.sos_${contacts}contacts", "${contacts - 1}.99".toFloat())
            keyValueArray.put("com.missing.sos_${contacts}contacts_vdo", "$contacts.99".toFloat())
        }
    }
}
