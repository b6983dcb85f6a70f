/*
 * Carries a company's descriptive fields, all optional, as a Parcelable so Android can pass it
 * between components. writeToParcel lays the fields out in a fixed order, and the nested Creator
 * reads them back in exactly that order. Any field that is added, removed or reordered must change
 * both sides together, or every later field is read from the wrong position.
 */
package com.zenvevel.news.request

import android.os.Parcel
import android.os.Parcelable

data class RCompanyVo(
        val address: String? = null,
        val capitalMoney: String? = null,
        val intelligence: List<String>? = null,
        val sourceId: List<Int?>? = null,
        val levelArea: String? = null,
        val cate: String? = null,
        val level: String? = null,
        val area: String? = null,
        val beian: String? = null,
        val levelSortNew: String? = null,
        val year: String? = null,
        val pubMan: String? = null,
        val score: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCompanyVo> = Creator()
    }

    class Creator : Parcelable.Creator<RCompanyVo> {
        override fun createFromParcel(source: Parcel): RCompanyVo {
            return RCompanyVo(
                    address = source.readString(),
                    capitalMoney = source.readString(),
                    intelligence = source.createStringArrayList(),
                    sourceId = let {
                        // Reads the presence flag that writeToParcel wrote: 0 restores null,
                        // otherwise a count follows, then each element as its own flag with an
                        // optional value, so the sequence 1, 2, 1, 5, 0 rebuilds [5, null].
                        if (source.readInt() != 0) {
                            val size = source.readInt()
                            val array: ArrayList<Int?> = ArrayList(size)
                            repeat(size) {
                                // each element is preceded by a non-null flag
                                array.add(if (source.readInt() != 0) source.readInt() else null)
                            }
                            array
                        } else {
                            null
                        }
                    },
                    levelArea = source.readString(),
                    cate = source.readString(),
                    level = source.readString(),
                    area = source.readString(),
                    beian = source.readString(),
                    levelSortNew = source.readString(),
                    year = source.readString(),
                    pubMan = source.readString(),
                    score = source.readString()
            )
        }

        /**
         * Returns an empty array of the requested size, as the Parcelable.Creator contract asks,
         * for the framework to fill.
         */
        override fun newArray(size: Int): Array<RCompanyVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(capitalMoney)
        // writeStringList marks a null list itself and createStringArrayList turns that mark back
        // into null, so this list needs no separate presence flag, unlike sourceId.
        parcel.writeStringList(intelligence)
        // sourceId is written as 1 or 0 for present or null, then its size and a 1 or 0 flag
        // before each element, so [5, null] becomes 1, 2, 1, 5, 0, which is exactly the sequence
        // the Creator expects.
        parcel.writeInt(if (sourceId != null) 1 else 0)
        run {
            // The local copy lets the compiler smart-cast the property to non-null inside the
            // block.
            val sourceId = sourceId
            if (sourceId != null) {
                parcel.writeInt(sourceId.size)
                for (id in sourceId) {
                    parcel.writeInt(if (id != null) 1 else 0)
                    id?.let {
                        parcel.writeInt(id)
                    }
                }
            }
        }
        parcel.writeString(levelArea)
        parcel.writeString(cate)
        parcel.writeString(level)
        parcel.writeString(area)
        parcel.writeString(beian)
        parcel.writeString(levelSortNew)
        parcel.writeString(year)
        parcel.writeString(pubMan)
        parcel.writeString(score)
    }
}
