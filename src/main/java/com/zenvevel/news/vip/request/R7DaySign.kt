/*
 * Request body holding one optional account id, which is null by default.
 */
package com.zenvevel.news.vip.request

data class R7DaySign(
    val grade_account_id_un: Int? = null
)
