/*
 * Declares two file-private string keys named as fragment argument keys.
 */
package com.lorvera.missing.bottomSheets

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
