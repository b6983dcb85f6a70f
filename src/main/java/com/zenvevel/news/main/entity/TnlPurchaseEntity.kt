package com.zenvevel.news.main.entity

/*招标*/
data class TnlPurchaseEntity(
        val area: String,
        val bid_type: String,
        val area_id: Int,
        val hits: Int,
        val bid_time: String,
        val bid_name: String,
        val id: Int,
        val bid_address: String
)
