/*
 * Holds the performance-condition filter values a user enters, as nullable strings plus stage-type
 * lists, and turns them into request parameters, a display summary or a Parcel. The param and
 * param2 getters build a new SiKuParam or SiKuParam2 from the same fields, differing only in how
 * stage types are passed. getAllCheck joins the filled fields into a slash-separated summary, and
 * checkData requires at least one of start time, end time or amount. The Parcel constructor and
 * writeToParcel share one fixed field order, so any new field must go into both at the same
 * position.
 */
package com.zenvevel.news.task.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.defaultValue

/**
 * 业绩条件
 */

data class PerFactorSi(
    var title: String? = "业界条件",
    var line1: String? = null,//总面积(平方米)
    var line2: String? = null,//工程用途
    var line3: String? = null,//建设类型
    var line4: String? = null,//项目分类
    var line5: String? = null,//业绩类型
    var line6: String? = null,//开始时间
    var line6_1: String? = null,//结束时间
    var line7: String? = null,//总投资(万元)
    var line8: String? = null,//金额(万元)

    var squareArea: String? = null,//面积平方米
    var length:String? = null,//长度
    var kuadu:String? = null,//跨度
    var line9:String?=null,//条数
    var key: String? = null,//关键字
    var keyInt: String? = "0",
    var keys: String? = null,
    //来源
    var source: String? = null,

    var addTag: Int = 0,

    //阶段类型
    var plateType:List<Int>? = null,
    var plateStr:List<String>? = null
) : Parcelable, PerformanceItem {

    /**
     * Built fresh on each access, so field edits show up in the next read; key and line2 to line5
     * go through jsonToStr while the other strings pass as they are.
     */
    val param: SiKuParam
        get() = SiKuParam(
            source,
            line9,
            jsonToStr(key),
            keyInt,
            jsonToStr(line2),
            jsonToStr(line3),
            jsonToStr(line4),
            jsonToStr(line5),
            line1,
            line7,
            line6,
            line6_1,
            bidMoney = line8,
            area = squareArea,

            length = length,
            span = kuadu,
            
            plateType = plateType,
            plateStr = plateStr
        )

    //阶段类型以逗号拼接传递
    val param2: SiKuParam2
        get() = SiKuParam2(
            source,
            line9,
            jsonToStr(key),
            keyInt,
            jsonToStr(line2),
            jsonToStr(line3),
            jsonToStr(line4),
            jsonToStr(line5),
            line1,
            line7,
            line6,
            line6_1,
            bidMoney = line8,
            area = squareArea,

            length = length,
            span = kuadu,

            plateTypeStr = plateType?.joinToString(",") { it.toString() },
            plateStr = plateStr)
    

    /**
     * 开始时间、结束时间、金额至少填写一项
     */
    fun checkData(): Boolean {
        // Returns false only when start time, end time and amount are all null or blank; for
        // example line8 = "20" with both times null gives true.
        return if( line6.isNullOrBlank() && line6_1.isNullOrBlank() && line8.isNullOrBlank() ){
            false
        }else{
            true
        }
    }

    override fun getAllCheck(): String {
        // Every segment ends with the separator and the last one is cut off on return, so
        // "总面积:100平方米/金额:50万元/" becomes "总面积:100平方米/金额:50万元".
        val allStr = StringBuilder()
        val splitStr = "/"

        line1.nullLet {
            allStr.append("总面积:${it}平方米${splitStr}")
        }

        line7.nullLet {
            allStr.append("总投资:${it}万元${splitStr}")
        }


        // Category fields go through jsonToStr before display, the same call applied to them when
        // building param.
        line2.nullLet {
            allStr.append("工程用途:${jsonToStr(it.toString())}$splitStr")
        }
        line3.nullLet {
            allStr.append("建设类型:${jsonToStr(it.toString())}$splitStr")
        }
        line4.nullLet {
            allStr.append("项目分类:${jsonToStr(it.toString())}$splitStr")
        }
        line5.nullLet {
            allStr.append("业绩类型:${jsonToStr(it.toString())}$splitStr")
        }
        line8.nullLet {
            allStr.append("金额:${it}万元${splitStr}")
        }

        squareArea.nullLet {
            allStr.append("面积:${it}平方米$splitStr")
        }
        length.nullLet {
            allStr.append("长度:${it}米$splitStr")
        }
        kuadu.nullLet {
            allStr.append("跨度:${it}米$splitStr")
        }
        line9.nullLet {
            allStr.append("条数:${it}$splitStr")
        }

        key.nullLet {
            allStr.append("关键字:${jsonToStr(it.toString())}$splitStr")
        }

        // Stage types are shown from plateStr, not plateType, with names joined by commas and each
        // passed to defaultValue with "" as its second argument.
        if (!plateStr.isNullOrEmpty()) {
            allStr.append("阶段类型：")
            allStr.append(plateStr!!.joinToString(",") { defaultValue(it,"") })
            allStr.append(splitStr)
        }

        // Start and end time come after the stage types, so when set they close the summary.
        line6.nullLet {
            allStr.append("开始时间：${it}$splitStr")
        }
        line6_1.nullLet {
            allStr.append("结束时间：${it}$splitStr")
        }

        return allStr.toString().removeSuffix(splitStr)
    }

    /**
     * keys and addTag are reachable only through these interface methods and are not part of
     * param, param2 or the summary.
     */
    override fun getPerformanceKeys(): String? {
        return keys
    }

    override fun getTag(): Int {
        return addTag
    }

    override fun getLaiYuan(): String? {
        return source
    }

    //从 Parcel 创建
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) ArrayList<Int>().apply {
            // A nonzero flag means a list was written; the size comes next, then that many ints,
            // so [2, 5] arrives as 1, 2, 2, 5 and null as a single 0.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readInt())
            }
        } else null,
        parcel.createStringArrayList()
    ) {
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes follow the constructor's parameter order: eighteen strings from title to source,
        // then addTag, plateType and plateStr; reordering any line misaligns every later read.
        parcel.writeString(title)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(line3)
        parcel.writeString(line4)
        parcel.writeString(line5)
        parcel.writeString(line6)
        parcel.writeString(line6_1)
        parcel.writeString(line7)
        parcel.writeString(line8)
        parcel.writeString(squareArea)
        parcel.writeString(length)
        parcel.writeString(kuadu)
        parcel.writeString(line9)
        parcel.writeString(key)
        parcel.writeString(keyInt)
        parcel.writeString(keys)
        parcel.writeString(source)
        parcel.writeInt(addTag)
        // Writing 1 and the size before the ints, or just 0, lets the reader tell null from an
        // empty list.
        plateType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeInt(it)
                }
            }else{
                parcel.writeInt(0)
            }
        }
        parcel.writeStringList(plateStr)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PerFactorSi> {
        override fun createFromParcel(parcel: Parcel): PerFactorSi {
            return PerFactorSi(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<PerFactorSi?> {
            return arrayOfNulls(size)
        }
    }
}
