/*
 * Shows the user's comment-and-reply notifications in a paged, refreshable list and handles every
 * action on a row: marking it read, opening the article, replying, liking, opening the sender's
 * profile and deleting. The refresh and load-more callbacks set the page number and call
 * loadListData, which asks the presenter for that page; the presenter answers through setMsg or
 * loadListError. Later presenter results (delSuccess, readAllMsgNotify, haveRead) change the
 * adapter's rows in place or force a reload, and all except replySuccess post a "msgCount" event
 * for other screens. The injected adapter's data list is the shared state that every row action
 * reads by position.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.NewsType
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.widget.SwipeMenuView
import com.zenvevel.news.personalcenter.di.component.DaggerMessageCommentComponent
import com.zenvevel.news.personalcenter.di.module.MessageCommentModule
import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract
import com.zenvevel.news.personalcenter.mvp.presenter.MessageCommentPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageComment
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_message_system.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

class MessageCommentActivity : IBaseActivity<MessageCommentPresenter>(), MessageCommentContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Dagger builds the component around a module holding this view and injects fields such as
     * adapterMessageComment, so this must run before initData touches the adapter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageCommentComponent.builder()
                .appComponent(appComponent)
                .messageCommentModule(MessageCommentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_message_system
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * The adapter is set as the list's adapter and as the item-child click target; the two `this`
     * arguments are the refresh and load-more callbacks.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.comments_and_replies))
        listView.init(LinearLayoutManager(this), adapterMessageComment, this, this,
                emptyLayout = R.layout.default_empty_layout_gif, emptyTag = "no_news")
        adapterMessageComment.onItemChildClickListener = this
    }

    /**
     * Row data lives in this adapter's `data` list, and every click handler below indexes it by
     * position.
     */
    @Inject
    lateinit var adapterMessageComment: AdapterMessageComment

    /**
     * Both buttons ask for confirmation first and only call the presenter from onConfirm. Both
     * scope the request to the combined article-comment and comment-reply type.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvClear -> {
                DialogUtil.showAskDialog(this, getString(R.string.message_tips_2),
                        object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter?.delMsgMessage("", NewsType.getMsgType(NewsType.ARTICLE_COMMENT, NewsType.COMMENT_REPLY))
                            }
                        })
            }
            R.id.tvRead -> {
                DialogUtil.showAskDialog(this, "确定清空全部新消息提醒?", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // A null id with the combined type targets the whole category rather than
                        // one message.
                        mPresenter?.readMsgMessage(ReadMsgMessageBody(null, NewsType.getMsgType(NewsType.ARTICLE_COMMENT, NewsType.COMMENT_REPLY)))
                    }
                })
            }
        }
    }

    /**
     * The list is reloaded from the server rather than edited locally, so it matches whatever the
     * delete removed.
     */
    override fun delSuccess(empty: Boolean) {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(1, empty)), "msgCount")
        listView.forceRefresh()
    }

    /**
     * Every loaded row is marked read locally with status 2 and the whole list is redrawn, with no
     * reload from the server.
     */
    override fun readAllMsgNotify() {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(1, true)), "msgCount")
        adapterMessageComment.data.forEach {
            it.message_status = 2
        }
        adapterMessageComment.notifyDataSetChanged()
    }

    override fun loadListData() {
        mPresenter?.queryMsgMessage(NewsType.getMsgType(NewsType.ARTICLE_COMMENT, NewsType.COMMENT_REPLY),
                page
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * A refresh restarts paging at 0; loadListData then requests that page.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page number goes up before the request. For example, after a refresh and two load-mores
     * it is 2.
     */
    override fun onLoadMore() {
        page++
        loadListData()
    }

    /**
     * pageCount takes total_pages from the response. The second notifyData argument is true when
     * the result list is null or empty, which the list can use to stop loading or show its empty
     * layout.
     */
    override fun setMsg(netListExt: NetListExt<MsgMessageEntity>) {
        pageCount = netListExt.total_pages
        listView.notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }

    /**
     * A row with message_status 1 is not yet read. Any tap on its children only sends a read
     * request, and the real action needs a second tap once haveRead has set the status to 2.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entity = adapterMessageComment.data[position]
        if (entity.message_status == 1) {
            onItemClick(position)
            return
        }
        when (view?.id) {
            R.id.contentRl -> {
                launch(position)
            }
            R.id.btnReply -> {
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        // A main_comment_id of 0 means the notified comment is itself top-level,
                        // so the reply attaches to it. For example, main 0 and comment 55 give 55;
                        // main 12 and comment 55 give 12, while commentIdToUnion stays 55 in both
                        // cases.
                        val commentId = if (entity.main_comment_id == 0) entity.comment_id_union else entity.main_comment_id
                        mPresenter?.uploadCreationComment(
                                content = content,
                                articleId = entity.article_id_union,
                                comment_respond_type = 2,
                                commentIdUnion = commentId,
                                commentIdToUnion = entity.comment_id_union,
                                commentRespondToAccountIdUnion = entity.comment_respond_account_id_union,
                                commentRespondToAccountName = entity.comment_respond_account_name,
                                commentRespondToAccountPic = entity.comment_respond_account_pic
                        )
                    }
                }, String.format("回复%s", entity.account_nick_name))
            }
            R.id.btnLike -> {
                // The like button stays hidden while the one-shot animation plays. The onDis
                // callback shows it again and dismisses the layer.
                view.visibility = View.GONE
                // The like state flips locally before the presenter call, and the new state is
                // what gets sent: is_like == 1 means like, otherwise unlike.
                if (entity.is_like == 1) {
                    entity.is_like = 0
                } else {
                    entity.is_like = 1
                }
                // Passing a payload asks the adapter for a partial rebind of this row instead of a
                // full one.
                adapterMessageComment.notifyItemChanged(position, Any())
                /*点赞*/
                mPresenter?.getCreationCommentLike(entity.comment_id_union, entity.is_like == 1)
                // The animation layer is placed beside the hidden button, outside it, aligned
                // right and bottom, with a 2dp horizontal offset.
                DialogUtil.showGifLayer(
                        targetView = view,
                        contentViewId = R.layout.dialog_default_like_success,
                        px = AutoSizeUtils.dp2px(this, 2f).toFloat(),
                        py = AutoSizeUtils.dp2px(this, 0f).toFloat(),
                        dataBinder = object : Layer.DataBinder {
                            override fun bindData(layer: Layer) {
                                val ivCartoon = layer.getView<ImageView>(com.zenvevel.common.R.id.ivCartoon)
                                GlideUtil.displayCountGif(
                                        context = this@MessageCommentActivity,
                                        url = com.zenvevel.common.R.drawable.btn_comment_like_pre,
                                        imageView = ivCartoon,
                                        loopCount = 1,
                                        onDis = {
                                            view.visibility = View.VISIBLE
                                            layer.dismiss()
                                        }
                                )
                            }
                        },
                        direction = Align.Direction.HORIZONTAL,
                        horizontal = Align.Horizontal.ALIGN_RIGHT,
                        vertical = Align.Vertical.ALIGN_BOTTOM,
                        isInside = false
                )
            }
            R.id.ivAvatar -> {
                // The sender's profile opens only when the redirect link is "2"; any other value
                // makes an avatar tap do nothing.
                if (entity.message_redirect_link == "2") {
                    launchActivity(AuthorInformationActivity.newIntent(this, entity.message_initiator_id))
                }
            }
            // Deleting takes two taps. The first swaps the icon for the text and reopens the swipe
            // menu. A tap while the text is visible sends the delete for this single message id
            // and type.
            R.id.flDelete -> {
                val delImg = adapterMessageComment.getViewByPosition(listView.recyclerView, position, R.id.delImg)
                val delTv = adapterMessageComment.getViewByPosition(listView.recyclerView, position, R.id.delTv)!!
                if (delTv.visibility == View.VISIBLE) {
                    mPresenter?.delMsgMessage(entity.message_id.toString(), entity.message_type.toString())
                } else {
                    delImg!!.visibility = View.GONE
                    delTv.visibility = View.VISIBLE
                    val swipeMenuView = adapterMessageComment.getViewByPosition(listView.recyclerView, position, R.id.swipeMenuView) as SwipeMenuView
                    swipeMenuView.invalidate()
                    // The menu re-expands after 100 ms so the swapped views can be laid out and
                    // the menu measured at its new width.
                    RxTimer().timer(100) {
                        swipeMenuView.smoothExpand()
                    }
                }
            }
        }
    }

    override fun replySuccess() {
        listView.forceRefresh()
    }

    /**
     * Only the clicked row is marked read, and the event is posted with false, unlike
     * readAllMsgNotify which posts true.
     */
    override fun haveRead(position: Int) {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(1, false)), "msgCount")
        adapterMessageComment.data[position].message_status = 2
        adapterMessageComment.notifyItemChanged(position)
    }

    /**
     * The position is passed through to the presenter so that haveRead can update the same row
     * afterwards.
     */
    private fun onItemClick(position: Int) {
        mPresenter?.readMsgMessage(adapterMessageComment.data[position].message_id,
                adapterMessageComment.data[position].message_type.toString(), position)
    }

    /**
     * The article type picks the detail screen: 1 news, 2 video, 3 research report. Any other type
     * leaves the tap with no effect.
     */
    private fun launch(position: Int) {
        val item = adapterMessageComment.data[position]
        when (item.article_type) {
            1 -> {
                val navigateIntent = Intent(this, MainDetailActivity::class.java)
                navigateIntent.putExtra("article_id", item.article_id_union)
                navigateIntent.putExtra("type", 1)//新闻评论跳转
                launchActivity(navigateIntent)
            }
            2 -> {
                val navigateIntent = Intent(this, VNeswDetailSingleActivity::class.java)
                navigateIntent.putExtra("article_id", item.article_id_union)
                launchActivity(navigateIntent)
            }
            3 -> {
                launchActivity(ResearchReportDetailActivity.newsIntent(this, item.article_id_union))
            }
            else -> {
            }
        }
    }

}
