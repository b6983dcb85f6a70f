/*
 * Parcelable value holding an optional length and area; both go through writeValue and readValue
 * so a null field survives the round trip, and the parcel constructor must read them in the order
 * writeToParcel writes them.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.os.Parcel
import android.os.Parcelable

data class ZJBedE(
        val length: Double? = null,
        val area: Double? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(length)
        parcel.writeValue(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZJBedE> {
        override fun createFromParcel(parcel: Parcel): ZJBedE {
            return ZJBedE(parcel)
        }

        override fun newArray(size: Int): Array<ZJBedE?> {
            return arrayOfNulls(size)
        }
    }
}
