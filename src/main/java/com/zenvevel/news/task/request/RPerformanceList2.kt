/*
 * Holds the filter and paging criteria for a performance-list query, builds a readable summary of
 * the chosen filters, and carries the whole object across Android parcels. getAllCheck reads the
 * fields into one slash-separated line for display. writeToParcel writes every field in
 * constructor order, and Creator reads them back in that same order by position. The two must stay
 * in step: a field added, removed or moved must change in all three places or every later value is
 * read into the wrong slot. plateStr is skipped by Java serialization because it is @Transient,
 * but it still travels in the parcel.
 */
package com.zenvevel.news.task.request

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.task.entity.jsonToStr
import java.io.Serializable

/**
 * Every field is nullable. Only source (""), page (1), pageSize (10) and uid ("-1") have non-null
 * defaults. Creator calls this constructor by position, so the parameter order is also the parcel
 * layout.
 */
data class RPerformanceList2(
    val source: String? = "",
    val contractPrice: Double? = null, //合同金额
    val sectionLength: String? = null,
    val submitTime: String? = null,
    val constructType: String? = null, //建设类型
    val typeLevel: String? = null, //级别
    val type: String? = null, //工程类别
    val standard: Int? = null,
    val page: Int? = 1,
    val pageSize: Int? = 10,
    val achievementCount: Int? = null, // 业绩数量统计
    val lengthCount: Double? = null,
    val companyName: String? = null, // 公司名字
    val projectName: String? = null, // 名字
    val id: Int? = null, // 业绩ID
    val engineeringUse: String? = null, // 工程用途
    val buildType: String? = null,
    val projectType: String? = null,
    val achievementType: String? = null, // 业绩类别
    val totalArea: Double? = null, // 总面积
    val totalFund: Double? = null, // 总投资
    val bidMoney: Double? = null, // 金额
    val area: Double? = null, // 面积
    val length: Double? = null, // 长度
    val span: Double? = null, // 跨度
    val bidTime: String? = null,
    val companyId: Int? = null, // 公司ID
    val content: String? = null, // 关键字
    val condition: String? = null,
    val uid: String? = "-1",
    val startTime: String? = null,
    val endTime: String? = null,
    val plateType: List<Int>? = null,
    @Transient
    val plateStr: List<String>? = null
) : Parcelable, Serializable {
    // 已选筛选条件的摘要，以“/”分隔
    fun getAllCheck(): String {
        // Each set filter adds one "label:value/" piece in a fixed order, and null fields add
        // nothing. For example, totalArea = 120.0 and bidMoney = 50.0 give
        // "总面积:120.0平方米/金额:50.0万元/" before the last slash is trimmed. Doubles print through
        // toString, so whole numbers keep their ".0".
        val container = StringBuilder()
        totalArea?.toString().nullLet { container.append("总面积:$it" + "平方米" + "/") }
        totalFund?.toString().nullLet { container.append("总投资:$it" + "万元" + "/") }
        // Text filters go through jsonToStr before they are appended, unlike the numeric ones,
        // which are printed as they are.
        engineeringUse.nullLet {
            container.append("工程用途:${it.toString().jsonToStr()}/")
        }
        buildType.nullLet {
            container.append("建设类型:${it.toString().jsonToStr()}/")
        }
        projectType.nullLet {
            container.append("项目分类:${it.toString().jsonToStr()}/")
        }
        achievementType.nullLet { container.append("业绩类型:${it.toString().jsonToStr()}/") }
        bidMoney?.toString().nullLet { container.append("金额:$it" + "万元" + "/") }
        area?.toString().nullLet { container.append("面积:$it" + "平方米" + "/") }
        length?.toString().nullLet { container.append("长度:$it" + "米" + "/") }
        span?.toString().nullLet { container.append("跨度:$it" + "米" + "/") }
        achievementCount?.toString().nullLet { container.append("条数:$it/") }
        content.nullLet { container.append("关键字:${it.toString().jsonToStr()}/") }
        // The section is added only when the list has at least one label. Labels are joined with
        // commas, for example "阶段类型：A,B/".
        if (!plateStr.isNullOrEmpty()) {
            container.append("阶段类型：")
            container.append(plateStr.joinToString(",") { it.defaultValue("") })
            container.append("/")
        }

        // Only startTime opens the time section. An endTime with a blank startTime is left out,
        // while a startTime alone gives "时间：<start>/" with no "至" part.
        if (!startTime.isNullOrBlank()) {
            container.append("时间：")
            container.append(startTime)
            if (!endTime.isNullOrBlank()) {
                container.append("至")
                container.append(endTime)
            }
            container.append("/")
        }
        // Only one trailing "/" is removed. If no filter is set the result is an empty string.
        return container.toString().removeSuffix("/")
    }

    override fun describeContents() = 0

    /**
     * Strings are written directly, because writeString records null itself. Each nullable Int or
     * Double is written as a flag (1 present, 0 null) followed by the value only when present.
     * This lets Creator tell null apart from 0 or 0.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        if (contractPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(contractPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sectionLength)
        parcel.writeString(submitTime)
        parcel.writeString(constructType)
        parcel.writeString(typeLevel)
        parcel.writeString(type)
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
        // The list is written as a presence flag, then its size, then each element. For example,
        // [3, 5] writes 1, 2, 3, 5, and null writes only 0.
        if (plateType != null) {
            parcel.writeInt(1)
            parcel.writeInt(plateType.size)
            for (i in plateType) {
                parcel.writeInt(i)
            }
        } else {
            parcel.writeInt(0)
        }
        // plateStr is written last and read last with createStringArrayList. A null list comes
        // back as null rather than as an empty list.
        parcel.writeStringList(plateStr)
    }

    /**
     * Every read must match the write order in writeToParcel. Each "if (parcel.readInt() != 0)"
     * takes the presence flag first, then the value only when the flag is set, so a skipped flag
     * shifts every later field.
     */
    class Creator : Parcelable.Creator<RPerformanceList2> {
        override fun createFromParcel(parcel: Parcel): RPerformanceList2 {
            return RPerformanceList2(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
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
                    // The size read just after the flag sets how many ints are pulled back into
                    // the list. With a null list no size was written, so none is read.
                    val plateNo = ArrayList<Int>()
                    repeat(parcel.readInt()) {
                        plateNo.add(parcel.readInt())
                    }
                    plateNo
                } else null,
                parcel.createStringArrayList()
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<RPerformanceList2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPerformanceList2> = Creator()
    }
}
