/*
 * Holds one record as nullable fields that all default to null, so a partly filled record can
 * still be built, and reports an item type that a multi-type list adapter can read to pick a
 * layout.
 */
package com.zenvevel.news.task.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RunRiskE(
    val admin_id: Int? = null,
    val penalty: String? = null,
    val penalty_basis: String? = null,
    val penalty_date: String? = null,
    val penalty_num: String? = null,
    val penalty_opentime: String? = null,
    val equalityPawnee: String? = null,
    val equalityPawneeId: String? = null,
    val equalityPledgor: String? = null,
    val issueDate: String? = null,
    val licenseNumber: String? = null,
    val objectCompany: String? = null,
    val pledgorAmount: String? = null,
    val pledgorIdentityId: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val authority: String? = null,
    val enterDate: String? = null,
    val enterReason: String? = null,
    val leaveAuthority: String? = null,
    val leaveDate: String? = null,
    val leaveReason: String? = null,
    val guaranteeClaimAmount: String? = null,
    val issueAuthority: String? = null
) : MultiItemEntity {
    /**
     * This property sits outside the constructor, so equals, hashCode, copy and toString ignore it
     * and a copy resets it to 0. Its getter is renamed on the JVM so it does not clash with
     * getItemType below.
     */
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType
}
