package com.zenvevel.news.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so AliPay and WeChatPay must also be Parcelable.
 */
@Parcelize
data class OrderLectureEntity(
    val AliPay: AliPay?,
    val WeChatPay: WeChatPay?,
    val upload_id: Int = 0
) : Parcelable
