/*
 * Parcelable value pairing an optional length with a list String; writeToParcel and the parcel
 * constructor must keep the same order, Double first, then String.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.os.Parcel
import android.os.Parcelable

data class ZJSDGCE(
        val length: Double? = null,
        val list: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue rather than writeDouble lets a null length be written and read back as null.
        parcel.writeValue(length)
        parcel.writeString(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZJSDGCE> {
        override fun createFromParcel(parcel: Parcel): ZJSDGCE {
            return ZJSDGCE(parcel)
        }

        override fun newArray(size: Int): Array<ZJSDGCE?> {
            return arrayOfNulls(size)
        }
    }
}
