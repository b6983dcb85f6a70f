/*
 * Groups login type, login key and SMS code; unionid and openid may be omitted and then default to
 * null.
 */
package com.zenvevel.news.entity

data class BindAccountKeyBody(
        var self_login_type: Int,
        var login_key: String,
        var sms_code: String,
        val unionid: String? = null,
        val openid: String? = null
)
