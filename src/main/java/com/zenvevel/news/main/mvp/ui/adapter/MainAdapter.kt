/*
 * Binds a news feed of LabelArticleE items into six row layouts picked by a numeric type code:
 * text-only, one picture, several pictures, a playable video, a video cover card, and an advert
 * card. convert dispatches on the row's view type to one setter per layout, and each setter greys
 * the title for articles already viewed and styles the label badge through setLabelTextView.
 * convertPayloads handles two partial refreshes (-10 greys the title, -20 counts a recommend)
 * without a full rebind. updateViewTotal swaps in a changed copy of an item and triggers a full
 * rebind of that row.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.MultiImageView
import com.zenvevel.common.widget.NestedHorizontalRecyclerView
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.util.concurrent.TimeUnit

/**
 * Starts with an empty list; rows are supplied later through the base adapter's data methods, and
 * mData is the list every index here refers to.
 */
class MainAdapter : BaseMultiItemQuickAdapter<LabelArticleE, BaseViewHolder>(listOf()) {

    /**
     * When true, every row uses the text-only layout whatever the item's own type. The type is
     * only read when a row is laid out, so rows already on screen keep their layout until they are
     * rebound by a data-set change.
     */
    var onlyNoPic = false

    override fun getDefItemViewType(position: Int): Int {
        // Otherwise the base multi-item adapter takes the type from the item itself, so an item
        // whose type has no registered layout here gets no matching branch in convert.
        return if (onlyNoPic) 103 else super.getDefItemViewType(position)
    }

    init {
        // These codes must match the branches in convert and convertPayloads: 101, 102 and 103 are
        // article rows with a contentTv title, 200 and 201 are video rows with a tvTitle title,
        // and 400 is the advert row.
        addItemType(103, R.layout.news_item_main)
        addItemType(101, R.layout.news_item_main_picture1)
        addItemType(102, R.layout.news_item_main_picture3)
        addItemType(200, R.layout.news_item_video_news)
        addItemType(201, R.layout.news_item_build_video_news)
        addItemType(400, R.layout.news_item_main_advertisement)
    }

