/*
 * Wraps one nullable account_id, which is null unless the caller supplies it.
 */
package com.zenvevel.common.view.request

data class RPermanentLogOff(

    val account_id : Int? = null
)
