/*
 * Makes honor type entries Parcelable so they can pass between Android components, carrying a
 * mutable selection flag beside the constructor fields.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

data class HonorTypeE(
    val honor_id: Int? = null,
    val honor_name: String? = null,
    val next_floor: Boolean? = null
): Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; the parcel code
     * carries it by hand.
     */
    var isSelect = false

    /**
     * Reads fields in the order writeToParcel writes them; readValue keeps a null id or next_floor
     * distinct from zero or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
        isSelect = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(honor_id)
        parcel.writeString(honor_name)
        parcel.writeValue(next_floor)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HonorTypeE> {
        override fun createFromParcel(parcel: Parcel): HonorTypeE {
            return HonorTypeE(parcel)
        }

        override fun newArray(size: Int): Array<HonorTypeE?> {
            return arrayOfNulls(size)
        }
    }
}
