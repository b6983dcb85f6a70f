/*
 * Holds one set of filter values for a performance record, turns the filled-in values into
 * labelled summary text, and copies itself through an Android Parcel. getShowSelect and
 * getAllCheck build the same label sequence, one as newline-separated lines and the other joined
 * by '/'. The PerformanceItem overrides expose keys, source and addTag. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, and each nullable
 * number is preceded by a 0/1 presence int.
 */
package com.zenvevel.news.taskassay.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.news.task.entity.PerformanceItem

@SuppressLint("ParcelCreator")
data class ShuiLiE(
    var address: String? = null,
    var achievementType: String? = null,
    var projectGrade: String? = null,
    var projectLevel: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var completeStartTime: String? = null,
    var completeEndTime: String? = null,
    var projectStatus: String? = null,
    var contractMoney: Double? = null,
    var content: String? = null,
    var standard: Int? = null,
    var achievementCount: Int? = null,
    var companyName: String? = null,
    var companyId: Int? = null,
    var keys: String? = null,
    var source: String? = null,
    @Transient
    var addTag: Int = 0,
) : Parcelable, PerformanceItem {
    /**
     * Resets the filter fields to null but leaves companyId, keys, source and addTag as they are.
     */
    fun clear() {
        address = null
        achievementType = null
        projectGrade = null
        projectLevel = null
        startTime = null
        endTime = null
        completeStartTime = null
        completeEndTime = null
        projectStatus = null
        contractMoney = null
        content = null
        achievementCount = null
        standard = null
        companyName = null
    }

    /**
     * Appends one labelled line per value in a fixed order, then strips the final newline; with
     * contractMoney 12.5 the line reads 合同金额:12.5万元. If no value is appended, the result is an
     * empty string.
     */
    fun getShowSelect(): String {
        val s = StringBuffer()
        achievementType.nullLet { s.append("业绩类型:$it\n") }
        projectGrade?.nullLet { s.append("工程等别:$it\n") }
        projectLevel.nullLet { s.append("工程级别:$it\n") }
        projectStatus.nullLet { s.append("工程状态:$it\n") }
        achievementCount?.let { s.append("业绩数量:${it}\n") }
        contractMoney?.let { s.append("合同金额:${it}万元\n") }
        completeStartTime?.let { s.append("完工日期:$it\n") }
        content?.let { s.append("关键词:$it\n") }
        return s.toString().removeSuffix("\n")
    }

    override fun getPerformanceKeys(): String? = keys
    /**
     * Uses the same labels and order as getShowSelect, but joins them with '/' and removes the
     * trailing '/', so two values give "A/B".
     */
    override fun getAllCheck(): String {
        val s = StringBuffer()
        achievementType.nullLet { s.append("业绩类型:$it/") }
        projectGrade?.nullLet { s.append("工程等别:$it/") }
        projectLevel.nullLet { s.append("工程级别:$it/") }
        projectStatus.nullLet { s.append("工程状态:$it/") }
        achievementCount?.let { s.append("业绩数量:${it}/") }
        contractMoney?.let { s.append("合同金额:${it}万元/") }
        completeStartTime?.let { s.append("完工日期:$it/") }
        content?.let { s.append("关键词:$it/") }
        return s.toString().removeSuffix("/")
    }

    override fun getTag(): Int = addTag

    override fun getLaiYuan(): String? = source

    /**
     * Reads values back in the order writeToParcel wrote them. Each nullable number first reads
     * its presence int and reads the value only when that int is non-zero, so a null contractMoney
     * consumes a single int and content is read next.
     */
    class Creator : Parcelable.Creator<ShuiLiE> {
        override fun createFromParcel(`in`: Parcel): ShuiLiE {
            return ShuiLiE(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readDouble() else null,
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                `in`.readString(),
                `in`.readInt()
            )
        }

        /**
         * Allocates the array used when a Parcel reads a typed array of ShuiLiE; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<ShuiLiE?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShuiLiE> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(achievementType)
        parcel.writeString(projectGrade)
        parcel.writeString(projectLevel)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(completeStartTime)
        parcel.writeString(completeEndTime)
        parcel.writeString(projectStatus)
        // Writes a presence int of 1 followed by the value, or 0 alone; the !! is needed because a
        // mutable var property cannot be smart-cast.
        if (contractMoney != null) {
            parcel.writeInt(1)
            parcel.writeDouble(contractMoney!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        if (standard != null) {
            parcel.writeInt(1)
            parcel.writeInt(standard!!)
        } else {
            parcel.writeInt(0)
        }
        if (achievementCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(achievementCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(companyName)
        if (companyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(companyId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(keys)
        parcel.writeString(source)
        // addTag is non-null, so it is written without a presence flag, matching the final plain
        // readInt in createFromParcel.
        parcel.writeInt(addTag)
    }
}
