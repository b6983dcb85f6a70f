/*
 * Holds one project stage entry; only docId and cateId are required, and isMyself defaults to
 * false.
 */
package com.zenvevel.news.qwcls

data class ProjectStage(
        val docId: String,//项目ID
        val id: String? = null,  // 公告ID
        val cateId: Int,
        val pubTime: String? = null,
        val noticeType: String? = null,
        val isMyself: Boolean = false
)
