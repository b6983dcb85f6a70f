/*
 * Defines a parcelable request object holding the filter and paging fields of a performance-record
 * query, plus a readable summary of the active filters. writeToParcel writes the fields and the
 * Parcel constructor rebuilds them, so both must use the same field order and the same
 * presence-flag scheme. The CREATOR companion gives the Android framework access to the Parcel
 * constructor. The allCheck property only reads fields and joins labelled parts with slashes for
 * display.
 */
package com.zenvevel.news.task.request

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.task.entity.jsonToStr

/**
 * Defaults apply only when an instance is built in code: source starts empty, page at 1, pageSize
 * at 10 and uid at "-1", and every other field starts null. A parceled copy keeps whatever was
 * written, so a null page stays null instead of going back to 1.
 */
data class RPerformanceList(
    val source: String? = "",
    val contractPrice: Double? = null,
    val sectionLength: String? = null,
    val submitTime: String? = null,
    val constructType: String? = null,
    val typeLevel: String? = null,
    val type: String? = null,
    val standard: Int? = null,
    val page: Int? = 1,
    val pageSize: Int? = 10,
    val achievementCount: Int? = null,//业绩数量
    val lengthCount: Double? = null,//业绩总里程
    val companyName: String? = null,
    val projectName: String? = null,
    val id: Int? = null,
    val engineeringUse: String? = null,//工程用途
    val buildType: String? = null,//建设类型
    val projectType: String? = null,//项目分类
    val achievementType: String? = null,//业绩类型
    val totalArea: Double? = null,//总面积
    val totalFund: Double? = null,//总投资
    val bidMoney: Double? = null,//金额
    val area: Double? = null,//面积
    val length: Double? = null,//长度
    val span: Double? = null,//跨度
    val bidTime: String? = null,//中标时间
    val companyId: Int? = null,//建设单位
    val content: String? = null,//关键字
    val condition: String? = null,
    val uid: String? = "-1",//单位id
    val startTime: String? = null,
    val endTime: String? = null,
    val plateType: List<Int>? = null,
    @Transient val plateStr: List<String>? = null
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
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
            // The list is encoded as a presence flag, then the element count, then each element.
            // For example, [3, 5] arrives as 1, 2, 3, 5, and null arrives as a single 0. The count
            // read here also sets the ArrayList's initial capacity.
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                (0 until size).forEach {
                    add(parcel.readInt())
                }
            }
        } else null,
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Builds the summary by appending labelled parts, each closed by a slash, in a fixed order:
     * area, investment, the four category strings, money, size measures, count, keyword, stage
     * types and time range. removeSuffix drops only the last part's trailing slash, so an empty
     * builder gives an empty string. Fields such as page, companyName, bidTime and lengthCount
     * never appear.
     */
    val allCheck
        get() = StringBuilder().apply {
            // The numeric parts carry units in their text: square metres for areas, ten-thousand
            // yuan for money and metres for lengths and spans.
            totalArea?.toString()?.nullLet { append("总面积:$it" + "平方米" + "/") }
            totalFund?.toString()?.nullLet { append("总投资:$it" + "万元" + "/") }
            // The category and keyword values pass through jsonToStr before they are labelled,
            // while the numeric values are appended through toString.
            engineeringUse.nullLet { append("工程用途:${it.toString().jsonToStr() + "/"}") }
            buildType.nullLet { append("建设类型:${it.toString().jsonToStr() + "/"}") }
            projectType.nullLet { append("项目分类:${it.toString().jsonToStr() + "/"}") }
            achievementType.nullLet { append("业绩类型:${it.toString().jsonToStr() + "/"}") }
            bidMoney?.toString()?.nullLet { append("金额:$it" + "万元" + "/") }
            area?.toString()?.nullLet { append("面积:$it" + "平方米" + "/") }
            length?.toString()?.nullLet { append("长度:$it" + "米" + "/") }
            span?.toString()?.nullLet { append("跨度:$it" + "米" + "/") }
            achievementCount?.toString()?.nullLet { append("条数:$it" + "/") }
            content.nullLet { append("关键字:${it.toString().jsonToStr() + "/"}") }
            // Stage type names are joined with commas inside one part, and an empty list is
            // skipped just like null.
            if (!plateStr.isNullOrEmpty()) {
                append("阶段类型：")
                append(plateStr.joinToString(",", transform = { it.defaultValue("") }))
                append("/")
            }
            // A null or blank startTime hides the whole time part, even when endTime is set. With
            // startTime "S" and endTime "E" the part reads 时间：S至E/, and with a blank endTime it
            // reads 时间：S/.
            if (!startTime.isNullOrBlank()) {
                append("时间：")
                append(startTime)
                if (!endTime.isNullOrBlank()) {
                    append("至")
                    append(endTime)
                }
                append("/")
            }
        }.toString().removeSuffix("/")

    /**
     * The field order here is the wire format. Each write must match the argument at the same
     * position in the Parcel constructor, or every later field is read from the wrong bytes.
     * Nullable numbers are written as a flag int of 1 followed by the value, or as a lone 0 for
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        contractPrice?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(sectionLength)
        parcel.writeString(submitTime)
        parcel.writeString(constructType)
        parcel.writeString(typeLevel)
        parcel.writeString(type)
        standard?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        page?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        pageSize?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        achievementCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        lengthCount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(companyName)
        parcel.writeString(projectName)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(engineeringUse)
        parcel.writeString(buildType)
        parcel.writeString(projectType)
        parcel.writeString(achievementType)
        totalArea?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        totalFund?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        bidMoney?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        area?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        length?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        span?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(bidTime)
        companyId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(content)
        parcel.writeString(condition)
        parcel.writeString(uid)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Uses the flag, size and elements layout that the Parcel constructor expects for
        // plateType.
        plateType?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeInt(it) }
        } ?: parcel.writeInt(0)
        // plateStr is still parceled despite @Transient, which only marks the Java field, and
        // createStringArrayList reads it back.
        parcel.writeStringList(plateStr)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework calls createFromParcel to rebuild an instance through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RPerformanceList> {
        override fun createFromParcel(parcel: Parcel): RPerformanceList {
            return RPerformanceList(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RPerformanceList?> {
            return arrayOfNulls(size)
        }
    }
}
