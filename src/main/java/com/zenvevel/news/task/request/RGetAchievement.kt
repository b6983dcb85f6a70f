/*
 * Carries optional filter, paging and measurement fields for an achievement query, and lets them
 * travel between Android components as a Parcelable. writeToParcel writes every property in
 * declaration order, and Creator.createFromParcel reads them back by position into the primary
 * constructor, so both sides must keep the same order and the same encoding for each field.
 * Strings rely on Parcel's own null handling, while nullable numbers and the plateType list get a
 * leading int flag. The CREATOR field is what Android looks up to rebuild an instance from a
 * Parcel.
 */
package com.zenvevel.news.task.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter defaults to null, so callers pass only the filters they need as named arguments,
 * and as a data class it gets equals, hashCode and copy over all of them.
 */
data class RGetAchievement(
        val source: String? = null,//业绩来源
        val contractPrice: Double? = null,//合同价
        val sectionLength: String? = null,//标段长度
        val submitStartTime: String? = null,//红线提交时间最早范围
        val submitEndTime: String? = null,//红线提交时间最晚范围
        val newStartTime: String? = null,//开标时间最早范围
        val newEndTime: String? = null,//开标时间最晚范围
        val constructType: String? = null,//结构形式
        val typeLevel: String? = null,
        val type: String? = null,
        val standard: Int? = null,//建筑规模标准
        val page: Int? = null,//页数
        val pageSize: Int? = null,//条数
        val achievementCount: Int? = null,//业绩数量
        val lengthCount: Double? = null,//长度统计（m）
        val companyName: String? = null,//筛选条件公司名称
        val projectName: String? = null,//筛选条件项目名称
        val id: Int? = null,
        val engineeringUse: String? = null,//工程用途
        val buildType: String? = null,//建筑类型
        val projectType: String? = null,//项目类型
        val achievementType: String? = null,//业绩类型
        val totalArea: Double? = null,//工程总面积
        val totalFund: Double? = null,
        val bidMoney: Double? = null,
        val area: Double? = null,
        val length: Double? = null,
        val span: Double? = null,//跨度
        val bidTime: String? = null,//中标时间
        val companyId: Int? = null,//企业
        val content: String? = null,
        val condition: String? = null,
        val uid: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val plateType: MutableList<Int>? = null,//板带类型
        val height: Double? = null,//高度（米）
        val isGas: String? = null,//是否为瓦斯隧道
        val totalTunnelLength: Double? = null,//路线总长度（米）
        val tunnelLength: Double? = null,//隧道长度（米）
        val totalBridgeLength: Double? = null,//路线总长度（米）
        val bridgeLength: Double? = null,//桥梁长度（米）
        val bridgeType: String? = null,//桥梁分类
        val isAlone: String? = null,//是否为单独隧道
        val ms: Double? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The sequence of writes below is the wire format: each write must match, position by
        // position, the read in createFromParcel, and adding or moving a field on only one side
        // shifts every later read.
        parcel.writeString(source)
        // For example, contractPrice = 12.5 writes the int 1 and then the double 12.5, while null
        // writes only 0 and no double, so the reader must check the flag before reading a value.
        if (contractPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(contractPrice)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null directly and readString returns it as null, so string fields
        // need no flag of their own.
        parcel.writeString(sectionLength)
        parcel.writeString(submitStartTime)
        parcel.writeString(submitEndTime)
        parcel.writeString(newStartTime)
        parcel.writeString(newEndTime)
        parcel.writeString(constructType)
        parcel.writeString(typeLevel)
        parcel.writeString(type)
        // Int-typed fields use writeInt after the flag, and the matching constructor slot uses
        // readInt, so changing a field between Int and Double must be done on both sides.
        if (standard != null) {
            parcel.writeInt(1)
            parcel.writeInt(standard)
        } else {
            parcel.writeInt(0)
        }
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        if (achievementCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(achievementCount)
        } else {
            parcel.writeInt(0)
        }
        // lengthCount is a Double, unlike the Int counters just before it, so it is written with
        // writeDouble and read back with readDouble.
        if (lengthCount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lengthCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(companyName)
        parcel.writeString(projectName)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(engineeringUse)
        parcel.writeString(buildType)
        parcel.writeString(projectType)
        parcel.writeString(achievementType)
        if (totalArea != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalArea)
        } else {
            parcel.writeInt(0)
        }
        if (totalFund != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalFund)
        } else {
            parcel.writeInt(0)
        }
        if (bidMoney != null) {
            parcel.writeInt(1)
            parcel.writeDouble(bidMoney)
        } else {
            parcel.writeInt(0)
        }
        if (area != null) {
            parcel.writeInt(1)
            parcel.writeDouble(area)
        } else {
            parcel.writeInt(0)
        }
        if (length != null) {
            parcel.writeInt(1)
            parcel.writeDouble(length)
        } else {
            parcel.writeInt(0)
        }
        if (span != null) {
            parcel.writeInt(1)
            parcel.writeDouble(span)
        } else {
            parcel.writeInt(0)
        }
        // bidTime sits between span and companyId here and must stay in that slot in the reader as
        // well.
        parcel.writeString(bidTime)
        if (companyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        parcel.writeString(condition)
        parcel.writeString(uid)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The list is written as a flag, then its size, then each element, so [3, 7] becomes 1, 2,
        // 3, 7. An empty list writes 1, 0 and reads back as an empty list rather than null, which
        // keeps empty and null distinct.
        if (plateType != null) {
            parcel.writeInt(1)
            parcel.writeInt(plateType.size)
            for (value in plateType) {
                parcel.writeInt(value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeDouble(height)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isGas)
        if (totalTunnelLength != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalTunnelLength)
        } else {
            parcel.writeInt(0)
        }
        if (tunnelLength != null) {
            parcel.writeInt(1)
            parcel.writeDouble(tunnelLength)
        } else {
            parcel.writeInt(0)
        }
        if (totalBridgeLength != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalBridgeLength)
        } else {
            parcel.writeInt(0)
        }
        if (bridgeLength != null) {
            parcel.writeInt(1)
            parcel.writeDouble(bridgeLength)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bridgeType)
        parcel.writeString(isAlone)
        // ms is the last field written; a new property must be added at the same point in both
        // this method and the constructor call in createFromParcel.
        if (ms != null) {
            parcel.writeInt(1)
            parcel.writeDouble(ms)
        } else {
            parcel.writeInt(0)
        }
    }

    // Returns 0 because only strings and primitives are written here and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Builds the object with positional constructor arguments, so each argument's place must match
    // both the parameter order of RGetAchievement and the write order in writeToParcel; named
    // parameters are not used to line them up.
    class Creator : Parcelable.Creator<RGetAchievement> {
        override fun createFromParcel(parcel: Parcel): RGetAchievement {
            // Kotlin evaluates arguments from left to right, so each `if (parcel.readInt() != 0)`
            // consumes its flag before the value that follows it. This mirrors the flag-then-value
            // layout used by the writer.
            return RGetAchievement(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The size written by writeToParcel says how many ints follow. The loop
                        // counts it down to zero and reads exactly that many, so the next field
                        // starts at the right position.
                        var size = parcel.readInt()
                        val list = ArrayList<Int>(size)
                        while (size != 0) {
                            list.add(parcel.readInt())
                            size--
                        }
                        // The block's last expression, the filled ArrayList, becomes the plateType
                        // argument; it satisfies the MutableList<Int> parameter type.
                        list
                    } else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null)
        }

        /**
         * Used by the framework to create typed arrays for Parcelable arrays; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<RGetAchievement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RGetAchievement> = RGetAchievement.Creator()
    }
}
