package com.zenvevel.common.view.entity

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * An ad slot: ad_slot_page 1 the home page, 2 the content detail page, others the report page.
 * location is the list row the slot goes to; position is the ad last picked for showing.
 */
@Parcelize
data class AdvertE(
    val ad_slot_page: Int = 0,
    val ad_slot_name: String? = null,
    val default_pic_file: String = "",
    val introduction: String? = null,
    val location: String = "",
    val ads: List<AdvertItemE> = emptyList()
) : Parcelable {
    @IgnoredOnParcel
    var position: Int = 0
}

/** One ad: ad_type 2 needs a signed-in user; without a link it opens the report article_id_union. */
@Parcelize
data class AdvertItemE(
    val ad_id: Int = 0,
    val ad_name: String = "",
    val ad_link: String = "",
    val ad_type: Int = 0,
    val article_id_union: Int = 0,
    val ad_pic_files: List<String> = emptyList()
) : Parcelable
