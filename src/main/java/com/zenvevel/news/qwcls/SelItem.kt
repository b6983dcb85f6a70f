package com.zenvevel.news.qwcls

//筛选
data class SelItem(
    var select: Boolean = false,
    val name: String?=null,
    val isAll: Boolean=false,
    val extra: Int?=null
)
