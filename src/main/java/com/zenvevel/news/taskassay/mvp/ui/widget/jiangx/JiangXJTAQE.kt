/*
 * A carrier for a nullable length and count, made Parcelable by hand, with createFromParcel
 * delegating to the Parcel constructor.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.os.Parcel
import android.os.Parcelable

data class JiangXJTAQE(
        val length: Double? = null,
        val count: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores nulls too, in the same order the constructor reads them back.
        // Reordering either side would make both values null through the as? casts.
        parcel.writeValue(length)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiangXJTAQE> {
        override fun createFromParcel(parcel: Parcel): JiangXJTAQE {
            return JiangXJTAQE(parcel)
        }

        override fun newArray(size: Int): Array<JiangXJTAQE?> {
            return arrayOfNulls(size)
        }
    }
}
