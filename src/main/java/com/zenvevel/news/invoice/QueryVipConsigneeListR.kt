/*
 * Query parameters for consignee lookups, where any of the three id filters can be left out.
 */
package com.zenvevel.news.invoice

/**
 * The id filters default to null, but consignee_staus defaults to 0, page to -1 and page_size to
 * 20, so an instance built with no arguments still carries those three values.
 */
data class QueryVipConsigneeListR(val consignee_account_id_un: Int? = null, //会员ID
                                  val consignee_id: Int? = null, //单独查询某个地址id
                                  val consignee_ids: String? = null,
                                  val consignee_staus: Int = 0,
                                  val page: Int = -1,
                                  val page_size: Int = 20)
