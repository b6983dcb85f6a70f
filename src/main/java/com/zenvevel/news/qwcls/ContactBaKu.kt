/*
 * Holds a required isContact flag and an optional tell list that defaults to null.
 */
package com.zenvevel.news.qwcls

data class ContactBaKu(
    val isContact: Boolean,
    val tell: List<String>? = null
)
