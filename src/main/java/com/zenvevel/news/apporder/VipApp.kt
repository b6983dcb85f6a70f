package com.zenvevel.news.apporder

import java.math.BigDecimal

/**
 * app_price is a BigDecimal so prices stay exact in decimal. The id, status, price and submitter
 * fields have no default. All text and list fields may be null, so callers must handle a null
 * list, not only an empty one.
 */
data class VipApp(
        val app_id: Int,//	文件id
        val app_status: Int,//	状态
        val app_name: String? = null,//	名字
        val app_brief: String? = null,//	副标题
        val app_content: String? = null,//	简介
        val app_price: BigDecimal,//	价格
        val app_submit_account_id_un: Int,//	发布来源ID
        val app_submit_time: String? = null,//	发布时间
        val icon_url: String? = null,//	图标地址
        val file_url: String? = null,//	程序文件地址
        val web_list: List<String>? = null,//	WEB截图
        val app_list: List<String>? = null,//	外置应用
        val mp_list: List<String>? = null//	mp截图
)
