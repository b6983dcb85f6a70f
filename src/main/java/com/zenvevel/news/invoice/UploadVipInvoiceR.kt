/*
 * Holds invoice details, including type, title, tax, address, phone and bank fields, in one
 * Parcelable record. Every field is nullable and defaults to null.
 */
package com.zenvevel.news.invoice

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadVipInvoiceR(
    val invoice_id: Int? = null,
    val invoice_default: Int? = null,
    val invoice_type: Int?=null, //  发票类型
    val invoice_title: String? = null,
    val invoice_tax: String? = null,
    val invoice_addr: String? = null,
    val invoice_phone: String? = null,
    val invoice_bank: String? = null,
    val invoice_bank_num: String? = null
) : Parcelable
