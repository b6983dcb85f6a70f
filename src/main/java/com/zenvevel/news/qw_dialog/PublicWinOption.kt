/*
 * Holds optional filter values, with the money bounds and dates kept as nullable strings.
 * @Parcelize makes it Parcelable so it can go into a Bundle, and areaList is marked @Transient.
 */
package com.zenvevel.news.qw_dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.Transient

@Parcelize
data class PublicWinOption(
        val manager: String? = null,
        val minMoney: String? = null,
        val maxMoney: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val area: String? = null,
        val city: String? = null,
        @Transient
        val areaList: List<String>? = null
) : Parcelable
