/*
 * Tree node for type choices; select is transient, so field-based serializers skip it.
 */
package com.zenvevel.news.qw_zhoubian

data class TypeE(
    val value: Int? = null,
    val label: String? = null,
    val children: MutableList<TypeE>? = null,
    @Transient var select: Boolean = false
)
