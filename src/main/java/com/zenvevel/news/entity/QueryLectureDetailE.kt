package com.zenvevel.news.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * The detail of one research report (queryLectureDetail): the report, its prices and discount,
 * the author and the reader's own state (purchased, subscribed, prise_or_not). The detail page
 * hands the whole entity to the order page.
 */
@Parcelize
data class QueryLectureDetailE(
    val article_id: Int = 0,
    val account_id_union: Int = 0,
    val account_id: Int = 0,
    val lecture_define_id_union: Int = 0,
    val lecture_define_name: String = "",
    val title: String = "",
    val content: String = "",
    val external_link: String = "",
    val title_page_pic_file: String = "",
    val appendix_files: List<String> = emptyList(),
    val article_status: Int = 0,
    val lecture_price: String = "",
    val latest_price: String = "",
    val lecture_discount_id: Int = 0,
    val discount_type: Int = 0,
    val discount_percent: String? = null,
    val lecture_score: BigDecimal? = null,
    val vipTip: String = "",
    val purchased: Int = 0,
    var subscribed: Int = 0,
    val prise_or_not: Int = 0,
    var prise_count: Int = 0,
    var dislike_count: Int = 0,
    val favorite_count: Int = 0,
    val avatar_file: String = "",
    val account_nick_name: String = "",
    val account_job: String = "",
    val account_self_authentication: String = "",
    val account_self_desc: String = ""
) : Parcelable
