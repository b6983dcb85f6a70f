/*
 * Holds one experience entry (dates, address, position, description and image addresses), builds
 * two display strings from it, and passes it between Android components as a Parcelable. Call
 * initImg to fill imgPaths from the comma-separated url before reading the list. The Creator reads
 * the fields in exactly the order writeToParcel writes them, with id preceded by a presence flag,
 * so a change to one side must be mirrored on the other.
 */
package com.zenvevel.news.qw_rencai

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.Transient

data class Experience(
    val address: String? = null,
    val docId: String? = null,
    val endTime: String? = null,
    val id: Int? = null,
    val jobDescription: String? = null,
    val name: String? = null,
    val position: String? = null,
    val startTime: String? = null,
    /**Comma-separated image addresses*/
    val url: String? = null,
    /**Image addresses, filled from [url] by [initImg]*/
    @Transient
    var imgPaths: List<String>? = null
) : Parcelable {


    /**
     * Splits url on commas and puts the pieces in front of any existing imgPaths, then removes
     * duplicates, keeping first occurrences; for example url "a,b" with imgPaths [b,c] gives
     * [a,b,b,c] and then [a,b,c].
     */
    fun initImg() {
        if (url.isNullOrBlank()) return
        val strings = url.split(",")
        if (strings.isEmpty()) return
        if (imgPaths == null) imgPaths = strings
        else imgPaths = imgPaths!!.toMutableList().apply { addAll(0, strings) }
        imgPaths = imgPaths!!.distinct()
    }


    val showInfo get() = StringBuilder().run {
        if (!startTime.isNullOrBlank()) append(startTime)
        if (!endTime.isNullOrBlank()) append("至").append(endTime)
        if (isNotEmpty()) append("\u2003")
        if (!address.isNullOrBlank()) append(address)
        if (!endsWith("\u2003")) append("\u2003")
        if (!position.isNullOrBlank()) append(position)
        toString()
    }

    /**
     * Joins the date range and position with a comma only when both parts are present, e.g.
     * "2019至2020,P"; with only an end time the result starts with "至".
     */
    val showInfo2 get() = StringBuilder().run {
        if (!startTime.isNullOrBlank()) append(startTime)
        if (!endTime.isNullOrBlank()) append("至").append(endTime)
        if (!position.isNullOrBlank()) {
            if (isNotEmpty()) append(",")
            append(position)
        }
        toString()
    }

    class Creator : Parcelable.Creator<Experience> {
        /**
         * The argument order follows the constructor parameters and must match the write order in
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Experience(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<Experience>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Experience> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(address)
        writeString(docId)
        writeString(endTime)
        // presence flag followed by the value
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        writeString(jobDescription)
        writeString(name)
        writeString(position)
        writeString(startTime)
        writeString(url)
        // A null list is written as a null marker, which createStringArrayList reads back as null.
        writeStringList(imgPaths)
    }

}
