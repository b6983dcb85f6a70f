/*
 * Login key, nickname, password and type are required; the picture URL defaults empty, and
 * device_token, unionid and openid default to null.
 */
package com.zenvevel.common.view.request

data class RSelfLogin(
    val login_key: String,
    val self_login_nick_name: String,
    val self_login_pwd: String,
    val self_login_type: Int,
    val self_login_pic_url: String = "",
    val device_token: String? = null,
    val unionid: String? = null,
    val openid: String? = null
)
