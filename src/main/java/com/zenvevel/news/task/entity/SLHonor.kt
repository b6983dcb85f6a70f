package com.zenvevel.news.task.entity

//荣誉
data class SLHonor(
    val honorGrade: String?=null,//荣誉等级
    val honorId: Int?=null,
    val honorLevel: String?=null,//荣誉级别
    val honorName: String?=null,//荣誉名称
    val honorNumber: String?=null,//荣誉证书编号
    val honorTime: String?=null,//荣誉时间
    val honorType: String?=null,//荣誉类型
    val honorUnit: String?=null//荣誉获得单位
)
