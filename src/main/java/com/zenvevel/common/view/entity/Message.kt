/*
 * A chat message shown in a multi-type list, with content mutable.
 */
package com.zenvevel.common.view.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.view.mvp.ui.activity.KnowledgeActivity

data class Message(var content: String,
                   val role: String,
                   val reference: KnowledgeActivity.Reference? = null) : MultiItemEntity {
    override fun getItemType(): Int {
        // Only the exact role "assistant" gets type 0; every other role gets 1.
        return if (role == "assistant"){
            0
        } else 1
    }
}
