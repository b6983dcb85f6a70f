/*
 * Holds a person's certificate id, certification selections, type, paging values, a flag and a
 * list of project entries, and moves them through a Parcel. writeToParcel writes each field in a
 * fixed order, and the Creator reads them back in that same order. Nullable numbers and lists are
 * preceded by a 1 or 0 presence flag. getProjectListNormal converts the parcelled
 * RPerformanceList2 entries into RPerformanceList objects for callers that need that type.
 */
package com.zenvevel.news.request

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.task.request.RPerformanceList2

data class RPersonVo(
        val certificateId: String? = null,
        @Transient
        val certification: ArrayList<SelectIntelligenceWrap>? = null,// 职业资格证
        val type: String? = null,
        val page: Int? = null,
        val allFlag: Int? = null,
        val projectList: List<RPerformanceList2>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPersonVo> = Creator()
    }

    class Creator : Parcelable.Creator<RPersonVo> {
        override fun createFromParcel(source: Parcel): RPersonVo {
            return RPersonVo(
                    certificateId = source.readString(),
                    certification = let {
                        // Follows the layout written for certification: a flag, then a count, then
                        // each element decoded by SelectIntelligenceWrap.CREATOR, with a flag of 0
                        // giving null.
                        if (source.readInt() != 0) {
                            val size = source.readInt()
                            val array: java.util.ArrayList<SelectIntelligenceWrap> = java.util.ArrayList(size)
                            repeat(size) {
                                array.add(SelectIntelligenceWrap.CREATOR.createFromParcel(source))
                            }
                            array
                        } else {
                            null
                        }
                    },
                    type = source.readString(),
                    page = if (source.readInt() != 0) source.readInt() else null,
                    allFlag = if (source.readInt() != 0) source.readInt() else null,
                    projectList = let {
                        // projectList uses the same flag, count and elements layout, and each
                        // entry is decoded by RPerformanceList2.CREATOR.
                        if (source.readInt() != 0) {
                            val size = source.readInt()
                            val array: java.util.ArrayList<RPerformanceList2> = java.util.ArrayList(size)
                            repeat(size) {
                                array.add(RPerformanceList2.CREATOR.createFromParcel(source))
                            }
                            array
                        } else {
                            null
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<RPersonVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns null when projectList is null and also when it is empty, so callers never receive an
     * empty list. Otherwise it maps each RPerformanceList2 to a new RPerformanceList, so two
     * entries give two RPerformanceList objects with the same values.
     */
    fun getProjectListNormal(): List<RPerformanceList>? {
        return projectList?.takeIf { !it.isNullOrEmpty() }?.map {
            // Values are copied by named argument, so a property of RPerformanceList2 that is not
            // listed here is not carried over to the result.
            RPerformanceList(
                    source = it.source,
                    contractPrice = it.contractPrice,
                    sectionLength = it.sectionLength,
                    submitTime = it.submitTime,
                    constructType = it.constructType,
                    typeLevel = it.typeLevel,
                    type = it.type,
                    standard = it.standard,
                    page = it.page,
                    pageSize = it.pageSize,
                    achievementCount = it.achievementCount,
                    lengthCount = it.lengthCount,
                    companyName = it.companyName,
                    projectName = it.projectName,
                    id = it.id,
                    engineeringUse = it.engineeringUse,
                    buildType = it.buildType,
                    projectType = it.projectType,
                    achievementType = it.achievementType,
                    totalArea = it.totalArea,
                    totalFund = it.totalFund,
                    bidMoney = it.bidMoney,
                    area = it.area,
                    length = it.length,
                    span = it.span,
                    bidTime = it.bidTime,
                    companyId = it.companyId,
                    content = it.content,
                    condition = it.condition,
                    uid = it.uid,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    plateType = it.plateType,
                    plateStr = it.plateStr,
            )
        }
    }

    /**
     * Returns 0, the value Parcelable uses when no special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateId)
        // Writes a flag of 1 or 0, then, if present, the count and each wrap's own parcel data,
        // matching what the Creator reads for certification.
        parcel.writeInt(if (certification != null) 1 else 0)
        run {
            // The local copy allows a smart cast to non-null within this block.
            val certification = certification
            if (certification != null) {
                parcel.writeInt(certification.size)
                for (wrap in certification) {
                    wrap.writeToParcel(parcel, 0)
                }
            }
        }
        parcel.writeString(type)
        // A page of 7 is written as 1, 7, while a null page is a single 0, matching the reader's
        // flag-then-value reads; allFlag below follows the same pattern.
        parcel.writeInt(if (page != null) 1 else 0)
        page?.let {
            parcel.writeInt(page)
        }
        parcel.writeInt(if (allFlag != null) 1 else 0)
        allFlag?.let {
            parcel.writeInt(allFlag)
        }
        // The entries are written with their own writeToParcel after the flag and count, and they
        // are read back by RPerformanceList2.CREATOR in the same order.
        parcel.writeInt(if (projectList != null) 1 else 0)
        run {
            val projects = projectList
            if (projects != null) {
                parcel.writeInt(projects.size)
                for (project in projects) {
                    project.writeToParcel(parcel, 0)
                }
            }
        }
    }
}
