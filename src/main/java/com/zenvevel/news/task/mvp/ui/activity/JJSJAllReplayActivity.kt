/*
 * Shows one top-level comment with all its replies for a project, and lets the user reply to it,
 * like it, and like, reply to or delete any reply. initData reads projectId and commentId from the
 * intent and loads the stored user, then initRecyclerView wires the adapter and asks the presenter
 * for the thread. updateCommentList fills the header from the parent node and hands the leaves to
 * the list. After a reply or delete succeeds, the adapter data is cleared, an
 * "update_jjsj_comment" event is posted and the thread is queried again. A like success only posts
 * the event.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CommentNodeE
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.task.di.component.DaggerJJSJAllReplayComponent
import com.zenvevel.news.task.di.module.JJSJAllReplayModule
import com.zenvevel.news.task.mvp.contract.JJSJAllReplayContract
import com.zenvevel.news.task.mvp.presenter.JJSJAllReplayPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAllReply
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_all_reply.*

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

/**
 * Also listens for clicks on child views inside reply rows, dispatched through onItemChildClick.
 */
class JJSJAllReplayActivity : IBaseActivity<JJSJAllReplayPresenter>(), JJSJAllReplayContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    lateinit var adapterAllReply: AdapterAllReply
    /**
     * Both ids default to 0 when the intent lacks the extra.
     */
    private var projectId = 0
    var loginE: LoginE? = null
    /**
     * Parent comment of the thread. It stays null until the first updateCommentList, so earlier
     * replies or likes on it send an empty name and id 0.
     */
    private var mCommentNodeE: CommentNodeE? = null
    /**
     * Like state sent to uploadCommentLike, where 1 means liked and 2 means unliked. It is reset
     * from the server value on every list update.
     */
    private var likeStatus = 0
    private var likeCount = 0
    private var commentId = 0
    /**
     * Popup opened from a row's more button. It is kept in a field so the popup's own buttons can
     * dismiss it.
     */
    var layer: Layer? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJJSJAllReplayComponent
                .builder()
                .appComponent(appComponent)
                .jJSJAllReplayModule(JJSJAllReplayModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
            R.layout.news_activity_all_reply

    override fun initData(savedInstanceState: Bundle?) {
        projectId = intent.getIntExtra("projectId", 0)
        commentId = intent.getIntExtra("commentId", 0)
        // The nullable cast lets loginE be null when nothing is stored under "user". isMyComment
        // then depends on comparing null with the row's account id.
        loginE = DataHelper.getDeviceData(this, "user") as LoginE?
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapterAllReply.onItemChildClickListener = this
        adapterAllReply.setIsLook(false);
        val layoutManager = LinearLayoutManager(this)
        listView.init(layoutManager, adapterAllReply, emptyTag = "no_comment")
        // Pull-to-refresh is off, so the list only reloads through queryCommentList.
        listView.setEnableRefresh(false)
        queryCommentList()
    }

    /**
     * Dispatches on the clicked view's id: close, reply to the parent comment, or toggle the
     * parent's like.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivCancel -> {
                finish()
            }
            R.id.tvSay -> {
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        // A reply to the parent passes the parent's id both as the thread id and
                        // as the reply target.
                        mPresenter?.uploadComment(projectId, content, mCommentNodeE?.pd_comment_account_name
                                ?: ""
                                , mCommentNodeE?.pd_comment_id?:0
                                , mCommentNodeE?.pd_comment_id?:0)
                    }
                }, String.format("回复：%s", mCommentNodeE?.pd_comment_account_name))
            }
            R.id.tvLike -> {
                // The like toggles locally before any server answer. For example, selected with 5
                // likes becomes unselected, likeStatus 2, and 4 shown; unselected with 5 becomes
                // selected, status 1, and 6.
                if (tvLike.isSelected) {
                    tvLike.isSelected = false
                    likeStatus = 2
                    likeCount--
                } else {
                    tvLike.isSelected = true
                    likeStatus = 1
                    likeCount++
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success, 20F, 10F, object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            GlideUtil.displayCountGif(this@JJSJAllReplayActivity, com.zenvevel.common.R.drawable.btn_comment_like_pre, layer.getView<ImageView>(com.zenvevel.common.R.id.ivCartoon), 1) {
                                layer.dismiss()
                            }
                        }
                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
                }
                tvLike.text = likeCount.toString()
                // The request is sent whatever its outcome. likeSuccess only posts an event, and
                // the local count is not rolled back here.
                mPresenter?.uploadCommentLike(mCommentNodeE?.pd_comment_id ?: 0, likeStatus)
            }
        }
    }

    /**
     * 查询评论列表
     */
    private fun queryCommentList() {
        mPresenter?.queryCommentList(projectId, commentId)//评论区域
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row at position is cast to JJSJCommentListE, and its node is the reply acted on.
        val node = (adapterAllReply.data[position] as JJSJCommentListE).node
        // Only when the reply's account id matches the logged-in account does the popup show the
        // delete option and its divider.
        val isMyComment = loginE?.account_id == node.pd_comment_account_id_un
        // The non-null assertion throws if the adapter passes a null view.
        when (view!!.id) {
            R.id.imgMore -> {
                //更多
                layer = DialogUtil.showPopupReply(this, view, object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val tvReply = layer.getView<TextView>(R.id.tv_reply)
                        val divideLine = layer.getView<View>(R.id.divide_line)
                        val tvDelete = layer.getView<TextView>(R.id.tv_delete)
                        if (isMyComment) {
                            divideLine.visibility = View.VISIBLE
                            tvDelete.visibility = View.VISIBLE
                        } else {
                            divideLine.visibility = View.GONE
                            tvDelete.visibility = View.GONE
                        }
                        tvReply.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                this@JJSJAllReplayActivity.layer?.dismiss()
                                DialogUtil.showCommentDialog(this@JJSJAllReplayActivity, object : DialogUtil.OnDetermineListener {
                                    override fun onDetermine(content: String) {
                                        // A reply to a reply keeps the parent's id as the first id
                                        // and targets the clicked reply's own id, addressing that
                                        // reply's author.
                                        mPresenter?.uploadComment(projectId, content, node.pd_comment_account_name
                                                , mCommentNodeE?.pd_comment_id?:0, node.pd_comment_id)
                                    }
                                }, String.format("回复：%s", node.pd_comment_account_name))
                            }
                        })
                        tvDelete.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                this@JJSJAllReplayActivity.layer?.dismiss()
                                DialogUtil.showAskDialog(this@JJSJAllReplayActivity, "确认删除评论？", object : DialogUtil.ConfirmListener {
                                    override fun onConfirm() {
                                        // Deletion only runs after the confirmation dialog is
                                        // accepted. The list refresh follows in deleteSuccess.
                                        mPresenter?.deleteComment(node.pd_comment_id)
                                    }
                                });
                            }
                        })
                    }
                })
            }
            R.id.tvReplyLike -> {
                // The same toggle as the parent like, but it changes the row's node directly. For
                // example, pd_comment_like 1 with 3 likes becomes 2 with 2 likes.
                if (node.pd_comment_like == 1) {
                    node.pd_comment_like = 2//取消点赞
                    node.pd_comment_like_counts -= 1
                } else {
                    node.pd_comment_like = 1//点赞
                    node.pd_comment_like_counts += 1
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success, 20F, 10F, object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            GlideUtil.displayCountGif(this@JJSJAllReplayActivity, com.zenvevel.common.R.drawable.btn_comment_like_pre, layer.getView<ImageView>(com.zenvevel.common.R.id.ivCartoon), 1) {
                                layer.dismiss()
                            }
                        }
                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
                }
                mPresenter?.uploadCommentLike(node.pd_comment_id, node.pd_comment_like)
                // Redraws only the changed row, so the new count and state show without a requery.
                adapterAllReply.notifyItemChanged(position)
            }
        }
    }

    //评论
    override fun updateCommentList(entity: JJSJCommentListE) {
        // The parent node is both shown in the header and stored in mCommentNodeE for later
        // replies and likes.
        val commentNodeE = entity.node
        mCommentNodeE = entity.node
        // The reply count shown is the number of leaves in the response.
        tvReplyNum.text = String.format(getString(R.string.news_any_reply), entity.leaves.size.toString())
        // Resetting the local like state here makes the next toggle start from the server's values
        // rather than stale local ones.
        likeStatus = commentNodeE.pd_comment_like
        likeCount = commentNodeE.pd_comment_like_counts
        tvOwnerName.text = commentNodeE.pd_comment_account_name
        // The time string is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into milliseconds, then
        // divided by 1000 to give seconds before formatting.
        tvOwnerTime.text = TimeUtil.timeToFormat(TimeUtil.getDateMills(commentNodeE.pd_comment_time, "yyyy-MM-dd HH:mm:ss") / 1000)
        tvSay.hint = String.format(getString(R.string.news_reply_somebody), tvOwnerName.text.toString())
        GlideUtil.display(this@JJSJAllReplayActivity, commentNodeE.pd_comment_account_pic_url, ivReplyHead, R.mipmap.btn_profile_default)
        tvOwnerContent.text = commentNodeE.pd_comment
        tvLike.text = commentNodeE.pd_comment_like_counts.toString()
        // The selected state mirrors pd_comment_like == 1, and it decides which branch the next
        // tvLike click takes.
        tvLike.isSelected = commentNodeE.pd_comment_like == 1
        listView.notifyData(entity.leaves)
    }

    /**
     * A successful reply shows a toast, then refreshes the thread the same way deleteSuccess does.
     */
    override fun commentSuccess() {
        ToastUtil.show(this, R.string.reply_success)
        // Empties the adapter's backing list directly, with no notify call, before the new query
        // refills it.
        adapterAllReply.data.clear()
        // Posts under the "update_jjsj_comment" tag so subscribers elsewhere can reload their
        // comment data.
        EventBus.getDefault().post(Object(), "update_jjsj_comment");
        queryCommentList()
    }

    override fun deleteSuccess() {
        adapterAllReply.data.clear()
        EventBus.getDefault().post(Object(), "update_jjsj_comment");
        queryCommentList()
    }

    /**
     * A like already changed the UI optimistically, so success only broadcasts the change and does
     * not requery.
     */
    override fun likeSuccess() {
        EventBus.getDefault().post(Object(), "update_jjsj_comment");
    }

    override fun useEventBus() = true

    override fun useNewAnimation() = true
}
