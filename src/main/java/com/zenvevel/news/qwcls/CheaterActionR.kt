/*
 * Bundles liar_action_status, page and page_size, which default to 1, -1 and 20.
 */
package com.zenvevel.news.qwcls

data class CheaterActionR(
    val liar_action_status: Int = 1,
    val page: Int = -1,
    val page_size: Int = 20
)
