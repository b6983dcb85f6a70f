/*
 * Immutable record of one item's id, type, state, title, content, content URL, time and account
 * fields, all required.
 */
package com.zenvevel.news.entity

data class LonelyPageSingleEntity(val single_content: String, val single_content_url: String, val single_id: Int, val single_state: Int, val single_sub_account_id_union: Int, val single_sub_time: String, val single_title: String, val single_type: Int)
