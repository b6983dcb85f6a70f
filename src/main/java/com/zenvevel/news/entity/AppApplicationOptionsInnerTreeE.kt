/*
 * Immutable record of one application option: ids, name, order, price held as text, status, and
 * icon and background strings.
 */
package com.zenvevel.news.entity

/**
 * Being a data class, it compares and hashes by all eleven fields; changes need copy().
 */
data class AppApplicationOptionsInnerTreeE(
    val application_id_union: Int,
    val application_options_bg: String,
    val application_options_icon: String,
    val application_options_id: Int,
    val application_options_name: String,
    val application_options_order: Int,
    val application_options_pid: Int,
    val application_options_price: String,
    val application_options_status: Int,
    val application_options_icon_file: String,
    val application_options_bg_file: String
)
