/*
 * Carries a Data payload, a message, a registration_step string and an is_register flag.
 */
package com.lorvera.missing.models.loginRegister

data class ResponseSocialLoginCheck(
    val `data`: Data,
    val is_register: Boolean,
    val message: String,
    val registration_step: String
) {
}
