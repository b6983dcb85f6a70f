/*
 * Holds one public opinion item as an immutable, Parcelable value that can be passed between
 * Android components.
 */
package com.zenvevel.news.qwcls

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class PublicOpinion(
        val tableId: Long = 0L,
        val tableName: String = "",
        val author: String? = null,
        val pubTime: String? = null,
        val title: String? = null,
        val noticeType: String? = null,
        val info: String? = null
) : Parcelable
