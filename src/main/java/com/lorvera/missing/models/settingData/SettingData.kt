/*
 * Holds app-wide settings as one immutable value: version strings and force flags for two
 * platforms, contact and legal text, social links each paired with a boolean status, share message
 * templates, and payment options.
 */
package com.lorvera.missing.models.settingData

/**
 * As a data class, two instances are equal only when every property matches, and copy changes
 * single fields. Every property is a non-null val, so each value must be supplied at construction.
 * app_system_password and animal_boost_cost are typed Any, so reading them needs a runtime type
 * check or cast.
 */
data class SettingData(
    val api_version: String,
    val app_system_password: Any,
    val animal_boost_cost: Any,
    val app_version: String,
    val app_version_ios: String,
    val confidentiality: String,
    val contact_email: String,
    val app_banner_image: String,
    val fb_url: String,
    val fb_url_status: Boolean,
    val force_status: Boolean,
    val force_status_ios: Boolean,
    val insta_url: String,
    val insta_url_status: Boolean,
    val linked_in_url: String,
    val linked_in_url_status: Boolean,
    val report_email: String,
    val should_show_popup: Boolean,
    val terms_condition: String,
    val third_party_software: String,
    val twitter_url: String,
    val twitter_url_status: Boolean,
    val web_url: String,
    val web_url_status: Boolean,
    val youtube_url: String,
    val youtube_url_status: Boolean,
    val tiktok: String,
    val share_message: String,
    val text_item_share_message: String,
    val text_app_share_message: String,
    val text_mandate_share_message: String,
    val text_lost_share_message: String,
    val shelter_animal_share_message: String,
    val inviter_massage: String,
    val text_app_share_sos_message: String,
    val share_app_volunteer_message: String,
    val missing_publishable_key: String,
    val missing_secret_key: String,
    val is_stripe: Boolean,
    val mode_of_paypal: Boolean,
    val paypal_status: Boolean,
    val tiktok_status: Boolean
)
