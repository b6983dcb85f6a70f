/*
 * Binds purchased QueryPurchasedLectureE reports to cards with a title, a shortened category, a
 * cover and a download-or-read label. convert checks whether the first appendix already exists
 * locally and stores that path in item.filePath. convertPayloads later reads that field for
 * label-only refreshes.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryPurchasedLectureE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterPurchasedReport : BaseAdapter<QueryPurchasedLectureE>(R.layout.news_item_purchased_report_subscribe) {

  /**
   * When true, the list caps at five rows, so eight reports show five.
   */
  var showHomePage: Boolean = false

  override fun getItemCount(): Int {
    return if (showHomePage) {
      if (mData.size <= 5) super.getItemCount() else 5
    } else
      super.getItemCount()
  }

  /**
   * Label-only refresh that relies on item.filePath and does not look at the disk.
   */
  override fun convertPayloads(helper: BaseViewHolder, item: QueryPurchasedLectureE, payloads: List<Any>) {
    if (item.filePath.isNullOrEmpty())
      helper.setText(R.id.downloadTv,mContext.getString(R.string.news_click_to_download))
    else
      helper.setText(R.id.downloadTv,mContext.getString(R.string.news_to_read) )
  }

  override fun convert(helper: BaseViewHolder, item: QueryPurchasedLectureE) {
    // Only the first row gets a 15dp start margin. The others reset it to 0, because a recycled
    // view could still carry that margin.
    if (helper.layoutPosition == 0) {
      val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
      params.marginStart = AutoSizeUtils.dp2px(mContext, 15f)
      helper.itemView.layoutParams = params
    } else {
      val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
      params.marginStart = 0
      helper.itemView.layoutParams = params
    }

    // Without a filePath, the first appendix is looked up locally. When it is found, its path is
    // saved on the item, so later binds and payload refreshes show the read label.
    if (item.filePath.isNullOrEmpty()) {
      if (!item.appendix_files.isNullOrEmpty()) {
        var file = FileUtil.getFile(mContext, item.appendix_files[0])
        if (FileUtil.hasFile(file)) {
          item.filePath = file.path
          helper.setText(R.id.downloadTv, mContext.getString(R.string.news_to_read))
        } else {
          helper.setText(R.id.downloadTv, mContext.getString(R.string.news_click_to_download))
        }
      } else
        helper.setText(R.id.downloadTv,mContext.getString(R.string.news_click_to_download))
    } else
      helper.setText(R.id.downloadTv,mContext.getString(R.string.news_to_read))

    // Category names over five characters become the first five plus an ellipsis. A null
    // lecture_define_name throws at the !! check.
    helper
      .setText(R.id.tvTitle, item.title)
      .setText(R.id.tvType, if (item.lecture_define_name!!.length > 5) item.lecture_define_name.substring(0, 5) + "…" else item.lecture_define_name)
      .addOnClickListener(R.id.downloadTv)
    GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))
  }


  private fun getArticleType(articleType: Int): String {
    return when (articleType) {
      1 -> mContext.getString(com.zenvevel.common.R.string.author_article)
      2 -> mContext.getString(com.zenvevel.common.R.string.video)
      else -> mContext.getString(com.zenvevel.common.R.string.research_report)
    }
  }

}
