/*
 * Fills each video news row with a SampleCoverVideo player, title, label, author, follow state and
 * counts. The follow text and the share icon are registered as child click targets for the host to
 * handle. getAttention and getLabel return the text to show, and while doing so they also change
 * the text color or visibility of their own view. Bind them through convert only, so the text and
 * the styling stay together.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE

/**
 * 视频播放 Adapter
 */
class VideoNewsAdapter() :
    BaseAdapter<LabelArticleE>(R.layout.news_item_video_news) {

    override fun convert(helper: BaseViewHolder, item: LabelArticleE) {
        val videoPlayer: SampleCoverVideo = helper.getView(R.id.videoPlayer)
        // Needs at least one cover picture, because index 0 is read without a check.
        videoPlayer.loadCoverImage(item.title_page_pic_files[0])
        videoPlayer.setUp(item.video, true, item.title)
        val textView = videoPlayer.titleTextView
        textView.visibility = View.GONE

        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(mContext, false, false)
        }

        // The player is tagged with this adapter's name and the row's layout position.
        videoPlayer.playTag = "VideoNewsAdapter"
        videoPlayer.playPosition = helper.layoutPosition
        videoPlayer.setAutoFullWithSize(true) //视频比例

        //音频焦点冲突时是否释放
        videoPlayer.isReleaseWhenLossAudio = false
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.setTime(item.video_duration)

        // getLabel and getAttention run while the chain is built, so the label visibility and the
        // follow color are set in the same bind as their text.
        helper.setText(R.id.tvTitle,  item.title)
            .setText(R.id.tvLabel,  getLabel(helper,item.article_extra_status))
            .setText(R.id.tvAuthor, item.account_name)
            .setText(R.id.tvAttention, getAttention(helper,  item.subscribed))
            .setText(R.id.tvRecommend, item.prise_count.toString())
            .setText(R.id.tvBrowse, item.view_total.toString())
            .addOnClickListener(R.id.tvAttention,R.id.ivToShare)
        GlideUtil.display(mContext, defaultValue(item.avatar_file, ""),
            helper.getView<ImageView>(R.id.ivHead), R.mipmap.btn_profile_default)

        // Hides the divider under the last data row and shows it again on every other row, because
        // recycled holders keep the visibility from their previous row.
        if (helper.layoutPosition == mData.size - 1) {
            helper.getView<View>(R.id.line).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }

    /**
     * A subscribed value of exactly 1 gives the followed text in the aux color; any other value
     * gives the follow text in the pink main color.
     */
    private fun getAttention(helper: BaseViewHolder, subscribed: Int): String {

        return if (subscribed == 1) {
            helper.getView<TextView>(R.id.tvAttention).setTextColor(ContextCompat.getColor(mContext!!,R.color.color_tv_aux))
            mContext.getString(R.string.news_have_follow)
        } else {
            helper.getView<TextView>(R.id.tvAttention).setTextColor(ContextCompat.getColor(mContext,R.color.color_main_pink))
            mContext.getString(R.string.news_follow)
        }
    }


    /**
     * Codes 7, 8 and 9 show the label with the hot, topic and first-launch strings. Any other code
     * hides the label and returns an empty string.
     */
    fun getLabel(helper: BaseViewHolder,label:Int):String{

        return when(label) {

            7 -> {
                helper.getView<TextView>(R.id.tvLabel).visibility =View.VISIBLE
                mContext.getString(R.string.news_hot)
            }

            8 -> {
                helper.getView<TextView>(R.id.tvLabel).visibility =View.VISIBLE
                mContext.getString(R.string.news_topic)
            }
            9 ->{
                helper.getView<TextView>(R.id.tvLabel).visibility =View.VISIBLE
                mContext.getString(R.string.news_first_launch)
            }
            else -> {
                helper.getView<TextView>(R.id.tvLabel).visibility =View.GONE
               ""
            }
        }
    }

}
