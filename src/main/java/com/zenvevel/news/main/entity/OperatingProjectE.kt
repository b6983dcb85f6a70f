/*
 * Holds one project record's location, size and status fields, with helpers that format the
 * lengths and section for display.
 */
package com.zenvevel.news.main.entity

data class OperatingProjectE(
    val address: String,
    val area_id: Int,
    val distance: Double,
    val id: Int,
    val latitude: Double,
    val length: String,
    val longitude: Double,
    val name: String,
    val pic_url: String,
    val section: String?,
    val status: Int,
    val type: Int,
    val projectaddress: String,
    val projectlength: String,
    val projectname: String,
    val investment: String,
    val standards: String,
    val city: String,
    val city_id: Int,
    val roadnetwork: String
) {

    /**
     * An empty length gives the placeholder 暂无; otherwise 米 is appended, so "120" becomes "120米".
     */
    fun getLengthStr(): String {
        return if (length.isNullOrEmpty()) "暂无" else "$length" + "米"
    }

    fun getProjectLengthStr(): String {
        return if (projectlength.isNullOrEmpty()) "暂无" else "$projectlength" + "米"
    }

    /**
     * A null or empty section becomes an empty string, so the result is never null.
     */
    fun getSectionStr(): String {
        return if (section.isNullOrEmpty()) "" else "$section"
    }

}
