/*
 * Holds an optional length, count and two type strings, made Parcelable by writing and reading the
 * fields in one fixed order.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.os.Parcel
import android.os.Parcelable

data class JiangXSDGCE(val length: Double? = null,
                       val count: Int? = null,
                       val typ: String? = null,
                       val typ2: String? = null) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. readValue keeps nulls for the boxed
     * numbers.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(length)
        parcel.writeValue(count)
        parcel.writeString(typ)
        parcel.writeString(typ2)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Parcelable can rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<JiangXSDGCE> {
        override fun createFromParcel(parcel: Parcel): JiangXSDGCE {
            return JiangXSDGCE(parcel)
        }

        override fun newArray(size: Int): Array<JiangXSDGCE?> {
            return arrayOfNulls(size)
        }
    }
}
