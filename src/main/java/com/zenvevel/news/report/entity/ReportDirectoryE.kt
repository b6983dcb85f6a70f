/*
 * Wraps a single read-only content string and has no other fields.
 */
package com.zenvevel.news.report.entity

data class ReportDirectoryE(
    val content: String//报告正文内容
)
