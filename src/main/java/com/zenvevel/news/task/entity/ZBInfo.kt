/*
 * Bundles optional detail, URL and web-info parts, each null by default.
 */
package com.zenvevel.news.task.entity

data class ZBInfo(
        val zBInfoDetail:ZBInfoDetail? = null,
        val urlE:UrlE? = null,
        val WebInfoE:WebInfoE? = null
)
