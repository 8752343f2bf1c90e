/*
 * Holds a token login result; only message and password may be null.
 */
package com.lorvera.missing.models.loginRegister

data class Login(
    val access_token: String,
    val expires_in: Int,
    val message: String?,
    val password: String?,
    val refresh_token: String,
    val token_type: String
) {
}
