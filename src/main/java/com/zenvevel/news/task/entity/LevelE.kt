/*
 * Carries a level label and an optional sort number that can travel through a Parcel, plus helpers
 * that turn lists into SimpleString items. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.comm.entity.MultipleData
import com.zenvevel.common.view.layer.SimpleString

data class LevelE(
    val level: String? = null,
    val level_sort_new: Int? = null
) : MultipleData() {

    /**
     * readValue gives back null when null was written, and the safe cast then leaves
     * level_sort_new null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun getString(): String {
        return level ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeValue(level_sort_new)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelE> {
        override fun createFromParcel(parcel: Parcel): LevelE {
            return LevelE(parcel)
        }

        override fun newArray(size: Int): Array<LevelE?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A null receiver yields an empty list, and each level is shown through getString, so a null level
 * becomes empty text.
 */
fun List<LevelE>?.toDialogList(): List<SimpleString> {
    val list = arrayListOf<SimpleString>()
    this?.forEach {
        list.add(SimpleString(it.getString()))
    }
    return list
}

fun List<String>?.toSimpleList(): List<SimpleString> {
    val list = arrayListOf<SimpleString>()
    this?.forEach {
        list.add(SimpleString(it))
    }
    return list
}
