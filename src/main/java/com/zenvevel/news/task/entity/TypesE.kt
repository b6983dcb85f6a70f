/*
 * Wraps one category string as a MultipleData item that can be written to a Parcel and rebuilt
 * from it.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvevel.news.comm.entity.MultipleData

data class TypesE(val cate: String? = null) : MultipleData() {
    /**
     * Must read exactly what writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * A null cate is returned as an empty string.
     */
    override fun getString() = cate ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TypesE> {
        override fun createFromParcel(parcel: Parcel) = TypesE(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TypesE?>(size)
    }
}
