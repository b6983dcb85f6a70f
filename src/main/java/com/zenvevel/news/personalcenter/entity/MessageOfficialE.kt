/*
 * Holds message text and an integer type, plus two mutable flags that default to false.
 */
package com.zenvevel.news.personalcenter.entity

data class MessageOfficialE(
    val content: String,
    val type : Int,
    var havePic: Boolean = false,
    var read: Boolean = false

)
