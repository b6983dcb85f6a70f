/*
 * Carries one staff record of nullable strings and ints plus a local selection flag, and moves it
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the secondary constructor reads them back in that same order, so the two sequences
 * must stay aligned field for field. CREATOR is the entry point Android uses to rebuild instances
 * and typed arrays from a parcel.
 */
package com.zenvevel.news.qwcls

import android.os.Parcel
import android.os.Parcelable

/**
 * select is marked JVM transient, so serializers that honor that modifier skip it, yet it is still
 * carried through the parcel as an int.
 */
data class StaffE(
    val account_name: String?=null,
    val account_nick_name: String?=null,
    val cc_enter_id: String?=null,
    val cc_enter_logo: String?=null,
    val cc_file: String?=null,
    val cc_file_json: String?=null,
    val cc_file_url: String?=null,
    val cc_id: Int?=null,
    val cc_name: String?=null,
    val cc_status: Int?=null,
    val cc_status_content: String?=null,
    val cc_submit_account_id_un: Int?=null,
    val cc_submit_time: String?=null,
    val phone_num: String?=null,
    @Transient var select: Boolean = false
):Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account_name)
        parcel.writeString(account_nick_name)
        parcel.writeString(cc_enter_id)
        parcel.writeString(cc_enter_logo)
        parcel.writeString(cc_file)
        parcel.writeString(cc_file_json)
        parcel.writeString(cc_file_url)
        // For example, cc_id = 5 writes 1 then 5, while null writes only 0, so the reader consumes
        // one or two ints.
        if (cc_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(cc_id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cc_name)
        if (cc_status != null) {
            parcel.writeInt(1)
            parcel.writeInt(cc_status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cc_status_content)
        if (cc_submit_account_id_un != null) {
            parcel.writeInt(1)
            parcel.writeInt(cc_submit_account_id_un)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cc_submit_time)
        parcel.writeString(phone_num)
        // Written last as 1 or 0; the constructor's final read treats any nonzero value as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StaffE> {
        override fun createFromParcel(parcel: Parcel): StaffE {
            return StaffE(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<StaffE?> {
            return arrayOfNulls(size)
        }
    }

}
