/*
 * Moves a request's optional nested objects, integer standards, nested key lists and paging values
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must change in both methods together. CREATOR is published as a static field so the
 * framework can rebuild instances.
 */
package com.zenvevel.news.request

import android.os.Parcel
import android.os.Parcelable

data class RVos(
    val companyVo: RCompanyVo? = null,
    val personVo: RPersonVo? = null,
    val bidVo: RBidVo? = null,
    val honorVo: RHonorVo? = null,
    val companyStandard: Int? = null,
    val achievementStandard: Int? = null,
    val personStandard: Int? = null,
    val bidStandard: Int? = null,
    val prizeStandard: Int? = null,
    val keys: List<List<String>?>? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val uid: Int? = null
) : Parcelable {

    // Every nullable field is preceded by a presence flag: 1 when a value follows, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        companyVo?.let {
            parcel.writeInt(1)
            // The nested object writes its own fields. The reader rebuilds it through
            // RCompanyVo.CREATOR, so both sides also depend on that class's format.
            companyVo.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        personVo?.let {
            parcel.writeInt(1)
            personVo.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        bidVo?.let {
            parcel.writeInt(1)
            bidVo.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        honorVo?.let {
            parcel.writeInt(1)
            honorVo.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Example: companyStandard = 5 writes the pair 1, 5, while null writes a single 0 and no
        // value slot.
        companyStandard?.let {
            parcel.writeInt(1)
            parcel.writeInt(companyStandard)
        } ?: parcel.writeInt(0)
        achievementStandard?.let {
            parcel.writeInt(1)
            parcel.writeInt(achievementStandard)
        } ?: parcel.writeInt(0)
        personStandard?.let {
            parcel.writeInt(1)
            parcel.writeInt(personStandard)
        } ?: parcel.writeInt(0)
        bidStandard?.let {
            parcel.writeInt(1)
            parcel.writeInt(bidStandard)
        } ?: parcel.writeInt(0)
        prizeStandard?.let {
            parcel.writeInt(1)
            parcel.writeInt(prizeStandard)
        } ?: parcel.writeInt(0)
        keys?.let {
            parcel.writeInt(1)
            // The outer size comes first so the reader knows how many inner lists follow. For keys
            // = [["a","b"], null], this writes 1, 2, then the two-string list.
            // Parcel.writeStringList then writes -1 for the null inner list.
            parcel.writeInt(keys.size)
            keys.forEach {
                parcel.writeStringList(it)
            }
        } ?: parcel.writeInt(0)
        page?.let {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } ?: parcel.writeInt(0)
        pageSize?.let {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } ?: parcel.writeInt(0)
        uid?.let {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RVos> {
        override fun createFromParcel(parcel: Parcel): RVos {
            val companyVo =
                parcel.readInt().takeIf { it != 0 }?.let { RCompanyVo.CREATOR.createFromParcel(parcel) }
            val personVo =
                parcel.readInt().takeIf { it != 0 }?.let { RPersonVo.CREATOR.createFromParcel(parcel) }
            val bidVo =
                parcel.readInt().takeIf { it != 0 }?.let { RBidVo.CREATOR.createFromParcel(parcel) }
            val honorVo =
                parcel.readInt().takeIf { it != 0 }?.let { RHonorVo.CREATOR.createFromParcel(parcel) }
            // Any nonzero flag counts as present. On 0 the value read is skipped, which keeps the
            // stream aligned with the single 0 the writer emitted.
            val companyStandard = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val achievementStandard = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val personStandard = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val bidStandard = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val prizeStandard = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            // The outer size is only read when the flag is nonzero. An empty list therefore
            // round-trips as flag 1, size 0.
            val keys: List<List<String>?>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt();
                // createStringArrayList returns null for a -1 entry, so null inner lists come back
                // as null rather than empty.
                MutableList<List<String>?>(size) { parcel.createStringArrayList() }
            } else null
            val page = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val pageSize = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            val uid = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            return RVos(
                companyVo,
                personVo,
                bidVo,
                honorVo,
                companyStandard,
                achievementStandard,
                personStandard,
                bidStandard,
                prizeStandard,
                keys,
                page,
                pageSize,
                uid
            )
        }

        /**
         * Returns an array of nulls that the framework fills when unparceling RVos arrays.
         */
        override fun newArray(size: Int): Array<RVos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field on RVos, where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RVos> = Creator()
    }
}
