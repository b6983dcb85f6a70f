/*
 * Holds one merchant record, derives display values from its raw fields, and serialises it to an
 * Android Parcel and back. The display name, status label, status colour and tag list are computed
 * on each access, so they always follow the current constructor values. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back positionally.
 */
package com.zenvevel.news.qwcls

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.news.R

/**
 * merchant_score defaults to 4 and every other field after merchant_type defaults to null, so a
 * record can be built from just an id and a type.
 */
data class MyCompany(val merchant_id: Int, val merchant_type: Int, val merchant_score: Int = 4,
                     val merchant_name: String? = null, val merchant_contact: String? = null,
                     val merchant_contact_phone: String? = null, val merchant_sort_ids: String? = null,
                     val merchant_tags: String? = null, val merchant_location: String? = null,
                     val merchant_sort_names: String? = null, val merchant_lon: String? = null,
                     val merchant_lati: String? = null, val merchant_owner: String? = null,
                     val merchant_capital: String? = null,val merchant_pd_name: String? = null, val merchant_pd_id: String? = null,
                     val merchant_date: String? = null,
                     val merchant_code: String? = null, val merchant_nature: String? = null,
                     val merchant_buss_file: String? = null, val merchant_lics_file: String? = null,
                     val merchant_store_file_urls: List<String>? = null, val merchant_lics_file_urls: List<String>? = null,
                     val merchant_buss_file_urls: List<String>? = null, val merchant_status_desc: String? = null,
                     val merchant_status: Int? = null) : Parcelable {
    /**
     * A product name counts only if it is non-null and not blank, so "  " falls back to
     * merchant_name, which may itself be null.
     */
    val name: String?
        get() = if (merchant_pd_name != null && merchant_pd_name.isNotBlank()) merchant_pd_name else merchant_name

    /**
     * Only statuses 1, 2 and 3 have labels; null or any other code yields an empty string.
     */
    val statusStr: String
        get() = when (merchant_status) {
            1 -> "审核中"
            2 -> "审核通过"
            3 -> "审核未通过"
            else -> ""
        }

    /**
     * Returns a colour resource id, not a colour value; status 1, null and unknown codes all share
     * the yellow.
     */
    val statusColor: Int
        get() = when (merchant_status) {
            2 -> R.color.color_main_green
            3 -> R.color.color_main_red
            else -> R.color.color_main_yellow
        }

    /**
     * Full-width commas are turned into ASCII commas before splitting, so "a，b,c" gives [a, b, c];
     * pieces are not trimmed, and an empty string yields one empty tag.
     */
    val tags: List<String>?
        get() = if (merchant_tags == null) null else merchant_tags.replace("，", ",")
            .split(",")

    /**
     * Adding or reordering a field here requires the same change in createFromParcel, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(merchant_id)
        dest.writeInt(merchant_type)
        dest.writeInt(merchant_score)
        dest.writeString(merchant_name)
        dest.writeString(merchant_contact)
        dest.writeString(merchant_contact_phone)
        dest.writeString(merchant_sort_ids)
        dest.writeString(merchant_tags)
        dest.writeString(merchant_location)
        dest.writeString(merchant_sort_names)
        dest.writeString(merchant_lon)
        dest.writeString(merchant_lati)
        dest.writeString(merchant_owner)
        dest.writeString(merchant_capital)
        dest.writeString(merchant_pd_name)
        dest.writeString(merchant_pd_id)
        dest.writeString(merchant_date)
        dest.writeString(merchant_code)
        dest.writeString(merchant_nature)
        dest.writeString(merchant_buss_file)
        dest.writeString(merchant_lics_file)
        // Null lists are written with a marker that createStringArrayList reads back as null.
        dest.writeStringList(merchant_store_file_urls)
        dest.writeStringList(merchant_lics_file_urls)
        dest.writeStringList(merchant_buss_file_urls)
        dest.writeString(merchant_status_desc)
        // Presence flag followed by the value; a single 0 when absent
        if (merchant_status != null) {
            dest.writeInt(1)
            dest.writeInt(merchant_status)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyCompany> {
        override fun createFromParcel(parcel: Parcel): MyCompany {
            // The constructor arguments are positional and follow the write order; the final
            // status is read only when the preceding flag is non-zero.
            return MyCompany(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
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
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MyCompany?> {
            return arrayOfNulls(size)
        }
    }
}
