/*
 * Carries a single required, non-null ca_id_no string for a request.
 */
package com.zenvevel.common.view.request

data class RStaffNo(
        val ca_id_no: String
)
