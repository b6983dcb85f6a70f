/*
 * Region tree node whose cities nest as child Areas, with select a transient field.
 */
package com.zenvevel.news.qw_rencai

data class Area( val area_id: Int? = null, val area: String, val city: List<Area>? = null , @Transient var select:Boolean = false )
