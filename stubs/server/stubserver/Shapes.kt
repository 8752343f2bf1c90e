// Stand-in for the app's REST backend (not served): the reply models of com.lorvera.missing.models,
// written as field lists, so that every reply carries every field a model declares ("" / 0 / false / []
// for none, never null). Gson fills the models by property name.
package stubserver

/**
 * One entry per model: "name:type" separated by spaces; type s (default) String, i Int, l Long,
 * d Double, f Float, b Boolean, a Any (passed through), [X] list of model X, {X} model X.
 */
private const val SHELTER = "address back_file_name city description donation_url email file_name id:i name " +
    "national_number phone postal_code random_id shelter_lat:d shelter_long:d site_url user_id:i"
private const val ALERT_PERSON = "country_code created email first_name full_name id:i invite_status last_name mobile " +
    "profile_pic profile_pic_thumb user_id:i"

val MODELS: Map<String, String> = mapOf(
    "ResponseDefault" to "message unread_total_count:i shelter_id:i file_url thumb_file_url",
    "SentInvitationModel" to "message file_url thumb_file_url",
    "UnReadCount" to "message unread_total_count:i",
    "Image" to "image media_type message id:i",
    "ResponsePaymentIntent" to "message decline_code client_secret booking_number cart_ride_id:i payment_intent_id " +
        "applied_card_type ephemeralKey subscriptionId customerId transaction_id",
    // login / register
    "Login" to "access_token expires_in:i message password refresh_token token_type",
    "LoginData" to "login:{Login}",
    "ResponseSocialLoginCheck" to "data:{LoginData} is_register:b message registration_step",
    "ResponseRegister" to "data:{LoginData} message",
    // settings
    "SettingData" to "api_version app_system_password:a animal_boost_cost:a app_version app_version_ios confidentiality " +
        "contact_email app_banner_image fb_url fb_url_status:b force_status:b force_status_ios:b insta_url insta_url_status:b " +
        "linked_in_url linked_in_url_status:b report_email should_show_popup:b terms_condition third_party_software " +
        "twitter_url twitter_url_status:b web_url web_url_status:b youtube_url youtube_url_status:b tiktok share_message " +
        "text_item_share_message text_app_share_message text_mandate_share_message text_lost_share_message " +
        "shelter_animal_share_message inviter_massage text_app_share_sos_message share_app_volunteer_message " +
        "missing_publishable_key missing_secret_key is_stripe:b mode_of_paypal:b paypal_status:b tiktok_status:b",
    "IdTitle" to "id:i title",
    "AnimalAge" to "id title",
    "Height" to "id:i title value:f",
    "Weight" to "id:i title value:i",
    "AndroidCategory" to "id:i title checked:b",
    "SettingsAll" to "animal_age:[AnimalAge] clue_type:[IdTitle] setting_data:{SettingData} travel_type:[IdTitle] " +
        "colors:[IdTitle] height:[Height] weight:[Weight] category:[IdTitle] android_category:[AndroidCategory] " +
        "object_category:[IdTitle] animal_type:[IdTitle] model_type:[IdTitle] relation_types:[IdTitle] provenances:[IdTitle]",
    "ResponseSettingData" to "data:{SettingsAll} message",
    // users
    "UserInfo" to "apple_user_id country country_code country_flag country_prefix created dob dudid email facebook_user_id " +
        "first_name full_name gender google_user_id id:i settings:{SettingData} shelter_id:i last_name mobile modified " +
        "national_number notification:b is_refuge:b notify_me_of_nearby_mandates:b notify_me_of_new_message:b " +
        "notify_me_of_news_missing:b profile_pic profile_thumb_pic role:i social_type status:b is_ambassadors:b " +
        "is_volunteer:b is_boost_status:b user_latitude:d user_longitude:d description user_id:i is_member:b is_tester:b " +
        "mandate_id:i invite_user_id:i lapcare_key complete_status alert_request_status total_contact_request:i",
    "UserData" to "user_info:{UserInfo} member_list:[UserInfo]",
    "ResponseUserData" to "data:{UserData} message",
    "ResponseMemberList" to "message data:{UserData}",
    "Member" to "country_code email first_name full_name id:i last_name gender mobile profile_pic profile_pic_thumb",
    "MemberList" to "member_list:[Member]",
    "ResponseUserListData" to "data:{MemberList} message total_count:i",
    "User" to "country_code email first_name id:i last_name mobile profile_pic profile_pic_thumb random_id",
    "UserListData" to "user_list:[User]",
    "UserLIst" to "data:{UserListData} message total_count:i",
    // mandates, clues, explorations
    "Files" to "id:i file_type file_name",
    "AllowedUsers" to "id:i first_name last_name profile_pic",
    "Clue" to "city clue_date clue_date_time clue_place clue_place_latitude:d clue_place_longitude:d clue_status " +
        "clue_type_title clue_type_id:i created description file:[Files] allowed_users:[AllowedUsers] id:i mandate_id:i " +
        "mandate_random_id random_id reliablity_level status_id:i tot_specific_users:i user_first_name user_full_name " +
        "user_id:i user_last_name user_profile_pic is_all_ambassadors:b is_all_volunteers:b is_all_users:b is_specific_users:b",
    "ClueList" to "title list:[Clue]",
    "ClueData" to "clue_save:{Clue} clue_detail:{Clue} clue:[ClueList]",
    "ResponseClue" to "message data:{ClueData}",
    "Exploration" to "id:i created user_id:i random_id mandate_id:i mandate_random_id direction_route travel_type:i " +
        "description start_time end_time user_first_name user_last_name end_location_latitude:d end_location_longitude:d " +
        "start_location_latitude:d start_location_longitude:d is_finalize:b time_done:l clue_ids:[Clue] user_profile_pic_thumb",
    "MyExploration" to "mandate_id:i mandate_random_id explorations:[Exploration]",
    "MyExplorationData" to "my_explorations:[MyExploration]",
    "ResponseMyExplorations" to "message data:{MyExplorationData}",
    "ExplorationData" to "my_explorations:[Exploration]",
    "ResponseExplorationList" to "message data:{ExplorationData}",
    "ResponseCreateExploration" to "exploration_id:i message",
    "MandateClueUser" to "clue_list:[Clue] full_name profile_pic",
    "MandateClueGroup" to "list:[MandateClueUser] title color_code status_title",
    "VolunteerList" to "id:i created user_id:i first_name last_name user_full_name invite_status is_volunteer:b " +
        "is_ambassadors:b user_profile_pic",
    "RelationType" to "random_id title",
    "MandateComplainFile" to "id:i complain_file file_type",
    "Mandate" to "clues:[MandateClueGroup] explorations:[Exploration] volunteers:[VolunteerList] animal_breed animal_name " +
        "assumption qr_code_url is_mandate_volunteer:b description distinctive_signs user_role dob first_name animal_age " +
        "deeplink_url visiable_area gender id:i last_name mandate_files:[Files] mandate_status mandate_type " +
        "missing_date_time found_date_time object_name random_id status_color status_id:i status_title user_chat_count:i " +
        "user_id:i user_type user_view_count:i step:i color:i user_age:i registration model_type:i city postal_code " +
        "distance place place_latitude:d place_longitude:d user_first_name user_last_name user_profile_pic " +
        "user_profile_pic_thumb missing_person_or_object_link radius:i clue_count:i found_by_user:i circumstance " +
        "found_by_first_name found_by_last_name found_by_profile_image_thumb identification is_unknow:b is_unidentified:b " +
        "is_castrated:b is_sterilized:b is_dead:b animal_type:i height:i weight:i end_boost_duration boost_duration " +
        "default_qr_code_url created complain_file is_reward:b reward_amount isExpired:b lost_sight_since perdu_description " +
        "relation_type_id:i entry_type relation_type:{RelationType} complain_file_full_url " +
        "mandate_complain_file:[MandateComplainFile]",
    "MandateData" to "mandates:[Mandate] mandate_list:[Mandate] mandate_found_list:[Mandate] mandate_recent_list:[Mandate] " +
        "mandate_urgent_list:[Mandate] mandate:{Mandate} mandate_detail:{Mandate} my_invesigations:[Mandate]",
    "ResponseMandateList" to "data:{MandateData} message total_count:i",
    "ResponseMandateDetail" to "data:{MandateData} message",
    "ResponseCreateMandate" to "data:{MandateData} message",
    "VolunteerMandate" to "id:i dob city color:i place height:i gender user_age:i distance random_id device_id user_type " +
        "last_name first_name address_ip model_type:i assumption animal_type:i object_name description animal_name " +
        "animal_breed mandate_type registration mandate_status identification place_latitude:d boost_duration " +
        "found_date_time place_longitude:d user_view_count:i user_chat_count:i distinctive_signs postal_code " +
        "missing_date_time mandate_files:[Files] entry_type lost_sight_since relation_type_id:i perdu_description",
    "VolunteerListData" to "volunteer_datetime volunteer_mandate_list:[VolunteerMandate]",
    "VolunteerListResponse" to "message data:{VolunteerListData} file_url thumb_file_url",
    // SOS alerts
    "AlertMember" to "$ALERT_PERSON is_for_access",
    "PayRequestMember" to "$ALERT_PERSON user_alert_id:i",
    "PaidActiveContact" to "$ALERT_PERSON end_date_time payment_id pay_by_me:b in_app_product_id stripe_subscription_id " +
        "payment_gateway user_alert_id:i",
    "ContactRequest" to "created id:i invite_status message sender_user_id:i title user_alert_id:i",
    "AlertInfo" to "configure_for created end_date_time id:i is_audio_video_permission:b is_camera:b " +
        "is_critical_notification:b is_location:b is_microphone:b members:[AlertMember] number_of_contact:i " +
        "total_active_members:i complete_status alert_code pay_request_members:[PayRequestMember] " +
        "active_members:[AlertMember] contact_request_list:[ContactRequest] paid_active_contact:[PaidActiveContact]",
    "AlertData" to "data:{AlertInfo} message",
    "RequestAlertInfo" to "alert_code created first_name full_name id:i is_audio_video_permission:b is_camera:b " +
        "is_critical_notification:b is_location:b is_microphone:b last_name number_of_contact:i profile_pic " +
        "profile_thumb_pic gender user_id:i receiver_id:i sender_id:i from_lat:d from_lng:d destination_lat:d " +
        "destination_lng:d members:[AlertMember]",
    "RequestAlertDataModel" to "data:{RequestAlertInfo} message",
    "History" to "alert_code alert_status created destination_lat:d destination_lng:d direction_data end_date_time " +
        "from_lat:d from_lng:d id:i mobile start_date_time video_url session_id full_name last_name first_name profile_pic " +
        "profile_thumb_pic",
    "HistoryData" to "history_list:[History]",
    "AlertHistory" to "data:{HistoryData} message total_count:i",
    "Session" to "session_id token",
    "CreateSessionModel" to "data:{Session} message",
    "StartArchiveModel" to "archiveId message",
    "Archive" to "archive_url id sessionId",
    "ArchiveData" to "archive_list:[Archive]",
    "ArchiveAlertModel" to "data:{ArchiveData} message",
    // static content
    "AnoutUs" to "banner_image company_logo company_name id:i publish_date random_id social_url title",
    "AboutData" to "anout_us_list:[AnoutUs]",
    "ResponseAboutUs" to "data:{AboutData} message",
    "FaqX" to "answer id:i question",
    "Faq" to "faq_list:[FaqX] title",
    "FaqData" to "faq:[Faq]",
    "ResponseFaqList" to "data:{FaqData} message",
    "Guildedoc" to "banner_pic banner_pic_thumb id:i pdf_file title purchase_status:b is_stripe_purchase_guide:b " +
        "is_paypal_purchase_guide:b is_free:b inapp_package_id price:f",
    "GuideData" to "guildedoc_list:[Guildedoc]",
    "guideModel" to "data:{GuideData} message total_count:i",
    // payments
    "BankAccount" to "account_holder_name bank_name default_for_currency:b id last4 status",
    "PaymentData" to "created error_status:b id:i mandate_id:i payment_status:b payment_time random_id reward_amount mandate_status",
    "Stripe" to "BankAccounts:[BankAccount] city country dob first_name id last_name line1 line2:a phone:a postal_code " +
        "state support_email url verification_status",
    "AccountData" to "Payments:[PaymentData] Stripe:{Stripe} stripe_account_status:b",
    "ResponseAccountList" to "data:{AccountData} stripe_message title",
    "Card" to "brand b2c_token country cvc_check default_card:b exp_month:i exp_year:i funding id last4",
    "ResponseAddCard" to "data:{Card} message title",
    "ResponseCardList" to "message title data:[Card]",
    // items, shelters, animals, notifications
    "Item" to "id:i city title status:b is_seen:b created user_id:i address random_id description seen_date_time " +
        "category_id:i animal_type_id:i user_view_count:i user_chat_count:i address_latitude:d address_longitude:d distance " +
        "file_name item_files:[Files] user_first_name user_last_name is_item_paid:b",
    "ItemData" to "item_list:[Item] my_item_list:[Item] item_detail:{Item}",
    "ResponseItemList" to "data:{ItemData} message total_count:i",
    "ResponseItemDetail" to "message data:{ItemData}",
    "Shelter" to SHELTER,
    "ShelterDetailsData" to "$SHELTER animal_type:[IdTitle]",
    "ShelterDetails" to "data:{ShelterDetailsData} message",
    "UserShelterList" to "data:[Shelter] message",
    "FileName" to "file_name id:i",
    "AnimalData" to "adoption_fees age arrival_date description file_name:[FileName] gender id:i is_chipped_tattooed:b " +
        "is_deparasitized:b is_no_charge:b is_not_age:b is_sterilized:b is_vaccinated:b man_type name deeplink_url race " +
        "random_id shelter_data:{Shelter} shelter_id:i special_features donation_url site_url type:i user_id:i",
    "ShelterListModel" to "data:[AnimalData] message total_count:i",
    "ResponseAnimalDetails" to "message data:{AnimalData}",
    "Notification" to "created device_type message notification_id:i notify_type receiver_user_id:i related_id:i " +
        "sender_user_id:i status:b title url user_id:i",
    "NotificationData" to "notification_list:[Notification]",
    "ResponseNotificationList" to "data:{NotificationData} message total_count:i",
)

