/*
 * Holds one nullable text value as a MultipleData entry that can pass through an Android Parcel.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.comm.entity.MultipleData

data class SourceE(
        val pubman: String? = null
) : MultipleData() {
    /**
     * Reads back the one string writeToParcel wrote, so a null value survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun getString(): String {
        // A null value shows as an empty string.
        return pubman ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pubman)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceE> {
        override fun createFromParcel(parcel: Parcel): SourceE {
            return SourceE(parcel)
        }

        override fun newArray(size: Int): Array<SourceE?> {
            return arrayOfNulls(size)
        }
    }
}
