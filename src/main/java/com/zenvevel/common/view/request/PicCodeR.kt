package com.zenvevel.common.view.request

/**
 * 生成图形验证码
 */
data class PicCodeR(
        val account: String
)
