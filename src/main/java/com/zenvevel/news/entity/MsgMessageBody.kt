/*
 * Holds message types as a single string and a page number; status defaults to 0 and page size to
 * 20.
 */
package com.zenvevel.news.entity

data class MsgMessageBody(
    val message_types: String, val page: Int,
    val message_status: Int = 0, val page_size: Int = 20
)
