/*
 * Holds nullable request fields: a single purchase id, a string of purchase ids, and a type.
 */
package com.zenvevel.news.personalcenter.request

data class RDel(
        val purchase_id:Int? = null,
        val purchase_ids: String? = null,
        val type: Int? = null
)
