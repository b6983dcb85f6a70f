/*
 * Pairs a Cond value with full RCompanyAdd content for an edit.
 */
package com.zenvevel.news.qwcls

data class RCompanyEdit(
        val cond: Cond,
        val content: RCompanyAdd
)
