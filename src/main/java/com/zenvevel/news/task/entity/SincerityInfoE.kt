package com.zenvevel.news.task.entity

/**
 * Every field is nullable and defaults to null, so any value may be absent.
 */
data class SincerityInfoE(
    val accident: String?= null,//	事故主体
    val author: String?= null,//	主管单位或发布人
    val basis: String?= null,//	处罚依据
    val code: String?= null,//	代码
    val company: String?= null,//	违法当事人
    val department: String?= null,//	处罚机关
    val id: Int?= null,
    val manager: String?= null,//	违法主体
    val outurl: String?= null,//	公告网址
    val picurl: String?= null,//	首页截图
    val pubtime: String?= null,//	公告日期
    val result: String?= null//	处罚结果
)
