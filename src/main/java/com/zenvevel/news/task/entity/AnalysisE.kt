/*
 * Carries one company's summary counts and details, and can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable

data class AnalysisE(
    val achievementCount: Int? = null, //成果数量
    val address: String? = null, //地址
    val bidCount: Int? = null, //开标数量
    val capitalMoney: String? = null,
    val companyId: Int? = null,
    val companyName: String? = null, //单位名称
    val creditCount: Int? = null, //信用积分
    val intelligenceCount: Int? = null, //情报数量
    val logoUrl: String? = null,
    val personCount: Int? = null, //人员数量
    val prizeCount: Int? = null, //获奖数量
    val recordCount: Int? = null //履约数量
) : Parcelable{
    /**
     * This is true only when all seven count fields are null. Address, name, logo, capital and id
     * are not checked.
     */
    fun isChooseNone(): Boolean {
        return creditCount == null && intelligenceCount == null && personCount == null &&
                prizeCount == null && recordCount == null && achievementCount == null && bidCount == null
    }

    /**
     * This reads the fields in the order writeToParcel writes them. readValue gives a boxed Int or
     * null, so a missing count comes back as null, not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * writeValue is used for the nullable Ints so that null is kept. Adding or reordering a field
     * needs the same change in the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(achievementCount)
        parcel.writeString(address)
        parcel.writeValue(bidCount)
        parcel.writeString(capitalMoney)
        parcel.writeValue(companyId)
        parcel.writeString(companyName)
        parcel.writeValue(creditCount)
        parcel.writeValue(intelligenceCount)
        parcel.writeString(logoUrl)
        parcel.writeValue(personCount)
        parcel.writeValue(prizeCount)
        parcel.writeValue(recordCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this companion by its name, CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AnalysisE> {
        override fun createFromParcel(parcel: Parcel): AnalysisE {
            return AnalysisE(parcel)
        }

        override fun newArray(size: Int): Array<AnalysisE?> {
            return arrayOfNulls(size)
        }
    }
}
