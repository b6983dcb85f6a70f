/*
 * Holds one lecture category with its child entries and a display flag, and turns it into an
 * Android Parcel and back. writeToParcel writes the fields in a fixed order, with the child count
 * before the children. The Parcel constructor reads them back in that same order, so any change to
 * one must be made to the other.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable

data class QueryLectureDefineE(
    val lecture_define_id: Int,
    val lecture_define_pid: Int,
    val lecture_define_name: String,
    val lecture_define_order: Int,
    val menu_type: Int,
    val children: List<QueryLectureDefineChildE>,
    var showBg:Boolean=false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<QueryLectureDefineChildE>().apply {
            // The count written before the children sets how many child records follow; for
            // example, 2 means two createFromParcel calls.
            repeat(parcel.readInt()) {
                add(QueryLectureDefineChildE.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lecture_define_id)
        parcel.writeInt(lecture_define_pid)
        parcel.writeString(lecture_define_name)
        parcel.writeInt(lecture_define_order)
        parcel.writeInt(menu_type)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, 0) }
        // The Boolean is stored as an int, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (showBg) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QueryLectureDefineE> {
            override fun createFromParcel(parcel: Parcel): QueryLectureDefineE {
                return QueryLectureDefineE(parcel)
            }

            override fun newArray(size: Int): Array<QueryLectureDefineE?> {
                return arrayOfNulls(size)
            }
        }
    }
}
