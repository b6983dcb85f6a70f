package com.zenvevel.news.main.entity

/**
 * Summary row: price and length stay text; only project_id is numeric.
 */
data class AchieveE(
    /**提交时间*/
    val submittime: String,
    /**标段长度*/
    val sectionlength: String,
    /**项目名称*/
    val projectname: String,
    /**合同价*/
    val contractprice: String,
    /**项目id*/
    val project_id: Int,
    /**施工单位*/
    val companyname: String,
    /**合同段*/
    val sectionname: String
)
