/*
 * Account, password and device token are required; sms_code defaults empty, phone_token null.
 */
package com.zenvevel.common.view.request

data class RLogin(
    val account: String,
    val account_password: String,
    val device_token: String,
    val sms_code: String = "",
    val phone_token: String? = null
)
