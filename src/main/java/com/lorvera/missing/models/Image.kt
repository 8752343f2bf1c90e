/*
 * Holds one media item's strings, an optional Uri starting null, and an id defaulting to -1.
 */
package com.lorvera.missing.models

import android.net.Uri

data class Image(
    val image: String,
    val media_type: String,
    val message: String,
    var uri: Uri? = null,
    val id:Int=-1
)
