/*
 * Holder of three strings; var properties let callers reassign values after construction.
 */
package com.zenvevel.news.entity

data class UpdatePasswordBody(var new_password: String,
                              var sms_code: String,
                              var plaintext_password: String)
