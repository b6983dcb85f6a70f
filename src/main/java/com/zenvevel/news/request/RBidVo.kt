/*
 * Parcelable search criteria for bids, where every field is an optional string. writeToParcel
 * writes all seven strings in declaration order, and Creator reads them back positionally into the
 * constructor. Adding, removing or reordering a property needs the same change in both places.
 */
package com.zenvevel.news.request

import android.os.Parcel
import android.os.Parcelable

data class RBidVo(
    val area: String? = null,
    val bidTime: String? = null,
    val money: String? = null,
    val manager: String? = null,
    val keyword: String? = null,
    val noPublic: String? = null,
    val page: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(bidTime)
        parcel.writeString(money)
        parcel.writeString(manager)
        parcel.writeString(keyword)
        parcel.writeString(noPublic)
        parcel.writeString(page)

    }

    class Creator : Parcelable.Creator<RBidVo> {
        /**
         * Arguments are positional: each readString fills the next property in the written order,
         * so area comes first and page last.
         */
        override fun createFromParcel(`in`: Parcel): RBidVo {
            return RBidVo(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<RBidVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion is named CREATOR to expose the static field that Android looks up to unparcel
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<RBidVo> by Creator()
}
