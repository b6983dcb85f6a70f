/*
 * Holds one judicial-risk record as a data class whose fields are all nullable with null defaults,
 * so callers may fill any subset. It implements MultiItemEntity so a multi-type list adapter can
 * read itemType to pick a row layout.
 */
package com.zenvevel.news.task.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class JudicialRiskE(
    val court_of_execution: String? = null,
    val document_id: Int? = null,
    val pubTime: String? = null,
    val pub_man: String? = null,
    val title: String? = null,
    val court: String? = null,
    val itemCase: String? = null,
    val notice_id: Int? = null,
    val people: String? = null,
    val pubDate: String? = null,
    val caseNo: String? = null,
    val caseType: String? = null,
    val defendant: String? = null,
    val department: String? = null,
    val hearingDate: String? = null,
    val hold_id: Int? = null,
    val plaintiff: String? = null,
    val pureRole: String? = null,
    val region: String? = null,
    val court_name: String? = null,
    val duty: String? = null,
    val gist_cid: String? = null,
    val lose_id: Int? = null,
    val performance: String? = null,
    val reg_date: String? = null,
    val peopleCode: String? = null,
    val status: String? = null,
    val subjectMatter: String? = null,
    val zxDate: String? = null,
) : MultiItemEntity {
    /**
     * Declared in the body, so itemType stays out of equals, hashCode and copy; the JvmName stops
     * its generated getter clashing with getItemType below.
     */
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType
}
