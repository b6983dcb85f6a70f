/*
 * Collects optional liar_* strings and an optional liar_jjt_status, all of which default to null.
 */
package com.zenvevel.news.qwcls

data class CheaterAddR(
    val liar_proj:String? = null,
    val liar_introducer: String? = null,
    val liar_introducer_phone: String? = null,
    val liar_remark: String? = null,
    val liar_pic: String? = null,
    val liar_jjt_status: Int? = null,
    val liar_action_id_set:String? = null,
    @Transient val pic_path: List<String>? = null
)
