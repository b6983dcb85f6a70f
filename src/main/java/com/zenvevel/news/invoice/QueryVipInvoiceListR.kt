/*
 * Invoice title list query; the ids default to null, and paging defaults to page -1 with 20 per
 * page.
 */
package com.zenvevel.news.invoice

data class QueryVipInvoiceListR (
    val invoice_account_id_un:Int?=null,
    val invoice_default: Int=0,//是否默认
    val invoice_id: Int?=null,//抬头id
    val invoice_type: Int?=null,//发票抬头类型
    val page: Int = -1,
    val page_size: Int = 20
        )
