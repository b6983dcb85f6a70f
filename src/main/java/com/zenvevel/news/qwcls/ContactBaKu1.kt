/*
 * Has the same shape as ContactBaKu, except that the optional string list is named telephone.
 */
package com.zenvevel.news.qwcls

data class ContactBaKu1(
    val isContact: Boolean,


    val telephone: List<String>? = null
)
