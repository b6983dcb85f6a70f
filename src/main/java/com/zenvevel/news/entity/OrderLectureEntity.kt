/*
 * Carries optional AliPay and WeChatPay payloads and an upload id that defaults to 0.
 */
package com.zenvevel.news.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderLectureEntity(
    @SerializedName("AliPay") val aliPay: AliPay?,
    @SerializedName("WeChatPay") val weChatPay: WeChatPay?,
    val upload_id: Int = 0
) : Parcelable
