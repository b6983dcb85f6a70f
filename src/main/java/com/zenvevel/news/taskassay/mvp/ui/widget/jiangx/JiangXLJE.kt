/*
 * Parcelable record of an optional area, kept in the field named length, and an optional count,
 * passed between components through a Parcel.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.os.Parcel
import android.os.Parcelable

data class JiangXLJE(
    /**
     * 面积
     */
    val length: Double? = null,
    /**
     * 数量
     */
    val count: Int? = null
) : Parcelable {

    /**
     * True when at least one value is set; both null means nothing was entered.
     */
    fun check() = !(length == null && count == null)

    companion object CREATOR : Parcelable.Creator<JiangXLJE> {
        override fun createFromParcel(parcel: Parcel): JiangXLJE {
            return JiangXLJE(parcel)
        }

        override fun newArray(size: Int): Array<JiangXLJE?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Values are read back by position, so this order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(length)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }
}
