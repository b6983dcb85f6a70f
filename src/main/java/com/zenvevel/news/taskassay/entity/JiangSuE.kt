/*
 * Holds one set of performance-search criteria and turns the filled-in ones into display text,
 * either one per line or joined by slashes. The interface getters pass keys, addTag and source
 * through unchanged. The object travels as a Parcelable, so writeToParcel and createFromParcel
 * must handle the fields in the same order.
 */
package com.zenvevel.news.taskassay.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.news.task.entity.PerformanceItem

data class JiangSuE(
    var level: String? = null,            //技术等级
    var contractMoney: Double? = null,       //合同金额
    var submitTime: String? = null,         //交工时间
    var content: String? = null,          //关键词
    var standard: Int = 0,        //标准
    var achievementCount: Int? = null,            //业绩数量
    var companyId: Int? = null,            //填报单位
    var keys: String? = null,                //关键字
    var source: String? = null,           //后台返回值哪里来
    var addTag: Int = 0    //用于操作
) : Parcelable, PerformanceItem {

    /**
     * Resets only the user-entered criteria; standard, companyId, keys, source and addTag keep
     * their values.
     */
    fun clear() {
        level = null
        contractMoney = null
        submitTime = null
        content = null
        achievementCount = null
    }

    /**
     * Appends a labelled line for each set field in a fixed order, then drops the final newline;
     * e.g. level "A" and contractMoney 50.0 give "技术等级:A\n合同金额:50.0万元". Content uses a plain null
     * check, so an empty string still adds a line.
     */
    fun getShowSelect(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:$it\n") }
        contractMoney?.let { buffer.append("合同金额:${it}万元\n") }
        submitTime.nullLet { buffer.append("交工时间:$it\n") }
        achievementCount?.let { buffer.append("业绩数量:$it\n") }
        content?.let { buffer.append("关键词:$it\n") }
        return buffer.toString().removeSuffix("\n")
    }

    /**
     * Same fields and order as getShowSelect but separated by "/", with the trailing slash
     * removed; if no field is set the result is "".
     */
    override fun getAllCheck(): String {
        val buffer = StringBuffer()
        level.nullLet { buffer.append("技术等级:$it/") }
        contractMoney?.let { buffer.append("合同金额:${it}万元/") }
        submitTime.nullLet { buffer.append("交工时间:$it/") }
        achievementCount?.let { buffer.append("业绩数量:$it/") }
        content?.let { buffer.append("关键词:$it/") }
        return buffer.toString().removeSuffix("/")
    }

    override fun getPerformanceKeys(): String? = keys
    override fun getTag(): Int = addTag
    override fun getLaiYuan(): String? = source

    /**
     * Each nullable number is written as a flag 1 followed by its value, or just a flag 0, so the
     * reader knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        if (contractMoney != null) {
            parcel.writeInt(1)
            parcel.writeDouble(contractMoney!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(submitTime)
        parcel.writeString(content)
        parcel.writeInt(standard)
        if (achievementCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(achievementCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (companyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(companyId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(keys)
        parcel.writeString(source)
        parcel.writeInt(addTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiangSuE> {
        /**
         * Arguments follow the constructor order, which matches the write order; a flag of 0
         * yields null without reading a value.
         */
        override fun createFromParcel(parcel: Parcel): JiangSuE {
            return JiangSuE(
                parcel.readString(),
                parcel.readInt().let { tag -> if (tag != 0) parcel.readDouble() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().let { tag -> if (tag != 0) parcel.readInt() else null },
                parcel.readInt().let { tag -> if (tag != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JiangSuE?> {
            return arrayOfNulls(size)
        }
    }
}
