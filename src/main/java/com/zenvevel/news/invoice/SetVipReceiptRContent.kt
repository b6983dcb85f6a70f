/*
 * Holds a flat set of receipt and invoice values in one immutable data class, so equality, hashing
 * and copy work by value.
 */
package com.zenvevel.news.invoice

/**
 * Every field has a default, so a no-argument call gives five null Int fields and thirteen empty
 * String fields.
 */
data class SetVipReceiptRContent(
    val receipt_id: Int? = null,
    val receipt_order_type: Int? = null,
    val receipt_order_id_un: Int? = null,
    val receipt_request_type: Int? = null,
    val receipt_type: Int? = null,
    val receipt_invoice_title :String = "",
    val receipt_invoice_tax :String = "",
    val receipt_invoice_addr :String = "",
    val receipt_invoice_phone :String = "",
    val receipt_invoice_bank :String = "",
    val receipt_invoice_bank_num :String = "",
    val receipt_invoice_remark :String = "",
    val receipt_recv_phone :String = "",
    val receipt_recv_email :String = "",
    val receipt_goods_type :String = "",
    val receipt_paper_invoice_recv_name :String = "",
    val receipt_paper_invoice_recv_phone :String = "",
    val receipt_paper_invoice_recv_addr :String = ""
)
