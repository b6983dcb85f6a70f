/*
 * A mutable, parcelable holder of search criteria that can be turned into request parameters and
 * into readable summaries. getParam copies the flat fields and selected members of the four nested
 * objects (roadBed, roadSur, zjsdgce, zjqlgce) into a ZheJParams, and passes types through
 * getProTypes first. getShowSelect and getAllCheck build the same labelled summary, one joined by
 * newlines and one by slashes. clear resets the criteria but leaves the identifying fields. The
 * Parcel constructor and writeToParcel must read and write the fields in the same order.
 */
package com.zenvevel.news.taskassay.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.news.task.entity.PerformanceItem
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJBedE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJQLGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJSDGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.zhej.ZJSurE

/**
 * The lint warning is suppressed; the companion object named CREATOR supplies the creator that
 * Parcelable needs.
 */
@SuppressLint("ParcelCreator")
data class ZheJE(
        var level: String? = null,
        //项目类型（多）
        var types: String? = null,
        var price: Double? = null,
        //交工时间
        var time: String? = null,
        var count: Int? = null,
        var contentKey: String? = null,
        var contain: Int = 0,
        var proType: String? = null,
        var proContain: Int = 0,

        var roadBed: ZJBedE? = null,
        var roadSur: ZJSurE? = null,
        var zjsdgce: ZJSDGCE? = null,
        var zjqlgce: ZJQLGCE? = null,

        var zjhtgc: String? = null,
        var zjjtaq: Double? = null,
        var zjjdgc: Double? = null,
        var zjnhgk: Double? = null,
        var zjnhhd: Double? = null,
        var zjyhgk: Double? = null,
        var zjyhhd: Double? = null,
        
        var keys: String? = null,
        var source: String? = null,
        var addTag: Int = 0,
        var companyId: Int? = null
) : Parcelable, PerformanceItem {
    /**
     * The Int flags contain and proContain become strings, so 0 is sent as "0" rather than
     * omitted. A null nested object makes all of its mapped parameters null. zjjdgc is sent as
     * electromechanical even though it is declared between zjjtaq and zjnhgk.
     */
    fun getParam(): ZheJParams {
        return ZheJParams(
                source = source,
                typeLevel = level,
                yeJiType = getProTypes(),
                contractPrice = price,
                submitTime = time,
                achievementCount = count,
                content = contentKey,
                condition = contain.toString(),
                projectType = proType,
                standard = proContain.toString(),

                roadbedSize = roadBed?.length,
                handleSize = roadBed?.area,

                roadbedType = roadSur?.list,
                roadArea = roadSur?.ar,

                structureType = zjsdgce?.list,
                tunnelLength = zjsdgce?.length,

                structureForm = zjhtgc,
                trafficLength = zjjtaq,
                wharfTonnage = zjnhgk,
                channelSize = zjnhhd,
                electromechanical = zjjdgc,

                bridgeType = zjqlgce?.list,
                bridgeLength = zjqlgce?.length,
                maxJump = zjqlgce?.max,

                coastalPort = zjyhgk,
                coastLength = zjyhhd
        )
    }

    /**
     * Each label is replaced wherever it occurs as a substring, so "施工,监理" becomes "0,2". Any
     * other text passes through unchanged, and a null types stays null.
     */
    fun getProTypes(): String? {
        return types?.replace("施工", "0")?.replace("设计", "1")?.replace("监理", "2")
    }

    ///筛选情况
    fun getShowSelect(): String {
        // Each set field adds one "label:value" line. Only these seven criteria appear, and the
        // nested objects and numeric zj fields are left out.
        val buffer = StringBuffer()

        level.nullLet { buffer.append("技术等级:$it\n") }
        types.nullLet { buffer.append("项目类型:$it\n") }
        price?.let { buffer.append("合同金额:${it}万元\n") }
        time.nullLet { buffer.append("交工时间:$it\n") }
        count?.let { buffer.append("业绩数量:$it\n") }
        contentKey?.let { buffer.append("关键词:$it\n") }
        proType?.let { buffer.append("工程类别:$it\n") }

        // Only the final newline is removed. When no field is set, the result is an empty string.
        return buffer.toString().removeSuffix("\n")
    }

    /**
     * keys, source, addTag and companyId are not reset here, so they survive a clear.
     */
    fun clear() {
        level = null
        types = null
        price = null
        time = null
        count = null
        contentKey = null
        contain = 0
        proType = null
        proContain = 0

        roadBed = null
        roadSur = null
        zjsdgce = null
        zjqlgce = null

        zjhtgc = null
        zjjtaq = null
        zjjdgc = null
        zjnhgk = null
        zjnhhd = null
        zjyhgk = null
        zjyhhd = null
    }

    /**
     * Reads must follow writeToParcel exactly. Nullable Double and Int fields use readValue to
     * match writeValue, and the safe cast turns a null into null. The non-null Ints contain,
     * proContain and addTag use readInt.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(ZJBedE::class.java.classLoader),
            parcel.readParcelable(ZJSurE::class.java.classLoader),
            parcel.readParcelable(ZJSDGCE::class.java.classLoader),
            parcel.readParcelable(ZJQLGCE::class.java.classLoader),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * This builds the same summary as getShowSelect but with "/" as the separator. For example,
     * price 500.0 and count 3 with nothing else set gives "合同金额:500.0万元/业绩数量:3".
     */
    override fun getAllCheck(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:$it/") }
        types.nullLet { buffer.append("项目类型:$it/") }
        price?.let { buffer.append("合同金额:${it}万元/") }
        time.nullLet { buffer.append("交工时间:$it/") }
        count?.let { buffer.append("业绩数量:$it/") }
        contentKey?.let { buffer.append("关键词:$it/") }
        proType?.let { buffer.append("工程类别:$it/") }
        
        return buffer.toString().removeSuffix("/")
    }

    override fun getPerformanceKeys() = keys

    override fun getTag() = addTag

    override fun getLaiYuan() = source

    /**
     * writeValue stores a type tag ahead of the value, so null Doubles and Ints come back as null.
     * Adding a field means changing this method and the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(types)
        parcel.writeValue(price)
        parcel.writeString(time)
        parcel.writeValue(count)
        parcel.writeString(contentKey)
        parcel.writeInt(contain)
        parcel.writeString(proType)
        parcel.writeInt(proContain)
        parcel.writeParcelable(roadBed, flags)
        parcel.writeParcelable(roadSur, flags)
        parcel.writeParcelable(zjsdgce, flags)
        parcel.writeParcelable(zjqlgce, flags)
        parcel.writeString(zjhtgc)
        parcel.writeValue(zjjtaq)
        parcel.writeValue(zjjdgc)
        parcel.writeValue(zjnhgk)
        parcel.writeValue(zjnhhd)
        parcel.writeValue(zjyhgk)
        parcel.writeValue(zjyhhd)
        parcel.writeString(keys)
        parcel.writeString(source)
        parcel.writeInt(addTag)
        parcel.writeValue(companyId)
    }

    /**
     * Returns 0 because no special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ZheJE> {
        override fun createFromParcel(parcel: Parcel): ZheJE {
            return ZheJE(parcel)
        }

        /**
         * The array is created with nulls, and the framework fills it in.
         */
        override fun newArray(size: Int): Array<ZheJE?> {
            return arrayOfNulls(size)
        }
    }

}
