/*
 * Binds article search results of several kinds into one list. Each item's type picks a layout
 * registered in init, and convert fills that layout in its matching branch. Titles are highlighted
 * with the keyword stored by setKeyWords, which is read during each bind, so it should be set
 * before the data is shown or refreshed. Video items of type 200 set up an inline player per row.
 * Advertisement items of type 400 are hidden.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.fuzzySearchColor
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.MultiImageView
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE

/**
 * 资讯列表适配器
 */
class AdapterInfo : BaseMultiItemQuickAdapter<LabelArticleE, BaseViewHolder>(emptyList()) {

    /**
     * This is read on every bind, so a change only affects rows bound later.
     */
    private var keyWords="" //关键字

    init {
        run {
            // The numeric keys must match the item types the entities report. The when in convert
            // branches on the same numbers.
            addItemType(103, R.layout.news_item_main)  //图文 类型
            addItemType(101, R.layout.news_item_main_picture1_search)// 单图类型
            addItemType(102, R.layout.news_item_main_picture3)// 多图类型
            addItemType(200, R.layout.news_item_video_news)// 视频
            addItemType(201, R.layout.news_item_build_video_news)// 视频
            addItemType(400, R.layout.news_item_main_advertisement)//广告
        }
    }

    override fun convert(helper: BaseViewHolder, item: LabelArticleE) {
        when (helper.itemViewType) {
            103 -> {//图文
                // contentTv is set twice. The later, keyword-highlighted title is the one that
                // shows.
                helper.setGone(R.id.labelTv, false)
                    .setGone(R.id.countTv, false)
                    .setText(R.id.contentTv, item.title)
                    .setText(R.id.publisherTv, if (item.source.isNullOrEmpty()) item.account_nick_name else item.source)
                    .setText(R.id.timeTv, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.publish_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    .setText(R.id.contentTv, item.title.fuzzySearchColor(mContext, keyWords))
            }
            101 -> {//图文 类型
                helper.setGone(R.id.labelTv, false)
                    .setText(R.id.contentTv, item.title)
                    .setText(R.id.publisherTv, if (item.source.isNullOrEmpty()) item.account_nick_name else item.source)
                    .setText(R.id.timeTv, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.publish_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    .setText(R.id.contentTv, item.title.fuzzySearchColor(mContext, keyWords))
                    .addOnClickListener(R.id.myImageView)
                // This uses the first cover picture, or "" when the list is null or empty, with
                // the default image as placeholder.
                GlideUtil.display(mContext, item.title_page_pic_files?.takeIf { it.isNotEmpty() }?.let {
                    it[0]
                } ?: "", helper.getView(R.id.myImageView), R.mipmap.icon_home_img_default)
            }
            102 -> {//图文 类型
                // Multi-image rows hide the label and count views and pass the whole cover list to
                // MultiImageView.
                helper.setGone(R.id.labelTv, false)
                    .setGone(R.id.countTv, false)
                    .setText(R.id.contentTv, item.title.fuzzySearchColor(mContext, keyWords))
                    .setText(R.id.publisherTv, if (item.source.isNullOrEmpty()) item.account_nick_name else item.source)
                    .setText(R.id.timeTv, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.publish_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                helper.getView<MultiImageView>(R.id.myImageView).setList(item.title_page_pic_files.toList())
            }
            201 -> {
                // This branch sets only the title and cover. It registers taps on the design views
                // and the share icon.
                helper.setGone(R.id.labelTv, false)
                    .addOnClickListener(R.id.designImg, R.id.designTv, R.id.ivToShare)
                    .setText(R.id.tvTitle, item.title.fuzzySearchColor(mContext, keyWords))
                GlideUtil.display(mContext, item.title_page_pic_files?.takeIf { it.isNotEmpty() }?.let {
                    it[0]
                } ?: "", helper.getView(R.id.coverImg), R.mipmap.icon_home_img_default)//视频封面
            }
            200 -> {
                val tvAttention = helper.getView<TextView>(R.id.tvAttention)

                // The author name uses the same source-or-nickname fallback as the article rows.
                helper.setGone(R.id.labelTv, false)
                    .setText(R.id.tvAuthor, if (item.source.isNullOrEmpty()) item.account_nick_name else item.source)
                    .setText(R.id.tvTitle, item.title.fuzzySearchColor(mContext, keyWords))
                    .setText(R.id.tvRecommend, item.prise_count.toString())
                    .setText(R.id.tvBrowse, item.view_total.toString())
                    .addOnClickListener(R.id.tvAttention, R.id.ivToShare)
                    // The selected state and label follow subscribed == 1, the same as in the
                    // author adapters.
                    tvAttention.isSelected = (item.subscribed == 1)
                if (item.subscribed == 1) {//关注过
                    tvAttention.text = mContext.getString(R.string.news_have_follow)
                } else {
                    tvAttention.text = mContext.getString(R.string.news_follow)
                }
                GlideUtil.display(mContext, item.avatar_file.defaultValue(""), helper.getView(R.id.ivHead), R.mipmap.btn_profile_default)//头像
                helper.getView<SampleCoverVideo>(R.id.videoPlayer).run {
                    loadCoverImage(item.title_page_pic_files?.takeIf { it.isNotEmpty() }?.let {
                        it[0]
                    } ?: "")//视频封面
                    // A blank video field makes the player use external_link. Otherwise it plays
                    // the first video_files entry, which must then exist.
                    setUp(if (item.video.isBlank()) {
                        item.external_link
                    } else {
                        item.video_files[0]
                    }, true, item.title)
                    titleTextView.visibility = View.GONE
                    // Full screen opens with the adapter's context. The player's own title is
                    // hidden because the row shows the title itself.
                    fullscreenButton.setOnClickListener { startWindowFullscreen(this@AdapterInfo.mContext, false, false) }//全屏
                    // Tag, video id and play position are set on every bind, so a recycled player
                    // is always labelled with the row it is showing now.
                    setPlayTag("VideoNewsAdapter")
                    setVideoId(item.article_id.toString(), "")
                    setPlayPosition(helper.layoutPosition)
                    setAutoFullWithSize(true)
                    setReleaseWhenLossAudio(false)
                    setShowFullAnimation(false)
                    setIsTouchWiget(false)
                    // A blank duration is shown as "0:00".
                    setTime(getVideoTime(item.video_duration))//视频长度
                }
                // The divider is hidden only on the row whose position is the last data index. It
                // is set in both branches because views are recycled.
                if (helper.layoutPosition == (data.size - 1)) {
                    helper.getView<View>(R.id.line).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.line).visibility = View.VISIBLE
                }
            }
            400 -> {
                // Ad rows are hidden rather than removed, so they still count in data and in
                // positions.
                helper.itemView.visibility = View.GONE
            }
        }
    }

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    /**
     * Blank duration strings become "0:00". Anything else is passed through unchanged.
     */
    private fun getVideoTime(videoTime: String): String {
        return if (videoTime.isBlank())  "0:00" else  videoTime
    }
}
