package com.zenvevel.news.task.entity

/**
 * 招标计划识别内容
 */
data class TenderPlanContent(
        //序号
        val sequence: String? = null,
        //招标/施工/材料内容
        val biddingContent: String? = null,
        //预计招标时间
        val estimatedBiddingTime: String? = null,
        //招标方式及要求
        val biddingMethodAndRequirements: String? = null
)
