/*
 * Binds a two-level comment list. Each outer row shows one comment's avatar, name, formatted time,
 * like count and text. When the comment has replies, the row also gets a nested RecyclerView,
 * driven by InnerCommentDetailAdapter, that shows at most two of them. Both levels compare loginE
 * with the comment author to decide whether the imgMore popup offers delete. Both also keep the
 * open popup in the shared layer field so its reply and delete buttons can close it before calling
 * OnReplyCallback. Likes on replies go from the inner adapter's child-click listener to
 * OnLikeCallBack together with the outer row position.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.jess.arms.utils.DataHelper

import per.goweii.anylayer.Layer

class JJSJCommentAdapter(private val onReplyCallback: OnReplyCallback, private val onLikeCallBack: OnLikeCallBack) : BaseAdapter<JJSJCommentListE>(R.layout.news_item_jjsj_comment) {

    /**
     * Holds the most recently opened reply/delete popup from either level; the outer and inner
     * adapters share this one field, so opening a new popup replaces the stored reference.
     */
    var layer: Layer? = null

    override fun convert(helper: BaseViewHolder, item: JJSJCommentListE) {
        // Captured once at bind time, so the popup and nested-reply callbacks below report the row
        // this holder was bound at.
        val pos = helper.layoutPosition
        val node = item.node
        var ownComment = false
        // Decides whether delete is offered; if no user is stored, the left side is null and this
        // is true only when the author id is null too.
        ownComment = loginE?.account_id == item.node.pd_comment_account_id_un
        val mContext = mContext
        GlideUtil.display(mContext, node.pd_comment_account_pic_url, helper.getView(R.id.ivHead), R.mipmap.btn_profile_default)
        helper.getView<ImageView>(R.id.imgMore).setOnClickListener {
            // The DataBinder runs when the popup's views are bound: it shows or hides delete and
            // its divider by ownership and wires both actions.
            this@JJSJCommentAdapter.layer = DialogUtil.showPopupReply(mContext, helper.getView<ImageView>(R.id.imgMore), Layer.DataBinder { layer ->
                val tvReply = layer.getView<TextView>(R.id.tv_reply)
                val divideLine = layer.getView<View>(R.id.divide_line)
                val tvDelete = layer.getView<TextView>(R.id.tv_delete)
                if (ownComment) {
                    divideLine.visibility = View.VISIBLE
                    tvDelete.visibility = View.VISIBLE
                } else {
                    divideLine.visibility = View.GONE
                    tvDelete.visibility = View.GONE
                }
                tvReply.setOnClickListener {
                    if (this@JJSJCommentAdapter.layer != null)
                        this@JJSJCommentAdapter.layer!!.dismiss()
                    // For a top-level comment the same pd_comment_id is passed both as the target
                    // and as the union id, along with this row's position.
                    onReplyCallback.onReplyNew(node.pd_comment_id, node.pd_comment_account_name, pos, node.pd_comment_id)
                }
                tvDelete.setOnClickListener {
                    if (this@JJSJCommentAdapter.layer != null)
                        this@JJSJCommentAdapter.layer!!.dismiss()
                    onReplyCallback.onDeleteNew(node.pd_comment_id)
                }
            })
        }
        val thumbsUpImg = helper.getView(R.id.thumbsUpImg) as ImageView
        thumbsUpImg.isSelected = node.pd_comment_like == 1
        // A like value of 1 means liked, giving a selected icon and a pink count; any other value
        // gives an unselected icon and the auxiliary color.
        if (node.pd_comment_like == 1) {
            thumbsUpImg.isSelected = true
            helper.setTextColor(R.id.tvOwnLike, ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink))
        } else {
            thumbsUpImg.isSelected = false
            helper.setTextColor(R.id.tvOwnLike, ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux))
        }
        // In this library setGone shows the view when the flag is true: the divider appears on
        // every row but the last, and innerLl appears only when the comment has replies.
        helper.setText(R.id.tvName, node.accountName)
                .setText(R.id.tvTime, TimeUtil.timeToFormat(TimeUtil.getDateMills(node.pd_comment_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                .setText(R.id.tvOwnLike, node.pd_comment_like_counts.toString() + "")
                .setText(R.id.tvContent, node.pd_comment)
                .setGone(R.id.viewLine, helper.layoutPosition != data.size - 1)
                .setGone(R.id.innerLl, !(item.leaves == null || item.leaves!!.isEmpty()))
                .addOnClickListener(R.id.thumbsUpImg)
                .addOnClickListener(R.id.moreTv)
        // Each bind creates a fresh layout manager and InnerCommentDetailAdapter over this
        // comment's replies, so a recycled holder shows the current comment's list.
        if (item.leaves != null && !item.leaves!!.isEmpty()) {
            val innerRecycler = helper.getView<RecyclerView>(R.id.innerRecycler)
            innerRecycler.layoutManager = LinearLayoutManager(mContext)
            val adapter = InnerCommentDetailAdapter(item.leaves!!)
            // Lets reply actions inside the nested list report which outer row they belong to.
            adapter.parentPos = pos
            adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (view.id == R.id.thumbsUpImg)
                        // Only thumbs-up clicks are forwarded, with the inner adapter and reply
                        // position plus the outer row position pos.
                        onLikeCallBack.onLike(adapter, view, position, pos)
                }
            }
            innerRecycler.adapter = adapter
            // moreTv appears only when there are more than two replies, which matches the inner
            // getItemCount cap; e.g. 5 replies show 2 rows and a label built with the count 5.
            helper.setGone(R.id.moreTv, item.leaves!!.size > 2)
            helper.setText(R.id.moreTv, "查看全部" + item.leaves!!.size + "条回复")
        }
    }


    /**
     * Read once, when the adapter is created, from stored device data under the key "user"; it is
     * a val and is never read again afterwards.
     */
    val loginE: LoginE? = DataHelper.getDeviceData(mContext, "user") as LoginE?


    interface OnReplyCallback {
        // commentId is the comment being answered, position the outer row, and
        // pd_comment_id_to_union the clicked item's own id; the outer and inner adapters fill
        // these from different fields.
        fun onReplyNew(commentId: Int, respond_to_account_name: String = "", position: Int = -1, pd_comment_id_to_union: Int)
        fun onDeleteNew(comment_id: Int)
    }

    interface OnLikeCallBack {
        /**
         * position is the row inside the nested reply list; pos is the outer comment row.
         */
        fun onLike(adapter: BaseQuickAdapter<*, *>, view: View, position: Int, pos: Int)
    }


    /**
     * Renders the replies under one comment; it is an inner class because it uses loginE, layer
     * and the outer callbacks.
     */
    inner class InnerCommentDetailAdapter(respondInfo: List<JJSJCommentListE>) : BaseAdapter<JJSJCommentListE>(R.layout.news_item_comment_inside, respondInfo) {
        // Outer row position of the parent comment, set by the outer adapter on bind.
        var parentPos = -1

        override fun convert(helper: BaseViewHolder, item: JJSJCommentListE) {
            val node = item.node
            var ownComment = false
            ownComment = loginE?.account_id == item.node.pd_comment_account_id_un
            val mContext = mContext
            GlideUtil.display(mContext, node.pd_comment_account_pic_url, helper.getView(R.id.ivHead), R.mipmap.btn_profile_default)
            // The reply text comes from StringUtil.getReplyString, which is given the name of the
            // account being answered and the comment body.
            helper.setText(R.id.tvName, node.accountName)
                    .setText(R.id.tvTime, TimeUtil.timeToFormat(TimeUtil.getDateMills(node.pd_comment_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    .setText(R.id.tvOwnLike, node.pd_comment_like_counts.toString() + "")
                    .setText(R.id.tvContent, StringUtil.getReplyString(mContext, node.pd_comment_been_resp_account_name, node.pd_comment))
                    .setGone(R.id.viewLine, helper.layoutPosition != data.size - 1)
                    .addOnClickListener(R.id.thumbsUpImg)
            helper.getView<ImageView>(R.id.imgMore).setOnClickListener {
                this@JJSJCommentAdapter.layer = DialogUtil.showPopupReply(mContext, helper.getView<ImageView>(R.id.imgMore), Layer.DataBinder { layer ->
                    val tvReply = layer.getView<TextView>(R.id.tv_reply)
                    val divideLine = layer.getView<View>(R.id.divide_line)
                    val tvDelete = layer.getView<TextView>(R.id.tv_delete)
                    if (ownComment) {
                        divideLine.visibility = View.VISIBLE
                        tvDelete.visibility = View.VISIBLE
                    } else {
                        divideLine.visibility = View.GONE
                        tvDelete.visibility = View.GONE
                    }
                    tvReply.setOnClickListener {
                        if (this@JJSJCommentAdapter.layer != null)
                            this@JJSJCommentAdapter.layer!!.dismiss()
                        // A reply to a reply sends pd_comment_id_un as the target, the outer row
                        // from parentPos, and this reply's own pd_comment_id.
                        onReplyCallback.onReplyNew(node.pd_comment_id_un, node.pd_comment_account_name, parentPos, node.pd_comment_id)
                    }
                    tvDelete.setOnClickListener {
                        if (this@JJSJCommentAdapter.layer != null)
                            this@JJSJCommentAdapter.layer!!.dismiss()
                        onReplyCallback.onDeleteNew(node.pd_comment_id)
                    }
                    // Also registers tv_reply and tv_delete as dismiss-on-click views, in addition
                    // to the explicit dismiss calls above.
                    layer.onClickToDismiss(R.id.tv_reply, R.id.tv_delete)
                })
            }
            val thumbsUpImg = helper.getView(R.id.thumbsUpImg) as ImageView
            if (node.pd_comment_like == 1) {
                thumbsUpImg.isSelected = true
                helper.setTextColor(R.id.tvOwnLike, ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink))
            } else {
                thumbsUpImg.isSelected = false
                helper.setTextColor(R.id.tvOwnLike, ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux))
            }
        }

        // At most two replies are shown inline
        override fun getItemCount(): Int {
            // Caps the rows, so only the first two replies render even when data holds more; e.g.
            // 1 reply gives 1 row, 4 replies give 2.
            return if (data.size <= 2)
                data.size
            else
                2
        }
    }
}
