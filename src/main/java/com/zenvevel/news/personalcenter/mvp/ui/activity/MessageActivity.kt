/*
 * Drives the message centre through its presenter. initData wires the three group rows, sets up
 * the official list and asks for each group's unread total; the presenter answers through
 * setMsgCount, setCommentMsgCount and setSysMsgCount. The official list pages through onRefresh,
 * onLoadMore and loadListData, and setMsgList or loadListError ends each load. Group lists post on
 * "msgCount", which either clears a badge or queries that group again. Read, delete and mark-all
 * requests go to the presenter and come back as haveRead, delSuccess and readAllMsgNotify, which
 * change the adapter's items in place.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.NewsType
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.personalcenter.di.component.DaggerMessageComponent
import com.zenvevel.news.personalcenter.di.module.MessageModule
import com.zenvevel.news.personalcenter.mvp.contract.MessageContract
import com.zenvevel.news.personalcenter.mvp.presenter.MessagePresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageOfficial
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_message.*
import org.simple.eventbus.Subscriber

/**
 * The message centre: unread counts of the like, comment and system groups, each opening its own
 * list, above the official messages.
 */
@Route(path = "/msg/MessageActivity")
class MessageActivity : IBaseActivity<MessagePresenter>(), MessageContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Posted on "msgCount" by the group lists: type 0 likes, 1 comments, 2 system; empty means no
     * unread message is left in that group.
     */
    data class MsgEventObj(val type: Int, val empty: Boolean)

    @Inject
    lateinit var adapterMessageOfficial: AdapterMessageOfficial

    /**
     * These types only feed the official list and the mark-all request; the group types are kept
     * apart.
     */
    private val officialTypes = NewsType.getMsgType(NewsType.OFFICIAL)

    /**
     * Indexed like MsgEventObj.type and the badge list in showCount: 0 likes, 1 comments, 2
     * system.
     */
    private val groupTypes = listOf(
        NewsType.getMsgType(NewsType.ACCOUNT_FOLLOW, NewsType.ARTICLE_RECOMMEND, NewsType.ARTICLE_COLLECTION,
            NewsType.COMMENT_PRAISE, NewsType.PRAISE_REPLY),
        NewsType.getMsgType(NewsType.ARTICLE_COMMENT, NewsType.COMMENT_REPLY),
        NewsType.getMsgType(NewsType.SYS, NewsType.EXAMINE, NewsType.ARTICLEFOLLOW, NewsType.PROJECTSUBSCRIPTION,
            NewsType.Grade, NewsType.Grade2, NewsType.WinMark, NewsType.VipExpire, NewsType.ZGGL, NewsType.GRZH,
            NewsType.QYRZ, NewsType.BZZH, NewsType.SJRZ, NewsType.RCDY)
    )

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageComponent.builder()
            .appComponent(appComponent)
            .messageModule(MessageModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_message

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("消息")
        layoutView1.setOnClickListener { launchActivity(MessageLikeActivity::class.java) }
        layoutView2.setOnClickListener { launchActivity(MessageCommentActivity::class.java) }
        layoutView3.setOnClickListener { launchActivity(MessageSystemActivity::class.java) }
        listView.init(LinearLayoutManager(this), adapterMessageOfficial, this, this, true,
            null, this)
        // One count request goes out per group, and the three answers arrive separately.
        for (type in groupTypes.indices) queryCount(type)
    }

    /** Unread (status 1) total of one group; countType runs from 1. */
    private fun queryCount(type: Int) {
        // countType 0 is the official list load in loadListData, so the groups are shifted up by
        // one: likes 1, comments 2, system 3.
        mPresenter?.queryMsgMessage(groupTypes[type], 0, 1, type + 1)
    }

    @Subscriber(tag = "msgCount")
    private fun onMsgCount(event: EventBusObject<MsgEventObj>) {
        // An empty group clears its badge without a request; otherwise the count is fetched again,
        // since the event carries no number.
        if (event.value.empty) showCount(event.value.type, 0) else queryCount(event.value.type)
    }

    private fun showCount(type: Int, count: Int) {
        // The type picks the badge by index, so a type outside 0..2 throws. A count above 99 shows
        // news_99; for example, 120 shows that string, 5 shows "5", and 0 hides the badge.
        val tv: TextView = listOf(tvLikeCount, tvCommentCount, tvSysCount)[type]
        tv.visibility = if (count > 0) View.VISIBLE else View.GONE
        tv.text = if (count > 99) getString(R.string.news_99) else count.toString()
    }

    override fun setMsgCount(totalCount: Int) = showCount(0, totalCount)

    override fun setCommentMsgCount(totalCount: Int) = showCount(1, totalCount)

    override fun setSysMsgCount(totalCount: Int) = showCount(2, totalCount)

    fun btnClick(view: View) {
        if (view.id == R.id.tvRead) {
            DialogUtil.showAskDialog(this, "确定清空全部新消息提醒?", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    // Only the official types are marked read; readAllMsgNotify then sets every
                    // loaded item to status 2.
                    mPresenter?.readMsgMessage(ReadMsgMessageBody(message_types = officialTypes))
                }
            })
        }
    }

    override fun setMsgList(t: NetListExt<MsgMessageEntity>) {
        // Empty or null results are passed as the second argument to notifyData.
        pageCount = t.total_pages
        listView.notifyData(t.result, t.result.isNullOrEmpty())
    }

    override fun delSuccess(empty: Boolean) {
        // After a delete the whole list is refreshed rather than the single row removed.
        listView.forceRefresh()
    }

    override fun haveRead(position: Int) {
        // Status 2 means read, and it is set locally so the row changes without a reload.
        adapterMessageOfficial.data[position].message_status = 2
        adapterMessageOfficial.notifyItemChanged(position)
    }

    override fun readAllMsgNotify() {
        adapterMessageOfficial.data.forEach { it.message_status = 2 }
        adapterMessageOfficial.notifyDataSetChanged()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val item = adapterMessageOfficial.data[position]
        if (clickId == R.id.flDelete) {
            mPresenter?.delMsgMessage(item.message_id.toString(), item.message_type.toString())
        } else if (clickId == R.id.rlContent) {
            // Only items whose status is not 2 send a read request, but opening happens either
            // way.
            if (item.message_status != 2) mPresenter?.readMsgMessage(item.message_id, item.message_type.toString(), position)
            // A link starting with http opens in the web page under the message title. Otherwise
            // non-empty content opens TextActivity, and an item with neither opens nothing.
            if (item.message_redirect_link?.startsWith("http") == true) {
                NavigateUtil.newIntent("/web/TBSWebViewActivity").putExtra("title", item.message_title)
                    .putExtra("url", item.message_redirect_link)?.navigation(this)
            } else if (!item.message_content.isNullOrEmpty()) {
                launchActivity(TextActivity.newIntent(this, item.message_title.orEmpty(), item.message_content.orEmpty(), item.message_content_url.orEmpty(), true))
            }
        }
    }

    override fun onRefresh() {
        // Page 0 is the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page goes up before the load because loadListData reads it.
        page += 1
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryMsgMessage(officialTypes, page, countType = 0)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun useEventBus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true
}
