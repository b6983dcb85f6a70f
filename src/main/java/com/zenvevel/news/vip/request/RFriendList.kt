/*
 * Paged request with an optional friend account id. Paging starts at page 0 with 20 entries.
 */
package com.zenvevel.news.vip.request

data class RFriendList(
    val friend_account_id_un: Int? = null,
    val page: Int = 0,
    val page_size: Int = 20
)
