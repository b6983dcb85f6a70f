/*
 * Parcelable filter for honor records that can also render itself as a readable summary string.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, and
 * the nullable honor_id travels as a presence flag followed by its value. The companion CREATOR
 * delegates to a Creator instance so Android can find the static CREATOR field.
 */
package com.zenvevel.news.request

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet

data class HonorParam(val honor_type: String? = null,
                      val honor_id: Int? = null,
                      val start_time: String? = null,
                      val end_time: String? = null,
                      val honor_count: String? = null) : Parcelable{

    /**
     * Builds a |-separated summary of the fields. The time segment depends on which of start and
     * end are non-blank: both, start only, end only, or none when both are blank.
     */
    fun getAllCheck(): String {
        val sb = StringBuilder()
        honor_type.nullLet {
            sb.append("奖项类型：$it|")
        }
        if (!start_time.isNullOrBlank() && !end_time.isNullOrBlank()) {
            sb.append("时间：${start_time}至${end_time}|")
        }
        if (!start_time.isNullOrBlank() && end_time.isNullOrBlank()) {
            sb.append("${start_time}开始|")
        }
        if (start_time.isNullOrBlank() && !end_time.isNullOrBlank()) {
            sb.append("${end_time}结束|")
        }
        honor_count.nullLet {
            sb.append("获奖次数：$it|")
        }
        // Drops the separator left after the last segment. For example, start S and end E with
        // nothing else gives 时间：S至E, not 时间：S至E|.
        return sb.toString().removeSuffix("|")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(honor_type)
        // The inner writeInt(1) runs before the outer call. A present id of 5 writes 1 then 5,
        // while null writes only 0; createFromParcel reads the id only when the flag is non-zero.
        parcel.writeInt(
            honor_id?.run {
                parcel.writeInt(1)
                honor_id
            } ?: 0)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(honor_count)
    }

    class Creator : Parcelable.Creator<HonorParam> {
        override fun createFromParcel(`in`: Parcel): HonorParam {
            // Reads the fields in exactly the order writeToParcel writes them, so any change there
            // must be mirrored here.
            return HonorParam(
                `in`.readString()/*honor_type*/,
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString()/*start_time*/,
                `in`.readString()/*end_time*/,
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<HonorParam?> {
            return arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<HonorParam> by Creator()
}
