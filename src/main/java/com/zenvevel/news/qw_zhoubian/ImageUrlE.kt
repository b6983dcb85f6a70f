/*
 * Wraps one optional image address; CompanyE holds a list of these.
 */
package com.zenvevel.news.qw_zhoubian

data class ImageUrlE(
        val url: String? = null
)
