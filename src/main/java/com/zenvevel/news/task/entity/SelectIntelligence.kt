/*
 * Holds one selectable entry: two ints, a title and a click tag. It can be passed through a Parcel
 * field by field, with writing and reading sharing one fixed order.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectIntelligence(val pid: Int, val id: Int, val title: String, val clickTag: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectIntelligence> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pid)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(clickTag)
    }

    class Creator : Parcelable.Creator<SelectIntelligence> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The title read uses !!,
         * so a parcel not laid out that way can throw here.
         */
        override fun createFromParcel(parcel: Parcel): SelectIntelligence {
            return SelectIntelligence(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectIntelligence?> {
            return arrayOfNulls(size)
        }
    }
}
