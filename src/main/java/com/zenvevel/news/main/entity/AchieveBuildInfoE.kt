package com.zenvevel.news.main.entity

/**
 * *描述:建设信息
 */
data class AchieveBuildInfoE(
        val projectname: String,//项目名称
        val province_build_num: String,// 国家备案(审批)号
        val agreement_money: String,   // 合同金额
        val area: String,   // 所在地域
        val certify_time: String,// 施工许可证时间
        val build_num: String,//施工许可证号
        val data_level: String,
        val censorNum: String,
        val projCode: String,
        val prjNum: String,
        val buildPlanNum: String,
        val projectPlanNum: String,
        val bARGAINDAYS: String,//合同签订日期
        val constructorName: String,   // 施工单位名称
        val supervisionName: String,   // 监理单位名称
        val length: String,   // 长
        val span: String,   // 跨
        val prjSize: String,   // 建设规模
        val conscorpName: String,   // 建设单位名称
        val supercorpName: String  // 监理单位名称

)
