/*
 * Holds an area name and numeric id as a list entry that shows its name as display text and can be
 * sent through a Parcel, written and read back string first, then int.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvevel.news.comm.entity.MultipleData

data class SimpleAreaE
    (
    val area: String,
    val area_id: Int
    ) : MultipleData() {

    // Reads fields in the same order writeToParcel writes them; a null string becomes empty so
    // area stays non-null.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun getString(): String {
        return area
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeInt(area_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleAreaE> {
        override fun createFromParcel(parcel: Parcel): SimpleAreaE {
            return SimpleAreaE(parcel)
        }

        override fun newArray(size: Int): Array<SimpleAreaE?> {
            return arrayOfNulls(size)
        }
    }
}
