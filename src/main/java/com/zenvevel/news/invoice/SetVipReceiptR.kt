/*
 * Pairs a required SetVipReceiptRCond with a required SetVipReceiptRContent; neither may be null.
 */
package com.zenvevel.news.invoice

data class SetVipReceiptR(
        val cond: SetVipReceiptRCond,
        val content: SetVipReceiptRContent
)