private val parsed = HashMap<String, List<Pair<String, String>>>()

private fun fields(model: String): List<Pair<String, String>> = parsed.getOrPut(model) {
    val spec = MODELS[model] ?: error("no model $model")
    spec.trim().split(Regex("\\s+")).map { f -> f.substringBefore(':') to (if (':' in f) f.substringAfter(':') else "s") }
}

/** The value of [v] as model [model] wants it: every field present, each of its declared type. */
fun shape(model: String, v: Any?): LinkedHashMap<String, Any?> {
    val src = v as? Map<*, *> ?: emptyMap<String, Any?>()
    val out = LinkedHashMap<String, Any?>()
    for ((name, type) in fields(model)) out[name] = coerce(type, src[name])
    return out
}

private fun coerce(type: String, v: Any?): Any? = when {
    type.startsWith("[") -> (v as? Collection<*>)?.map { shape(type.substring(1, type.length - 1), it) } ?: emptyList<Any>()
    type.startsWith("{") -> shape(type.substring(1, type.length - 1), v)
    type == "i" -> asInt(v)
    type == "l" -> asLong(v)
    type == "d" -> asDouble(v)
    type == "f" -> asDouble(v).toFloat()
    type == "b" -> asBool(v)
    type == "a" -> v ?: ""
    else -> asStr(v)
}

fun asStr(v: Any?): String = when (v) {
    null -> ""
    is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
    is Float -> asStr(v.toDouble())
    else -> v.toString()
}

fun asDouble(v: Any?): Double = when (v) {
    is Number -> v.toDouble()
    is Boolean -> if (v) 1.0 else 0.0
    else -> v?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
}

fun asLong(v: Any?): Long = when (v) {
    is Number -> v.toLong()
    else -> asDouble(v).toLong()
}

fun asInt(v: Any?): Int = asLong(v).toInt()

fun asBool(v: Any?): Boolean = when (v) {
    is Boolean -> v
    is Number -> v.toDouble() != 0.0
    null -> false
    else -> v.toString().trim().lowercase() in setOf("1", "true", "yes", "on")
}
