/*
 * A plain holder for one detail record; every field is nullable and defaults to null, so any
 * subset may be supplied, and investMoney is numeric rather than text.
 */
package com.zenvevel.news.proinfo.entity

data class UziDetailE(
        val address: String? = null,
        val agency: String? = null,
        val agencyLocation: String? = null,
        val agencyPerson: String? = null,
        val agencyPhone: String? = null,
        val area: String? = null,
        val author: String? = null,
        val docId: String? = null,
        val investMoney: Double? = null,
        val outUrl: String? = null,
        val pubTime: String? = null,
        val title: String? = null,
        val trade: String? = null,
        val collection: Int? = null
)
