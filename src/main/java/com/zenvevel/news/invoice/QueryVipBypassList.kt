/*
 * Bypass record row: the same ids as `DelVipBypassR`, plus phone, name, start and end strings.
 */
package com.zenvevel.news.invoice

data class QueryVipBypassList(
        val bypass_id: Int,
        val bypass_main_account_id_un: Int,
        val bypass_account_id_un: Int,
        val bypass_phone: String,
        val bypass_name: String,
        val bypass_start: String,
        val bypass_end: String)
