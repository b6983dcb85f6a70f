package com.zenvevel.news.entity

data class SmsUpdatePasswordBody(
    var new_password: String,//新密码
    var sms_code: String,//验证码
    var account: String,//账号
    var account_id: Int,//账号id
    var plaintext_password: String //新密码明文
)
