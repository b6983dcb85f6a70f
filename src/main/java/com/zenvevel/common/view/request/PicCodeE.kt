package com.zenvevel.common.view.request

/**
 * 生成短信验证码
 */
data class PicCodeE(
        val sms_code: String
)
