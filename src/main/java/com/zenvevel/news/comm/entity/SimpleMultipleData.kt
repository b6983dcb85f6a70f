/*
 * Wraps a single string as a MultipleData item that Android can write to a Parcel and rebuild from
 * one.
 */
package com.zenvevel.news.comm.entity

import android.os.Parcel
import android.os.Parcelable

data class SimpleMultipleData(val str: String) : MultipleData(), Parcelable {
        /**
         * A null read becomes an empty string, because str is non-null.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        }

        override fun getString() = str

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(str)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion is named CREATOR so Android finds the static field it needs to recreate
         * instances.
         */
        companion object CREATOR : Parcelable.Creator<SimpleMultipleData> {
                override fun createFromParcel(parcel: Parcel): SimpleMultipleData {
                        return SimpleMultipleData(parcel)
                }

                override fun newArray(size: Int): Array<SimpleMultipleData?> {
                        return arrayOfNulls(size)
                }
        }
}
