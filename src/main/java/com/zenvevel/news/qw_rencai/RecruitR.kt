/*
 * Bundles nullable request fields, such as a page number, order type and geo point, into one
 * immutable value.
 */
package com.zenvevel.news.qw_rencai

data class RecruitR(
        val uid: String? = null,
        val expectedPosition:String?=null,
        val workAddress:String?=null,
        val orderType:String? = null,
        val page:Int?=null,
        val geoPoint:String?=null,
        val key:String?=null,
        val docId:String? = null
)
