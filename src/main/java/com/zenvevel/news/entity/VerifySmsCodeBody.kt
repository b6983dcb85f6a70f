package com.zenvevel.news.entity

/**
 *@描述 验证短信
 */
data class VerifySmsCodeBody(
    var account: String,
    var sms_code: String
)
