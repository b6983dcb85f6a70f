/*
 * Holds four optional road surface values and makes them Parcelable. The parcel constructor reads
 * the fields in the same order that writeToParcel writes them. CREATOR hands that constructor to
 * the framework when it unparcels.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.jiangx

import android.os.Parcel
import android.os.Parcelable

data class JiangXLME(val length: Double? = null,
                     val count: Int? = null,
                     val area: Double? = null,
                     val roadType: String? = null) : Parcelable {

    /**
     * A value written as null comes back from readValue as null, so the safe casts keep absent
     * numbers null. readString also round-trips a null roadType.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString())

    /**
     * True when at least one field is set, so JiangXLME() gives false.
     */
    fun check(): Boolean {
        return length != null
                || count != null
                || area != null
                || roadType != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(length)
        parcel.writeValue(count)
        parcel.writeValue(area)
        parcel.writeString(roadType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiangXLME> {
        override fun createFromParcel(parcel: Parcel): JiangXLME {
            return JiangXLME(parcel)
        }

        override fun newArray(size: Int): Array<JiangXLME?> {
            return arrayOfNulls(size)
        }
    }
}
