/*
 * Holds six read-only text fields of one record, with contractprice kept as an unparsed non-null
 * String.
 */
package com.zenvevel.news.main.entity

data class CpyTunnelEntity(val projectname: String,
                           val section: String,
                           val rowkey: String,
                           val projectcompany: String,
                           val properties: String,
                           val contractprice: String)
