/*
 * Carries one row of project build and item fields between Android components as a Parcelable. The
 * Parcel constructor reads the same sixteen values, in the same order, that writeToParcel writes.
 * Equality and hashing use only the item number and the organ union id.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

data class PartialChildE(
        val project_build_file: String? = "",
        val project_build_id: Int = 0,
        val project_build_id_union: Int = 0,
        val project_build_level: Int = 0,
        val project_build_name: String? = "",
        val project_build_pid: Int = 0,
        var project_build_type: Int = 0,
        val project_item: String? = "",
        val project_item_id: Int = 0,
        val project_item_organ_id_union: Int = 0,
        val project_item_number: String? = "",
        val project_item_part: String? = "",//名称
        val project_item_project_type: String? = "",
        val project_item_unit_project: String? = "",
        var rate_daily_progress_detail_id: Int = 0,
        var rate_month_plan_detail_month: String? = "",
        var checked: Boolean = false
) : Parcelable {
    /**
     * Reads values in exactly the writeToParcel order; checked is never parceled, so it restarts
     * as false.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString()
    )

    /**
     * Returns the part name alone, despite the method name.
     */
    fun getNameAndNo() = project_item_part

    /**
     * Order here must match the Parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(project_build_file)
        writeInt(project_build_id)
        writeInt(project_build_id_union)
        writeInt(project_build_level)
        writeString(project_build_name)
        writeInt(project_build_pid)
        writeInt(project_build_type)
        writeString(project_item)
        writeInt(project_item_id)
        writeInt(project_item_organ_id_union)
        writeString(project_item_number)
        writeString(project_item_part)
        writeString(project_item_project_type)
        writeString(project_item_unit_project)
        writeInt(rate_daily_progress_detail_id)
        writeString(rate_month_plan_detail_month)
        // Makes the with block yield Unit, matching the override's return type.
        Unit
    }

    /**
     * Two items with the same number and organ union id are equal even if every other field,
     * including checked, differs.
     */
    override fun equals(other: Any?): Boolean =
            other is PartialChildE && other.project_item_number == this.project_item_number && other.project_item_organ_id_union == this.project_item_organ_id_union

    /**
     * Matches equals; for example, a null number and organ union id 5 hash to 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int =
            31 * (project_item_number?.hashCode() ?: 0) + project_item_organ_id_union

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PartialChildE> = object : Parcelable.Creator<PartialChildE> {
            override fun createFromParcel(source: Parcel): PartialChildE = PartialChildE(source)
            override fun newArray(size: Int): Array<PartialChildE?> = arrayOfNulls(size)
        }
    }
}
