/*
 * Wraps one year string as a MultipleData item that can be written to a Parcel and rebuilt from
 * it.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvevel.news.comm.entity.MultipleData

data class YearsE(val year: String? = null) : MultipleData() {
    /**
     * Must read exactly what writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * A null year is returned as an empty string.
     */
    override fun getString() = year ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<YearsE> {
        override fun createFromParcel(parcel: Parcel) = YearsE(parcel)

        override fun newArray(size: Int) = arrayOfNulls<YearsE?>(size)
    }
}
