/*
 * Grade, money and count figures as integers; each defaults to zero when omitted.
 */
package com.zenvevel.news.qwcls

data class GradeInfo(
        val money: Int = 0,
        val grade: Int = 0,
        val remainFreeCount: Int = 0,
        val remainCount: Int = 0,
        val freeCount: Int = 0,
        val totalCount: Int = 0
)
