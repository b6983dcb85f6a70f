/*
 * Carries the fields for adding a merchant: contact details, names, sort ids and tags, a location
 * with coordinates held as strings, three file references and an optional status.
 */
package com.zenvevel.news.qwcls

/**
 * Only merchant_type has no default, so every caller must supply it.
 */
data class RCompanyAdd(
        val merchant_type: Int,
        val merchant_contact_phone: String? = null,
        val merchant_name: String? = null,
        val merchant_sort_names: String? = null,
        val merchant_contact: String? = null,
        val merchant_sort_ids: String? = null,
        val merchant_tags: String? = null,
        val merchant_location: String? = null,
        val merchant_lon: String? = null,
        val merchant_lati: String? = null,
        val merchant_store_file: String? = null,
        val merchant_buss_file: String? = null,
        val merchant_lics_file: String? = null,
        val merchant_status: Int? = null
)
