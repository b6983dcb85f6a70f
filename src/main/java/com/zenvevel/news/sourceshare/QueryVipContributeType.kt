/*
 * Single board type entry returned by the type list and type count endpoints.
 */
package com.zenvevel.news.sourceshare

data class QueryVipContributeType(
        val contribute_type_id: Int, //类型ID
        val contribute_type_cls_id_un: Int = 0, //用户分类不唯一ID
        val contribute_type: String, //类型名称
        val counts: Int = 0 //数量
)
