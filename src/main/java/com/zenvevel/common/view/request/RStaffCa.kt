/*
 * Staff request whose ca_name and ca_id_no are required; every other field defaults to null.
 */
package com.zenvevel.common.view.request

data class RStaffCa(
        val ca_name: String,
        val ca_id_no: String,
        val ca_age: Int? = null,
        val ca_sex: String? = null,
        val ca_nationality: String? = null,
        val ca_birth: String? = null,
        val ca_addr: String? = null,
        var ca_front_file: String? = null,
        var ca_front_file_json: String? = null,
        val ca_back_file: String? = null,
        val ca_back_file_json: String? = null

)
