/*
 * Holds one design-project performance record with optional construction, contract, cost and date
 * fields, and turns it into a slash-separated summary for display and into an Android Parcel for
 * transport. writeToParcel and Creator.createFromParcel must walk the fields in the same order, so
 * any new field needs matching changes in both. Nullable Ints are stored as a 0/1 presence flag
 * followed by the value. The PerformanceItem overrides expose the summary, the keys, the tag and
 * the source.
 */
package com.zenvevel.news.taskassay.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.entity.PerformanceItem
import java.math.BigDecimal

 data class ChongQingDesign(
     val source: String = EnumAchieveSource.CHONGQING.source_id.toString(),
     val companyType: String = "勘察",
     val constructStatus:String? =null,//建设状态
     val contractLength:BigDecimal? =null,  //合同段长度
     val contractMoney:BigDecimal? =null,  //合同价
     val finalMoney:BigDecimal? =null,  //结算价
     val level:String? = null,  //技术等级
     val consortium:String? = null,  //是否联合体
     val standard:Int = 0,
     val content:String? =null,//关键词
     val beginTime:String? =null,  //施设开始时间
     val endTime:String? =null, //施设结束时间
     val approvalTime:String? =null,  //施设批复时间
     val projectStartTime:String? =null, //开工时间
     val submitTime:String? =null, //交工时间
     val completionTime:String? =null, // 竣工时间
     val achievementCount: Int? = null,  //业绩数量

     var keys:String? = null,
     var addTag:Int? = 0,


): Parcelable, PerformanceItem {


     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(source)
         parcel.writeString(companyType)
         parcel.writeString(constructStatus)
         // A null BigDecimal goes through writeSerializable as a null marker, and readSerializable
         // returns null for it, which the nullable cast in the Creator accepts.
         parcel.writeSerializable(contractLength)
         parcel.writeSerializable(contractMoney)
         parcel.writeSerializable(finalMoney)
         parcel.writeString(level)
         parcel.writeString(consortium)
         parcel.writeInt(standard)
         parcel.writeString(content)
         parcel.writeString(beginTime)
         parcel.writeString(endTime)
         parcel.writeString(approvalTime)
         parcel.writeString(projectStartTime)
         parcel.writeString(submitTime)
         parcel.writeString(completionTime)
         // A null count writes only 0, and a present one writes 1 and then the value, so 5 becomes
         // [1, 5]; the reader checks the flag before reading anything more.
         achievementCount?.also {
             parcel.writeInt(1)
             parcel.writeInt(it)
         }?: parcel.writeInt(0)
         parcel.writeString(keys)
         addTag?.also {
             parcel.writeInt(1)
             parcel.writeInt(it)
         }?: parcel.writeInt(0)
     }

     override fun describeContents(): Int {
        return 0
     }

     /**
      * Recomputed on every access, not cached.
      */
     val showSelect: String get() = getAllCheck()

     /**
      * Appends "label:value/" for each set field in a fixed order, then removes only the last
      * slash. For example, contractMoney 120 and achievementCount 3 give "合同价:120万元/业绩数量:3".
      * source, companyType, standard, keys and addTag never appear in the summary.
      */
     override fun getAllCheck(): String {
            return StringBuilder().apply {
                constructStatus.nullLet { append("建设状态:$it/") }

                contractLength?.also { append("合同段长度:${it}km/") }

                contractMoney?.also { append("合同价:${it}万元/") }

                finalMoney?.also { append("结算价:${it}万元/") }

                level.nullLet { append("技术等级:$it/") }

                consortium.nullLet { append("是否联合体:$it/") }

                content.nullLet { append("关键词:$it/") }

                beginTime.nullLet { append("施设开始时间:$it/") }

                endTime.nullLet { append("施设结束时间:$it/") }

                approvalTime.nullLet { append("施设批复时间:$it/") }

                projectStartTime.nullLet { append("开工时间:$it/") }

                submitTime.nullLet { append("交工时间:$it/") }

                completionTime.nullLet { append("竣工时间:$it/") }

                achievementCount?.also { append("业绩数量:${it}/") }

            }.toString().removeSuffix("/")
         }

     override fun getPerformanceKeys(): String? = keys

     override fun getTag(): Int = addTag.orZero()

     override fun getLaiYuan(): String = source

     class Creator : Parcelable.Creator<ChongQingDesign> {
         override fun createFromParcel(parcel: Parcel): ChongQingDesign {
             // Arguments are positional in constructor order. The two !! rely on source and
             // companyType being non-null vals, which writeToParcel always writes.
             return ChongQingDesign(
                 parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readSerializable() as BigDecimal?,
                 parcel.readSerializable() as BigDecimal?, parcel.readSerializable() as BigDecimal?, parcel.readString(),
                 parcel.readString(), parcel.readInt(),
                 parcel.readString(), parcel.readString(), parcel.readString(),
                 parcel.readString(), parcel.readString(), parcel.readString(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readInt(),  parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
         }

         override fun newArray(size: Int): Array<ChongQingDesign?> {
             // The framework fills the slots itself; each one starts as null.
             return arrayOfNulls(size)
         }
     }

     companion object {
         /**
          * Exposes CREATOR as a static field, which the Parcelable machinery looks up by name.
          */
         @JvmField
         val CREATOR: Parcelable.Creator<ChongQingDesign> = Creator()
     }
 }
