/*
 * Holds an optional length and type and flattens them into an Android Parcel by hand.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.zenvevel.news.taskassay.entity

import android.os.Parcel
import android.os.Parcelable

data class ChongQQiaoLE(
    val length: Double? = null,
    val type: String? = null
): Parcelable {

    override fun describeContents(): Int {
        // Reports no special contents, such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable length
        if (length != null) {
            parcel.writeInt(1)
            parcel.writeDouble(length)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ChongQQiaoLE> {
        override fun createFromParcel(parcel: Parcel): ChongQQiaoLE {
            // Kotlin evaluates arguments left to right, so the flag, the optional double and then
            // the string are read in the order they were written.
            return ChongQQiaoLE(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChongQQiaoLE?> {
            return arrayOfNulls(size)
        }
    }
}
