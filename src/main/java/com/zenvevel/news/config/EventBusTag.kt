/*
 * Holds string constants that act as tags for event-bus messages. A sender and a receiver of the
 * same event must use the same value.
 */
package com.zenvevel.news.config

object EventBusTag {
    const val guoji_zhaobiao_chaxun = "guoji_zhaobiao_chaxun"
    const val guoji_zhongbiao_zixun = "guoji_zhongbiao_zixun"
    const val guonei_zhaobiao_zixun = "guonei_zhaobiao_zixun"
    const val guonei_zhongbiao_zixun = "guonei_zhongbiao_zixun"
    const val guonei_wuzi_caigou = "guonei_wuzi_caigou"
    const val guonei_nijian_xiangmu = "guonei_nijian_xiangmu"
    const val XIANGMU_XINXI_FILTER = "xiangmu_xinxi_filter"
    const val XIANGMU_XINXI_FILTER_SEARCH = "xiangmu_xinxi_filter_search"

    /**
     * This value does not follow the constant's name, unlike the lowercase values above.
     */
    const val SEARCH_AGAIN = "task_search_again"
}
