/*
 * Enterprise search input; the name and code are required, while the tax number may be null.
 */
package com.zenvevel.news.invoice

data class SearchVipEnterprise (
    val enterprise_name:String,//单位名称
    val enterprise_code:String,//统一社会信用代码
    val enterprise_taxnum:String?=null//税号
        )
