/*
 * Request body holding one optional friend account id, which is null by default.
 */
package com.zenvevel.news.vip.request

data class RCode(
    val friend_account_id_un: Int? = null
)
