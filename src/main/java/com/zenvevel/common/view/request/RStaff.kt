/*
 * Staff request values; every field is nullable and defaults to null, so RStaff() is valid.
 */
package com.zenvevel.common.view.request

data class RStaff(
        val ca_account_id_un: Int? = null,
        val ca_name: String? = null,
        val ca_id_no: String? = null
)
