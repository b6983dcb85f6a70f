/*
 * Holds a set of optional filter values for a performance search. It turns them into a
 * newline-separated summary, a slash-separated summary, or a ChongQParams object. It also
 * serializes itself through Android's Parcel. Nullable numbers and nested objects are written
 * behind a 1/0 presence flag. writeToParcel and CREATOR must read and write the same fields in the
 * same order.
 */
package com.zenvevel.news.taskassay.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.news.task.entity.PerformanceItem

/**
 * Constructor parameter order matters, because CREATOR builds instances positionally in exactly
 * this order.
 */
data class ChongQE(
        val companyType: String = "施工",            //分类
        var level: String? = null,                   //技术等级
        var contractMoney: Double? = null,           //合同金额
        var projectType: String? = null,             //项目类型
        var contractLength: Double? = null,          //合同段
        var submitTime: String? = null,              //交工时间
        var content: String? = null,                 //关键字
        var standard: Int = 0,
        var condition: Int = 0,
        var achievementCount: Int? = null,
        var companyId: Int?=null,
        var qlgc: ChongQQiaoLE?=null,
        var sdgc: ChongQSuiDaoE?=null,
        var keys: String? = null,
        var source: String? = null,
        var addTag: Int = 0
) : Parcelable,PerformanceItem{

    /**
     * Resets only level; every other filter value is kept.
     */
    fun clear() {
        level = null
    }

    /**
     * Appends one labelled line per present value, then strips a single trailing newline. For
     * example, with contractMoney 100.0 and achievementCount 3 set, the money line reads
     * "合同金额:100.0万元", since Double prints with its decimal part.
     */
    fun getShowSelect(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:" + it + "\n") }
        projectType.nullLet { buffer.append("项目类型:" + it + "\n") }
        contractMoney?.let { buffer.append("合同金额:" + it + "万元\n") }

        submitTime.nullLet { buffer.append("交工时间:" + it + "\n") }
        achievementCount?.let { buffer.append("业绩数量:" + it + "\n") }
        contractLength?.let { buffer.append("合同段长度(km):" + it + "\n") }
        content?.let { buffer.append("关键词:" + it + "\n") }
        return  buffer.toString().removeSuffix("\n")
    }
    /**
     * Same pattern as getShowSelect, but joined with "/" and without contractLength.
     */
    override fun getAllCheck(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:" + it + "/") }
        projectType.nullLet { buffer.append("项目类型:" + it + "/") }
        contractMoney?.let { buffer.append("合同金额:" + it + "万元/") }
        submitTime.nullLet { buffer.append("交工时间:" + it + "/") }
        achievementCount?.let { buffer.append("业绩数量:" + it + "/") }
        content?.let { buffer.append("关键词:" + it + "/") }
        return  buffer.toString().removeSuffix("/")
    }

    /**
     * Nested tunnel and bridge lengths and types become null when sdgc or qlgc is null.
     * achievementCount is passed by name, not by position.
     */
    fun getParam() = ChongQParams(source,level, contractMoney, projectType, contractLength, submitTime, content,standard,sdgc?.length,sdgc?.type,qlgc?.length,qlgc?.type,condition,achievementCount = achievementCount)

    override fun getPerformanceKeys(): String? {
        return keys
    }

    override fun getTag(): Int {
        return addTag
    }

    override fun getLaiYuan(): String? {
        return source
    }



    override fun describeContents() = 0
    /**
     * Field order here is the wire format, and createFromParcel reads it back positionally.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(companyType)
        p.writeString(level)
        // Writes a 1 before the value when present and a lone 0 when absent, so the reader can
        // tell null from a stored number.
        if (contractMoney != null) {
            p.writeInt(1)
            p.writeDouble(contractMoney!!)
        } else {
            p.writeInt(0)
        }
        p.writeString(projectType)
        if (contractLength != null) {
            p.writeInt(1)
            p.writeDouble(contractLength!!)
        } else {
            p.writeInt(0)
        }
        p.writeString(submitTime)
        p.writeString(content)
        p.writeInt(standard)
        p.writeInt(condition)
        if (achievementCount != null) {
            p.writeInt(1)
            p.writeInt(achievementCount!!)
        } else {
            p.writeInt(0)
        }
        if (companyId != null) {
            p.writeInt(1)
            p.writeInt(companyId!!)
        } else {
            p.writeInt(0)
        }
        // Nested objects write their own fields inline, so their CREATOR must consume exactly what
        // their writeToParcel produced, or every later field shifts.
        if (qlgc != null) {
            p.writeInt(1)
            qlgc!!.writeToParcel(p, 0)
        } else {
            p.writeInt(0)
        }
        if (sdgc != null) {
            p.writeInt(1)
            sdgc!!.writeToParcel(p, 0)
        } else {
            p.writeInt(0)
        }
        p.writeString(keys)
        p.writeString(source)
        p.writeInt(addTag)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChongQE> = object : Parcelable.Creator<ChongQE> {
            // Reads fields in the writer's order, checking each presence flag before reading the
            // value. companyType is non-null, so the writer always stores a string for the first
            // read.
            override fun createFromParcel(source: Parcel): ChongQE = ChongQE(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) ChongQQiaoLE.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) ChongQSuiDaoE.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    source.readString(),
                    source.readInt()
            )

            // Required by Parcelable.Creator to create typed arrays, with every slot initially
            // null.
            override fun newArray(size: Int): Array<ChongQE?> = arrayOfNulls(size)
        }
    }

}
