/*
 * Parcelable holder for an optional length and count, both nullable so that an empty input
 * survives being passed through a Parcel.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.os.Parcel
import android.os.Parcelable

data class JiangXLHE(
    val length: Double? = null,
    val count: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<JiangXLHE> {
        override fun createFromParcel(parcel: Parcel): JiangXLHE {
            return JiangXLHE(parcel)
        }

        override fun newArray(size: Int): Array<JiangXLHE?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Values are read back by position, so this order must match writeToParcel; as? turns a
     * mismatched value into null.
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
