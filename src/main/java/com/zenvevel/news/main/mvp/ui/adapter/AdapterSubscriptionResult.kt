/*
 * Binds SubProjectE search results to rows with the project name, the joined trade and area lists,
 * the publish time and a category tag. When the hit keyword appears in the name, the name is
 * replaced by text from StringUtil.changeTextColorIndexAll. The cate string picks one of two tag
 * styles.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubProjectE

class AdapterSubscriptionResult : BaseAdapter<SubProjectE>(R.layout.news_item_sub_result) {

    override fun convert(helper: BaseViewHolder, item: SubProjectE) {
        // The plain name is set first, so a row without a keyword hit does not keep highlighted
        // text from a recycled view.
        helper.setText(R.id.tv_project_name, defaultValue(item.project_name, ""))
            .setText(R.id.tv_trade, divisionString(item.trade))
            .setText(R.id.tv_time, defaultValue(item.pub_time,""))
            .setText(R.id.tv_area, divisionString(item.area))

        //关键字变色
        if (!item.hit_keyword.isBlank() && item.project_name.contains(item.hit_keyword)){
            helper.setText(R.id.tv_project_name, StringUtil.changeTextColorIndexAll(mContext, item.project_name, item.hit_keyword))
        }

        // Only the two listed cate values set the tag: blue with R.string.zhao, or pink with
        // R.string.zhong.
        when(item.cate){
            "招标" ->{
                helper.setBackgroundRes(R.id.tv_cate, R.drawable.shape_blue_oval)
                    .setTextColor(R.id.tv_cate, ContextCompat.getColor(mContext, R.color.color_main_blue))
                    .setText(R.id.tv_cate, mContext.getString(R.string.zhao))
            }
            "中标" ->{
                helper.setBackgroundRes(R.id.tv_cate, R.drawable.shape_pink_oval)
                    .setTextColor(R.id.tv_cate, ContextCompat.getColor(mContext, R.color.color_main_pink))
                    .setText(R.id.tv_cate, mContext.getString(R.string.zhong))
            }
        }
    }



    /**
     * Same comma join as AdapterSubscription: [a, b] gives a,b, and an empty list gives an empty
     * string.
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


}
