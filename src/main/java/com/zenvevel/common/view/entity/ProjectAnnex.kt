/*
 * Describes a project attachment by its name, an optional remote URL and an optional local path,
 * and parcels them as three strings in that fixed order.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

data class ProjectAnnex(val fileName: String,
                        var fileUrl: String? = null,
                        var filePath: String? = null
                       ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(fileName)
            writeString(fileUrl)
            writeString(filePath)
        }
    }

    companion object {
        /**
         * Exposes one shared Creator instance as a static field for the Parcel framework.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectAnnex> = Creator()
    }

    class Creator : Parcelable.Creator<ProjectAnnex> {
        /**
         * Reads the strings in write order. fileName is asserted non-null, so a Parcel whose first
         * string is null throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProjectAnnex {
            return ProjectAnnex(
                fileName = parcel.readString()!!,
                fileUrl = parcel.readString(),
                filePath = parcel.readString()
                               )
        }


        override fun newArray(size: Int): Array<ProjectAnnex?> {
            return arrayOfNulls(size)
        }
    }
}
