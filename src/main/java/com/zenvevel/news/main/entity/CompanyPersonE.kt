/*
 * Carries a person's login and company fields, all nullable and defaulting to null, so partial
 * data still builds; company_id, person_id and zid_count are Int here.
 */
package com.zenvevel.news.main.entity

data class CompanyPersonE(
    val company_id: Int? = null,
    val company_name: String? = null,
    val id_Number: String? = null,
    val login_certificate: String? = null,
    val login_endtime: String? = null,
    val login_major: String? = null,
    val login_name: String? = null,
    val login_num: String? = null,
    val login_type: String? = null,
    val person_id: Int? = null,
    val photo: String? = null,
    val zid_count: Int? = null
) {
}
