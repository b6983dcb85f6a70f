/*
 * Defines a lecture-define child entry that Android can pass through a Parcel. writeToParcel
 * writes the six fields in declaration order and CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable

data class QueryLectureDefineChildE (
    val lecture_define_id: Int,
    val lecture_define_pid: Int,
    val lecture_define_name: String,
    val lecture_define_order: Int,
    val menu_type: Int,
    var showClick:Boolean = false):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lecture_define_id)
        parcel.writeInt(lecture_define_pid)
        parcel.writeString(lecture_define_name)
        parcel.writeInt(lecture_define_order)
        parcel.writeInt(menu_type)
        // showClick is written as an Int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt((if (showClick) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<QueryLectureDefineChildE> {
        override fun createFromParcel(parcel: Parcel): QueryLectureDefineChildE {
            // The non-null assertion on readString throws if the name slot reads back as null.
            return QueryLectureDefineChildE(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<QueryLectureDefineChildE?> {
            return arrayOfNulls(size)
        }
    }
}
