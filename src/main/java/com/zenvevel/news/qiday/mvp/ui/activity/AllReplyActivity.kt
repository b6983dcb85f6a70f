/*
 * Shows one parent comment with its replies and lets the user reply to it, like it, or delete
 * their own replies. Dagger injects the reply adapter and the presenter. initData reads articleId
 * and commentId from the intent that newsIntent builds, and the list view then asks for pages
 * through loadListData. The presenter answers through setCommentListSuc, which fills both the
 * header views and the reply list from the first returned comment. Like, reply and delete actions
 * call the presenter, and its success callbacks post the update_article_creation_comment event;
 * reply and delete also reset to page 0 and reload.
 */
package com.zenvevel.news.qiday.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CommentRespondInfo
import com.zenvevel.news.qiday.di.component.DaggerAllReplyComponent
import com.zenvevel.news.qiday.di.module.AllReplyModule
import com.zenvevel.news.qiday.mvp.contract.AllReplyContract
import com.zenvevel.news.qiday.mvp.presenter.AllReplyPresenter
import com.zenvevel.news.videonews.mvp.ui.adapter.AddReplyAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_all_reply.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

/**
 * The activity is its own refresh, load-more and item-child click listener, so every list event is
 * handled in this class.
 */
class AllReplyActivity : IBaseActivity<AllReplyPresenter>(),AllReplyContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        /**
         * These extra keys must match the ones read in initData; if a caller leaves them out, both
         * ids read as 0.
         */
        fun newsIntent(context: Context, articleId: Int, commentId: Int): Intent {
            return Intent(context, AllReplyActivity::class.java)
                    .apply {
                        putExtra("articleId", articleId)
                        putExtra("commentId", commentId)
                    }
        }
    }

    @Inject
    lateinit var adapterAddReply: AddReplyAdapter

    private var articleId = 0

    private var commentId = 0

    /**
     * Parent comment from the latest page result. It stays null until setCommentListSuc runs, and
     * tvSay and tvLike taps return early while it is null.
     */
    private var articleCreationCommentE: ArticleCreationCommentE? = null

    /**
     * Signed-in user, read from device data under the key "user". When it is null, the delete
     * entry never appears in the reply popup.
     */
    var loginE: LoginE? = null

    /**
     * Popup for the tapped reply's more menu. It is kept as a field so the reply and delete click
     * handlers created inside it can dismiss it.
     */
    var layer: Layer? = null

    /**
     * Like state of the parent comment after the latest tvLike tap, sent to the presenter together
     * with its comment_id.
     */
    private var isOuterLike = false

    /**
     * Like state of the most recently tapped reply, sent with that reply's comment_id.
     */
    private var isInnerLike = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAllReplyComponent.builder()
                .appComponent(appComponent)
                .allReplyModule(AllReplyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_all_reply
    }

    override fun initData(savedInstanceState: Bundle?) {
        articleId = intent.getIntExtra("articleId", 0)
        commentId = intent.getIntExtra("commentId", 0)
        // Read before the list is set up, because onItemChildClick compares the stored account_id
        // with each reply's author.
        loginE = DataHelper.getDeviceData(this, "user")

        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapterAddReply.onItemChildClickListener = this
        adapterAddReply.setIsLook(false)

        listView.init(LinearLayoutManager(this), adapterAddReply,
                this, this, true,
                null, null, 0, "no_comment")
    }

    /**
     * Click handler that receives the tapped view. It acts only on the ivCancel, tvSay and tvLike
     * ids and ignores any other view.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivCancel -> {
                finish()
            }

            R.id.tvSay -> {
                if (articleCreationCommentE == null) return
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        // A reply to the parent comment passes its comment_id twice, while a reply
                        // to a reply passes comment_id_union and comment_id. The tap is ignored
                        // until setCommentListSuc has stored the parent comment.
                        mPresenter?.uploadCreationComment(content, articleId,
                                articleCreationCommentE!!.comment_id,
                                articleCreationCommentE!!.comment_id,
                                articleCreationCommentE!!.comment_respond_account_id_union,
                                articleCreationCommentE!!.comment_respond_account_name,
                                articleCreationCommentE!!.comment_respond_account_pic)
                    }
                }, String.format("回复：%s", articleCreationCommentE!!.comment_respond_account_name))
            }

            //点赞
            R.id.tvLike -> {
                if (articleCreationCommentE == null) return
                val like = tvLike

                // The selection of tvLike stands for the local like state, and its count text
                // changes by one in place. For example, selected with "8" becomes unselected with
                // "7", and isOuterLike records false.
                if (like.isSelected) {
                    like.isSelected = false
                    val likeNum = like.text.toString().trim().toInt()
                    like.text = (likeNum - 1).toString()
                    isOuterLike = false
                } else {
                    like.isSelected = true
                    val likeNum = like.text.toString().trim().toInt()
                    like.text = (likeNum + 1).toString()

                    //点赞动画
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success,
                            20f, 10f, Layer.DataBinder { layer ->
                        val imageView = layer.getView<ImageView>(com.zenvevel.common.R.id.ivCartoon)
                        GlideUtil.displayCountGif(this@AllReplyActivity,
                                com.zenvevel.common.R.drawable.btn_comment_like_pre,
                                imageView, 1) { layer.dismiss() }
                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT,
                            Align.Vertical.ALIGN_BOTTOM, false)
                    isOuterLike = true
                }

                // The request is sent after the local change, so the screen shows the new count
                // before the server answers. setCommentLikeSuc only posts the update event and
                // does not reload.
                mPresenter?.getCreationCommentLike(articleCreationCommentE!!.comment_id, isOuterLike)
            }
        }
    }

    override fun loadListData() {
        // Requests the current page for this article and parent comment. Results come back through
        // setCommentListSuc.
        mPresenter?.queryArticleCreationComment(articleId, commentId, page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is raised before the check. With pageCount 3 and page 2, page becomes 3, which
        // is not below 3, so setNoMore runs and no request is made.
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Every adapter entry is cast to CommentRespondInfo, so the list must hold only replies of
        // that type.
        val info = adapterAddReply.data[position] as CommentRespondInfo
        when (view!!.id) {
            R.id.imgMore -> {
                // Only the user's own reply gets the delete option. account_id is compared with
                // comment_respond_account_id_union, and a null loginE always gives false.
                val myComment = if (loginE == null) false else loginE?.account_id == info.comment_respond_account_id_union

                layer = DialogUtil.showPopupReply(this, view, Layer.DataBinder { pLayer ->

                    val tvReply = pLayer.getView<TextView>(R.id.tv_reply)
                    val divideLine = pLayer.getView<View>(R.id.divide_line)
                    val tvDelete = pLayer.getView<TextView>(R.id.tv_delete)

                    if (myComment) {
                        divideLine.visibility = View.VISIBLE
                        tvDelete.visibility = View.VISIBLE
                    } else {
                        divideLine.visibility = View.GONE
                        tvDelete.visibility = View.GONE
                    }

                    //回复
                    tvReply.setOnClickListener {
                        layer?.dismiss()
                        DialogUtil.showCommentDialog(this@AllReplyActivity, object : DialogUtil.OnDetermineListener {
                            override fun onDetermine(content: String) {
                                // The target account id, name and picture come from the tapped
                                // reply, not from the parent comment.
                                mPresenter?.uploadCreationComment(content, articleId,
                                        info.comment_id_union,
                                        info.comment_id,
                                        info.comment_respond_account_id_union,
                                        info.comment_respond_account_name,
                                        info.comment_respond_account_pic)
                            }
                        }, String.format("回复：%s", info.comment_respond_account_name))
                    }

                    //删除
                    tvDelete.setOnClickListener {
                        layer?.dismiss()

                        DialogUtil.showAskDialog(this@AllReplyActivity, "确认删除评论？",
                                object : DialogUtil.ConfirmListener {
                                    override fun onConfirm() {
                                        // Deletion runs only after the confirm dialog.
                                        // deleteSuccess then reloads from page 0.
                                        mPresenter?.deleteComment(info.comment_id)
                                    }

                                })
                    }
                    pLayer.onClickToDismiss(R.id.tv_reply,R.id.tv_delete)
                })
            }

            R.id.tvReplyLike -> {
                // comment_is_like 1 marks a liked reply, and unliking sets it to 2. For example,
                // is_like 1 with like_time 5 becomes is_like 2 with like_time 4. Any other value
                // is treated as not liked and counts up.
                if (info.comment_is_like == 1) {
                    info.comment_is_like = 2
                    info.comment_like_time = info.comment_like_time - 1
                    isInnerLike = false
                } else {
                    info.comment_is_like = 1
                    info.comment_like_time = info.comment_like_time + 1

                    //点赞动画
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success,
                            20f, 10f, Layer.DataBinder { layer ->
                        val imageView = layer.getView<ImageView>(com.zenvevel.common.R.id.ivCartoon)
                        GlideUtil.displayCountGif(this@AllReplyActivity,
                                com.zenvevel.common.R.drawable.btn_comment_like_pre,
                                imageView, 1) { layer.dismiss() }
                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT,
                            Align.Vertical.ALIGN_BOTTOM, false)
                    isInnerLike = true
                }
                // The reply's fields are changed in place, so notifying only this position redraws
                // the row with the new count and state.
                mPresenter?.getCreationCommentLike(info.comment_id, isInnerLike)
                (adapter as AddReplyAdapter).notifyItemChanged(position)
            }
        }
    }

    override fun setCommentListSuc(t: NetListExt<ArticleCreationCommentE>) {
        // total_pages becomes the bound that onLoadMore checks before asking for another page.
        pageCount = t.total_pages
        val response = t.result
        // The first element of the result is taken as the parent comment, and its respondInfo
        // supplies the reply rows.
        articleCreationCommentE = response[0]
        // The reply count shown is the size of respondInfo in this response, not a separate total.
        val replyNum = articleCreationCommentE!!.respondInfo.size
        tvReplyNum.text = String.format(getString(R.string.news_any_reply), replyNum.toString())

        tvOwnerName.text = articleCreationCommentE!!.comment_respond_account_name
        // The value from getDateMills, parsed with the "yyyy-MM-dd HH:mm:ss" pattern, is divided
        // by 1000 before timeToFormat receives it.
        tvOwnerTime.text = TimeUtil.timeToFormat(TimeUtil.getDateMills(articleCreationCommentE!!.comment_respond_time, "yyyy-MM-dd HH:mm:ss") / 1000)
        // The hint reuses the name just written to tvOwnerName, trimmed.
        tvSay.hint = String.format(getString(R.string.news_reply_somebody), tvOwnerName.text.toString().trim())
        GlideUtil.display(this, articleCreationCommentE!!.comment_respond_account_pic_url,
                ivReplyHead, R.mipmap.btn_profile_default)
        tvOwnerContent.text = articleCreationCommentE!!.comment_content
        tvLike.text = articleCreationCommentE!!.comment_like_time.toString()
        // The like state of tvLike is set from the server each time a page arrives, which replaces
        // any state left by earlier local taps.
        tvLike.isSelected = articleCreationCommentE!!.comment_is_like == 1

        // The replies of the parent comment go to the list view, not the top-level result list.
        listView.notifyData(articleCreationCommentE!!.respondInfo)
    }

    override fun replySuccess() {
        showMessage(R.string.reply_success)
        page = 0
        // The adapter's rows are cleared so the page-0 load starts from an empty list and does not
        // mix with rows already shown.
        adapterAddReply.data.clear()
        // The payload is an empty Any; only the tag tells subscribers that comments changed.
        EventBus.getDefault().post(Any(), "update_article_creation_comment")
        loadListData()
    }

    /**
     * Same reset, broadcast and reload as replySuccess, but with no message shown.
     */
    override fun deleteSuccess() {

        page = 0
        adapterAddReply.data.clear()
        EventBus.getDefault().post(Any(), "update_article_creation_comment")
        loadListData()
    }

    override fun setCommentLikeSuc() {
        EventBus.getDefault().post(Any(), "update_article_creation_comment")
    }

    override fun useNewAnimation(): Boolean {
        return true
    }
}
