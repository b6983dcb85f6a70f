/*
 * Holds one team project record of nullable text fields and turns its comma-separated img string
 * into a deduplicated imgPaths list. It also builds two display strings from the start and end
 * times, address and type: showInfo separates them with em spaces, and showInfo2 joins the times
 * and type with a comma. It travels between Android components as a Parcelable, so writeToParcel
 * and the Creator must keep the same field order and id flag convention. Call initImg before
 * reading imgPaths if the img entries should be included.
 */
package com.zenvevel.news.qw_rencai

import android.os.Parcel
import android.os.Parcelable

data class TeamProject(
    val address: String? = null,
    val etime: String? = null,
    val id: Int? = null,
    val img: String? = null,
    val info: String? = null,
    val name: String? = null,
    val stime: String? = null,
    val tid: String? = null,
    val type: String? = null,
    @Transient var imgPaths: List<String>? = null
) : Parcelable {
    /**
     * 解析图片
     */
    fun initImg() {
        if (!img.isNullOrBlank()) {
            val imgSplit = img.split(",")
            if (imgSplit.isNotEmpty()) {
                if (imgPaths == null) {
                    imgPaths = imgSplit
                } else {
                    // New img entries are placed ahead of any existing paths, and distinct keeps
                    // first occurrences: img "a,b" with imgPaths ["b","c"] gives ["a","b","b","c"]
                    // and then ["a","b","c"], so a repeat call leaves the list unchanged.
                    imgPaths = imgPaths!!.toMutableList().apply { addAll(0, imgSplit) }
                }
                imgPaths = imgPaths!!.distinct()
            }
        }
    }

    /**
     * 拼接展示信息
     */
    val showInfo: String get() {
        val info = StringBuilder()
        if (!stime.isNullOrBlank()) {
            info.append(stime)
        }
        if (!etime.isNullOrBlank()) {
            info.append("至")
            info.append(etime)
        }
        if (info.isNotEmpty()) {
            info.append("\u2003")
        }
        if (!address.isNullOrBlank()) {
            info.append(this.address)
        }
        if (!info.endsWith("\u2003")) {
            info.append("\u2003")
        }
        if (!type.isNullOrBlank()) {
            info.append(this.type)
        }
        return info.toString()
    }

    /**
     * 拼接展示信息
     */
    val showInfo2: String get() {
        val info = StringBuilder()
        if (!stime.isNullOrBlank()) {
            info.append(stime)
        }
        if (!etime.isNullOrBlank()) {
            info.append("至")
            info.append(etime)
        }
        if (!type.isNullOrBlank()) {
            // The comma appears only when a time was appended, so a type on its own is returned
            // without a leading separator.
            if (info.isNotBlank()) {
                info.append(",")
            }
            info.append(this.type)
        }
        return info.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(etime)
        // A presence flag precedes the id only when it is set
        parcel.writeInt(if (id != null) {
            parcel.writeInt(1)
            id
        } else {
            0
        })
        parcel.writeString(img)
        parcel.writeString(info)
        parcel.writeString(name)
        parcel.writeString(stime)
        parcel.writeString(tid)
        parcel.writeString(type)
        parcel.writeStringList(imgPaths)
    }

    class Creator : Parcelable.Creator<TeamProject> {
        override fun createFromParcel(parcel: Parcel): TeamProject {
            // Reads must mirror writeToParcel exactly, since Parcel values carry no field names
            // and a mismatch shifts every later field.
            return TeamProject(
                address = parcel.readString(),
                etime = parcel.readString(),
                id = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                img = parcel.readString(),
                info = parcel.readString(),
                name = parcel.readString(),
                stime = parcel.readString(),
                tid = parcel.readString(),
                type = parcel.readString(),
                imgPaths = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TeamProject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamProject> = Creator()
    }
}
