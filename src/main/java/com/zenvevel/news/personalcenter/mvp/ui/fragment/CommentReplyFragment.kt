/*
 * Shows a paged list of comment and reply messages of one type and lets the user reply, like, open
 * the sender or the article, delete a message, or mark messages read. onLazyLoad reads the type
 * and binds listView with this fragment as both refresh and load-more callback. Those callbacks
 * set page and call loadListData, which asks the presenter. The presenter then calls back setMsg,
 * haveRead, replySuccess, delSuccess, readAllMsgNotify or loadListError. Tap handling and haveRead
 * share isJump, which decides whether marking an unread message as read also opens its article.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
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
import com.zenvevel.news.personalcenter.di.component.DaggerCommentReplyComponent
import com.zenvevel.news.personalcenter.di.module.CommentReplyModule
import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract
import com.zenvevel.news.personalcenter.mvp.presenter.CommentReplyPresenter
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageActivity
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageComment
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_fragment_comment_reply.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

class CommentReplyFragment : IBaseFragment<CommentReplyPresenter>(),
    CommentReplyContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Empty until onLazyLoad reads it from arguments; it is then sent with every page query, the
     * bulk delete and the bulk read request.
     */
    private var msgType: String = ""

    /**
     * Click handlers and presenter callbacks index adapterMessageComment.data by adapter position,
     * so a position is only valid for the list as it was when the request was sent.
     */
    private val adapterMessageComment = AdapterMessageComment()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passing this into CommentReplyModule makes the fragment the view of the injected
        // presenter; mPresenter is always used with ?. afterwards.
        DaggerCommentReplyComponent
            .builder()
            .appComponent(appComponent)
            .commentReplyModule(CommentReplyModule(this))
            .build()
            .inject(this)
    }

    override fun onLazyLoad() {
        // msgType is read before listView is initialised, so it is set before any refresh or
        // load-more callback can reach loadListData.
        arguments?.apply {
            msgType = getString("msgType", "")
        }
        // The fragment is registered as both refresh and load-more callback; the GIF empty layout
        // is shown when notifyData reports an empty result.
        listView.init(
            LinearLayoutManager(activity),
            adapterMessageComment,
            this,
            this,
            emptyLayout = R.layout.default_empty_layout_gif,
            emptyTag = "no_news"
        )
        adapterMessageComment.onItemChildClickListener = this
    }

    override fun initView() = R.layout.news_fragment_comment_reply

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onRefresh() {
        // Refreshing restarts at page 0, so the first page has index 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the request: after page 0 has loaded, load-more asks for page 1.
        page++
        loadListData()
    }

    // Whether the article should be opened once the message has been marked as read
    private var isJump = false
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean = adapterMessageComment.data[position]
        // Only an unread message (status 1) is marked as read, and navigation to its article
        // happens only in haveRead, so every branch below must set isJump before that callback
        // arrives.
        if (bean.message_status == 1) onItemClick(position)
        when (view?.id) {
            R.id.contentRl -> {
                isJump = true
                // A read message opens its article here. An unread one opens only after haveRead,
                // so each tap launches at most once.
                if (bean.message_status != 1) launch(position)
            }
            R.id.btnReply -> {
                isJump = false
                val onDetermineListener = object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        // A message with main_comment_id 0 has its own comment used as the thread
                        // parent; otherwise the reply is attached to the existing main comment. On
                        // success replySuccess reloads the list.
                        mPresenter?.uploadCreationComment(
                            content,
                            bean.article_id_union,
                            2,
                            if (bean.main_comment_id == 0) bean.comment_id_union else bean.main_comment_id,
                            bean.comment_id_union,
                            bean.comment_respond_account_id_union,
                            bean.comment_respond_account_name,
                            bean.comment_respond_account_pic
                        )
                    }
                }
                DialogUtil.showCommentDialog(mContext, onDetermineListener, "回复%s".format(bean.account_nick_name))
            }
            R.id.btnLike -> {
                isJump = false
                // The button stays hidden while the like GIF plays and is shown again in the GIF
                // completion callback.
                view!!.visibility = View.GONE
                // The like state flips locally before the request, e.g. is_like 1 becomes 0 and
                // the presenter receives false; the non-null payload rebinds only part of the row.
                bean.is_like = if (bean.is_like == 1) 0 else 1
                adapterMessageComment.notifyItemChanged(position, Any())
                mPresenter?.getCreationCommentLike(bean.comment_id_union, bean.is_like == 1)
                DialogUtil.showGifLayer(
                    view,
                    R.layout.dialog_default_like_success,
                    AutoSizeUtils.dp2px(activity, 2f).toFloat(),
                    AutoSizeUtils.dp2px(activity, 0f).toFloat(),
                    Layer.DataBinder { layer: Layer? ->
                        val ivCartoon = layer!!.getView<ImageView>(com.zenvevel.common.R.id.ivCartoon)
                        GlideUtil.displayCountGif(
                            mContext,
                            com.zenvevel.common.R.drawable.btn_comment_like_pre,
                            ivCartoon,
                            1
                        ) {
                            view.visibility = View.VISIBLE
                            layer.dismiss()
                        }
                    },
                    Align.Direction.HORIZONTAL,
                    Align.Horizontal.ALIGN_RIGHT,
                    Align.Vertical.ALIGN_BOTTOM,
                    false
                )
            }
            R.id.ivAvatar -> {
                isJump = false
                // The sender's profile opens only when message_redirect_link is "2"; otherwise the
                // tap only marks an unread message read.
                if ("2" == bean.message_redirect_link) {
                    launchActivity(
                        AuthorInformationActivity.newIntent(
                            mContext, bean.message_initiator_id
                        )
                    )
                }
            }
            R.id.flDelete -> {
                isJump = false
                // Delete takes two taps. The first swaps the icon for the text label and
                // re-expands the swipe menu. The second, with the label visible, sends the delete.
                val deleteImg = adapterMessageComment.getViewByPosition(
                    listView.recyclerView, position, R.id.delImg
                )
                val deleteTv = adapterMessageComment.getViewByPosition(
                    listView.recyclerView, position, R.id.delTv
                )!!
                if (deleteTv.visibility == View.VISIBLE) {
                    mPresenter?.delMsgMessage(bean.message_id.toString(), bean.message_type.toString())
                } else {
                    deleteImg!!.visibility = View.GONE
                    deleteTv.visibility = View.VISIBLE
                    val deleteMenu = adapterMessageComment.getViewByPosition(
                        listView.recyclerView, position, R.id.swipeMenuView
                    ) as SwipeMenuView
                    deleteMenu.invalidate()
                    // The swipe menu is invalidated first, and expansion runs after a 100 ms timer
                    // rather than straight away.
                    RxTimer().timer(100) { deleteMenu.smoothExpand() }
                }
            }
        }
    }

    private fun onItemClick(position: Int) {
        // The position is carried through the presenter so that haveRead can update that same row.
        mPresenter?.readMsgMessage(
            adapterMessageComment.data[position].message_id,
            adapterMessageComment.data[position].message_type.toString(),
            position
        )
    }

    override fun setMsg(netListExt: NetListExt<MsgMessageEntity>) {
        // pageCount stores the server's total page count; notifyData is told when the result is
        // null or empty.
        pageCount = netListExt.total_pages
        listView.notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }

    override fun haveRead(position: Int) {
        // Tells listeners of the "msgCount" tag that one message of this screen was read.
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(1, false)), "msgCount")
        // Status 2 makes later taps skip onItemClick and launch directly.
        adapterMessageComment.data[position].message_status = 2
        adapterMessageComment.notifyItemChanged(position)
        // isJump holds the value from the most recent tap, so a reply, like, avatar or delete tap
        // suppresses navigation.
        if (isJump) launch(position)
    }

    override fun replySuccess() {
        listView.forceRefresh()
    }

    override fun delSuccess(empty: Boolean) {
        // The empty flag comes from the presenter and is forwarded to the "msgCount" listeners.
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(1, empty)), "msgCount")
        listView.forceRefresh()
    }

    override fun readAllMsgNotify() {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(1, true)), "msgCount")
        // Only items already loaded are marked read locally; later pages come from the server.
        adapterMessageComment.data.forEach {
            it.message_status = 2
        }
        adapterMessageComment.notifyDataSetChanged()
    }

    override fun loadListData() {
        // page is shared with the base class and set by onRefresh and onLoadMore.
        mPresenter?.queryMsgMessage(msgType, page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    private fun launch(position: Int) {
        val item = adapterMessageComment.data[position]
        // Article types 1, 2 and 3 open different detail screens; any other value opens nothing.
        when (item.article_type) {
            1 -> {
                val intent = Intent(activity, MainDetailActivity::class.java)
                intent.putExtra("article_id", item.article_id_union)
                intent.putExtra("type", 1)
                launchActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, VNeswDetailSingleActivity::class.java)
                intent.putExtra("article_id", item.article_id_union)
                launchActivity(intent)
            }
            3 -> {
                // Nothing is launched once the fragment is detached and activity is null.
                activity?.apply {
                    launchActivity(
                        ResearchReportDetailActivity.newsIntent(
                            this, item.article_id_union
                        )
                    )
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setData(data: Any?) {
        // Only android.os.Message payloads are handled. Code 1111 asks to confirm a delete and
        // 2222 asks to confirm clearing all new-message reminders; other codes and types are
        // ignored.
        if (data is Message) {
            when (data.what) {
                1111 -> DialogUtil.showAskDialog(
                    mContext,
                    getString(R.string.message_tips_2),
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            // Sends an empty message id with the current msgType; on success
                            // delSuccess posts the count event and refreshes.
                            mPresenter?.delMsgMessage("", msgType)
                        }
                    }
                )
                2222 -> DialogUtil.showAskDialog(
                    mContext,
                    "确定清空全部新消息提醒?",
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            // Sends a body with a null first field and the current msgType; on
                            // success readAllMsgNotify marks the loaded rows read.
                            mPresenter?.readMsgMessage(ReadMsgMessageBody(null, msgType))
                        }
                    }
                )
            }
        }
    }

    companion object {
        fun newInstance(msgType: NewsType): CommentReplyFragment {
            val fragment = CommentReplyFragment()
            val bundle = Bundle()
            // Stored under the same "msgType" key that onLazyLoad reads back.
            bundle.putString("msgType", msgType.value)
            fragment.arguments = bundle
            return fragment
        }
    }
}
