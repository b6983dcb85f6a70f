/*
 * Holds the optional fields of a cheater report, including a list of picture paths, all defaulting
 * to null.
 */
package com.zenvevel.news.qwcls

data class ReportCheaterAddR(
    val rpt_liar_proj: String? = null, // 项目
    val rpt_liar_name: String? = null,
    val rpt_liar_phone: String? = null,
    val rpt_liar_money: String? = null,
    val rpt_liar_content: String? = null, // 举报人内容
    val rpt_liar_pic: String? = null,
    val pic_path: List<String>? = null

)
