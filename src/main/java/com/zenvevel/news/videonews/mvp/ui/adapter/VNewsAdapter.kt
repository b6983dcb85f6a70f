/*
 * Binds each article row to a cover video player, a web view of the article, author and follow
 * controls, and a rolling list of comments taken from the shared commentList. Full binds go
 * through convert, while binds with an Int payload go through convertPayloads, which may restart
 * the video at a given position and rebuilds only the comment list and count. commentList and
 * commentNum are read only at bind time, so new values appear after the row is rebound. Follow and
 * comment-like actions are passed to VNewsDetailPresenter, and the hosting context must be an
 * Activity.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.SampleCoverVideo
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView2
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.videonews.mvp.presenter.VNewsDetailPresenter
import com.zenvevel.news.videonews.mvp.ui.widget.RollUpLinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class VNewsAdapter(private val mPresenter: VNewsDetailPresenter,private val userId:Int) : BaseAdapter<LabelArticleE>(R.layout.news_item_vnews2) {

    /**
     * Every row shares this list, and each bind hands it to a new VNewsLikeAdapter.
     */
    var commentList: MutableList<ArticleCreationCommentE> = ArrayList()
    var commentNum=0

    override fun convertPayloads(helper: BaseViewHolder, item: LabelArticleE?, payloads: MutableList<Any>) {
        // The first payload must be an Int. A value of -10 leaves the player alone, and any other
        // value, e.g. 5000, goes to setSeekOnStart before playback restarts.
        val index=payloads[0] as Int
        if (index!=-10){
            helper.getView<SampleCoverVideo>(R.id.videoPlayer).run {
                setSeekOnStart(index.toLong())
                startPlayLogic()
            }
        }
        val recycler=helper.getView<RecyclerView>(R.id.listViewLike)
        // A new layout manager and adapter are built on every call, and each like toggle is
        // forwarded to the presenter as getCreationCommentLike(commentId, like).
        recycler.layoutManager=RollUpLinearLayoutManager(mContext, recycler)
        val adapter = VNewsLikeAdapter(object : VNewsLikeAdapter.OnCreationCommentLike{
            override fun onLike(commentId: Int, like: Boolean) {
                mPresenter.getCreationCommentLike(commentId,like)
            }
        })
        helper.setText(R.id.tvComment,commentNum.toString())
        recycler.adapter=adapter
        adapter.setNewData(commentList)
    }

    override fun convert(helper: BaseViewHolder, item: LabelArticleE) {

        GlideUtil.display(mContext, defaultValue(item.avatar_file,""), helper.getView<ImageView>(R.id.ivHead), R.mipmap.btn_profile_default)
        // Author names longer than 8 characters are cut to 8 plus an ellipsis, so "abcdefghij"
        // becomes "abcdefgh…". Exactly one of tvDesign and tvSay stays visible: tvDesign is hidden
        // when is_custom is 1 and tvSay is hidden otherwise.
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvAuthor, if (item.account_nick_name.length > 8) "${item.account_nick_name.substring(0, 8)}…" else item.account_nick_name)
            .addOnClickListener(R.id.tvDesign)
            .addOnClickListener(R.id.tvSay)
            .setText(R.id.tvComment,commentNum.toString())
            .setText(R.id.tvRecommend, StringUtil.formatNum(item.prise_count.toString()) + "推")
            .addOnClickListener(R.id.toolbar_back)
            .addOnClickListener(R.id.imgSave)
            .addOnClickListener(R.id.recommendLl)
            .addOnClickListener(R.id.tvComment)
            .setGone(R.id.tvDesign, item.is_custom == 1)
            .setGone(R.id.tvSay, item.is_custom != 1)

        // The toolbar is pushed down by the status bar height, and the cast requires mContext to
        // be an Activity.
        DeviceUtil.setMargins(helper.getView(R.id.toolbar), 0, StatusBarUtil.getStatusBarHeight(mContext as Activity), 0, 0)
        val tvAttention = helper.getView<TextView>(R.id.tvAttention)
        // The follow button is hidden when the article's account is the current userId.
        tvAttention.visibleWith(userId != item.account_id_union)
        tvAttention.isSelected = item.subscribed == 1
        tvAttention.text = (if (item.subscribed == 1) mContext.getString(R.string.have_attention) else mContext.getString(R.string.attention))
        // throttleFirst passes only the first click in each one-second window. When isNotLand
        // returns true, the user is sent to Constans.landPage. Otherwise the text and selected
        // state flip at once and delStaffFan or uploadStaffFan is called without waiting for its
        // result.
        RxView.clicks(tvAttention).throttleFirst(1,TimeUnit.SECONDS).subscribe(object :Consumer<Any>{
            override fun accept(click: Any?) {
                if (MyPermissionUtil.isNotLand(mContext)) {
                    NavigateUtil.navigation(mContext, Constans.landPage)
                } else {
                    if (tvAttention.isSelected) {
                        tvAttention.setText(R.string.news_follow)
                        mPresenter.delStaffFan(item.account_id_union)
                    } else {
                        tvAttention.setText(R.string.news_have_follow)
                        mPresenter.uploadStaffFan(item.account_id_union)
                    }
                    tvAttention.isSelected = !tvAttention.isSelected
                }
            }

        })

        val saveImg = helper.getView<ImageView>(R.id.imgSave)
        saveImg.isSelected = item.bookmarked == 1

        val imgRecommend = helper.getView<ImageView>(R.id.imgRecommend)
        imgRecommend.isSelected = item.prised == 1

        val tvRecommend = helper.getView<TextView>(R.id.tvRecommend)
        tvRecommend.isSelected = item.prised == 1


        helper.getView<ScrollWebView2>(R.id.webViewContent).run {
            webViewClient()
            // The external link is loaded when it is set and non-empty, and content_url is loaded
            // otherwise.
            loadUrl(defaultValue(if (defaultValue(item.external_link, "").isEmpty()) item.content_url else item.external_link,""))
        }

        helper.getView<SampleCoverVideo>(R.id.videoPlayer).run {

            // The first cover picture is shown; an article without one shows the default picture.
            loadCoverImage(if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files[0])
            // When the video field is non-blank, the first entry of video_files is played, and
            // otherwise the external link is played.
            setUpLazy(if (!item.video.isBlank()) item.video_files[0] else item.external_link, true, null, null, item.title)

            //隐藏title
            titleTextView.visibility = View.GONE

            //设置全屏按键功能
            fullscreenButton.setOnClickListener { startWindowFullscreen(mContext, false, false) }


            setOnButtonClick(object : SampleCoverVideo.OnButtonClick {
                override fun onViewClick(view: View?) {
                    // In the share dialog, the link option copies item.video to the clipboard.
                    // Sharing uses share_url with the first cover picture as the thumbnail, or the
                    // app icon when there is no cover picture.
                    DialogUtil.showShareLevelDialog(mContext as Activity, object : DialogUtil.Companion.ShareCallBack {
                        override fun downloadFallBack() {

                        }

                        override fun linkCallBack() {
                            DialogUtil.copyToClipBoard(mContext, item.video)
                            ToastUtil.show(mContext, mContext.getString(R.string.news_copy_link_success))
                        }

                        override fun refeshCallBack() {

                        }

                        override fun share(shareAction: ShareAction) {
                            shareAction.withMedia(UMWeb(item.share_url, item.title, " ",
                                    if (item.title_page_pic_files.isNotEmpty()) UMImage(mContext, item.title_page_pic_files[0]) else UMImage(mContext, R.mipmap.icon_512)))
                                    .share()
                        }

                    }, haveDownLoad = false)
                }
            })

            //设置Tag 与 play position
            playTag = "VNewsAdapter" + helper.layoutPosition
            // Both values come from the row's layout position, so row 3 gets the tag
            // "VNewsAdapter3" and play position 3.
            playPosition = helper.layoutPosition
            setAutoFullWithSize(true)
            setReleaseWhenLossAudio(false)
            setNeedAutoAdaptation(true)
            setShowFullAnimation(false)
            setIsTouchWiget(false)

            setTime(item.video_duration)
        }
        val recycler=helper.getView<RecyclerView>(R.id.listViewLike)
        recycler.layoutManager=RollUpLinearLayoutManager(mContext, recycler)
        // This forwards likes the same way as convertPayloads, so full and partial binds show the
        // same comment list.
        val adapter = VNewsLikeAdapter(object : VNewsLikeAdapter.OnCreationCommentLike{
            override fun onLike(commentId: Int, like: Boolean) {
                mPresenter.getCreationCommentLike(commentId,like)
            }
        })
        recycler.adapter=adapter
        adapter.setNewData(commentList)
    }
}
