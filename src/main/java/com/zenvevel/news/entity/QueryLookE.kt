/*
 * One viewing-history row for a multi-type list, where itemFlag chooses whether the row is a title
 * (LOOK_TITLE) or content (LOOK_CONTENT).
 */
package com.zenvevel.news.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class QueryLookE(
    var article_id: Int,//文章标识
    val title: String,//文章题目
    val article_type: Int,//类型
    val article_view_id: Int,//观看标识
    val view_time: String,//浏览时间
    val view_date_mark: Int,//观看日期标识
    val view_time_mark: Int,//浏览时间标识
    var item_time: String,//item选中的时间回显
    var showCutLine: Boolean,//是否显示分割线
    var itemFlag:Int,
    var account_name: String,//用户名
    var account_nick_name: String,//用户昵称
    var prise_count: Int=0 ,//喜欢数量
    var view_total: Int=0, //浏览量
    var share_url: String="",//分享地址

    ):MultiItemEntity {
    /**
     * Returns itemFlag as the view type, so changing itemFlag changes which row type the list
     * shows.
     */
    override fun getItemType(): Int {
        return itemFlag
    }
    companion object{
        const val LOOK_TITLE=1
        const val LOOK_CONTENT=2
    }
}
