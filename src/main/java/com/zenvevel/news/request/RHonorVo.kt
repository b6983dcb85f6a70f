/*
 * Wraps an honour type and a list of award parameters as a Parcelable, writing and reading them in
 * the same fixed order. Each HonorParam element is written by its own writeToParcel and read back
 * through HonorParam.CREATOR from the same stream, so the element formats must match as well.
 */
package com.zenvevel.news.request

import android.os.Parcel
import android.os.Parcelable

data class RHonorVo(
        val honorType: Int? = null,//荣誉类型
        val honorParam: List<HonorParam>? = null//奖项列表
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RHonorVo> = Creator()
    }

    class Creator : Parcelable.Creator<RHonorVo> {
        override fun createFromParcel(source: Parcel): RHonorVo {
            // honorType is read as a flag followed by a value: a null was written as a single 0,
            // and a value such as 3 as 1, 3.
            return RHonorVo(
                    honorType = if (source.readInt() != 0) source.readInt() else null,
                    honorParam = let {
                        if (source.readInt() != 0) {
                            val size = source.readInt()
                            val array: ArrayList<HonorParam> = ArrayList(size)
                            repeat(size) {
                                // This call must consume exactly what HonorParam.writeToParcel
                                // produced for one element, because the next element or field
                                // starts right after it.
                                array.add(HonorParam.CREATOR.createFromParcel(source))
                            }
                            array
                        } else {
                            null
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<RHonorVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (honorType != null) 1 else 0)
        honorType?.let {
            parcel.writeInt(honorType)
        }
        // A null list is written as a single 0, while a present list is written as 1, its size and
        // then each element, and the Creator reads the same layout.
        parcel.writeInt(if (honorParam != null) 1 else 0)
        run {
            val params = honorParam
            if (params != null) {
                parcel.writeInt(params.size)
                for (param in params) {
                    param.writeToParcel(parcel, 0)
                }
            }
        }
    }
}
