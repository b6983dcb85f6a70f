/*
 * Keeps chosen entries as a list of groups. It renders them as one coloured summary text, turns
 * each group into a CertificateE of comma-joined ids, and parcels the nested lists followed by
 * personNumber.
 */
package com.zenvevel.news.task.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.zenvevel.news.request.CertificateE

//证书过滤结构，二级数组 [[证书id,证书id],[证书id,证书id]]
data class SelectIntelligenceWrap(val items: MutableList<List<SelectIntelligence>>, var personNumber: String = "1") :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectIntelligenceWrap> = Creator()
    }

    /**
     * Each get builds a new builder. Groups are joined by ";" plus a blue "+", and entries within
     * a group by ";" plus a red "或". For example [[A,B],[C]] gives "A;或B;+C".
     */
    val title: SpannableStringBuilder
        get() {
            val colorWhat = Color.RED
            val colorWhatType = Color.BLUE
            val ssb = SpannableStringBuilder()

            items.forEachIndexed { index, value ->
                if (index > 0) {
                    ssb.append(";")
                    ssb.append("+", ForegroundColorSpan(colorWhatType), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                value.forEachIndexed { index, v ->
                    if (index > 0) {
                        ssb.append(";")
                        ssb.append("或", ForegroundColorSpan(colorWhat), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    ssb.append(v.title)
                }
            }
            return ssb
        }

    /**
     * Makes one CertificateE per group, so [[1,2],[3]] yields "1,2" and "3". An empty group gives
     * an empty string.
     */
    val ids: List<CertificateE>
        get() = items.map {
            CertificateE(it.joinToString(",") { it.id.toString() })
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the group count, then each group's size followed by its entries, then personNumber.
     * createFromParcel depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(personNumber)
    }

    class Creator : Parcelable.Creator<SelectIntelligenceWrap> {
        override fun createFromParcel(parcel: Parcel): SelectIntelligenceWrap {

            // The size prefixes let the nested lists be rebuilt without separators.
            val groupCount = parcel.readInt()
            val list = ArrayList<List<SelectIntelligence>>(groupCount)
            for (i in 0 until groupCount) {
                val size = parcel.readInt()
                val group = ArrayList<SelectIntelligence>(size)
                for (i in 0 until size) {
                    group.add(SelectIntelligence.CREATOR.createFromParcel(parcel))
                }
                list.add(group)
            }
            // personNumber is read only after all groups, matching the write order.
            return SelectIntelligenceWrap(list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectIntelligenceWrap?> {
            return arrayOfNulls(size)
        }
    }
}
