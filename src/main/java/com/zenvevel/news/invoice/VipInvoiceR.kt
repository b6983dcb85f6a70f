/*
 * Carries a required invoice id and an optional invoice_default that stays null unless given.
 */
package com.zenvevel.news.invoice

data class VipInvoiceR(
    val invoice_id: Int,
    val invoice_default: Int? = null
)
