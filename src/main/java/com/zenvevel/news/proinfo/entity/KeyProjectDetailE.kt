/*
 * Key project detail; collection defaults to 0 and both lists default to empty, while the other
 * fields default to null.
 */
package com.zenvevel.news.proinfo.entity

data class KeyProjectDetailE(
    val id: Long? = null,
    val projectName: String? = null,
    val projectOwner: String? = null,
    val projectOwnerLabel: String? = null,
    val collection: Int = 0,
    val basicInfoItems: List<KeyProjectFieldE> = emptyList(),
    val attachments: List<KeyProjectAttachmentE> = emptyList()
)
