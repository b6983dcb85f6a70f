/*
 * Query fields: an optional cc_submit_account_id_un, with page defaulting to -1 and page_size to
 * 20.
 */
package com.zenvevel.news.qwcls

data class RQueryStaffCcList (
        val cc_submit_account_id_un: Int? = null,
        val page:Int=-1,
        val page_size:Int=20)
