/*
 * Holds a worker profile, with every field nullable except docId, and builds display strings from
 * it each time they are read. The strings are a joined name line, a distance label in km, and two
 * forms of work-years text.
 */
package com.zenvevel.news.qw_rencai

import com.zenvevel.common.extension.orZero
import java.math.BigDecimal

data class Worker(
    val activity: Boolean? = null,
    val age: Int? = null,
    val auditStatus: Int? = null,
    val authentication: Int? = null,
    val certificateList: List<Certificate>?,
    val collect: Int?,
    val distance: BigDecimal? = null,
    val docId: String,
    val education: String? = null,
    val educationId: Int? = null,
    val expectedPosition: String? = null,
    val expectedSalary: String? = null,
    val expectedWorkAddress: String? = null,
    val experienceList: List<Experience>? = null,//工作经历
    val failureReason: String? = null,
    val gender: String? = null,
    val imageUrl: String? = null,
    val isContact: Int? = null,
    val longShortWork: String? = null,
    val nowAddress: String? = null,
    val nowLatLon: String? = null,
    val personalProfile: String? = null,//个人简介
    val salaryId: Int? = null,
    val settlementMethod: String? = null,
    val telephone: String? = null,
    val type: Int? = null,
    val uid: Int? = null,
    val userName: String? = null,
    val workStatus: String? = null,//工作状态
    val workYears: Int? = null,//工作时间
) {
    /**
     * Joins only the parts that are present, with an em space between them, so a missing name or
     * gender leaves no gap.
     */
    val showName: String
        get() = buildString {
            if (!userName.isNullOrBlank()) {
                append(userName)
                append("\u2003")
            }
            if (!gender.isNullOrBlank()) {
                append(gender)
                append("\u2003")
            }
            // Age is shown only when orZero gives a positive number, so a null age or zero is left
            // out.
            if (age.orZero() > 0) {
                append(age.orZero())
                append("岁")
            }
            // The em space is one char, so a single deletion trims it. For example, "Li" with no
            // gender or age ends as "Li".
            if (endsWith("\u2003")) deleteCharAt(length - 1)
        }
    val showDistance: String
        get() = "距您${distance.orZero().stripTrailingZeros().toPlainString()}km"
    val showWorkYears: String
        get() = workYears?.let { "${it}年" } ?: "暂无"
    val showWorkYears2: String
        get() = workYears?.let { "${it}年工龄" } ?: "暂无"
}