    /**
     * Partial refresh path: the caller passes -10 or -20 as the first payload to update one view
     * instead of rebinding the whole row. Only the first payload is examined.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: LabelArticleE, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (payloads.get(0) is Int && payloads.get(0) == -10) {
            // Only the title colour changes here. Rows of type 201 and 400 are left untouched by
            // the recommend branch below.
            if (item.view_count == 0) {
                //设置阅读过的文章为灰色
                when (helper.itemViewType) {
                    103, 101, 102 -> {
                        helper.setTextColor(R.id.contentTv, mContext.resources.getColor(R.color.color_tv_aux))
                    }
                    201, 200 -> {
                        helper.setTextColor(R.id.tvTitle, mContext.resources.getColor(R.color.color_tv_aux))
                    }
                }
            }
        } else if (payloads.get(0) is Int && payloads.get(0) == -20) { //点赞
            // The item is changed in place, so the new count and prised flag persist for later
            // full binds of this row. Example: prise_count 9 becomes 10, and the count text is
            // rebuilt from view_total and 10.
            item.prise_count++
            item.prised = 1
            when (helper.itemViewType) {
                103, 101, 102 -> {
                    helper.setText(R.id.countTv, "${StringUtil.formatNum(item.view_total.toString())}浏览   ${StringUtil.formatNum(item.prise_count.toString())}推荐")
                }
                200 -> {
                    helper.setText(R.id.tvRecommend, "${StringUtil.formatNum(item.prise_count.toString())}")
                }
            }
        }
    }

    fun updateViewTotal(article_id: Int? = null, view_total: Int? = null) {
        // A null article_id matches nothing, so the call does nothing. Only the first item with
        // that id is updated.
        val index = mData.indexOfFirst { article_id != null && it.article_id == article_id }
        if (index != -1) {
            // copy replaces the list entry instead of changing the old object, so other holders of
            // the old item keep the old values. A null view_total goes through orZero before it is
            // stored, and prised is always set to 1.
            mData[index] = mData[index].copy(view_total = view_total.orZero(), prised = 1)
            // No payload is passed, so the row goes through a full convert rather than
            // convertPayloads.
            notifyItemChanged(index)
        }
    }

    override fun convert(helper: BaseViewHolder, item: LabelArticleE) {
        // The stored account id is read on every bind and is only used by the video row to decide
        // whether the follow button shows.
        val accountId = DataHelper.getIntergerSF(mContext, "accountId")
        when (helper.itemViewType) {
            103 -> {
                setNoPictureData(helper, item)
            }
            101 -> {
                setOnePictureData(helper, item)
            }
            102 -> {
                setMultiPictureData(helper, item)
            }
            200 -> {
                setExpertData(helper, item, accountId)
            }
            201 -> {
                setAppletExpertData(helper, item)
            }
            400 -> {
                // Without advert data the branch returns early and leaves whatever views the
                // recycled holder already had.
                val entity = item.advertE ?: return
                // A random ad is picked on every bind, so scrolling a row off and back can show a
                // different ad. The pick is stored in entity.position. An empty ads list binds
                // nothing.
                if (entity.ads.isEmpty()) return
                entity.position = entity.ads.indices.random()
                val advertItem = entity.ads.get(entity.position)
                with(helper) {
                    // default_pic_file is the card background, with a banner image as the
                    // placeholder.
                    GlideUtil.display(mContext, entity.default_pic_file, getView<ImageView>(R.id.backgroundImg), R.mipmap.bg_home_banner)
                    setText(R.id.titleTv, entity.ad_slot_name)
                    // Each bind sets a fresh horizontal layout manager and a new AdapterImg over
                    // the chosen ad's pictures, so the strip always reflects this bind's pick.
                    val imgAdapter = getView<NestedHorizontalRecyclerView>(R.id.myMultiImageView).run {
                        layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        AdapterImg(advertItem.ad_pic_files).also { adapter = it }
                    }
                    // The listener captures the ad chosen in this bind, so any picture in the
                    // strip leads to that same ad's target.
                    imgAdapter.setOnItemClickListener { _, _, _ ->
                        if (advertItem.ad_type != 2) {
                            // Every ad_type other than 2 opens the in-app web page with the ad
                            // name as title and ad_link as url.
                            NavigateUtil.newIntent("/web/TBSWebViewActivity")
                                    .putExtra("title", advertItem.ad_name)
                                    .putExtra("url", advertItem.ad_link)
                                    ?.navigation(mContext)
                        } else {
                            // Type 2 goes to the land page when MyPermissionUtil.isNotLand reports
                            // true for the context, and to the grade exchange screen otherwise.
                            if (MyPermissionUtil.isNotLand(mContext)) {
                                NavigateUtil.navigation(mContext, Constans.landPage)
                            } else {
                                NavigateUtil.newIntent("/vip/GradeExchangeActivity")
                                    .navigation(mContext)
                            }
                        }
                    }
                    val viewAd = getView<View>(R.id.btnAdClose)
                    // throttleFirst keeps the first tap and drops further taps for 500 ms, so a
                    // quick double tap does not remove two rows.
                    RxView.clicks(viewAd)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe({
                                // The close date is saved as yyyyMMdd, so any later day, in any
                                // month or year, is greater.
                                DataHelper.setIntergerSF(mContext, "MainAdCloseDay", TimeUtil.getToday("yyyyMMdd").toInt())
                                // layoutPosition is read when the tap happens, not at bind time,
                                // so the row removed is the one where the card sits at that
                                // moment.
                                remove(layoutPosition)
                            }, { e -> e.printStackTrace() })
                }
            }
        }
    }

    /**
     * Binds the playable video row. accountId is the signed-in account read in convert.
     */
    private fun setExpertData(helper: BaseViewHolder, item: LabelArticleE, accountId: Int?) {
        with(helper) {
            // Articles with a view_count above zero get the auxiliary grey, the same rule as the
            // article rows.
            setTextColor(R.id.tvTitle, if (item.view_count > 0) mContext.resources.getColor(R.color.color_tv_aux) else mContext.resources.getColor(R.color.color_tv_main))
            // source wins when present; otherwise the account nickname is shown. Example:
            // "ABCDEFG" is longer than 4 and shows as "ABCD…".
            val author = if (item.source.isNullOrEmpty()) item.account_nick_name else item.source
            // getLabelType goes both into the spannable title and into the badge text; an empty
            // label is returned for types other than 7, 8 and 9.
            setText(R.id.tvTitle, StringUtil.getSpannableString(mContext, getLabelType(item.article_extra_status), item.title))
                .setText(R.id.labelTv, getLabelType(item.article_extra_status))
                    .setText(R.id.tvAuthor, if (author.length > 4) author.substring(0, 4) + "…" else author)
                    .setText(R.id.tvRecommend, StringUtil.formatNum(item.prise_count.toString()))
                    .setText(R.id.tvBrowse, StringUtil.formatNum(item.view_total.toString()))
                    .addOnClickListener(R.id.tvAttention)
                    .addOnClickListener(R.id.ivToShare)
            val attentionTv = getView<TextView>(R.id.tvAttention)
            // setGone shows the view when its flag is true, so the follow button shows only when
            // the article's account differs from the signed-in account.
            setGone(R.id.tvAttention, accountId != item.account_id_union)
            // Selected state and text both follow subscribed == 1; any other value shows the
            // follow text.
            attentionTv.isSelected = item.subscribed == 1
            when (item.subscribed) {
                1 ->  attentionTv.text = mContext.getString(R.string.news_have_follow)
                else -> attentionTv.text = mContext.getString(R.string.news_follow)
            }
            GlideUtil.display(mContext, defaultValue(item.avatar_file, ""), getView<ImageView>(R.id.ivHead), R.mipmap.btn_profile_default)
            setLabelTextView(item.article_extra_status, getView(R.id.labelTv))

            val mVideoPlayer = getView<SampleCoverVideo>(R.id.videoPlayer)
            mVideoPlayer.setReleaseWhenLossAudio(true)
            // The cover is the first title picture, or an empty string when the list is null or
            // empty.
            mVideoPlayer.loadCoverImage(item.title_page_pic_files.run { if (isNullOrEmpty()) "" else item.title_page_pic_files!![0] })
            mVideoPlayer.isNeedMute(false)
            mVideoPlayer.setOnButtonClick(object : SampleCoverVideo.OnButtonClick {
                override fun onViewClick(view: View?) {
                    // The cast requires the adapter's context to be an Activity; the share dialog
                    // is shown on it.
                    val activity = mContext as Activity
                    DialogUtil.showShareLevelDialog(activity, object : DialogUtil.Companion.ShareCallBack {
                        override fun share(shareAction: ShareAction) {
                            // The share thumbnail is the first cover picture, or the app icon when
                            // there is none; the description is a single space.
                            val coverPic = item.title_page_pic_files?.firstOrNull()
                            shareAction.withMedia(UMWeb(
                                    item.share_url, item.title, " ", if (coverPic != null) UMImage(mContext, coverPic) else UMImage(mContext, R.mipmap.icon_512)
                            )).share()
                        }

                        override fun downloadFallBack() {
                        }

                        // Copies share_url, or an empty string if it is null, and confirms with a
                        // toast.
                        override fun linkCallBack() {
                            DialogUtil.copyToClipBoard(mContext, defaultValue(item.share_url, ""))
                            ToastUtil.show(mContext, mContext.getString(R.string.news_copy_link_success))
                        }

                        override fun refeshCallBack() {
                        }
                    }, haveDownLoad = false)
                }
            })
            // The playback URL is the first entry of video_files when video is not blank, and
            // external_link otherwise.
            mVideoPlayer.setUp(if (!item.video.isBlank()) item.video_files[0] else item.external_link, true, item.title)
            val titleTextView = mVideoPlayer.titleTextView
            // The row shows its own tvTitle, so the player's title view is hidden.
            titleTextView.visibility = View.GONE

            //设置全屏按键功能
            val fullscreenButton = mVideoPlayer.fullscreenButton
            // The full-screen button opens the player full screen from the adapter's context.
            fullscreenButton.setOnClickListener { mVideoPlayer.startWindowFullscreen(mContext, false, false) }
            // The tag, video id and layout position let the player tell this row's playback apart
            // from other rows; the position is the one at bind time.
            mVideoPlayer.setPlayTag("VideoNewsAdapter")
            mVideoPlayer.setVideoId(item.article_id.toString(), "")
            mVideoPlayer.setPlayPosition(helper.layoutPosition)

            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            mVideoPlayer.setAutoFullWithSize(true)

            //音频焦点冲突时是否释放
            mVideoPlayer.setReleaseWhenLossAudio(false)
            //全屏动画
            mVideoPlayer.setShowFullAnimation(false)
            //小屏时不触摸滑动
            mVideoPlayer.setIsTouchWiget(false)
            // The duration comes from the item, so it is known before the video loads.
            mVideoPlayer.setTime(item.video_duration)
            //将静音设置给自定义的视频播放器
            mVideoPlayer.isNeedMute(true)
        }
    }

