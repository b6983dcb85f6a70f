/*
 * Moves a person id, page, list of RPerformanceList entries and page size through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, with an int flag before each nullable
 * number or list, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.zenvevel.news.qwcls

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.task.request.RPerformanceList

data class RPersonPerformance(
        val personId: String? = null,
        val page: Int? = null,
        val projectList: MutableList<RPerformanceList>? = null,
        val pageSize: Int? = 20
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(personId)
            // A flag of 1 comes before the value and a lone 0 marks null, so page 3 writes 1 then
            // 3, while a null page writes only 0.
            if(page!=null){
                writeInt(1)
                writeInt(page)
            }else{
                writeInt(0)
            }
            if(projectList!=null){
                writeInt(1)
                // The count goes first so the reader knows how many entries to parse, and each
                // entry then writes itself into the same parcel.
                writeInt(projectList.size)
                projectList.forEach { it.writeToParcel(this,0) }
            }else{
                writeInt(0)
            }
            if(pageSize!=null){
                writeInt(1)
                writeInt(pageSize)
            }else{
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RPersonPerformance> {

        override fun createFromParcel(parcel: Parcel) = with(parcel){
            // Kotlin evaluates the constructor arguments left to right, so the reads follow the
            // writer's order, with each flag read before its value.
            RPersonPerformance(readString(),
                    if(readInt()!=0){readInt()}else{null},
                    if(readInt()!=0){
                        // A stored count of 0 gives the empty range 1..0, so the result is an
                        // empty list, not null.
                        var list: MutableList<RPerformanceList> = ArrayList()
                        (1..readInt()).forEach { list.add(RPerformanceList.CREATOR.createFromParcel(this)) }
                        list
                    }else{null},
                    if(readInt()!=0){readInt()}else{null})
        }

        override fun newArray(size: Int): Array<out RPersonPerformance?> = arrayOfNulls(size)
    }
}
