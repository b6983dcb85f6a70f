/*
 * A file descriptor passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order (string, int, string, string), or fields are
 * read into the wrong slots.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

data class FileE(
    val file_name: String? = "",
    val file_size: Int=0,
    val org_name: String? = "",
    val url: String = ""
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString()?:""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(file_name)
        dest.writeInt(file_size)
        dest.writeString(org_name)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileE> = object : Parcelable.Creator<FileE> {
            override fun createFromParcel(source: Parcel): FileE = FileE(source)
            override fun newArray(size: Int): Array<FileE?> = arrayOfNulls(size)
        }
    }
}
