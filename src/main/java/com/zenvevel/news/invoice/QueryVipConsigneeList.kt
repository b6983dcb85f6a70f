/*
 * A Parcelable consignee record whose fields all have defaults, so an instance can be built with
 * no arguments.
 */
package com.zenvevel.news.invoice

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.Transient

/**
 * check is the only var, and it sits in the primary constructor, so changing it also changes
 * equals, hashCode and copy results.
 */
@Parcelize
data class QueryVipConsigneeList(
        val consignee_id: Int = 0,//该条记录唯一ID
        val consignee_name: String = "",//收货人姓名
        val consignee_phone: String = "",//收货人电话
        val consignee_addr: String = "",//收货地址
        val consignee_account_id_un: Int = 0,//该条记录对应的会员id
        val consignee_staus: Int = 0,

        @Transient
        var check: Boolean = false
) : Parcelable
