/*
 * Binds each recommended video card: a title prefixed with a label for statuses 7, 8 and 9, a
 * styled label badge, the duration and the first cover image. The first card's image card and
 * description block get the default_margin_m start margin. Other positions get back the start
 * margins captured from the first bound row, so recycled views do not keep position 0's spacing.
 * Margins are captured once and shared by all later binds.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.PopularVideoE

/**
 * 更多精彩视频
 *
 */
class BetterVideoAdapter : BaseAdapter<PopularVideoE>(R.layout.news_item_better_video) {
    /**
     * These hold the layout's original start margins, and they stay null until a row with margin
     * layout params has been bound.
     */
    private var cardDefaultMarginStart: Int? = null
    private var desDefaultMarginStart: Int? = null

    protected override fun convert(helper: BaseViewHolder, item: PopularVideoE) {
        val position = helper.layoutPosition
        // The label text from getLabelType is passed with the title to
        // StringUtil.getSpannableString, so status 7 is shown with the hot label text.
        val spannableString = StringUtil.getSpannableString(
            mContext,
            getLabelType(item.article_extra_status),
            item.title
        )
        helper.setText(R.id.tvVideoTime, getVideoTime(item.video_duration))
            .setText(R.id.tvDes, spannableString)

        setLabelTextView(item.article_extra_status, helper.getView(R.id.tvHot))

        // Only the first cover image is used; a video without one shows the default picture.
        GlideUtil.display(
            mContext,
            if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files[0],
            helper.getView(R.id.ivVideo)
        )

        val cardView = helper.getView<CardView>(R.id.cardView)
        val relativeLayout = helper.getView<RelativeLayout>(R.id.layoutDes)
        // The check looks only at the card margin, so if the card has no margin params the capture
        // runs again on the next bind and overwrites the description margin too.
        if (cardDefaultMarginStart == null) {
            cardDefaultMarginStart = (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
            desDefaultMarginStart = (relativeLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
        }

        // Both views change together so the image and its description stay lined up on the same
        // start edge.
        if (position == 0) {
            setMarginstart(cardView, R.dimen.default_margin_m)
            setMarginstart(relativeLayout, R.dimen.default_margin_m)
        } else {
            resetMarginStart(cardView, cardDefaultMarginStart)
            resetMarginStart(relativeLayout, desDefaultMarginStart)
        }


    }

    private fun setMarginstart(view: View, marginStart: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = mContext.resources.getDimensionPixelSize(marginStart)
            view.requestLayout()
        }
    }

    /**
     * The margin is written only when it differs, so recycled rows that already have it trigger no
     * extra layout pass. A null capture leaves the view unchanged.
     */
    private fun resetMarginStart(view: View, marginStart: Int?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (marginStart != null && params.marginStart != marginStart) {
            params.marginStart = marginStart
            view.requestLayout()
        }
    }

    private fun getVideoTime(videoTime:String):String {
        // isBlank covers both empty and whitespace-only durations, which are shown as "0:00".
        return if (videoTime.isBlank()){
            "0:00"
        } else {
            videoTime
        }
    }

    private fun getLabelType(label: Int): String {
        // Status 7 maps to the hot string, 8 to topic and 9 to first launch. Any other status
        // gives an empty label.
        return when (label) {
            7 ->  mContext.resources.getString(R.string.news_hot)
            8 ->  mContext.resources.getString(R.string.news_topic)
            9 ->  mContext.resources.getString(R.string.news_first_launch)
            else -> ""
        }
    }

    /**
     * Every branch sets visibility and the left icon, so a recycled badge never keeps the style of
     * a row with another status: 8 and 9 remove the hot icon that 7 adds.
     */
    private fun setLabelTextView(status:Int,textView: TextView) {
        when(status) {
            7 -> {
                textView.run {
                    textView.setBackgroundResource(R.drawable.news_pink_r_8)
                    textView.setTextColor(mContext.resources.getColor(R.color.color_main_pink))
                    val hot =mContext.getDrawable(R.mipmap.icon_home_hot)!!
                    // setCompoundDrawables draws a drawable only inside its bounds, so the icon
                    // gets its intrinsic size first or it would show nothing.
                    hot.bounds = Rect(0, 0, hot.intrinsicWidth, hot.intrinsicHeight)
                    this.setCompoundDrawables(hot, null, null, null)
                    this.visibility = View.VISIBLE
                }
            }
            8, 9 -> {
                textView.run {
                    textView.visibility  = View.VISIBLE
                    textView.setBackgroundResource(R.drawable.news_shape_state_blue)
                    textView.setTextColor(mContext.resources.getColor(R.color.color_main_blue))
                    this.setCompoundDrawables(null, null, null, null)
                }
            }
            else -> {
                textView.visibility = View.GONE
            }
        }
    }
}
