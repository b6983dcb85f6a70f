package com.zenvevel.news.main.entity

/**
 * *描述:竣工验收信息
 */
data class AchieveCheckInfoE(
        val projectname: String,//项目名称
        val build_check_doc_num: String,//验收备案号
        val province_build_check_doc_num: String,//验收备案号   国家验收备案号
        val build_check_organization: String,//验收机构
        val is_check_once: String,//是否一次验收
        val check_finish_time: String,// 竣工验收时间
        val register_time: String // 验收申请时间
        , val data_level: String,
        val prjSize: String,
        val prjNum: String

)
