/*
 * Shows at most three QueryDefineLectureE entries as a ranked list. Each row has a title, the
 * author nickname, the favorite count, a ranking badge chosen by row position, a cover image and a
 * like ratio. getItemCount caps the row count, getTopPic turns a position into a badge, and
 * getRecommendPercent builds the percentage text.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE

class AdapterPopularityList : BaseAdapter<QueryDefineLectureE>(R.layout.news_item_popularity_list) {
  /**
   * Caps the rows at three: ten items show only the first three, and two items both show.
   */
  override fun getItemCount(): Int {
    return if (super.getItemCount() <= 3)
      super.getItemCount()
    else 3
  }

  override fun convert(helper: BaseViewHolder, item: QueryDefineLectureE) {
    val layoutPosition = helper.layoutPosition
    helper.setText(R.id.tvTitle, item.title)
      .setText(R.id.tvAuthorName, item.account_nick_name)
      .setImageResource(R.id.ivRanking, getTopPic(layoutPosition))
      .setText(R.id.tvSubscriptionNumber, "${item.favorite_count}人")
      .setText(R.id.tvRecommendNumber, getRecommendPercent(item))

    GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))
  }

  /**
   * Positions 0 and 1 get the first and second badges, and every other position gets the third.
   */
  private fun getTopPic(pos: Int): Int {

    return when (pos) {
      0 -> R.mipmap.tag_report_top1
      1 -> R.mipmap.tag_report_top2
      else -> R.mipmap.tag_report_top3
    }
  }

  /**
   * Gives the share of likes among likes plus dislikes, so 3 likes and 1 dislike give 0.75, shown
   * as 75%. With no votes it returns 0% and does no division.
   */
  private fun getRecommendPercent(item: QueryDefineLectureE): String {
    return if (item.prise_count + item.dislike_count == 0) {
      "0%"
    } else {
      val ratio = NumberUtil.decimalDivide(
        item.prise_count.toBigDecimal(),
        (item.prise_count + item.dislike_count).toBigDecimal(), 2
      )
      "${NumberUtil.decimalMultiply(ratio, 100.toBigDecimal(), 0)}%"
    }

  }


}
