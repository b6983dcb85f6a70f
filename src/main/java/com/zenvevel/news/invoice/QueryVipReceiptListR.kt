/*
 * Receipt list query by receipt id; paging defaults to page -1 with 20 per page.
 */
package com.zenvevel.news.invoice

data class QueryVipReceiptListR (
    val receipt_id: Int,//发票id
    val page: Int = -1,
    val page_size: Int = 20
)
