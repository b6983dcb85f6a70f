/*
 * Announcement query fields are nullable and default to null, except announce_status, which
 * defaults to 1, and paging, which defaults to page 0 with page_size 1.
 */
package com.zenvevel.common.view.request

data class RNotifyAnnounce(
    val announce_end: String? = null,
    val announce_id: Int? = null,
    val announce_ids: String? = null,
    val announce_now: String? = null,
    val announce_start: String? = null,
    val announce_status: Int? = 1,
    val announce_sub_act_id_un: Int? = null,
    val announce_title: String? = null,
    val announce_type: Int? = null,
    val announce_avaliable: Int? = null,
    val page: Int = 0,
    val page_size: Int = 1
)
