/*
 * Holds one agreement record entirely as plain strings, including money, dates and the data source
 * type, with data class equality and copying.
 */
package com.zenvevel.news.main.entity

data class AchieveAgreementInfoE(
    val projectname: String,
    val province_agreement_num: String,
    val agreement_type: String,
    val agreement_register_num: String,
    val agreement_money: String,
    val bid_company: String,
    val wbid_company: String,
    val date_level: String,
    val contractNum: String,
    val prjSize: String,
    val contractorCorpCode: String,
    val unionCorpName: String,
    val unionCorpCode: String,
    val createDate: String,
    val contractDate: String,
    val dataSourceType:String

)
