/*
 * Carries person query filters and passes them between Android components as a hand-written
 * Parcelable. writeToParcel and the private Parcel constructor must stay in the same order. Each
 * nullable Int or list is written as a 1/0 presence flag and then its value. Lists are written as
 * a count followed by each element's own parcel form. CREATOR rebuilds instances through that
 * constructor.
 */
package com.zenvevel.news.qwcls

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import com.zenvevel.news.task.request.RPerformanceList

data class RPersonAnalysis(
    val allFlag: Int? = null,
    val areaId: Int? = null,
    val companyId: Int? = null,
    val page: Int? = null,
    val certificateId: String? = null,
    val personName: String? = null,
    val projectList: List<RPerformanceList>? = null,
    val pageSize :Int? = 20,
    @Transient
    val certification: ArrayList<SelectIntelligenceWrap>? = null,
    @Transient
    val companyName: String? = null,
    @Transient
    val province: String? = null
): Parcelable {
    // Nullable numbers and lists are preceded by a 1/0 presence flag.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) arrayListOf<RPerformanceList>().apply {
            // The count read here sets how many RPerformanceList records are taken from the
            // stream. For example, a two-item list arrives as 1, 2, record, record.
            repeat(parcel.readInt()) {
                add(RPerformanceList.CREATOR.createFromParcel(parcel))
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) arrayListOf<SelectIntelligenceWrap>().apply {
            // This list sits after pageSize in the stream, so it must be read after pageSize.
            repeat(parcel.readInt()) {
                add(SelectIntelligenceWrap.CREATOR.createFromParcel(parcel))
            }
        } else null,
        parcel.readString(),
        parcel.readString()
    ) {

    }



    /**
     * Adding or reordering a property needs the same change in the constructor. Otherwise every
     * later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, allFlag = 5 writes 1 then 5, while null writes only 0, so the reader skips
        // the value read.
        if (allFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(allFlag!!)
        } else {
            parcel.writeInt(0)
        }
        if (areaId != null) {
            parcel.writeInt(1)
            parcel.writeInt(areaId!!)
        } else {
            parcel.writeInt(0)
        }
        if (companyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(companyId!!)
        } else {
            parcel.writeInt(0)
        }
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        } else {
            parcel.writeInt(0)
        }
        // Parcel strings carry null themselves, so no presence flag is written.
        parcel.writeString(certificateId)
        parcel.writeString(personName)
        if (projectList != null) {
            parcel.writeInt(1)
            parcel.writeInt(projectList!!.size)
            projectList?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        }else{
            parcel.writeInt(0)
        }

        if (certification != null){
            parcel.writeInt(1)
            parcel.writeInt(certification!!.size)
            certification?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }else {
            parcel.writeInt(0)
        }
        // These two strings must stay last to match the constructor's final two readString calls.
        parcel.writeString(companyName)
        parcel.writeString(province)

    }

    override fun describeContents(): Int  = 0

    /**
     * Android looks up this CREATOR field when unparceling, and it delegates to the private
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<RPersonAnalysis> {
        override fun createFromParcel(parcel: Parcel): RPersonAnalysis {
            return RPersonAnalysis(parcel)
        }

        override fun newArray(size: Int): Array<RPersonAnalysis?> {
            return arrayOfNulls(size)
        }
    }

}
