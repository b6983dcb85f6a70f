package com.zenvevel.news.task.entity

//注册人员
data class SLPerson(
    val certificate: String? = null,//证书编号
    val personId: Int? = null,
    val certificateNumber: String? = null,
    val idCard: String? = null,
    val job: String? = null,
    val level: String? = null,//等级
    val major: String? = null,
    val name: String? = null,
    val profession: String? = null//专业
)
