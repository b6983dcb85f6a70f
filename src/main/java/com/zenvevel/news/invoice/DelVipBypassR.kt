/*
 * Request body for `InvoiceApi.delVipBypass`, naming the bypass record and its two accounts.
 */
package com.zenvevel.news.invoice

data class DelVipBypassR(
        val bypass_id: Int,
        val bypass_main_account_id_un: Int,
        val bypass_account_id_un: Int)
