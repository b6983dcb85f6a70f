/*
 * Binds each creator to a card with an avatar, a shortened name, publish and fan counts, a
 * description, a follow button and a nested horizontal list of that creator's works. Follow-button
 * taps go out through the base adapter's child-click listener. Taps on a work go to
 * articleClickCallBack with the work's id and type. Each bind builds a fresh AdapterAuthorWorks
 * over the creator's articles, leaving out type 2. After a tap is reported, a payload refresh
 * makes that adapter add one to the shown view count.
 */
package com.zenvevel.news.author.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.NestedHorizontalRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreatorE
import com.jess.arms.utils.DataHelper

class AdapterAuthor : BaseAdapter<CreatorE>(R.layout.news_item_author) {

    interface ArticleClickCallBack {
        fun onArticleClick(articleId: Int,articrleType: Int)
    }

    /**
     * Set by the host screen; while it is null, tapping a work still bumps its view count but
     * reports nothing.
     */
    var articleClickCallBack:ArticleClickCallBack?=null

    override fun convert(helper: BaseViewHolder, item: CreatorE) {
        var authorName: String = item.account_nick_name
        // Names over 8 characters are cut to their first 8 plus an ellipsis, so a 10-character
        // name shows 8 characters followed by "…".
        if (item.account_nick_name.length > 8) {
            authorName = item.account_nick_name.substring(0, 8) + "…"
        }
        helper.setText(R.id.tvAuthorName, authorName)
            .setText(R.id.tvPublish, StringUtil.formatNum(item.account_publish_count.toString()) + "发布")
            .setText(R.id.tvFans, StringUtil.formatNum(item.account_fan_count.toString()) + "粉丝")
            .setText(R.id.tvDescription, item.account_self_authentication)
            .setText(R.id.btnAttention, if (item.subscribed == 1) mContext.getString(R.string.have_attention) else mContext.getString(R.string.attention))
            .addOnClickListener(R.id.btnAttention)
            .setGone(R.id.btnAttention, item.account_id != DataHelper.getIntergerSF(mContext, "accountId"))

        // This runs after the account check above, so on every bind account_type and the
        // account check together decide the button's final visibility.
        helper.setGone(R.id.btnAttention,item.account_type!=1 && item.account_id != DataHelper.getIntergerSF(mContext, "accountId"))


        GlideUtil.display(
            mContext,
            item.account_pic_file,
            helper.getView(R.id.headerImg),
            R.mipmap.btn_profile_default
        )
        val btn = helper.getView<TextView>(R.id.btnAttention)
        // The selected state mirrors the same subscribed == 1 test, so the button's styling
        // matches its label.
        btn.isSelected = item.subscribed == 1
        val lis = helper.getView<NestedHorizontalRecyclerView>(R.id.lisAuthorWorks)
        // A new horizontal layout manager is set on every bind, replacing the one left by a
        // recycled holder.
        lis.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // filter copies references only, so the Article objects here are the ones in
        // item.articles, and payload increments show up on them.
        val adapterAuthorWorks = AdapterAuthorWorks(item.articles.filter { it.article_type!=2 })
        adapterAuthorWorks.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the filtered list, so the id and type come from it and not from
                // item.articles.
                val article = adapterAuthorWorks.data[position]
                articleClickCallBack?.onArticleClick(article.article_id,article.article_type)
                // The non-empty payload sends the rebind to convertPayloads, which adds one to
                // view_total and redraws only the count text.
                adapterAuthorWorks.notifyItemChanged(position,Any())
            }
        })
        lis.adapter = adapterAuthorWorks
    }
}
