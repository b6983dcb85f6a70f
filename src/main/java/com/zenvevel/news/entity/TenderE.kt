/*
 * Tender listing item for a multi-type adapter; every text field defaults to an empty string.
 */
package com.zenvevel.news.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TenderE(
    var d_type: Int,
    val area: String = "",// 区域
    val trade: String = "",// 行业
    val author: String = "",// 发布人
    val pub_time: String = "",//发布时间
    val title: String = "",//标题
    val table_id: String = "",// 表id
    val table_name: String = "",// 表名
    val url: String = ""//招标信息详情网页链接
) : MultiItemEntity {
    /**
     * The view type is taken directly from d_type, a var that can change after construction.
     */
    override fun getItemType(): Int {
        return d_type
    }
}
