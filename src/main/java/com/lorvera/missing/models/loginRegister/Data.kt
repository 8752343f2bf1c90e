package com.lorvera.missing.models.loginRegister

/**
 * Only the login tokens are read from it.
 */
data class Data(
    val login: Login
)
