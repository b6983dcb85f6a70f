/*
 * Holds one project record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must change together. Two derived properties turn the numeric
 * status into a display label and a drawable resource.
 */
package com.zenvevel.news.qwcls

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.R

/**
 * 我的项目
 */
data class MyProject(
        val id: Int,
        val type: Int,
        val status: Int,
        val address_latitude: Double? = null,
        val address_longitude: Double? = null,
        val construction_company: String? = null,
        val address: String? = null,
        val user_name: String? = null,
        val pic: String? = null,
        val phone: String? = null,
        val name: String? = null,
        val project_detail: String? = null,
        val project_pic: String? = null,
        val add_time: String? = null,
        val contacts: String? = null
        ) : Parcelable {
    /**
     * Status codes 1, 2 and 3 each get their own label; any other value, such as 0, shows the same
     * label as 1.
     */
    val statusStr: String
        get() = when (status) {
            1 -> "审核中"
            2 -> "已通过"
            3 -> "未通过"
            else -> "审核中"
        }
    /**
     * Picks the background using the same mapping as statusStr, so unknown codes get the same
     * drawable as code 1.
     */
    val statusBac: Int
        get() = when (status) {
            1 -> R.drawable.news_label_yellow_g
            2 -> R.drawable.news_label_green_g
            3 -> R.drawable.news_label_red_g
            else -> R.drawable.news_label_yellow_g
        }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(status)
        // A nullable Double cannot be written directly, so an int flag (1 or 0) goes first; the
        // reader checks this flag before reading a double, which keeps later reads aligned.
        if (address_latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(address_latitude!!)
        } else {
            parcel.writeInt(0)
        }
        if (address_longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(address_longitude!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings are written in constructor order; writeString accepts null, and readString
        // returns it as null.
        parcel.writeString(construction_company)
        parcel.writeString(address)
        parcel.writeString(user_name)
        parcel.writeString(pic)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(project_detail)
        parcel.writeString(project_pic)
        parcel.writeString(add_time)
        parcel.writeString(contacts)
    }

    class Creator : Parcelable.Creator<MyProject> {
        override fun createFromParcel(`in`: Parcel): MyProject {
            // Reads must mirror writeToParcel exactly: three ints, then flag-guarded latitude and
            // longitude, then ten strings. For example, a null latitude wrote only flag 0, so the
            // next int read is the longitude flag.
            return MyProject(`in`.readInt(), `in`.readInt(), `in`.readInt(), if (`in`.readInt() != 0) `in`.readDouble() else null,
                    if (`in`.readInt() != 0) `in`.readDouble() else null,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString())
        }

        override fun newArray(size: Int): Array<MyProject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProject> = Creator()
    }
}
