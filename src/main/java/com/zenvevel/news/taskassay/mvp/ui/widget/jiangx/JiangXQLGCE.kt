/*
 * Carries two optional decimals, an optional count and two optional strings as a Parcelable. The
 * parcel constructor reads in the same order that writeToParcel writes, and CREATOR passes that
 * constructor to the framework. If only one side's order changed, values would land in the wrong
 * fields.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.os.Parcel
import android.os.Parcelable

data class JiangXQLGCE(val length: Double? = null,
                       val max: Double? = null,
                       val count: Int? = null,
                       val typ: String? = null,
                       val typ2: String? = null) : Parcelable {

    /**
     * readValue returns null for a value written as null. The safe casts also turn any value of an
     * unexpected type into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(length)
        parcel.writeValue(max)
        parcel.writeValue(count)
        parcel.writeString(typ)
        parcel.writeString(typ2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiangXQLGCE> {
        override fun createFromParcel(parcel: Parcel): JiangXQLGCE {
            return JiangXQLGCE(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<JiangXQLGCE?> {
            return arrayOfNulls(size)
        }
    }
}
