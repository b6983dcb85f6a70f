/*
 * Holds one record of approveDate, matter and result, all nullable strings.
 */
package com.zenvevel.news.proinfo.entity

data class ProposedDetailListE(
    val approveDate: String? = null,
    val matter: String? = null,
    val result: String? = null
)
