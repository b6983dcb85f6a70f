/*
 * One project attachment; fileName defaults to empty and the other fields to null.
 */
package com.zenvevel.news.proinfo.entity

data class KeyProjectAttachmentE(
    val fileName: String = "",
    val fileUrl: String? = null,
    val sizeText: String? = null,
    val uploadTime: String? = null
)
