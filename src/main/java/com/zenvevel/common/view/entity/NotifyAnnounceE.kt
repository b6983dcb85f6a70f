/*
 * Announcement record whose fields are all optional: announce_id defaults to 0 and every other
 * field to null, so an instance can be built from a partially filled source.
 */
package com.zenvevel.common.view.entity

data class NotifyAnnounceE(
        val announce_end:String?=null,
        val announce_id:Int=0,
        val announce_ids:String?=null,
        val announce_now:String?=null,
        val announce_start:String?=null,
        val announce_status:Int?=null,
        val announce_sub_act_id_un:Int?=null,
        val announce_sub_time:String?=null,
        val announce_title:String?=null,
        val announce:String?=null,
        val announce_avaliable:Int?=null,
        val announce_type:Int?=null,
        val announce_set_type:Int?=null,
        val announce_phone_content:String?=null,
        val announce_android_route:String?=null

)
