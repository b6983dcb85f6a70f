/*
 * Carries one record of mostly nullable text fields between Android components as a Parcelable.
 * Its getters build a display name chosen by type and turn the stored keyword, excluded-word and
 * address strings into lists each time they are read. writeToParcel and createFromParcel must keep
 * the same field order and the same presence flag before each nullable Int, or every later field
 * is read into the wrong slot.
 */
package com.zenvevel.news.main.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.util.defaultValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class SubListE(
    val addTime: String? = null,
    val buildCompany: String? = null,
    val cate: String = "0",
    val count: Int? = null,
    val delword: String? = null,
    val keyword: String? = null,
    val subId: Int? = null,
    val time: String? = null,
    val title: String? = null,
    val trade: String? = null,
    val type: String? = "1",
    val money: String? = null,
    val address: String? = null
) : Parcelable {

    val name: String?
        get() {
            // Type 1 picks title, type 2 picks address, and any other number picks buildCompany,
            // so type "3" shows the company.
            return when (defaultValue(type, "1").toInt()) {
                1 -> defaultValue(title, "")
                2 -> defaultValue(address, "")
                else -> defaultValue(buildCompany, "")
            }
        }

    val keyWord: List<String>?
        get() {
            if (keyword.isNullOrBlank()) return null
            // The anonymous TypeToken keeps the generic ArrayList<String> type, so Gson can parse
            // a JSON array string such as ["a","b"] into a list.
            val mType = object : TypeToken<ArrayList<String>>() {}.getType()
            return Gson().fromJson(keyword, mType)
        }

    val excludeWord: List<String>?
        get() {
            if (delword.isNullOrBlank()) return null
            val mType = object : TypeToken<ArrayList<String>>() {}.getType()
            return Gson().fromJson(delword, mType)
        }

    val area: List<String>?
        get() {
            if (address.isNullOrBlank()) return null
            // Square brackets are removed and the rest is split on commas, so "[x,y]" gives
            // ["x","y"]; spaces after commas stay in the items.
            return address.replace("[", "").replace("]", "").split(",").toList()
        }

    companion object CREATOR : Parcelable.Creator<SubListE> {
        override fun createFromParcel(parcel: Parcel): SubListE {
            return SubListE(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubListE?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addTime)
        parcel.writeString(buildCompany)
        parcel.writeString(cate)
        // 1 followed by the value marks a present Int; a single 0 marks null.
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(delword)
        parcel.writeString(keyword)
        if (subId != null) {
            parcel.writeInt(1)
            parcel.writeInt(subId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(trade)
        parcel.writeString(type)
        parcel.writeString(money)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }
}
