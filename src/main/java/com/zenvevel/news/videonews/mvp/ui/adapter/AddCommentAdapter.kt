/*
 * Binds the comment list, where each row shows the author, time, like count and text, and hides
 * its divider when it is the last row. Each row also builds its own nested reply list with a new
 * AddReplyAdapter, fed with two fixed sample replies, and registers this adapter as that list's
 * child-click listener. The top-level like button is toggled through a partial rebind with the
 * R.id.tvOwnLike payload. Reply like taps come back here, change the reply's like flag and count,
 * and rebind that reply row.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CommentRespondInfo
import com.zenvevel.news.videonews.entity.AddCommentEntity

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

/**
 * 添加评论
 *
 */
class AddCommentAdapter : BaseAdapter<AddCommentEntity>(R.layout.news_item_add_comment),
    BaseQuickAdapter.OnItemChildClickListener {

    private var pageCount = 1
    private var page: Int = 0

    protected override fun convert(helper: BaseViewHolder, item: AddCommentEntity) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvTime, item.time)
            .setText(R.id.tvOwnLike, item.likenum)
            .setText(R.id.tvContent, item.content)
            .addOnClickListener(R.id.tvReply, R.id.tvOwnLike)
        GlideUtil.display(
            mContext,
            "",
            helper.getView(R.id.ivHead),
            R.mipmap.btn_profile_default
        )
        // BaseViewHolder.setGone with false hides the view, so in a list of 5 only position 4
        // loses its divider line.
        if (position == data.size - 1) {
            helper.setGone(R.id.viewLine, false)
        } else {
            helper.setGone(R.id.viewLine, true)
        }
        // The selection state set here from item.like is what the payload path later reads to
        // decide which way to toggle, so it must be set on every full bind.
        val tv = helper.getView<TextView>(R.id.tvOwnLike)
        tv.isSelected = item.like
        if (item.like) {
            tv.isSelected = true
            tv.setTextColor(ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink))
        } else {
            tv.isSelected = false
            tv.setTextColor(ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux))
        }

        // A new layout manager and reply adapter are created on every bind, so a recycled row
        // never keeps the reply list of the comment it showed before.
        val listView = helper.getView<RecyclerView>(R.id.listView)
        listView.layoutManager = LinearLayoutManager(mContext)
        val adapter = AddReplyAdapter()
        // Without this listener, taps on the reply like and more buttons registered in
        // AddReplyAdapter would reach no handler.
        adapter.onItemChildClickListener = this
        listView.adapter = adapter
        adapter.setNewData(getReplyData())

    }

    /**
     * The range 0..1 is inclusive, so each call returns two identical replies. Because every bind
     * gets a fresh list, changes made to reply items are not carried over to the next bind of the
     * row.
     */
    private fun getReplyData(): MutableList<CommentRespondInfo> {
        val dataList = ArrayList<CommentRespondInfo>()
        for (i in 0..1) {
            val reply = CommentRespondInfo(
                0,
                0, "String", 0, 0, 0, 0, 2, 0, 0,
                "名字", "", "", "2019-01-01 12:22:52", 0, "WW", "", "", 0
            )
            dataList.add(reply)
        }
        return dataList
    }

    // A payload of R.id.tvOwnLike toggles only the like state of the item
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the call goes to the regular bind, which runs convert for the whole row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] == R.id.tvOwnLike) {
            val tv = holder.getView<TextView>(R.id.tvOwnLike)
            // The toggle follows the view's current selection, not the item data. item.like is not
            // written here, so a later full bind recolors the button from the unchanged data.
            if (tv.isSelected) {
                tv.isSelected = false
                holder.setText(R.id.tvOwnLike, data[position].likenum)
                tv.setTextColor(ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux))
            } else {
                tv.isSelected = true
                holder.setText(R.id.tvOwnLike, data[position].likenum)
                tv.setTextColor(ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink))
                // Shown only when the button turns liked: a layer anchored beside the button plays
                // the like drawable through displayCountGif with a count of 1, and its callback
                // dismisses the layer.
                DialogUtil.showGifLayer(
                    tv,
                    R.layout.dialog_default_like_success,
                    20f,
                    10f,
                    Layer.DataBinder { layer: Layer ->
                        GlideUtil.displayCountGif(
                            mContext,
                            com.zenvevel.common.R.drawable.btn_comment_like_pre,
                            layer.getView(com.zenvevel.common.R.id.ivCartoon),
                            1,
                            { layer.dismiss() }
                        )
                    }, Align.Direction.HORIZONTAL,
                    Align.Horizontal.ALIGN_RIGHT,
                    Align.Vertical.ALIGN_BOTTOM,
                    false
                )
            }
        }
    }

    /**
     * Receives child clicks from every nested reply adapter, so the adapter argument is the reply
     * list that was tapped, not this comment adapter.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The cast holds because only AddReplyAdapter instances have this class as their listener.
        val item = adapter!!.data[position] as CommentRespondInfo
        // Only tvReplyLike is handled, so imgMore taps fall through with no effect.
        when (view!!.id) {
            R.id.tvReplyLike -> {
                // comment_is_like 1 counts as liked, as the reply row shows it. For example, 12
                // becomes 11 on unlike and 13 on like.
                if (item.comment_is_like == 1) {
                    item.comment_like_time--
                    item.comment_is_like = 2
                } else {
                    // After either branch the reply adapter rebinds just this row, and its convert
                    // recolors and recounts the like button from comment_is_like and
                    // comment_like_time.
                    item.comment_is_like = 1
                    item.comment_like_time++
                    DialogUtil.showGifLayer(
                        view,
                        R.layout.dialog_default_like_success,
                        20f,
                        10f,
                        Layer.DataBinder { layer: Layer ->
                            GlideUtil.displayCountGif(
                                mContext,
                                com.zenvevel.common.R.drawable.btn_comment_like_pre,
                                layer.getView(com.zenvevel.common.R.id.ivCartoon),
                                1,
                                { layer.dismiss() }
                            )
                        }, Align.Direction.HORIZONTAL,
                        Align.Horizontal.ALIGN_RIGHT,
                        Align.Vertical.ALIGN_BOTTOM,
                        false
                    )
                }
                (adapter as AddReplyAdapter).notifyItemChanged(position)
            }
        }
    }
}
