/*
 * Binds favorited video rows with title, author nickname, duration and a cover image. isShowSelect
 * switches selection mode, shown or hidden on full binds, and each item's select flag picks the
 * checked or unchecked icon. Payload rebinds refresh only that icon, leaving text and image
 * untouched.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleFavoriteE

class AdapterCollectVideo : BaseAdapter<CreationArticleFavoriteE>(R.layout.news_item_collect_video) {
    /**
     * Read only in convert, so a change shows after rows are fully rebound, not on payload
     * updates.
     */
    private var showSelect = false

    /**
     * Partial update path: only ivSelectStatus is refreshed from item.select.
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
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvAuthor, item.account_nick_name)
                .setText(R.id.tvVideoTime, item.video_duration)
                .addOnClickListener(R.id.ivCollect)

        // Unlike the article adapter, the image view always stays visible; a null or empty list
        // passes an empty string rather than indexing into it.
        GlideUtil.display(mContext, if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files!![0], helper.getView(R.id.ivVideo), R.mipmap.icon_home_img_default)
    }

    fun isShowSelect(showSelect: Boolean) {
        this.showSelect = showSelect
    }
}
