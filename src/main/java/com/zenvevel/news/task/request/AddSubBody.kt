/*
 * Immutable request body of nullable strings that default to null, except type and cate, which are
 * never null and default to "1" and "0".
 */
package com.zenvevel.news.task.request

data class AddSubBody(
        val uid: String? = null,
        val title: String? = null,
        val trade: String? = null,//行业
        val keyword: String? = null,
        val delword: String? = null,
        val buildCompany: String? = null,
        val type: String = "1",
        val subId: String? = null,
        val money: String? = null,
        val address: String? = null,
        val cate: String = "0"//自定义分组 *选填
)
