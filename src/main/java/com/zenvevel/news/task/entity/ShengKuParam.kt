package com.zenvevel.news.task.entity

/**
 * Every field but companyType defaults to null, so callers set only the filters they use.
 * companyType is never null and defaults to "施工". The four time fields are var, so those ranges
 * can change after construction.
 */
data class ShengKuParam(
        //项目基本
        val source: String?=null,//项目来源
        val constructType: String?=null, //建设类型
        val typeLevel: String?=null, //项目类型和规模
        val contractPrice: String?=null, //签约金额
        val sectionLength: String?=null,//标段里程
        var submitStartTime: String?=null,//投标开始时间
        var submitEndTime: String?=null,
        var newStartTime: String?=null,//最新公告开始时间
        val companyType: String="施工",//市场主体类型
        var newEndTime: String?=null,//最新公告结束时间
        //近三年
        val achievementCount: String?=null,//业绩数量
        val lengthCount: String?=null,//总里程
        //管理体系
        val type: String?=null,//评审类型
        val standard: Int?=null,//评审标准
        //信用评价(评审条件)
        val content: String?=null,//信用等级
        val condition: String?=null,//系统类型
        val isGas: String?=null,//是否承揽气体
        //优选公路隧道
        val totalTunnelLength: String?=null,//总隧道长度
        val tunnelLength: String?=null,//表示首治隧道长度
        //优选公路桥梁
        val totalBridgeLength: String?=null,//总桥长
        val bridgeLength: String?=null,//主跨桥长
        val bridgeType: String?=null,//桥梁类型
        //近五年公路业绩
        val isAlone: String?=null,//是否独自完成
        val ms: String?=null//描述
)
