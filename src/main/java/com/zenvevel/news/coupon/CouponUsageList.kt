/*
 * Holds one coupon-usage record, turns its raw fields into display text, and computes how much the
 * coupon takes off a price. The duration, money and tip getters and getRealMoney all branch on
 * coupon_type, so a new type has to be handled in each of them. writeToParcel and createFromParcel
 * must stay in matching order and types, so any field added to the constructor needs a step in
 * both. isCheck is mutable selection state that also travels through the parcel.
 */
package com.zenvevel.news.coupon

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.extension.orZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min

data class CouponUsageList(
        val coupon_usage_id:Int,
        val coupon_usage_account_id_un:Int,
        val coupon_usage_coupon_id_un:Int,
        val coupon_usage_start:String? = null,
        val coupon_usage_end:String? = null,
        val coupon_pkg_name:String? = null,
        val coupon_pkg_trigger:Int,
        val coupon_pkg_multi:Int,
        val coupon_pkg_desc:String? = null,
        val coupon_pkg_status:Int,
        val coupon_type:Int,
        val coupon_full:BigDecimal? = null,
        val coupon_cash:BigDecimal? = null,
        val coupon_valid:Int,
        val coupon_usage_status:Int,
        val coupon_usage_order_id_un:Int,
        val coupon_usage_order_type:Int,
        val coupon_usage_submit_account_id_un:Int,
        val coupon_usage_submit_time:String? = null,
        @Transient var isCheck: Boolean = false
):Parcelable{
    /**
     * Keeps at most the first 10 characters of each timestamp and swaps dashes for dots, so
     * "yyyy-MM-dd hh:mm" becomes "yyyy.MM.dd". A null end leaves only the separator after the
     * start, and two nulls give " - ".
     */
    val duration: String get() {
        return StringBuilder().apply {
            coupon_usage_start?.substring(0, min(10, coupon_usage_start.length))?.replace("-", ".")?.let { append(it) }
            append(" - ")
            coupon_usage_end?.substring(0, min(10, coupon_usage_end.length))?.replace("-", ".")?.let { append(it) }
        }.toString()
    }

    val money: String get() {
        return when (coupon_type) {
            // stripTrailingZeros turns 5.00 into 5, and toPlainString keeps 100 from printing as
            // 1E+2.
            1, 2 -> coupon_cash.orZero().stripTrailingZeros().toPlainString()
            // Type 3 shows the rate with the 折 suffix, so 8.50 becomes "8.5折".
            3 -> coupon_cash.orZero().stripTrailingZeros().toPlainString() + "折"
            else -> ""
        }
    }

    val tip: String get() {
        return when{
            coupon_type == 1 -> "无门槛代金券"
            // The threshold is printed unstripped, so 100.00 shows as "满100.00可用".
            coupon_type == 2 -> "满${coupon_full.orZero()}可用"
            // compareTo treats 0.00 and a null threshold (through orZero) as zero, which equals
            // would not do because equals also compares scale.
            coupon_type == 3 && coupon_full.orZero().compareTo(BigDecimal.ZERO) == 0 -> "无门槛折扣券"
            coupon_type == 3 && coupon_full.orZero().compareTo(BigDecimal.ZERO) != 0 -> "满${coupon_full.orZero()}可用"
            else -> ""
        }
    }

    /**
     * Types 1 and 2 return the face value whatever the price is. Every other type takes the rate
     * branch.
     */
    fun getRealMoney(price: BigDecimal): BigDecimal {
        return when (coupon_type) {
            // Dividing by ten always gives an exact result, so divide needs no rounding mode here.
            // DOWN truncates: for a price of 99.99 and a cash of 8.5 the saving is 99.99 × 0.15 =
            // 14.9985, which becomes 14.99.
            1, 2 -> {
                coupon_cash.orZero()
            }
            else -> {
                // discount coupon: coupon_cash is the rate in tenths, the saving is price × (1 − cash / 10)
                price.multiply(BigDecimal.ONE.subtract((coupon_cash.orZero()).divide(BigDecimal.TEN))).setScale(2, RoundingMode.DOWN)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(coupon_usage_id)
        writeInt(coupon_usage_account_id_un)
        writeInt(coupon_usage_coupon_id_un)
        writeString(coupon_usage_start)
        writeString(coupon_usage_end)
        writeString(coupon_pkg_name)
        writeInt(coupon_pkg_trigger)
        writeInt(coupon_pkg_multi)
        writeString(coupon_pkg_desc)
        writeInt(coupon_pkg_status)
        writeInt(coupon_type)
        // Both BigDecimals are written as Serializable, so a null value survives the round trip.
        writeSerializable(coupon_full)
        writeSerializable(coupon_cash)
        writeInt(coupon_valid)
        writeInt(coupon_usage_status)
        writeInt(coupon_usage_order_id_un)
        writeInt(coupon_usage_order_type)
        writeInt(coupon_usage_submit_account_id_un)
        writeString(coupon_usage_submit_time)
        // The Boolean is stored as 1 or 0 and read back as non-zero.
        writeInt((if (isCheck) 1 else 0))
    }

    override fun describeContents() = 0

    /**
     * The companion object is named CREATOR because Android looks up a static field with that name
     * to rebuild instances.
     */
    companion object CREATOR: Parcelable.Creator<CouponUsageList> {
        override fun createFromParcel(parcel: Parcel) =
            CouponUsageList(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<CouponUsageList>(size)
    }
}
