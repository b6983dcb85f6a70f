/*
 * Binds each QueryDefineLectureE to a report row with a title, a type label, a favorite count and
 * a recommendation percentage. The favorite count switches to a 万 unit from 10000 up, and the
 * percentage compares likes against dislikes. The two number helpers are public and do their
 * arithmetic in BigDecimal through NumberUtil.
 */
package com.zenvevel.news.author.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE
import java.math.BigDecimal

class AdapterReport : BaseAdapter<QueryDefineLectureE>(R.layout.news_item_author_report) {
    override fun convert(helper: BaseViewHolder, item: QueryDefineLectureE) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvType,getArticleType(item.article_type))
            .setText(R.id.tvSubscription, String.format(mContext.getString(R.string.news_some_subscibe),getBigNumber(item.favorite_count)))
            .setText(R.id.tvRecommend, String.format(mContext.getString(R.string.news_some_recommend),getRecommendPercent(item)))
        GlideUtil.display(mContext,item.title_page_pic_file,helper.getView(R.id.ivPic))
    }

    private fun getArticleType(articleType: Int): String {
        // Type 1 maps to the author-article label and 2 to video; any other value, including 0 or
        // unknown codes, maps to research report.
        return when(articleType){
            1->{
               mContext.getString(com.zenvevel.common.R.string.author_article)
            }
            2->{
                mContext.getString(com.zenvevel.common.R.string.video)
            }
            else->{
                mContext.getString(com.zenvevel.common.R.string.research_report)
            }
        }
    }

    fun getBigNumber(num: Int) : String {
        // From 10000 up, the count is divided by 10000 to zero decimal places and suffixed, so
        // 20000 shows as 2万; 9999 is printed unchanged.
        return if (num >= 10000){
            "${NumberUtil.decimalDivide(num.toBigDecimal(), BigDecimal(10000), 0)}万"
        }else{
            num.toString()
        }
    }

    fun getRecommendPercent(item: QueryDefineLectureE) : String {
        // With no likes and no dislikes, the division below would have a zero divisor, so "0%" is
        // returned first.
        if (item.prise_count+item.dislike_count == 0){
            return "0%"
        }
        // The ratio is rounded to two decimals before it is scaled to a whole percent; 3 likes and
        // 1 dislike give 0.75, shown as 75%.
        return "${NumberUtil.decimalMultiply(NumberUtil.decimalDivide(item.prise_count.toBigDecimal(), (item.prise_count+item.dislike_count).toBigDecimal(), 2), BigDecimal(100),0)}%"
    }
}
