/*
 * Holds one project record and turns a few of its raw text fields into display strings, showing
 * the placeholder "暂无" when a value is empty and appending a unit otherwise.
 */
package com.zenvevel.news.main.entity

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * trends list, so two instances are equal only when all of these fields match.
 */
data class OperatingProjectDetailE(val address: String,
                                   val area_id: Int,
                                   val byname: String,
                                   val comm_count: Int,
                                   val construction: String,
                                   val desces: String,
                                   val design: String,
                                   val distance: Double,
                                   val id: Int,
                                   val intro: String,
                                   val latitude: Double,
                                   val length: String,
                                   val longitude: Double,
                                   val name: String,
                                   val owner_name: String,
                                   val pic_url: String,
                                   val status: String,
                                   val supervision: String,
                                   val traffictime: String,
                                   val type: Int,
                                   val areaid: Int,
                                   val engineer: String,
                                   val isshow: Int,
                                   val plantime: String,
                                   val projectaddress: String,
                                   val projectlength: String,
                                   val projectname: String,
                                   val properties: String,
                                   val roadid: Int,
                                   val section: String?,
                                   val standards: String,
                                   val trends: List<TrendE>,
                                   val investment: String,
                                   val owner: String,
                                   val projectscale: String,
                                   val total_count: Int) {
    // The value is not trimmed, so "1200" gives "1200米" but a single space gives " 米" rather than
    // the placeholder.
    fun getLengthStr(): String = if (length.isEmpty()) "暂无" else length + "米"

    fun getProjectLengthStr(): String = if (projectlength.isEmpty()) "暂无" else projectlength + "米"

    // An investment of "350" gives "350万元", which reads as 350 units of ten thousand yuan.
    fun getInvestmentStr(): String = if (investment.isEmpty()) "暂无" else investment + "万元"

    // Section is the only nullable field here, and both null and empty give an empty string
    // instead of the placeholder the other helpers use.
    fun getSectionStr(): String = if (section.isNullOrEmpty()) "" else section
}
