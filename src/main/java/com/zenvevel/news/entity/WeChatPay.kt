/*
 * Carries eight string fields of a WeChat payment and implements Parcelable by hand, so instances
 * can travel through an Android Parcel; writing and reading must follow the same field order.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable

data class WeChatPay(
    val appid      : String,
    val noncestr   : String,
    val `package`  : String,
    val partnerid  : String,
    val prepayid   : String,
    val timestamp  : String,
    val sign: String,
    val ordernum: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all eight fields in constructor order, and createFromParcel reads them back in that
     * exact order, so reordering one side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(noncestr)
        parcel.writeString(`package`)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
        parcel.writeString(ordernum)
    }

    class Creator : Parcelable.Creator<WeChatPay> {
        override fun createFromParcel(parcel: Parcel): WeChatPay {
            // The !! on each read throws if the parcel holds a null string.
            return WeChatPay(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WeChatPay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires to find the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeChatPay> = Creator()
    }
}
