/*
 * Immutable value holder for seven order design fields: one Int, six Strings.
 */
package com.zenvevel.news.entity

data class UploadOrderDesignBody(
    val article_id_union: Int,
    val contact_name: String,
    val contact_phone: String,
    val custom_price: String,
    val order_design_desc: String,
    val order_design_pics: String,
    val order_project_name: String
)
