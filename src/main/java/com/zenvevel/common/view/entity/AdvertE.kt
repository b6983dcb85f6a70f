package com.zenvevel.common.view.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An ad slot: ad_slot_page 1 the home page, 2 the content detail page, others the report page.
 */
@Parcelize
data class AdvertE(val ad_slot_page: Int = 0, val ads: List<AdvertItemE>? = null) : Parcelable

@Parcelize
data class AdvertItemE(
    val ad_id: Int = 0,
    val ad_name: String? = null,
    val ad_link: String? = null,
    val ad_pic_files: List<String?>? = null
) : Parcelable
