/*
 * Immutable guide record: image strings, PDF string, title, purchase flags, package id and a Float
 * price.
 */
package com.lorvera.missing.models.guide

data class Guildedoc(
    val banner_pic: String,
    val banner_pic_thumb: String,
    val id: Int,
    val pdf_file: String,
    val title: String,
    val purchase_status: Boolean,
    val is_stripe_purchase_guide: Boolean,
    val is_paypal_purchase_guide: Boolean,
    val is_free: Boolean,
    val inapp_package_id: String,
    val price: Float
)
