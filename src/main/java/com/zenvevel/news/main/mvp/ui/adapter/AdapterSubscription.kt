/*
 * Binds SubProjectAllE subscriptions to rows with the keyword, the joined area and trade lists,
 * delword, the message total and a trimmed update time. It registers clicks on the content, edit
 * and delete views. The class is marked deprecated.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubProjectAllE

@Deprecated("")
class AdapterSubscription : BaseAdapter<SubProjectAllE>(R.layout.news_item_project_subscription) {

    override fun convert(helper: BaseViewHolder, item: SubProjectAllE) {
        helper.setText(R.id.tv_build_company, item.keyword)
                .setText(R.id.tv_area, divisionString(item.area))
                .setText(R.id.tv_trade, divisionString(item.trade))
                .setText(R.id.tv_delword,item.delword)
                .setText(R.id.tv_totalMessage,item.totalMessage.toString())
                .setText(R.id.tv_update_time,timeSubString(item.update_time))
        helper.addOnClickListener(R.id.ll_content, R.id.btnEdit, R.id.btnDel)
    }


    /**
     * Joins the list with commas and drops the trailing one, so [a, b] gives a,b and an empty list
     * gives an empty string.
     */
    private fun divisionString(strList : List<String>):String{
        var strB = StringBuilder()
        strList.forEach {
            strB.append(it)
            strB.append(",")
        }
        if (!strB.isBlank()){
            strB.deleteCharAt(strB.lastIndex)
        }
        return strB.toString()
    }


    //时间处理
    private fun timeSubString(str : String?):String {
        // Keeps the text before the first T, and returns an empty string for null, blank or T-less
        // input.
        if (str != null && str.isNotBlank() && str.contains("T")){
            return str.run { substring(0,indexOf("T")) }
        }
        return ""
    }


}
