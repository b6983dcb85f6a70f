/*
 * Holds a text item plus a mutable selection flag that starts unselected.
 */
package com.zenvevel.news.personalcenter.entity

data class CollectVideoE(val content: String, var select: Boolean = false)
