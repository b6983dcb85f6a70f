/*
 * Shows the user's follow, recommendation, collection and praise messages in a paged, refreshable
 * list, and turns taps into read, delete and navigation requests. RefreshRecyclerView drives
 * paging through onRefresh and onLoadMore, which both call loadListData. The presenter answers
 * through setMsg or loadListError. Read and delete requests go to the presenter first, and only
 * its callbacks (readAllMsgNotify, haveRead, delSuccess) change local rows, post a "msgCount"
 * event and then open a screen or reload. Every query, read-all and clear request passes the same
 * five NewsType values to NewsType.getMsgType.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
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
import com.zenvevel.news.personalcenter.di.component.DaggerMessageLikeComponent
import com.zenvevel.news.personalcenter.di.module.MessageLikeModule
import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract
import com.zenvevel.news.personalcenter.mvp.presenter.MessageLikePresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageLike
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_message_system.*

import org.simple.eventbus.EventBus

import javax.inject.Inject

//喜欢和收藏
class MessageLikeActivity : IBaseActivity<MessageLikePresenter>(),
    MessageLikeContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Injected by setupActivityComponent. Its data list is what every position-based handler below
     * indexes into, so positions must match the rows on screen.
     */
    @Inject
    lateinit var adapterMessageLike: AdapterMessageLike

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageLikeComponent
            .builder()
            .appComponent(appComponent)
            .messageLikeModule(MessageLikeModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_message_system

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.like_and_collect))
        // Registers this activity as the refresh, load-more, item and child-click callback. The
        // gif empty layout appears when notifyData is told the page is empty.
        listView.init(
            layoutManager = LinearLayoutManager(this),
            adapter = adapterMessageLike,
            refreshCallBack = this,
            onLoadMoreCallBack = this,
            onItemClickCallBack = this,
            onItemChildClick = this,
            emptyLayout = R.layout.default_empty_layout_gif,
            emptyTag = "no_news"
        )
    }

    /**
     * Dispatches the read-all and clear buttons by view id; any other id does nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRead -> {
                readAll()
            }
            R.id.tvClear -> {
                removeTips()
            }
        }
    }

    private fun readAll() {
        // Nothing is sent unless the user confirms. The read covers all five message types at once
        // rather than individual message ids.
        DialogUtil.showAskDialog(this, "确定清空全部新消息提醒?", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                mPresenter?.readMsgMessage(
                    ReadMsgMessageBody(
                        message_types = NewsType.getMsgType(
                            NewsType.ACCOUNT_FOLLOW,
                            NewsType.ARTICLE_RECOMMEND, NewsType.ARTICLE_COLLECTION, NewsType.COMMENT_PRAISE, NewsType.PRAISE_REPLY
                        )
                    )
                )
            }
        })
    }

    /**
     * Runs after the read-all request succeeds. It marks every loaded row as status 2 in place and
     * redraws, without fetching the list again.
     */
    override fun readAllMsgNotify() {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(0, true)), "msgCount")
        adapterMessageLike.data.forEach {
            it.message_status = 2
        }
        adapterMessageLike.notifyDataSetChanged()
    }

    /**
     * Asks before deleting all messages of the five types. The list is not edited here; delSuccess
     * reloads it.
     */
    private fun removeTips() {
        val msg = getString(R.string.message_tips_2)
        DialogUtil.showAskDialog(this, msg, object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                mPresenter?.delMsgMessage(
                    "",
                    NewsType.getMsgType(
                        NewsType.ACCOUNT_FOLLOW,
                        NewsType.ARTICLE_RECOMMEND, NewsType.ARTICLE_COLLECTION, NewsType.COMMENT_PRAISE, NewsType.PRAISE_REPLY
                    )
                )
            }
        })
    }

    /**
     * Shared by the clear-all path and the single-row delete path. It posts the count event with
     * the presenter's empty flag and forces the list to refresh.
     */
    override fun delSuccess(empty: Boolean) {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(0, empty)), "msgCount")
        listView.forceRefresh()
    }

    /**
     * A message already at status 2 opens at once with no read request. Any other opens only after
     * the server confirms the read and haveRead runs.
     */
    override fun onItemClick(position: Int) {
        val data = adapterMessageLike.data[position]
        //未读->已读
        if (data.message_status == 2)
            launch(position)
        else
            mPresenter?.readMsgMessage(data.message_id, data.message_type.toString(), position)
    }

    /**
     * Receives the position that onItemClick passed to readMsgMessage. Only that row is set to
     * status 2 and rebound before it is opened.
     */
    override fun haveRead(position: Int) {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(0, false)), "msgCount")
        adapterMessageLike.data[position].message_status = 2
        adapterMessageLike.notifyItemChanged(position)
        launch(position)
    }

    /**
     * A follow message whose redirect link is "2" opens the initiator's author page. Otherwise
     * article_type picks the screen: 1 opens article detail with type 1, 2 opens video detail and
     * 3 opens report detail. Any other value opens nothing.
     */
    private fun launch(position: Int) {

        val data = adapterMessageLike.data[position]
        if (data.message_type.toString() == NewsType.ACCOUNT_FOLLOW.value && data.message_redirect_link == "2") {   //跳转作者
            launchActivity(AuthorInformationActivity.newIntent(this, data.message_initiator_id))
        } else {
            when (data.article_type) {
                1 -> {//文章
                    val intent = Intent(this, MainDetailActivity::class.java)
                    intent.putExtra("article_id", data.article_id_union)
                    intent.putExtra("type", 1)
                    launchActivity(intent)
                }
                2 -> {//视频
                    val intent = Intent(this, VNeswDetailSingleActivity::class.java)
                    intent.putExtra("article_id", data.article_id_union)
                    launchActivity(intent)
                }
                3 -> {//研究报告
                    launchActivity(ResearchReportDetailActivity.newsIntent(this, data.article_id_union))
                }
            }
        }
    }

    /**
     * Page 0 is the first page; setMsg then records the page count from the response.
     */
    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * The page is advanced before loading. For example, after the first batch (page 0) the next
     * request asks for page 1.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryMsgMessage(
            NewsType.getMsgType(
                NewsType.ACCOUNT_FOLLOW,
                NewsType.ARTICLE_RECOMMEND, NewsType.ARTICLE_COLLECTION, NewsType.COMMENT_PRAISE, NewsType.PRAISE_REPLY
            ), getPage()
        )
    }

    /**
     * A null result counts as empty, so notifyData gets true for both a null list and an empty
     * one.
     */
    override fun setMsg(netListExt: NetListExt<MsgMessageEntity>) {
        setPageCount(netListExt.total_pages)
        listView.notifyData(netListExt.result, netListExt.result?.isEmpty() ?: true)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * Delete takes two steps. The first tap on flDelete swaps the icon for the delete text and
     * expands the swipe menu. A second tap while the text is visible deletes that single message.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        val data = adapterMessageLike.data[position]
        when (clickId) {
            R.id.flDelete -> {
                // This variable holds the delImg view of the row, not the flDelete container.
                val flDelete = adapterMessageLike.getViewByPosition(listView.recyclerView, position, R.id.delImg)
                val delTv = adapterMessageLike.getViewByPosition(listView.recyclerView, position, R.id.delTv)!!
                if (delTv.visibility != View.VISIBLE) {
                    flDelete!!.visibility = View.GONE
                    delTv.visibility = View.VISIBLE
                    // smoothExpand runs 100 ms later, after invalidate has asked for a redraw with
                    // the new visibility.
                    val menuView = adapterMessageLike.getViewByPosition(listView.recyclerView, position, R.id.swipeMenuView)
                    val menu = menuView as SwipeMenuView
                    menuView.invalidate()
                    RxTimer().timer(100) {
                        menu.smoothExpand()
                    }
                } else {
                    mPresenter?.delMsgMessage(data.message_id.toString(), data.message_type.toString())
                }
            }
            // Tapping the row content behaves like a plain item click, including the
            // read-then-open step.
            R.id.contentRl -> {
                onItemClick(position)
            }
        }
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
