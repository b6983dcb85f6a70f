/*
 * Parcelable value with optional length and max Doubles and a list String, written and read in the
 * same three-slot order; reordering either side would shift every field.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.os.Parcel
import android.os.Parcelable

data class ZJQLGCE(
        val length: Double? = null,
        val max: Double? = null,
        val list: String? = null) : Parcelable {
    /**
     * readValue keeps a written null as null, and as? Double turns any non-Double slot into null
     * rather than throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(length)
        parcel.writeValue(max)
        parcel.writeString(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZJQLGCE> {
        override fun createFromParcel(parcel: Parcel): ZJQLGCE {
            return ZJQLGCE(parcel)
        }

        override fun newArray(size: Int): Array<ZJQLGCE?> {
            return arrayOfNulls(size)
        }
    }
}
