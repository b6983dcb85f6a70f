/*
 * Paging request for merchant_submit_account_id_un, with page_size defaulting to 20.
 */
package com.zenvevel.news.qwcls

data class RMyCompany (
    val merchant_submit_account_id_un: Int,
    val page: Int,
    val page_size :Int = 20
)
