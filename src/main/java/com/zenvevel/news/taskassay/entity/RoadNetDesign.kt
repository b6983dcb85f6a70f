/*
 * Holds the criteria of a road network design performance query as one immutable record, except
 * keys and addTag, which stay mutable. getAllCheck turns the criteria that are set into a
 * labelled, slash-separated summary, which showSelect exposes, while the PerformanceItem overrides
 * hand out the keys, the tag and the source. The object is passed between Android components as a
 * Parcelable: writeToParcel and Creator.createFromParcel must handle the fields in the same order
 * and with the same encoding, or every later field is read wrongly.
 */
package com.zenvevel.news.taskassay.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.entity.PerformanceItem
import java.math.BigDecimal

/**
 * 公路网设计情况
 */
data class RoadNetDesign(
    val source: String = EnumAchieveSource.QGGLJSSC.source_id.toString(),//来源
    val companyType: String = "勘察",//参建类型
    val constructType: String? = null,//建设类型
    val typeLevel: String? = null,//技术等级
    val contractPrice: BigDecimal? = null,//合同金额
    val sectionLength: BigDecimal? = null,//标段长度
    val statusType: String? = null,//建设状态
    val height: BigDecimal? = null,//海拔高度
    val rate: BigDecimal? = null,//桥隧比
    val condition: Int = 0,
    val content: String? = null,//关键词
    val designStartTime: String? = null,//初步设计开始时间
    val designEndTime: String? = null,//初步设计结束时间
    val replyStartTime: String? = null,//初步设计批复时间
    val buildStartTime: String? = null,//施工图设计开始时间
    val buildEndTime: String? = null,//施工图设计结束时间
    val replyEndTime: String? = null,//施工图设计批复时间
    val achievementCount: Int? = null,//业绩数量
    val lengthCount: BigDecimal? = null,//累计长度

    var keys: String? = null,
    var addTag: Int? = 0
) : PerformanceItem, Parcelable {
    /**
     * Each criterion is appended as "label:value/" only when present, in a fixed order; condition,
     * source and companyType are never included. contractPrice gets a 万元 unit, height gets m and
     * lengthCount gets km.
     */
    override fun getAllCheck(): String {
        val builder = StringBuilder()
        constructType.nullLet { builder.append("建设类型:$constructType/") }
        typeLevel.nullLet { builder.append("技术等级:$typeLevel/") }
        contractPrice?.let { builder.append("合同金额:${contractPrice}万元/") }
        sectionLength?.let { builder.append("标段长度:$sectionLength/") }
        statusType.nullLet { builder.append("建设状态:$statusType/") }
        height?.let { builder.append("海拔高度:${height}m/")  }
        rate?.let { builder.append("桥隧比:${rate}/") }
        content.nullLet { builder.append("关键词:${content}/") }
        designStartTime.nullLet { builder.append("初步设计开始时间:$designStartTime/") }
        designEndTime.nullLet { builder.append("初步设计结束时间:$designEndTime/") }
        replyStartTime.nullLet { builder.append("初步设计批复时间:$replyStartTime/") }
        buildStartTime.nullLet { builder.append("施工图设计开始时间:$buildStartTime/") }
        buildEndTime.nullLet { builder.append("施工图设计结束时间:$buildEndTime/") }
        replyEndTime.nullLet { builder.append("施工图设计批复时间:$replyEndTime/") }
        achievementCount?.let { builder.append("业绩数量:$achievementCount/") }
        lengthCount?.let { builder.append("累计长度:${lengthCount}km/") }
        // The trailing separator is dropped. With only contractPrice 500 and height 1200 set, the
        // result is "合同金额:500万元/海拔高度:1200m".
        return builder.toString().removeSuffix("/")
    }

    /**
     * Recomputed on each read, so it always reflects the current fields.
     */
    val showSelect: String
        get() = getAllCheck()

    class Creator : Parcelable.Creator<RoadNetDesign> {

        override fun createFromParcel(parcel: Parcel): RoadNetDesign {
            // Reads the fields in writeToParcel's order. The two !! reads match source and
            // companyType, which are non-null and so are always written as strings. Each Int?
            // field is read as a flag first, and its value is read only when the flag is non-zero.
            return RoadNetDesign(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RoadNetDesign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form the Android Parcel
         * machinery looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoadNetDesign> = Creator()
    }

    override fun getPerformanceKeys() = keys

    /**
     * addTag is passed through orZero before it is returned as a plain Int.
     */
    override fun getTag(): Int = addTag.orZero()

    override fun getLaiYuan(): String {
        return source
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(companyType)
        parcel.writeString(constructType)
        parcel.writeString(typeLevel)
        // BigDecimal fields go through writeSerializable, which also accepts null, so
        // createFromParcel casts them back to BigDecimal?.
        parcel.writeSerializable(contractPrice)
        parcel.writeSerializable(sectionLength)
        parcel.writeString(statusType)
        parcel.writeSerializable(height)
        parcel.writeSerializable(rate)
        parcel.writeInt(condition)
        parcel.writeString(content)
        parcel.writeString(designStartTime)
        parcel.writeString(designEndTime)
        parcel.writeString(replyStartTime)
        parcel.writeString(buildStartTime)
        parcel.writeString(buildEndTime)
        parcel.writeString(replyEndTime)
        // Presence flag, then the value if present
        achievementCount?.let {
            parcel.writeInt(1)

            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(lengthCount)
        parcel.writeString(keys)
        // A null addTag is written as flag 0 and comes back as null, not as the constructor
        // default of 0.
        addTag?.let {
            parcel.writeInt(1)

            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
