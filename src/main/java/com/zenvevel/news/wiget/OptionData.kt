/*
 * Holds a set of filter choices (industry, money and date ranges, location, tag and selection
 * positions) and passes them between Android components through hand-written Parcelable code.
 * writeToParcel and createFromParcel must handle the same fields in the same order, because a
 * parcel is read back purely by position. Two helpers turn the date and money bounds into one
 * display string each.
 */
package com.zenvevel.news.wiget

import android.os.Parcel
import android.os.Parcelable

data class OptionData(
    val industryName: String? = null,
    val maxMoney: String? = null,
    val minMoney: String? = null,
    val dateStart: String? = null,
    val dateEnd: String? = null,
    val area: String? = null,
    val province: String? = null,
    val city: String? = null,
    val tag: String? = null,
    val industrySelPos: Int = -1,
    val industryShowMore: Boolean = false,
    val isShowProvince: Boolean = false,
    val isLocateCity: Boolean = false,
    val provinceSel: Int? = null,
    val citySels: List<Int>? = null
) : Parcelable {
    /**
     * The companion is named CREATOR so Android can find it as this class's Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<OptionData> {
        override fun createFromParcel(parcel: Parcel): OptionData {
            // Reads fields in exactly the order writeToParcel wrote them. Booleans come back as
            // any nonzero int, and each nullable non-string field is preceded by a presence flag.
            return OptionData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    val length = parcel.readInt()
                    // List(length) runs the lambda once per index in order, so it consumes exactly
                    // the length ints that follow.
                    List<Int>(length) { parcel.readInt() }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<OptionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(industryName)
        parcel.writeString(maxMoney)
        parcel.writeString(minMoney)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        parcel.writeString(area)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(tag)
        parcel.writeInt(industrySelPos)
        parcel.writeInt(if (industryShowMore) 1 else 0)
        parcel.writeInt(if (isShowProvince) 1 else 0)
        parcel.writeInt(if (isLocateCity) 1 else 0)
        // A 1 flag followed by the value, or a lone 0, lets null be told apart from every possible
        // int.
        if (provinceSel != null) {
            parcel.writeInt(1)
            parcel.writeInt(provinceSel)
        } else {
            parcel.writeInt(0)
        }
        // Writes the flag, then the size, then each element. An empty list writes 1 then 0, so it
        // is restored as empty, not null.
        if (citySels != null) {
            parcel.writeInt(1)
            parcel.writeInt(citySels.size)
            citySels.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null for the literal "全部行业" label; any other name, including null, is returned
     * unchanged.
     */
    fun getIndustryRequest() = if (industryName == "全部行业") null else industryName

    /**
     * With start A and end B the result is "A 至 B"; with only A it is ">=A"; with only B it is
     * "<=B"; with neither it is "全部时间".
     */
    fun getDateStr(): String {
        val sb = StringBuilder()
        if (!dateStart.isNullOrBlank()) sb.append(dateStart)
        if (!dateEnd.isNullOrBlank()) {
            // The builder is blank here only when no start was appended, so the end becomes an
            // upper bound.
            if (sb.isBlank()) {
                sb.append("<=")
            } else {
                sb.append(" 至 ")
            }
            sb.append(dateEnd)
        } else {
            if (sb.isNotEmpty()) {
                // Reached only when a start exists without an end, which turns the start into a
                // lower bound.
                sb.insert(0, ">=")
            }
        }
        return if (sb.isEmpty()) "全部时间" else sb.toString()
    }

    /**
     * Uses the same scheme for money: min 100 and max 500 give "100 至 500", min 100 alone gives
     * ">=100", and with neither the result is "全部金额".
     */
    fun getMoneyStr(): String {
        val sb = StringBuilder()
        if (!minMoney.isNullOrBlank()) sb.append(minMoney)
        if (!maxMoney.isNullOrBlank()) {
            if (sb.isBlank()) {
                sb.append("<=")
            } else {
                sb.append(" 至 ")
            }
            sb.append(maxMoney)
        } else {
            if (sb.isNotEmpty()) {
                sb.insert(0, ">=")
            }
        }
        return if (sb.isEmpty()) "全部金额" else sb.toString()
    }
}
