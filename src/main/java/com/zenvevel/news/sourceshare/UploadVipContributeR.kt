/*
 * Holds the fields of a contribution upload as nullable strings, each defaulting to null so any
 * may be omitted.
 */
package com.zenvevel.news.sourceshare

data class UploadVipContributeR(
    val contribute_title: String? = null,
    val contribute_type_text: String? = null,
    val contribute_price: String? = null,
    val contribute_tender: String? = null,
    val contribute_vip_cls_ids: String? = null,
    val file: String? = null
)
