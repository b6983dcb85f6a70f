/*
 * A collected entry whose type field becomes its MultiItemEntity view type, and isSel is the only
 * mutable field, used for selection.
 */
package com.zenvevel.news.qwcls

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RenCaiCollect(
    val uid: Int,
    val type: Int,
    val doc_id: String,
    val id: Int,
    val info: RenCaiCollectInfo,
    var isSel: Boolean = false
) : MultiItemEntity {
    override fun getItemType(): Int = type
}
