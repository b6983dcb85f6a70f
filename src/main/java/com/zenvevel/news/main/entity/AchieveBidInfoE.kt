/*
 * Carries one record as nineteen read-only String fields, with no logic of its own.
 */
package com.zenvevel.news.main.entity

/**
 * Every field, including the money and date values, is a non-null String, so nothing is parsed or
 * checked here; equality and hashCode compare all nineteen.
 */
data class AchieveBidInfoE(
    val wbid_company: String,
    val bid_type: String,
    val projectname: String,
    val bid_method: String,
    val wbid_time: String,
    val wbid_money: String,
    val wbid_doc_num: String,
    val province_wbid_doc_num: String,
    val data_level: String,
    val prjSize: String,
    val area: String,
    val agencyCorpName: String,
    val agencyCorpCode: String,
    val tenderCorpCode: String,
    val constructorName: String,
    val iDCardType: String,
    val constructorIDCard: String,
    val createDate: String,
    val dataSource: String
)
