/*
 * Holds thirteen optional string fields, all defaulting to null, and one mutable selection flag.
 */
package com.zenvevel.news.personalcenter.entity

/**
 * The select flag is part of the generated equals and hashCode, so toggling it changes equality
 * between otherwise identical items.
 */
data class MyCollectE(
        val address: String? = null,
        val empty: String? = null,
        val filedOne: String? = null,
        val filedTwo: String? = null,
        val id: String? = null,
        val pubTime: String? = null,
        val relationId: String? = null,
        val source: String? = null,
        val status: String? = null,
        val title: String? = null,
        val type: String? = null,
        val uid: String? = null,
        val docId: String? = null,
        var select: Boolean = false
)
