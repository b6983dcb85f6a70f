/*
 * Holds one record's fields, including nested company, owner and plan-content lists. Every
 * property is nullable and defaults to null, so a key missing from the source JSON stays null
 * rather than failing.
 */
package com.zenvevel.news.task.entity

import com.zenvevel.news.main.entity.TenderPlanSection
import com.zenvevel.news.main.entity.TenderPlanSectionListAdapter
import com.google.gson.annotations.JsonAdapter

data class ZBInfoDetail(
        val address:String? = null,
        val agency:String? = null,
        val bidCompany:String? = null,
        val collection:Int? = null,
        val endTime:String? = null,
        val manager:String? = null,
        val money:String? = null,
        val owner:String? = null,
        val province:String? = null,
        val pubTime:String? = null,
        val source:String? = null,
        val title:String? = null,
        val trade:String? = null,
        val id:Int? = null,
        val docId:String? = null,
        val companyList:List<CompanyListItem>? = null,
        val ownerList: List<OwnerListItem>? = null,
        val projectCategory: String? = null,
        val tenderPlanContents:List<TenderPlanContent>? = null,
        @JsonAdapter(TenderPlanSectionListAdapter::class)
        val section_info: List<TenderPlanSection>? = null

)
