/*
 * Immutable record of one about-us entry: banner, logo, company name, id, publish date, random id,
 * social link and title.
 */
package com.lorvera.missing.models.aboutUs

data class AnoutUs(
    val banner_image: String,
    val company_logo: String,
    val company_name: String,
    val id: Int,
    val publish_date: String,
    val random_id: String,
    val social_url: String,
    val title: String
)
