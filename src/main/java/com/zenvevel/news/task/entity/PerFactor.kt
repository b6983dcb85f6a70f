/*
 * Holds a set of search conditions as nullable strings and turns them into a ShengKuParam request,
 * a slash-joined summary for display, or a Parcel. getParam and getAllCheck read the same fields
 * but format them differently: getParam passes most values through and strips JSON list
 * punctuation, while getAllCheck adds labels and units. checkData tells whether any listed
 * condition was entered. writeToParcel and Creator.createFromParcel share one field order, because
 * the Parcel carries no names.
 */
package com.zenvevel.news.task.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue

/**
 * Removes every '[', ']' and '"', so ["A","B"] becomes A,B; null or blank input gives an empty
 * string.
 */
fun String?.jsonToStr(): String =
    if (this != null && !isBlank()) replace("[", "").replace("]", "").replace("\"", "") else ""

/**
 * The extension and this function would both compile to a static jsonToStr(String) on the JVM, so
 * this one gets its own JVM name; it only delegates.
 */
@JvmName("jsonToStrOf")
fun jsonToStr(s: String?): String = s.jsonToStr()

/**
 * Creator builds instances from constructor positions, so adding, removing or reordering a
 * property needs the same change in writeToParcel and Creator.
 */
data class PerFactor(
    var title: String? = "业界条件",
    @Deprecated("不需要了")
    var line1: String? = null,
    var line2: String? = null,
    var line3: String? = null,
    var line4: String? = null,
    var line5: String? = null,
    var line6: String? = null,
    var line8: String? = null,
    var line9: String? = null,
    var line10: String? = null,
    var line11: String? = null,
    var line12: String? = null,
    var line13: String? = null,
    var line14: String? = null,
    var line15: String? = null,
    var line16: String? = null,
    var line17: String? = null,
    var line18: Pair<String, String>? = null,
    var typeCount: Int = 0,
    var typeValue: Int = 255,
    var key: String? = null,
    var keyInt: String? = "0",

    var source: String? = null,

    var submitStartTime: String? = null,
    var submitEndTime: String? = null,
    var newStartTime: String? = null,
    var newEndTime: String? = null,
    var keys: String? = null,
    var addTag: Int = 0
) : Parcelable, PerformanceItem {

    fun getParam(): ShengKuParam {
        val line18str = StringBuilder()

        // Only the first element of line18 is used; if it is missing or empty, bridgeType becomes
        // an empty string.
        line18?.first?.takeIf { it.isNotEmpty() }?.let {
            line18str.append(it.replace("[", "").replace("]", "").replace("\"", ""))
        }

        // Shadows the property: 是 becomes "1", 否 becomes "0", and null or any other text becomes
        // "", so isAlone is never null.
        val line11 = when (line11) {
            "是" -> "1"
            "否" -> "0"
            else -> ""
        }

        // line2, line3, line10 and key go through jsonToStr, so they arrive as non-null
        // comma-joined text; for example, line3 = ["一级","二级"] gives typeLevel 一级,二级. The other
        // values are passed as they are and may be null.
        return ShengKuParam(
            source = source,
            constructType = line2.jsonToStr(),
            typeLevel = line3.jsonToStr(),
            contractPrice = line4,
            sectionLength = line5,
            submitStartTime = submitStartTime,
            submitEndTime = submitEndTime,
            newStartTime = newStartTime,
            newEndTime = newEndTime,
            achievementCount = line8,
            lengthCount = line9,
            type = line10.jsonToStr(),
            standard = typeCount,
            content = key.jsonToStr(),
            condition = keyInt,
            isGas = line14,
            totalTunnelLength = line13,
            tunnelLength = line12,
            totalBridgeLength = line16,
            bridgeLength = line15,
            bridgeType = "$line18str",
            isAlone = line11,
            ms = line17
        )
    }

    // Segments are appended in a fixed order, each ending in "/", and the final slash is removed
    // at the end, so a builder that stays empty gives an empty summary.
    override fun getAllCheck(): String {
        val builder = StringBuilder()
        this@PerFactor.apply {
            line2.nullLet { builder.append("建设类型:${it.toString().jsonToStr()}" + "/") }
            line3.nullLet { builder.append("技术等级:${it.toString().jsonToStr()}" + "/") }
            line4.nullLet { builder.append("合同金额:${it}万元以上" + "/") }
            line5.nullLet { builder.append("标段长度:${it}km" + "/") }
            line6.nullLet { builder.append("海拔高度:${it}m" + "/") }
            // When both ends are non-blank, they merge into a single range segment such as
            // 开工时间：a至b/; otherwise each end is handed to nullLet on its own.
            if (!newStartTime.isNullOrBlank() && !newEndTime.isNullOrBlank()) {
                builder.append("开工时间：$newStartTime" + "至" + "$newEndTime" + "/")
            } else {
                newStartTime.nullLet { builder.append("开工开始时间:${it}" + "/") }
                newEndTime.nullLet { builder.append("开工结束时间:${it}" + "/") }
            }
            if (!submitStartTime.isNullOrBlank() && !submitEndTime.isNullOrBlank()) {
                builder.append("交工时间：$submitStartTime" + "至" + "$submitEndTime" + "/")
            } else {
                submitStartTime.nullLet { builder.append("交工开始时间:${it}" + "/") }
                submitEndTime.nullLet { builder.append("交工结束时间:${it}" + "/") }
            }
            line8.nullLet { builder.append("业绩数量:${it}" + "/") }
            line9.nullLet { builder.append("累计长度:${it}km" + "/") }
            line10.nullLet { builder.append("项目类型:${it.toString().jsonToStr()}" + "/") }
            line11.nullLet { builder.append("隧道是否独立:${it}" + "/") }
            line12.nullLet { builder.append("隧道施工长度:${it}m以上" + "/") }
            line13.nullLet { builder.append("隧道总长度:${it}m以上" + "/") }
            line14.nullLet { builder.append("隧道类型:$it" + "/") }
            line15.nullLet { builder.append("桥梁施工长度:${it}m以上" + "/") }
            line16.nullLet { builder.append("桥梁总长度:${it}m以上" + "/") }
            line17.nullLet { builder.append("桥梁最大跨:${it}m以上" + "/") }
            // Only a non-blank first element of line18 is shown, with its brackets and quotes
            // stripped inline.
            line18?.first?.takeIf { it.isNotBlank() }?.let{
                builder.append("桥梁类型:${it.replace("[", "").replace("]", "").replace("\"", "")}" + "/")
            }
            key.nullLet { builder.append("关键字:${it.toString().jsonToStr()}" + "/") }

        }
        return builder.toString().removeSuffix("/")
    }

    // The PerformanceItem accessors expose keys, addTag and source unchanged.
    override fun getPerformanceKeys(): String? {
        return keys
    }

    override fun getTag(): Int {
        return addTag
    }

    override fun getLaiYuan(): String? {
        return source
    }

    // Returns false only when every listed field is null or blank (line4 is checked for null or
    // empty); line6, line8, line10, line11, line14 and line18 are not checked, so setting only
    // those still returns false.
    fun checkData(context: Context): Boolean {
        if (line2.isNullOrBlank()
            && line3.isNullOrBlank()
            && line4.isNullOrEmpty()
            && line5.isNullOrBlank()
            && submitStartTime.isNullOrBlank()
            && submitEndTime.isNullOrBlank()
            && newStartTime.isNullOrBlank()
            && newEndTime.isNullOrBlank()
            && line9.isNullOrBlank()
            && line12.isNullOrBlank()
            && line13.isNullOrBlank()
            && line15.isNullOrBlank()
            && line16.isNullOrBlank()
            && line17.isNullOrBlank()
            && key.isNullOrBlank()
        ) {
            return false
        }
        // Times are compared as strings, so the order only holds for text that sorts lexically; a
        // reversed range calls ToastUtil.show, and the method then goes on to return true.
        if (!submitStartTime.isNullOrBlank() && !submitEndTime.isNullOrBlank() && submitStartTime.defaultValue("") > submitEndTime.defaultValue("")) {
            ToastUtil.show(context, "交工开始时间不能大于交工结束时间")
        }
        if (!newStartTime.isNullOrBlank() && !newEndTime.isNullOrBlank() && newStartTime.defaultValue("") > newEndTime.defaultValue("")) {
            ToastUtil.show(context, "开工开始时间不能大于开工结束时间")
        }
        return true
    }

    // Writes in declaration order, including the deprecated line1; line18 goes through
    // writeSerializable, which relies on kotlin.Pair being Serializable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(line3)
        parcel.writeString(line4)
        parcel.writeString(line5)
        parcel.writeString(line6)
        parcel.writeString(line8)
        parcel.writeString(line9)
        parcel.writeString(line10)
        parcel.writeString(line11)
        parcel.writeString(line12)
        parcel.writeString(line13)
        parcel.writeString(line14)
        parcel.writeString(line15)
        parcel.writeString(line16)
        parcel.writeString(line17)
        parcel.writeSerializable(line18)
        parcel.writeInt(typeCount)
        parcel.writeInt(typeValue)
        parcel.writeString(key)
        parcel.writeString(keyInt)
        parcel.writeString(source)
        parcel.writeString(submitStartTime)
        parcel.writeString(submitEndTime)
        parcel.writeString(newStartTime)
        parcel.writeString(newEndTime)
        parcel.writeString(keys)
        parcel.writeInt(addTag)
    }

    // No file descriptors are written, so the flag is zero.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PerFactor> {
        /**
         * Reads arguments by position in exactly the order writeToParcel wrote them; one mismatch
         * shifts every later field. The cast checks only that the value is a Pair or null, not its
         * element types.
         */
        override fun createFromParcel(parcel: Parcel): PerFactor {
            return PerFactor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Pair<String, String>?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PerFactor?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds a static CREATOR field on Parcelable classes, and @JvmField exposes it as a
    // real static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerFactor> = Creator()
    }
}
