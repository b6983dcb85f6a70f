/*
 * Carries a mutable account id plus an optional account_ids string, null unless set.
 */
package com.zenvevel.news.entity

data class LogOffBody(var account_id: Int, var account_ids: String? = null)
