/*
 * Binds SecondSubListE results to the news_item_sub_result layout that AdapterSubscriptionResult
 * also uses. Title, trade, publish time and area are each passed through ifBlankTo. A numeric
 * cateId chooses the category tag, in the same two styles that AdapterSubscriptionResult picks
 * from its cate strings.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SecondSubListE

class AdapterSubscriptionResult2 : BaseAdapter<SecondSubListE>(R.layout.news_item_sub_result){

    override fun convert(helper: BaseViewHolder, item: SecondSubListE) {
        helper.setText(R.id.tv_project_name, item.title.ifBlankTo())
            .setText(R.id.tv_trade, item.trade.ifBlankTo())
            .setText(R.id.tv_time, item.pubTime.ifBlankTo())
            .setText(R.id.tv_area, item.area.ifBlankTo())

        // cateId 1 gives the blue tag with R.string.zhao, and 2 gives the pink tag with
        // R.string.zhong. No other value changes the tag.
        when(item.cateId){
            1 ->{

                helper.setBackgroundRes(R.id.tv_cate, R.drawable.shape_blue_oval)
                helper.setTextColor(R.id.tv_cate, ContextCompat.getColor(mContext, R.color.color_main_blue))
                helper.setText(R.id.tv_cate, mContext.getString(R.string.zhao))
            }
            2 ->{

                helper.setBackgroundRes(R.id.tv_cate, R.drawable.shape_pink_oval)
                helper.setTextColor(R.id.tv_cate, ContextCompat.getColor(mContext, R.color.color_main_pink))
                helper.setText(R.id.tv_cate, mContext.getString(R.string.zhong))
            }
        }
    }

}
