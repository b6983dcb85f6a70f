/*
 * Binds each CreationArticleE to a video row with a divider above every row but the first, a title
 * and formatted counts, and an inline SampleCoverVideo player. On every bind the player gets its
 * cover, its source, a fullscreen button handler, the tag "VideoNewsAdapter", the article id and
 * the row position, so each bind reconfigures whatever player a recycled holder brings.
 */
package com.zenvevel.news.author.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleE

class AdapterAuthorVideo : BaseAdapter<CreationArticleE>(R.layout.news_item_author_video) {
    override fun convert(helper: BaseViewHolder, item: CreationArticleE) {

        // Only the row at layout position 0 hides its divider.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.divideLine, false)
        } else {
            helper.setGone(R.id.divideLine, true)
        }


        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvBrowse, "${StringUtil.formatNum(item.view_total.toString())} 浏览")
            .setText(R.id.tvRecommend, "${StringUtil.formatNum(item.prise_count.toString())} 推荐")
            .setText(R.id.tvComment, "${StringUtil.formatNum(item.comment_count.toString())} 评论")

        val video = helper.getView<SampleCoverVideo>(R.id.videoPlayer)
        video.loadCoverImage(if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files[0])
        // A blank video field plays external_link. Otherwise the first entry of video_files is
        // played, so that list must then be non-empty or indexing throws.
        video.setUp(
            if (item.video.isBlank()) item.external_link else item.video_files[0],
            true,
            item.title
        )
        val titleTextView = video.titleTextView
        // The player's built-in title is hidden because the row already shows the title in
        // tvTitle.
        titleTextView.visibility = View.GONE
        //增加full按键
        video.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                video.startWindowFullscreen(mContext, false, false)
            }
        })
        video.setPlayTag("VideoNewsAdapter")
        video.setVideoId(item.article_id.toString(), "")
        // The row's layout position is stored on the player alongside the shared play tag.
        video.setPlayPosition(helper.layoutPosition)
        video.setAutoFullWithSize(true)
        video.setReleaseWhenLossAudio(false)
        video.setShowFullAnimation(false)
        video.setIsTouchWiget(false)
        video.setTime(item.video_duration)

    }
}
