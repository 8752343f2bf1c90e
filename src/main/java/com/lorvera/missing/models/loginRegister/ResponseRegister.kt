/*
 * Pairs a non-null message with a non-null Data payload from this package.
 */
package com.lorvera.missing.models.loginRegister

data class ResponseRegister(
    val `data`: Data,
    val message: String
)
