/*
 * Holds the search criteria for one Jiangxi performance query: general filters, two integer flags,
 * a comma-joined project category list and one optional sub-object per engineering category.
 * getAllCheck and getShowSelectStr render the general filters as labelled text, and getParam
 * flattens every filter, including the sub-object fields, into a JiangXParams request. Through
 * PerformanceItem it exposes keys, addTag and source. The Parcel constructor and writeToParcel
 * must keep one shared field order, and clear resets only the filters while keeping identity
 * fields such as source, keys and companyId.
 */
package com.zenvevel.news.taskassay.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.news.task.entity.PerformanceItem
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXJDGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXJTAQE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLHE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLJE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXLME
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXQLGCE
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXSDGCE

/**
 * ================================================
 * 江西数据填写需要的类
 * ================================================
 */
data class JiangXE(
    var level: String? = null,                                                  //技术等级
    var types: String? = null,                                                  //建设类型
    var price: Double? = null,
    var time: String? = null,
    var count: Int? = null,
    var contentKey: String? = null,
    var contain: Int = 0,
    var proContain: Int = 0,
    var projectType: String? = "路基工程,路面工程,桥梁工程,隧道工程,绿化,交通安全设施,机电工程",
    var lj: JiangXLJE? = null,                                                  //路基工程
    var lm: JiangXLME? = null,                                                  //路面工程
    var qlgc: JiangXQLGCE? = null,                                              //桥梁工程
    var sdgc: JiangXSDGCE? = null,                                              //隧道工程
    var lh: JiangXLHE? = null,                                                  //绿化
    var jtaq: JiangXJTAQE? = null,                                              //交通安全设施
    var jdgc: JiangXJDGCE? = null,                                              //机电工程
    var keys: String? = null,
    var source: String? = null,
    var addTag: Int = 0,
    var companyId: Int? = null
) : Parcelable, PerformanceItem {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any reorder or added field must
     * change both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(JiangXLJE::class.java.classLoader),
        parcel.readParcelable(JiangXLME::class.java.classLoader),
        parcel.readParcelable(JiangXQLGCE::class.java.classLoader),
        parcel.readParcelable(JiangXSDGCE::class.java.classLoader),
        parcel.readParcelable(JiangXLHE::class.java.classLoader),
        parcel.readParcelable(JiangXJTAQE::class.java.classLoader),
        parcel.readParcelable(JiangXJDGCE::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }


    /**
     * Labels are appended in a fixed order, each ending in "/", and only the final trailing "/" is
     * removed. With price = 500.0, count = 3, projectType = null and the nullLet-guarded entries
     * adding nothing, the result is "合同金额:500.0万元/业绩数量:3". contentKey uses plain let, so an empty
     * string still adds "关键词:/".
     */
    override fun getAllCheck(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:$it/") }
        types.nullLet { buffer.append("建设类型:$it/") }
        price?.let { buffer.append("合同金额:${it}万元/") }
        time?.nullLet { buffer.append("交工时间:$it/") }
        count?.let { buffer.append("业绩数量:$it/") }
        contentKey?.let { buffer.append("关键词:$it/") }
        projectType?.nullLet { buffer.append("工程类别:$it/") }
        return buffer.toString().removeSuffix("/")
    }

    /**
     * Same entries and order as getAllCheck, but each is followed by a newline, giving one label
     * per line for display. Only the last newline is stripped.
     */
    fun getShowSelectStr(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:$it\n") }
        types.nullLet { buffer.append("建设类型:$it\n") }
        price?.let { buffer.append("合同金额:${it}万元\n") }
        time?.nullLet { buffer.append("交工时间:$it\n") }
        count?.let { buffer.append("业绩数量:$it\n") }
        contentKey?.let { buffer.append("关键词:$it\n") }
        projectType?.nullLet { buffer.append("工程类别:$it\n") }
        return buffer.toString().removeSuffix("\n")
    }

    /**
     * A null source becomes "", and the two integer flags are sent as strings, so the default 0
     * becomes "0". Each category's fields are null whenever its sub-object is null. Some names
     * change on the way: lm.roadType goes to roadbedType, and jdgc.length goes to
     * electromechanical.
     */
    fun getParam(): JiangXParams {
        return JiangXParams(
            source = source ?: "",
            typeLevel = level,
            property = types,
            contractPrice = price,
            submitTime = time,
            achievementCount = count,
            content = contentKey,
            condition = contain.toString(),
            projectType = projectType,
            standard = proContain.toString(),
            //路基工程
            length = lj?.length,
            count = lj?.count,
            //路面工程
            roadLength = lm?.length,
            roadCount = lm?.count,
            roadbedType = lm?.roadType,
            roadArea = lm?.area,
            //桥梁工程
            bridgeType = qlgc?.typ,
            structureType = qlgc?.typ2,
            bridgeLength = qlgc?.length,
            maxJump = qlgc?.max,
            bridgeCount = qlgc?.count,
            //隧道工程
            tunnelType = sdgc?.typ,
            tunnelStructure = sdgc?.typ2,
            tunnelLength = sdgc?.length,
            tunnelCount = sdgc?.count,
            //绿化工程
            greenLength = lh?.length,
            greenCount = lh?.count,
            //交通安全设施工程
            trafficLength = jtaq?.length,
            trafficCount = jtaq?.count,
            //机电工程
            electromechanical = jdgc?.length,
            eleCount = jdgc?.count,
        )
    }

    override fun getPerformanceKeys(): String? {
        return keys
    }

    override fun getTag(): Int {
        return addTag
    }

    override fun getLaiYuan(): String? {
        return source
    }

    /**
     * projectType, keys, source, addTag and companyId are left as they are, so the object keeps
     * its source and category list after the filters are reset.
     */
    fun clear() {
        with(this) {
            level = null
            types = null
            price = null
            time = null
            count = null
            contentKey = null
            contain = 0
            proContain = 0
            lj = null
            lm = null
            qlgc = null
            sdgc = null
            lh = null
            jtaq = null
            jdgc = null
        }
    }

    /**
     * Nullable Double and Int values go through writeValue, which records null, so the
     * constructor's readValue plus as? casts can restore them as null. Non-null Ints use writeInt.
     * Each category object is written with writeParcelable, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(types)
        parcel.writeValue(price)
        parcel.writeString(time)
        parcel.writeValue(count)
        parcel.writeString(contentKey)
        parcel.writeInt(contain)
        parcel.writeInt(proContain)
        parcel.writeString(projectType)
        parcel.writeParcelable(lj, flags)
        parcel.writeParcelable(lm, flags)
        parcel.writeParcelable(qlgc, flags)
        parcel.writeParcelable(sdgc, flags)
        parcel.writeParcelable(lh, flags)
        parcel.writeParcelable(jtaq, flags)
        parcel.writeParcelable(jdgc, flags)
        parcel.writeString(keys)
        parcel.writeString(source)
        parcel.writeInt(addTag)
        parcel.writeValue(companyId)
    }

    /**
     * 0 signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<JiangXE> {
        override fun createFromParcel(parcel: Parcel): JiangXE {
            return JiangXE(parcel)
        }

        /**
         * Slots start as null, as Parcelable.Creator expects for array creation.
         */
        override fun newArray(size: Int): Array<JiangXE?> {
            return arrayOfNulls(size)
        }
    }
}
