package com.zenvevel.news.main.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The company of a profile, placed on the enterprise map by its coordinate strings.
 */
@Parcelize
data class InfoEntity(
    val id: Double = 0.0,
    val company_name: String = "",
    val detail_address: String? = null,
    val latitude: String = "",
    val longitude: String = "",
    val types: String? = null
) : Parcelable
