/*
 * Holds one video news record as a data class; counts and flags such as isCollect are kept as
 * strings, and only picturesNum is numeric.
 */
package com.zenvevel.news.videonews.entity

/**
 * price, showpl, showRecommend and showSave are var, so they can change in place, which also
 * changes equals and hashCode results.
 */
data class VNewsEntity(
    var price: String,
    val collectCount: String,
    val commCount: String,
    val headlogourl: String,
    val id: String,
    val isCollect: String,
    val isFocus: String,
    val logourl: String,
    val nickname: String,
    val title: String,
    val transpond: String,
    val uid: String,
    val video: String,
    val add_Time: String,
    val description: String,
    val picturesNum: Int,
    val long_time: String,
    val s_price: String,
    val t_price: String,
    val sum_price: String,
    val type: String,
    val type_id: String,
    val isPraise: String,
    val praiseCount: String,
    var showpl: Boolean,
    var showRecommend: Boolean,
    var showSave: Boolean
)
