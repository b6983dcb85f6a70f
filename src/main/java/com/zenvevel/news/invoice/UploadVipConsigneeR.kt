/*
 * Holds a consignee's name, phone, address and integer id fields; every field is nullable and
 * defaults to null.
 */
package com.zenvevel.news.invoice

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadVipConsigneeR(
    val consignee_name: String? = null, //收货人
    val consignee_phone: String? = null, //电话
    val consignee_addr: String? = null, //收货地址
    val consignee_account_id_un:Int? = null,
    val consignee_staus: Int? = null,
    val consignee_id: Int? = null
) : Parcelable
