/*
 * Wraps one required, non-null phone string in an immutable data class.
 */
package com.zenvevel.news.invoice

data class UploadVipBypassR(
    val bypass_phone :String
)
