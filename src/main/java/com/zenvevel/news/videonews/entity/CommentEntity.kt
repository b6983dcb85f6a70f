/*
 * A comment list item with an integer like count and its own mutable list of replies. Its itemFlag
 * marks it as an outer or an inner row.
 */
package com.zenvevel.news.videonews.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentEntity(var name: String,
                    var  time: String,
                    var  likenum: Int,
                    var  content: String,
                    val  reply_list: MutableList<AddReplyEntity>,
                    var itemFlag:Int) : MultiItemEntity {


    /**
     * The multi-item adapter uses this value to pick the row layout. Nothing checks that itemFlag
     * is one of the constants below.
     */
    override fun getItemType(): Int = itemFlag

    companion object {
        const val COMMENT_OUTER = 1
        const val COMMENT_INNER = 2
    }


}
