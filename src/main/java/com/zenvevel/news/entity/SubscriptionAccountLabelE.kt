/*
 * Room row in the labels table that also serves as a multi-type list item and as a Parcelable. Its
 * primary key is label_id plus user_id, yet equals and hashCode look only at label_id, so rows for
 * different users compare equal.
 */
package com.zenvevel.news.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Desc: 订阅号标签
 */
@Entity(tableName = "labels", primaryKeys = ["label_id", "user_id"])
data class SubscriptionAccountLabelE(
    val label_id: Int,
    val label_name: String,
    val label_order: Int,
    val label_status: Int,
    val label_type: Int,
    val menu_or_label: Int,
    val user_id: Int = -1

) : MultiItemEntity, Parcelable {

    override fun describeContents() = 0

    /**
     * A label_type of exactly -10086 gives view type 0; any other value, such as 3, gives 1.
     */
    override fun getItemType() = if (label_type == -10086 ) 0 else 1

    override fun equals(other: Any?): Boolean {
        return (other is SubscriptionAccountLabelE) && (label_id  == other.label_id)
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(label_id)
        parcel.writeString(label_name)
        parcel.writeInt(label_order)
        parcel.writeInt(label_status)
        parcel.writeInt(label_type)
        parcel.writeInt(menu_or_label)
        parcel.writeInt(user_id)

    }

    /**
     * Returns label_id itself, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        return label_id
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionAccountLabelE> {
        /**
         * Reads the fields in the order writeToParcel wrote them; a null name becomes an empty
         * string.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriptionAccountLabelE(
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
            )
        override fun newArray(size: Int): Array<SubscriptionAccountLabelE?> {
            return arrayOfNulls(size)
        }
    }
}
