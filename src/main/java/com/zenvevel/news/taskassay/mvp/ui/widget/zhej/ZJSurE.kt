/*
 * Parcelable value pairing an optional Double ar with a list String, serialised Double first and
 * String second; the parcel constructor reads in that same order.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.os.Parcel
import android.os.Parcelable

data class ZJSurE(
        val ar: Double? = null,
        val list: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing list reads back as null from readString.
        parcel.writeValue(ar)
        parcel.writeString(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZJSurE> {
        override fun createFromParcel(parcel: Parcel): ZJSurE {
            return ZJSurE(parcel)
        }

        override fun newArray(size: Int): Array<ZJSurE?> {
            return arrayOfNulls(size)
        }
    }
}
