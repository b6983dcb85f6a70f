package com.zenvevel.common.view.entity

/**
 * A staff member's real-name certificate: name, id number, phone and the id card's front picture.
 */
data class StaffCaE(
    val ca_name: String? = null,
    val ca_id_no: String? = null,
    val phone_num: String? = null,
    val ca_front_file_url: String = ""
)
