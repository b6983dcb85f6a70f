/*
 * Serializable area with id and name, plus a mutable selection flag.
 */
package com.zenvevel.news.task.entity

import java.io.Serializable

data class FindAreaE(
    val id: Int,
    val name: String
):Serializable{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copy resets it to false.
     */
    var isSelect=false
}
