/*
 * Request body shared by the SourceApi list, price, purchased and download calls. Every field is
 * nullable and defaults to null, so callers can set only the filters or paging fields they need.
 */
package com.zenvevel.news.sourceshare

data class QueryVipContributePriceR(
        val contribute_account_id_un: Int? = null, //用户账号不唯一ID
        val contribute_id: Int? = null, //资料ID
        val contribute_status: Int? = null, //审核状态
        val contribute_type_text: String? = null, //所属板块
        val contribute_search: String? = null, //搜索关键字
        val contribute_vip_cls_ids: String? = null, //用户分类ID
        val page: Int? = null, //页码
        val page_size: Int? = null, //一页多少条
        val id: Int? = null,
        val user_contribute_id: Int? = null,
        val title: String? = null,
        val keywords: String? = null,
        val pageNum: Int? = null,
        val pageSize: Int? = null,
        val contribute_type: String? = null,
        val contribute_cls_id_un: String? = null
)
