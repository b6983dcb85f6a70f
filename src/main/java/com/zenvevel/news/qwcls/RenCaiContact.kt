/*
 * Pairs an isContact flag with an optional telephone that defaults to null.
 */
package com.zenvevel.news.qwcls

data class RenCaiContact(
    val isContact: Boolean,
    val telephone: String? = null
)
