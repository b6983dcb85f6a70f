/*
 * Carries three strings (appid, orderString, ordernum) across Android Parcels, so writeToParcel
 * and createFromParcel must use the same field order.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable

class AliPay(val appid: String, val orderString: String, val ordernum: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AliPay> {
        /**
         * Reads the strings back in write order; a null string read here throws through the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): AliPay =
                AliPay(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AliPay?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(orderString)
        parcel.writeString(ordernum)
    }

    override fun describeContents(): Int = 0
}
