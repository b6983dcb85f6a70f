/*
 * Holds the filter values for a credit-company query and makes them Parcelable, so one request can
 * be written to a Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel must use
 * the same order: nine strings, then an int flag for page followed by its value when present, then
 * selStr. Changing, adding or reordering a field on one side without the other shifts every later
 * read.
 */
package com.zenvevel.news.qwcls

import android.os.Parcel
import android.os.Parcelable

data class RCreditCompany(
    val address: String? = null,
    val capital_money: String? =null,
    val provinceIds: String? = null,
    val sourceJsonArray: String? = null,
    val yearJsonArray: String? = null,
    val levelId: String? = null,
    val score: String? = null,//分数
    val typeJsonArray: String? = null,
    val company_id: String? = null,
    val page: Int? = 1,//默认参数，1
    @Transient val selStr: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RCreditCompany> {
        override fun createFromParcel(parcel: Parcel): RCreditCompany {
            // Reads in exactly the order writeToParcel writes. For page, a 0 flag gives null and
            // any other flag means the next int is the page: ints 1 and 3 give page 3.
            return RCreditCompany(
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                parcel.readString()?:null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()?:null
            )
        }

        /**
         * Gives the array of the requested size, with every slot null, that the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<RCreditCompany?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 because only strings and ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(address)
            writeString(capital_money)
            writeString(provinceIds)
            writeString(sourceJsonArray)
            writeString(yearJsonArray)
            writeString(levelId)
            writeString(score)
            writeString(typeJsonArray)
            writeString(company_id)
            // presence flag, followed by the value when page is set
            if (page != null) {
                writeInt(1)
                writeInt(page)
            } else {
                writeInt(0)
            }
            // @Transient does not change parceling, so selStr still travels as the last string.
            writeString(selStr)
        }
    }

}
