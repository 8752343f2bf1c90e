/*
 * Pairs an about-us Data payload with a message string, and neither may be null.
 */
package com.lorvera.missing.models.aboutUs

data class ResponseAboutUs(
    val data: Data,
    val message: String
)
