package com.zenvevel.news.vip.request

/**等级明细*/
data class RGradeDetail(
    val note_account_id_un: Int? = null,
    val note_date: String? = null,
    val note_type: Int? = null,//类型
    val page: Int? = 0,
    val page_size: Int? = 20
)
