/*
 * Holds one feedback submission's text, device, contact and article values; only suggestion_pic
 * has a default, an empty string.
 */
package com.zenvevel.news.request

data class RUpdateFeedback(
    val suggestion:String,
    val suggestion_device:String,
    val suggestion_device_version:String,
    val suggestion_pic:String="",
    val suggestion_tel:String,
    val suggestion_version:String,
    val suggestion_type:Int,
    val suggestion_article_id_union:Int,
    val suggestion_article_type:Int
)
