/*
 * Holds one order application's details: prices as strings, statuses and date or time marks as
 * integers, contact data, and a list of option tree nodes. Only order_online_status is declared
 * var, so it is the only field that can be reassigned after construction.
 */
package com.zenvevel.news.entity

/**
 * Being a data class, equality, hashCode and copy() cover every constructor property, including
 * the tree list, so reassigning order_online_status changes its hash while the object sits in a
 * hash-based collection.
 */
data class OrderApplicationDetailEntity(
    val account_id_union: Int,
    val application_desc: String,
    val application_id: Int,
    val application_reference_price: String,
    val application_selection_names: String,
    val application_selections: String,
    val confirm_date_mark: Int,
    val confirm_time: String,
    val confirm_time_mark: Int,
    val contact_name: String,
    val contact_phone: String,
    val create_date_mark: Int,
    val create_time: String,
    val create_time_mark: Int,
    val offline_payment_price: String,
    val offline_trade_type: Int,
    val online_payment_price: String,
    val online_trade_type: Int,
    val order_account_del_status: Int,
    val order_admin_del_status: Int,
    val order_num: String,
    val order_offline_status: Int,
    var order_online_status: Int,
    val order_string: String,
    val pay_date_mark: Int,
    val pay_time: String,
    val pay_time_mark: Int,
    val prepay_id: String,
    val replay_date_mark: Int,
    val replay_price: String,
    val replay_time: String,
    val replay_time_mark: Int,
    val transaction_id: String,
    val tree: List<AppApplicationOptionsTreeE>
)
