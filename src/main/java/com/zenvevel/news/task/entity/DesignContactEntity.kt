/*
 * Carries one company record and lets Android pass it between components as a Parcelable. The
 * secondary constructor reads values back in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

data class DesignContactEntity(
    val record_count: Int,
    val company_id:Int,
    val reg_status:String,
    val company_name:String,
    val capital_money:String,
    val legal:String,
    val date_esta:String,
    val intell_count:String,
    val type:String,
    val logourl:String,
    val zid_count:Int,
    val address:String): Parcelable {
    /**
     * Each null string read back becomes an empty string, so a rebuilt object has no null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readString()?:""
    ) {
    }



    /**
     * Keep this sequence in step with the secondary constructor; moving one write shifts every
     * later read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(record_count)
        parcel.writeInt(company_id)
        parcel.writeString(reg_status)
        parcel.writeString(company_name)
        parcel.writeString(capital_money)
        parcel.writeString(legal)
        parcel.writeString(date_esta)
        parcel.writeString(intell_count)
        parcel.writeString(type)
        parcel.writeString(logourl)
        parcel.writeInt(zid_count)
        parcel.writeString(address)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DesignContactEntity> {
        override fun createFromParcel(parcel: Parcel): DesignContactEntity {
            return DesignContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<DesignContactEntity?> {
            return arrayOfNulls(size)
        }
    }
}
