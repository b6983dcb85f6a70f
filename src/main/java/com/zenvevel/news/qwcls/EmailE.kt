package com.zenvevel.news.qwcls

/**
 * 获取用户邮箱
 */
data class EmailE constructor(
        val email: String? = null
)
