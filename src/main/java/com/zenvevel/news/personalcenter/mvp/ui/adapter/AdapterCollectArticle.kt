/*
 * Binds favorited article rows with title, source, time, view count and an optional cover image.
 * isShowSelect switches selection mode, which shows or hides the selection icon on full binds, and
 * each item's select flag picks the checked or unchecked icon. Payload rebinds refresh only that
 * icon, so toggling a selection does not reload text or images.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleFavoriteE

class AdapterCollectArticle : BaseAdapter<CreationArticleFavoriteE>(R.layout.news_item_collect_article) {
    /**
     * Read only in convert, so a change takes effect after rows are fully rebound, not on payload
     * updates.
     */
    private var showSelect = false

    /**
     * Runs for partial updates carrying a payload; only ivSelectStatus is refreshed from
     * item.select.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: CreationArticleFavoriteE, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item.select) {
            helper.setImageResource(R.id.ivSelectStatus, R.mipmap.btn_option_select_pre)
        } else {
            helper.setImageResource(R.id.ivSelectStatus, R.mipmap.btn_option_select)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CreationArticleFavoriteE) {
        // The second setGone argument is the visibility, so true shows the icon while selection
        // mode is on.
        if (showSelect) {
            helper.setGone(R.id.ivSelectStatus, true)
        } else {
            helper.setGone(R.id.ivSelectStatus, false)
        }
        if (item.select) {
            helper.setImageResource(R.id.ivSelectStatus, R.mipmap.btn_option_select_pre)
        } else {
            helper.setImageResource(R.id.ivSelectStatus, R.mipmap.btn_option_select)
        }

        // Falls back to the account nickname when source is null or empty; text longer than 8
        // characters is cut, e.g. a 10-character source becomes its first 8 characters plus "…".
        var source: String = if (item.source.isNullOrEmpty()) item.account_nick_name else item.source!!
        if (source.length > 8) {
            source = source.substring(0, 8) + "…"
        }
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvAuthor, source)
                .setText(R.id.tvTime, TimeUtil.changeTimeFormat(item.publish_time))
                .setText(R.id.tvBrowse, StringUtil.formatNum(item.view_total.toString()) + "浏览")
                .addOnClickListener(R.id.ivCollect)

        // Only the first picture is shown; with no pictures the image view is hidden instead of
        // loaded.
        if (!item.title_page_pic_files.isNullOrEmpty()) {
            helper.setGone(R.id.ivVideo, true)
            GlideUtil.display(mContext, item.title_page_pic_files!![0], helper.getView(R.id.ivVideo), R.mipmap.icon_home_img_default)
        } else {
            helper.setGone(R.id.ivVideo, false)
        }
    }

    fun isShowSelect(showSelect: Boolean) {
        this.showSelect = showSelect
    }
}