    /**
     * Binds the video cover row: title, badge and cover image only, with no author, counts or
     * player.
     */
    private fun setAppletExpertData(helper: BaseViewHolder, item: LabelArticleE) {
        with(helper) {
            setTextColor(R.id.tvTitle, if (item.view_count > 0) mContext.resources.getColor(R.color.color_tv_aux) else mContext.resources.getColor(R.color.color_tv_main))
            setText(R.id.tvTitle, StringUtil.getSpannableString(mContext, getLabelType(item.article_extra_status), item.title))
                .setText(R.id.labelTv, getLabelType(item.article_extra_status))
                    .addOnClickListener(R.id.ivToShare)
                    .addOnClickListener(R.id.designImg)
                    .addOnClickListener(R.id.designTv)
            // The first title picture is the cover; a null or empty list gives an empty path and
            // the default home image placeholder.
            GlideUtil.display(mContext, item.title_page_pic_files.run { if (isNullOrEmpty()) "" else item.title_page_pic_files!![0] }, getView<ImageView>(R.id.coverImg), R.mipmap.icon_home_img_default)
            setLabelTextView(item.article_extra_status, getView(R.id.labelTv))
        }
    }

    /**
     * Binds the row with several pictures. The text part is the same as the one-picture and
     * text-only rows.
     */
    private fun setMultiPictureData(helper: BaseViewHolder, item: LabelArticleE) {
        with(helper) {
            setTextColor(R.id.contentTv, if (item.view_count > 0) mContext.resources.getColor(R.color.color_tv_aux) else mContext.resources.getColor(R.color.color_tv_main))
            val author = if (item.source.isNullOrEmpty()) item.account_nick_name else item.source
            setText(R.id.contentTv, StringUtil.getSpannableString(mContext, getLabelType(item.article_extra_status), item.title))
                    .setText(R.id.labelTv, getLabelType(item.article_extra_status))
                    .setText(R.id.publisherTv, if (author.length > 8) author.substring(0, 8) + "…" else author)
                    .setText(R.id.timeTv, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.publish_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    .setText(R.id.countTv, "${StringUtil.formatNum(item.view_total.toString())}浏览   ${StringUtil.formatNum(item.prise_count.toString())}推荐")
            // All title pictures are handed to the multi-image view, which lays them out itself.
            getView<MultiImageView>(R.id.myImageView).setList(item.title_page_pic_files.toList())
            getView<MultiImageView>(R.id.myImageView).setOnItemClickListener (object : MultiImageView.OnItemClickListener {
                // Any picture opens the detail screen for the whole article; the tapped position
                // is not used.
                override fun onItemClick(view: View, position: Int, imageViews: ArrayList<RoundImageView>) {
                    val intent = Intent(mContext, MainDetailActivity::class.java)
                    intent.putExtra("article_id", item.article_id)
                    // type 1 is passed to the detail screen. launchActivity needs the context to
                    // be a MainActivity, or the cast throws.
                    intent.putExtra("type", 1)
                    (mContext as MainActivity).launchActivity(intent)
                }
            })
            setLabelTextView(item.article_extra_status, getView(R.id.labelTv))
        }
    }

    /**
     * Binds the single-picture row; only the first title picture is shown, with the default home
     * image while loading or when there is none.
     */
    private fun setOnePictureData(helper: BaseViewHolder, item: LabelArticleE) {
        with(helper) {
            setTextColor(R.id.contentTv, if (item.view_count > 0) mContext.resources.getColor(R.color.color_tv_aux) else mContext.resources.getColor(R.color.color_tv_main))
            val author = if (item.source.isNullOrEmpty()) item.account_nick_name else item.source
            setText(R.id.contentTv, StringUtil.getSpannableString(mContext, getLabelType(item.article_extra_status), item.title))
                    .setText(R.id.labelTv, getLabelType(item.article_extra_status))
                    .setText(R.id.publisherTv, if (author.length > 8) author.substring(0, 8) + "…" else author)
                    .setText(R.id.timeTv, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.publish_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    .setText(R.id.countTv, "${StringUtil.formatNum(item.view_total.toString())}浏览   ${StringUtil.formatNum(item.prise_count.toString())}推荐")
            GlideUtil.display(mContext, item.title_page_pic_files.run { if (isNullOrEmpty()) "" else item.title_page_pic_files!![0] }, getView<ImageView>(R.id.myImageView), R.mipmap.icon_home_img_default)
            setLabelTextView(item.article_extra_status, getView(R.id.labelTv))
        }
    }

    /**
     * Binds the text-only row; this is also the layout every item uses while onlyNoPic is true.
     */
    private fun setNoPictureData(helper: BaseViewHolder, item: LabelArticleE) {
        with(helper) {
            setTextColor(R.id.contentTv, if (item.view_count > 0) mContext.resources.getColor(R.color.color_tv_aux) else mContext.resources.getColor(R.color.color_tv_main))
            val author = if (item.source.isNullOrEmpty()) item.account_nick_name else item.source
            setText(R.id.contentTv, StringUtil.getSpannableString(mContext, getLabelType(item.article_extra_status), item.title))
                .setText(R.id.labelTv, getLabelType(item.article_extra_status))
                    .setText(R.id.publisherTv, if (author.length > 8) author.substring(0, 8) + "…" else author)
                    .setText(R.id.timeTv, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.publish_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    .setText(R.id.countTv, "${StringUtil.formatNum(item.view_total.toString())}浏览   ${StringUtil.formatNum(item.prise_count.toString())}推荐")
            setLabelTextView(item.article_extra_status, getView(R.id.labelTv))
        }
    }

    /**
     * Maps article_extra_status to the badge text: 7, 8 and 9 each have a string, and any other
     * value gives an empty string.
     */
    private fun getLabelType(type: Int): String {
        return when (type) {
            7 -> mContext.resources.getString(R.string.news_hot)
            8 -> mContext.resources.getString(R.string.news_topic)
            9 -> mContext.resources.getString(R.string.news_first_launch)
            else -> ""
        }
    }

    private fun getLabel(helper: BaseViewHolder, article_extra_status: Int): String {
        when (article_extra_status) {
            7 -> {
                helper.getView<TextView>(R.id.tvLabel).visibility = View.VISIBLE
                return mContext.getString(R.string.news_hot)
            }

            8 -> {
                helper.getView<TextView>(R.id.tvLabel).visibility = View.VISIBLE
                return mContext.getString(R.string.news_topic)
            }

            9 -> {
                helper.getView<TextView>(R.id.tvLabel).visibility = View.VISIBLE
                return mContext.getString(R.string.news_first_launch)
            }

            else -> {
                helper.getView<TextView>(R.id.tvLabel).visibility = View.GONE
                return ""
            }
        }
    }

    private fun getAttention(helper: BaseViewHolder, subscribed: Int): String {
        val attention = helper.getView<TextView>(R.id.tvAttention)
        when (subscribed) {
            1 -> {
                attention.setTextColor(ContextCompat.getColor(mContext, R.color.color_tv_aux))
                return mContext.getString(R.string.news_have_follow)
            }
            else -> {
                attention.setTextColor(ContextCompat.getColor(mContext, R.color.color_main_pink))
                return mContext.getString(R.string.news_follow)
            }
        }
    }

    /**
     * Styles the badge to match getLabelType's codes: 7 is pink with a leading hot icon, 8 and 9
     * are blue, and any other code hides the badge.
     */
    private fun setLabelTextView(type: Int, textView: TextView) {
        when (type) {
            7 -> {//热点
                textView.setBackgroundResource(R.drawable.news_pink_r_8)
                textView.setTextColor(mContext.resources.getColor(R.color.color_main_pink))
                val drawable = mContext.getDrawable(R.mipmap.icon_home_hot)!!
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon's
                // own width and height are set first.
                val rect = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.bounds = rect
                textView.setCompoundDrawables(drawable, null, null, null)
                textView.visibility = View.VISIBLE
            }
            8, 9 -> {//话题 首发
                textView.visibility = View.VISIBLE
                textView.setBackgroundResource(R.drawable.news_shape_state_blue)
                textView.setTextColor(mContext.resources.getColor(R.color.color_main_blue))
                // The icon is cleared because a recycled view may still carry the hot icon from an
                // earlier bind with code 7.
                textView.setCompoundDrawables(null, null, null, null)
            }
            else -> {
                // Hiding the badge here also covers recycled rows that showed a label before.
                textView.visibility = View.GONE
            }
        }
    }
}
