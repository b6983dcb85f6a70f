/*
 * Binds each published article row from a CreationArticlePriseEntity: cover, video duration,
 * author, counts and selection icon. The showSelect flag set by isShowSelect puts rows into
 * selection mode, which shows the select icon and turns off the row's swipe menu. Rows already
 * bound keep their state until rebound. Content, delete and collect taps go out as child clicks.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticlePriseEntity
import com.zenvevel.news.main.mvp.ui.widget.SwipeMenuView

class AdapterPushed : BaseAdapter<CreationArticlePriseEntity>(R.layout.news_item_pushed) {

    private var showSelect = false

    override fun convert(helper: BaseViewHolder, item: CreationArticlePriseEntity) {
        val swipeMenuView = helper.getView<SwipeMenuView>(R.id.swipeMenuView)
        // In selection mode swipe is disabled, so the row's delete menu cannot be swiped open
        // while the select icon is shown.
        if (showSelect) {
            helper.setGone(R.id.ivSelectStatus, true)
            swipeMenuView.setSwipeEnable(false)
        } else {
            helper.setGone(R.id.ivSelectStatus, false)
            swipeMenuView.setSwipeEnable(true)
        }
        // The cover block appears only for a non-null, non-empty picture list, and only the first
        // entry of that list is loaded.
        if (item.title_page_pic_files != null && item.title_page_pic_files.isNotEmpty()) {
            helper.setGone(R.id.rlVideo, true)
            GlideUtil.display(
                mContext,
                item.title_page_pic_files[0],
                helper.getView(R.id.ivVideo),
                R.mipmap.icon_home_img_default
            )
            // The duration text shows only for article_type 2 with a non-blank video. Otherwise it
            // stays hidden even when a cover is shown.
            if (item.article_type == 2 && !item.video.isBlank()) {
                helper.setText(R.id.videoTimeTv,item.video_duration)
                helper.setGone(R.id.videoTimeTv, true)
            } else {
                helper.setGone(R.id.videoTimeTv, false)
            }
        } else {
            helper.setGone(R.id.rlVideo, false)
        }

        // Nicknames longer than 8 characters are cut: a 10-character name shows its first 8 plus
        // an ellipsis, while an 8-character name is kept whole. Each count is turned into a string
        // and passed through StringUtil.formatNum before its suffix is added.
        helper
            .setImageResource(R.id.ivSelectStatus,if (item.select) R.mipmap.btn_option_select_pre else R.mipmap.btn_option_select)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, TimeUtil.changeTimeFormat(item.publish_time))
            .setText(
                R.id.tvAuthorName,if (item.account_nick_name.length > 8) item.account_nick_name.substring(0, 8) + "…" else item.account_nick_name
            )
            .setText(R.id.tvAuthorDescription,item.account_self_authentication)
            .setText(R.id.btnRecommendNumber, StringUtil.formatNum(item.prise_count.toString()) + "推")
            .setText(R.id.tvBrowse, StringUtil.formatNum(item.view_total.toString()) + "浏览")
            .setText(R.id.tvComment, StringUtil.formatNum(item.comment_count.toString()) + "评论")
            .addOnClickListener(R.id.llContent, R.id.flDelete, R.id.ivCollect)

        GlideUtil.display(
            mContext,
            item.account_pic_file,
            helper.getView(R.id.ivAvatar),
            R.mipmap.btn_profile_default
        )
    }

    fun isShowSelect(showSelect: Boolean) {
        this.showSelect = showSelect
    }
}
