/*
 * Binds author search results into the news_item_search_author row: nickname, publish and fan
 * counts, self-description, avatar and a follow button. The follow button's label and selected
 * state come from the item's subscribed flag. Its taps reach the item-child click listener. The
 * first row gets a 15dp start margin. The list never shows more than five rows.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AuthorShowE
import com.jess.arms.utils.DataHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import java.math.BigDecimal

class AdapterAuthor : BaseAdapter<AuthorShowE>(R.layout.news_item_search_author) {

    override fun convert(helper: BaseViewHolder, item: AuthorShowE) {
        // Both branches write the margin because rows are recycled. A view first bound at position
        // 0 must get its 15dp margin reset to 0 when it is reused further down.
        if (helper.layoutPosition == 0) {
            (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = AutoSizeUtils.dp2px(mContext, 15f)
            }.also { helper.itemView.layoutParams = it }
        } else {
            (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = 0
            }.also { helper.itemView.layoutParams = it }
        }

        helper.setText(R.id.tvAuthorName, item.account_nick_name)
            .setText(R.id.tvPublish, String.format(mContext.getString(R.string.news_publish_num), getBigNumber(item.account_publish_count)))
            .setText(R.id.tvFans, String.format(mContext.getString(R.string.news_fans_num), getBigNumber(item.account_fan_count)))
            .setText(R.id.tvDescription, item.account_self_authentication)
            .addOnClickListener(R.id.btnAttention)
            .setGone(R.id.btnAttention, item.account_id != DataHelper.getIntergerSF(mContext, "accountId"))//是不是自己

        // Only subscribed == 1 counts as followed. Any other value, such as 0, gives the
        // unselected follow label.
        val tvAttention = helper.getView<TextView>(R.id.btnAttention)
        tvAttention.isSelected = (item.subscribed == 1)
        if (item.subscribed == 1) {//关注过
            tvAttention.text = mContext.getString(R.string.news_have_follow)
        } else {
            tvAttention.text = mContext.getString(R.string.news_follow)
        }
        GlideUtil.display(mContext, item.account_pic_file, helper.getView(R.id.ivAvatar), R.mipmap.btn_profile_default)
    }

    /**
     * Counts of 10000 or more are divided by 10000 to one decimal place and given the 万 suffix, so
     * 12000 shows as 1.2万. Smaller counts, such as 9999, are shown as they are.
     */
    fun getBigNumber(num: Int) = if (num >= 10000) "${NumberUtil.decimalDivide(BigDecimal(num), BigDecimal(10000), 1)}万" else "$num"

    /**
     * With five or more entries exactly five rows are shown and the rest are never bound. Shorter
     * lists use the base count.
     */
    override fun getItemCount()= if (mData.size >= 5) 5 else super.getItemCount()
}
