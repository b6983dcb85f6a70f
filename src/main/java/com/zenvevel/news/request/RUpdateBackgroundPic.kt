package com.zenvevel.news.request

/**
 * 修改背景图
 *
 */
data class RUpdateBackgroundPic(
    val background_pic: String,
)
