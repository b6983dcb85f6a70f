/*
 * Holds one required integer receipt_id, which SetVipReceiptR carries as its cond field.
 */
package com.zenvevel.news.invoice

data class SetVipReceiptRCond(
        val receipt_id: Int
)
