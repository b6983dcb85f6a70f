/*
 * Binds top-level comments into rows with avatar, shortened name, formatted time, like state and
 * text, and nests each comment's replies in an inner list that shows at most two rows. At both
 * levels, tapping the more icon opens a popup. Its reply and delete actions close the popup
 * through the shared layer field and pass ids to OnReplyCallback. Delete is shown only when the
 * stored user's account id equals the row author's id. Like taps on replies go to OnLikeCallBack
 * along with the outer row's position, so the caller knows which parent comment holds the reply.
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
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CommentRespondInfo
import com.jess.arms.utils.DataHelper
import per.goweii.anylayer.Layer

/**
 * onReplyCallback is also handed to every inner adapter, so replies and deletes from nested rows
 * reach the same handler as top-level ones.
 */
class CommentDetailAdapter(
    private val onReplyCallback: OnReplyCallback,
    private val onLikeCallBack: OnLikeCallBack
) : BaseAdapter<ArticleCreationCommentE>(R.layout.news_item_comment) {
    /**
     * Assigned each time a more icon is tapped on any row, outer or inner; the reply and delete
     * handlers dismiss whatever popup this field currently holds.
     */
    var layer: Layer? = null
    /**
     * Read once when the adapter is built and never reassigned, so a later login or logout does
     * not change which rows offer delete; null means no row shows delete.
     */
    val loginE: LoginE? = DataHelper.getDeviceData(mContext, "user") as LoginE?

    override fun convert(helper: BaseViewHolder, item: ArticleCreationCommentE) {
        // Captured at bind time and passed to onLike so the caller can tell which outer comment
        // owns a liked reply.
        val pos = helper.layoutPosition
        // False when no user is stored; otherwise true only when the stored account id equals the
        // comment author's id.
        var isMyComment = if (loginE==null) false else loginE.account_id == item.comment_respond_account_id_union

        GlideUtil.display(
            mContext,
            item.comment_respond_account_pic_url,
            helper.getView<ImageView>(R.id.ivHead),
            R.mipmap.btn_profile_default
        )
        // Each bind sets a new listener, so a recycled view always opens the popup for the item it
        // currently shows.
        helper.getView<ImageView>(R.id.imgMore).setOnClickListener {
            layer = DialogUtil.showPopupReply(mContext, helper.getView(R.id.imgMore), Layer.DataBinder {
                val reply = it.getView<TextView>(R.id.tv_reply)
                val line = it.getView<View>(R.id.divide_line)
                val delete = it.getView<TextView>(R.id.tv_delete)
                // Only the author of the comment may delete it
                if (isMyComment) {
                    line.visibility = View.VISIBLE
                    delete.visibility = View.VISIBLE
                } else {
                    line.visibility = View.GONE
                    delete.visibility = View.GONE
                }
                reply.setOnClickListener {
                    layer?.dismiss()
                    // Top-level rows pass comment_id as both the first and second id; inner
                    // replies pass comment_id_union and comment_id instead.
                    onReplyCallback.onReply(
                        item.comment_id,
                        item.comment_id,
                        item.comment_respond_account_id_union,
                        item.comment_respond_account_name,
                        item.comment_respond_account_pic
                    )
                }
                delete.setOnClickListener {
                    layer?.dismiss()
                    onReplyCallback.onDelete(item.comment_id)
                }
                it.onClickToDismiss(R.id.tv_reply, R.id.tv_delete)
            })
        }
        // The selected flag and the count colour follow comment_is_like: 1 gives selected and
        // pink, any other value gives unselected and the auxiliary colour.
        var ivLikeCount = helper.getView<ImageView>(R.id.thumbsUpImg)
        ivLikeCount.isSelected = item.comment_is_like == 1
        if (item.comment_is_like == 1) {
            ivLikeCount.isSelected = true
            helper.setTextColor(
                R.id.tvOwnLike,
                ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink)
            )
        } else {
            ivLikeCount.isSelected = false
            helper.setTextColor(
                R.id.tvOwnLike,
                ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux)
            )
        }
        // Names longer than eight characters are cut to eight plus an ellipsis, so a 10-character
        // name shows 8 and '…'. The time is parsed with the yyyy-MM-dd HH:mm:ss pattern into
        // milliseconds, then divided by 1000, so 5,000 ms reaches timeToFormat as 5. setGone shows
        // a view when its flag is true: the divider appears on every row but the last, and the
        // reply block only when respondInfo has entries.
        helper.setText(
            R.id.tvName,
            if (item.comment_respond_account_name.length > 8) item.comment_respond_account_name.substring(
                0,
                8
            ) + "…" else item.comment_respond_account_name
        )
            .setText(
                R.id.tvTime,
                TimeUtil.timeToFormat(
                    TimeUtil.getDateMills(
                        item.comment_respond_time,
                        "yyyy-MM-dd HH:mm:ss"
                    ) / 1000L
                )
            )
            .setText(R.id.tvOwnLike, item.comment_like_time.toString())
            .setText(R.id.tvContent, item.comment_content)
            .setGone(R.id.viewLine, helper.layoutPosition != data.size - 1)
            .setGone(R.id.innerLl, !(item.respondInfo == null || item.respondInfo.isEmpty()))
            .addOnClickListener(R.id.thumbsUpImg)
            .addOnClickListener(R.id.moreTv)

        // Only rows with replies build a nested list. A fresh layout manager and
        // InnerCommentDetailAdapter are created on every bind, so a recycled row never keeps
        // another comment's replies.
        if (item.respondInfo != null && item.respondInfo.isNotEmpty()) {
            val innerRecycler = helper.getView<RecyclerView>(R.id.innerRecycler)
            innerRecycler.layoutManager = LinearLayoutManager(mContext)
            val commentAdapter = InnerCommentDetailAdapter(onReplyCallback, item.respondInfo)
            commentAdapter.setOnItemChildClickListener(object :
                OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    // adapter, view and position describe the tapped reply in the inner list; pos
                    // adds the outer row.
                    onLikeCallBack.onLike(adapter, view, position, pos)
                }
            })

            innerRecycler.adapter = commentAdapter
            // moreTv shows only for more than two replies, matching the inner two-row cap; five
            // replies show two rows and a label with the count 5.
            helper.setGone(R.id.moreTv, item.respondInfo.size>2)
                .setText(R.id.moreTv, "查看全部"+item.respondInfo.size+"条回复")
        }

    }

    /**
     * Receives like taps on inner replies; pos is the outer comment's layout position.
     */
    interface OnLikeCallBack {
        fun onLike(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int, pos: Int)
    }

    /**
     * onReply gets the ids, name and picture of the account being replied to; onDelete gets the
     * comment_id of the comment or reply to remove.
     */
    interface OnReplyCallback {
        fun onReply(comment_id_union: Int, comment_id_to_union: Int, comment_respond_to_account_id_union: Int,
                    comment_respond_to_account_name: String, comment_respond_to_account_pic: String)
        fun onDelete(comment_id: Int)
    }

    /**
     * Declared inner so it can write the outer layer field; it binds the reply list given at
     * construction into news_item_comment_inside rows.
     */
    inner class InnerCommentDetailAdapter(
        private val onReplyCallback: OnReplyCallback,
        respondInfo: List<CommentRespondInfo>
    ) :
        BaseAdapter<CommentRespondInfo>(R.layout.news_item_comment_inside, respondInfo) {
        /**
         * Reads the stored user separately from the outer adapter, with the same rule that null
         * hides delete.
         */
        val loginE: LoginE? = DataHelper.getDeviceData(mContext, "user") as LoginE?

        override fun convert(helper: BaseViewHolder, item: CommentRespondInfo) {
            var isMyComment = if (loginE==null) false else loginE.account_id == item.comment_respond_account_id_union
            GlideUtil.display(
                mContext,
                item.comment_respond_account_pic_url,
                helper.getView<ImageView>(R.id.ivHead),
                R.mipmap.btn_profile_default
            )
            // Reply text comes from StringUtil.getReplyString, built from the target account's
            // name and the content. Only the thumbs-up is registered as a child click, and it
            // reaches onLike through the listener set by the outer adapter.
            helper.setText(
                R.id.tvName,
                if (item.comment_respond_account_name.length > 8) item.comment_respond_account_name.substring(
                    0,
                    8
                ) + "…" else item.comment_respond_account_name
            )
                .setText(
                    R.id.tvTime,
                    TimeUtil.timeToFormat(
                        TimeUtil.getDateMills(
                            item.comment_respond_time,
                            "yyyy-MM-dd HH:mm:ss"
                        ) / 1000L
                    )
                )
                .setText(R.id.tvOwnLike, item.comment_like_time.toString())
                .setText(
                    R.id.tvContent, StringUtil.getReplyString(
                        mContext,
                        item.comment_respond_to_account_name,
                        item.comment_content
                    )
                )
                .setGone(R.id.viewLine, helper.layoutPosition != data.size - 1)
                .addOnClickListener(R.id.thumbsUpImg)
            // Writes the outer adapter's layer, so these handlers dismiss through the same field
            // as top-level rows; this popup sets no onClickToDismiss.
            helper.getView<ImageView>(R.id.imgMore).setOnClickListener {
                layer = DialogUtil.showPopupReply(mContext, helper.getView(R.id.imgMore), Layer.DataBinder {
                    val reply = it.getView<TextView>(R.id.tv_reply)
                    val line = it.getView<View>(R.id.divide_line)
                    val delete = it.getView<TextView>(R.id.tv_delete)
                    // Only the author of the reply may delete it
                    if (isMyComment) {
                        line.visibility = View.VISIBLE
                        delete.visibility = View.VISIBLE
                    } else {
                        line.visibility = View.GONE
                        delete.visibility = View.GONE
                    }
                    reply.setOnClickListener {
                        layer?.dismiss()
                        // Passes comment_id_union first and comment_id second, unlike top-level
                        // rows, which pass comment_id twice.
                        onReplyCallback.onReply(
                            item.comment_id_union,
                            item.comment_id,
                            item.comment_respond_account_id_union,
                            item.comment_respond_account_name,
                            item.comment_respond_account_pic
                        )
                    }
                    delete.setOnClickListener {
                        layer?.dismiss()
                        onReplyCallback.onDelete(item.comment_id)
                    }

                })
            }

            val ivLikeCount: ImageView = helper.getView(R.id.thumbsUpImg)
            if (item.comment_is_like == 1) {
                ivLikeCount.isSelected = true
                helper.setTextColor(
                    R.id.tvOwnLike,
                    ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink)
                )
            } else {
                ivLikeCount.isSelected = false
                helper.setTextColor(
                    R.id.tvOwnLike,
                    ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux)
                )
            }
        }

        // At most two replies are shown inline
        override fun getItemCount(): Int {
            // Limits the rows to two while data keeps every reply: 0 gives 0, 1 gives 1, and 5
            // gives 2. The divider check in convert compares against data.size - 1, so with three
            // or more replies the second shown row keeps its divider.
            return if (data.size <= 2) data.size else 2
        }
    }
}
