/*
 * Holds one record with all-nullable fields for a multi-type list; a settable view type, returned
 * by getItemType, lets the adapter choose each row's layout.
 */
package com.zenvevel.news.task.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BasicInfoE(
    val parentcompany_percent: String? = null,
    val id: Int? = null,
    val parentcompany_money: String? = null,
    val parentcompany_name: String? = null,
    val company_name: String? = null,
    val capital_money: String? = null,//注册资本
    val company_id: String? = null,
    val date_esta: String? = null,
    val legal: String? = null,
    val reg_status: String? = null,
    val changeDate: String? = null,
    val companyName: String? = null,
    val fieldName: String? = null,
    val newValue: String? = null,
    val oldValue: String? = null,
    val person_name: String? = null,
    val person_position: String? = null,
    val code: String? = null,
    val companyId: String? = null,
    val level: String? = null,
    val year: String? = null
) : MultiItemEntity {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it and copies start at
     * 0; JvmName stops its getter clashing with getItemType.
     */
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType
}
