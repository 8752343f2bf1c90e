/*
 * Pairs an integer id with a file type and file name, all mutable.
 */
package com.lorvera.missing.models

data class Files(var id:Int,var file_type:String,var file_name:String)
