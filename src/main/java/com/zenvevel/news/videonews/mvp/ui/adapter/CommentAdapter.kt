/*
 * Binds a comment list with two row kinds: outer rows show one comment's author, time, like count
 * and text, and inner rows host a nested list of replies. Each CommentEntity's item type picks the
 * row kind, the init block maps each kind to a layout, and convert fills that layout based on the
 * holder's view type. Clicks on the reply and like views, and child clicks from the nested reply
 * adapter, are routed through the base adapter's child-click handling.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.videonews.entity.CommentEntity

class CommentAdapter : BaseMultiItemQuickAdapter<CommentEntity, BaseViewHolder>(null),
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Type 1 maps to the outer layout and type 2 to the inner layout, and no other item type is
     * registered.
     */
    init {
        addItemType(TYPE_OUTER, R.layout.news_item_comment_outer)
        addItemType(TYPE_INNER, R.layout.news_item_comment_inner)
    }

    override fun convert(helper: BaseViewHolder, item: CommentEntity) {
        when (helper.itemViewType) {
            TYPE_OUTER -> {
                val itemId: Int = helper.layoutPosition

                helper.setText(R.id.tvName, item.name)
                    .setText(R.id.tvTime, item.time)
                    .setText(R.id.tvOwnLike, "" + item.likenum)
                    .setText(R.id.tvContent, item.content)
                    .addOnClickListener(R.id.tvReply, R.id.tvOwnLike)

                GlideUtil.display(mContext, "", helper.getView(R.id.ivHead), R.mipmap.btn_jurisdiction_search_selected)
            }

            TYPE_INNER -> {
                val rv = helper.getView<RecyclerView>(R.id.listViewInner)
                rv.isFocusableInTouchMode=false
                rv.layoutManager = LinearLayoutManager(mContext)
                // Each bind creates a fresh reply adapter and makes this adapter its child-click
                // listener, so reply clicks arrive in onItemChildClick below.
                val adapter = AddReplyAdapter()
                adapter.onItemChildClickListener = this
                rv.adapter = adapter

                //设置multiRv
                rv.setOnTouchListener(object : View.OnTouchListener{
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when(event.action){
                            MotionEvent.ACTION_DOWN->{
                                //允许父view拦截事件
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                            MotionEvent.ACTION_MOVE,MotionEvent.ACTION_UP->{
                                //允许父view拦截事件
                                v.parent.requestDisallowInterceptTouchEvent(false)

                            }

                        }
                        return false
                    }

                })
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view!!.id) {
        }
    }

    companion object {
        private const val TYPE_OUTER = 1
        private const val TYPE_INNER = 2
    }
}
