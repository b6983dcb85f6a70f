/*
 * Carries an account id and an ids string, both null by default.
 */
package com.zenvevel.common.view.request

data class RCancelLoginOff(
        val account_id: Int? = null,
        val account_ids: String? = null
)
