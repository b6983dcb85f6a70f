/*
 * Holds one person's login and company details as ten non-null strings, and Serializable lets an
 * instance go through Java serialization whole.
 */
package com.zenvevel.news.main.entity

import java.io.Serializable

data class CompanyPeopleE(
    val login_certificate: String,
    val login_name: String,
    val company_id: String,
    val login_type: String,
    val company_name: String,
    val id_Number: String,
    val photo: String,
    val login_major: String,
    val zid_count: String,
    val person_id: String
) : Serializable
