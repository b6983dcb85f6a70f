/*
 * Holds an id, name, type and trade, where Gson fills type from either a "type" or a "status" key.
 */
package com.zenvevel.news.task.entity

import com.google.gson.annotations.SerializedName

data class GetIntelligenceListE(
        val id: Int,
        val name: String,
        @SerializedName(value = "type", alternate = ["status"])
        val type: Int,
        val trade: Int = 0
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect: Boolean = false
}
