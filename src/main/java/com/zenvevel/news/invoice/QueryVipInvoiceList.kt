/*
 * Carries one invoice title record and passes it between Android components as a Parcel.
 * writeToParcel writes the eleven constructor values in order, and Creator.createFromParcel reads
 * them back in that same order into the constructor, so both sides must change together.
 */
package com.zenvevel.news.invoice

import android.os.Parcel
import android.os.Parcelable

data class QueryVipInvoiceList(
    val invoice_id:Int,//发票抬头ID
    val invoice_default: Int,//是否默认
    val invoice_type: Int,//发票抬头类型
    val invoice_title: String,//发票抬头
    val invoice_tax: String,//税号
    val invoice_addr: String,//公司地址
    val invoice_phone:String,//电话
    val invoice_bank:String,//开户银行
    val invoice_bank_num:String,//银行账号
    val invoice_account_id_un:Int,//注册用户id
    @Transient
    var check:Boolean = false
):Parcelable{

    /**
     * Any reordered or added field here needs the same change in createFromParcel, or values are
     * read into the wrong constructor slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoice_id)
        parcel.writeInt(invoice_default)
        parcel.writeInt(invoice_type)
        parcel.writeString(invoice_title)
        parcel.writeString(invoice_tax)
        parcel.writeString(invoice_addr)
        parcel.writeString(invoice_phone)
        parcel.writeString(invoice_bank)
        parcel.writeString(invoice_bank_num)
        parcel.writeInt(invoice_account_id_un)
        // @Transient does not keep check out of the Parcel; true travels as 1 and false as 0.
        parcel.writeInt(if (check) 1 else 0) // 将Boolean转换为整型
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QueryVipInvoiceList> {
        /**
         * Each !! read throws if a string comes back null from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): QueryVipInvoiceList {
            return QueryVipInvoiceList(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QueryVipInvoiceList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryVipInvoiceList> = Creator()
    }

}
