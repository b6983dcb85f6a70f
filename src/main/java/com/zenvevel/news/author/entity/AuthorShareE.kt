/*
 * Share option carrying a label, image resource id and optional share target.
 */
package com.zenvevel.news.author.entity

import com.umeng.socialize.bean.SHARE_MEDIA

data class AuthorShareE(
    val type: String,
    val picRecourse: Int,
    val shareMedia: SHARE_MEDIA? = null
)
