/*
 * Binds author rows into the news_item_search_author_1 layout, with long nicknames cut down.
 * Accounts of type 1 show no fan block or follow button and get no click listeners. For other
 * accounts the follow button is shown unless it is the stored own account, and taps on it, the
 * avatar or the name reach the item-child listener. The follow label works in one of two modes
 * chosen by setHaveEach, which is read during each bind.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AuthorShowE
import com.jess.arms.utils.DataHelper
import java.math.BigDecimal

class AdapterAuthor1 : BaseAdapter<AuthorShowE>(R.layout.news_item_search_author_1) {
    /**
     * When false, the button reflects subscribed only. When true, it also looks at followed to
     * show mutual follows.
     */
    private var isHaveEach = false//是不是有互关

    /**
     * This only changes rows bound afterwards. Rows already on screen keep their labels until the
     * adapter rebinds them.
     */
    fun setHaveEach(isHaveEach: Boolean) {
        this.isHaveEach = isHaveEach
    }

    override fun convert(helper: BaseViewHolder, item: AuthorShowE) {
        GlideUtil.display(mContext, item.account_pic_file, helper.getView(R.id.ivAvatar), R.mipmap.btn_profile_default)
        // Names longer than 8 characters keep their first 8 and get "…". A 10-character name shows
        // 8 characters plus the ellipsis.
        helper.setText(R.id.tvAuthorName, if (item.account_nick_name.length>8) "${item.account_nick_name.substring(0,8)}…" else item.account_nick_name)
            .setText(R.id.tvDescription, item.account_self_authentication)

        // Type 1 accounts register no click listeners here, so taps on their avatar or name do not
        // reach the item-child listener.
        if (item.account_type == 1) {
            helper.setGone(R.id.llFans, false).setGone(R.id.btnAttention, false)
        }else {
            helper.setGone(R.id.llFans, true)
                .setGone(R.id.btnAttention, item.account_id != DataHelper.getIntergerSF(mContext, "accountId"))//是不是自己
                .setGone(R.id.tvPublish, item.account_publish_count > 0)//发布数量为0不显示
                .setGone(R.id.fanView, item.account_publish_count > 0)
                .setText(R.id.tvPublish, String.format(mContext.getString(R.string.news_publish_num), getBigNumber(item.account_publish_count)))
                .setText(R.id.tvFans, String.format(mContext.getString(R.string.news_fans_num), getBigNumber(item.account_fan_count)))
                .addOnClickListener(R.id.btnAttention, R.id.ivAvatar, R.id.tvAuthorName)
        }

        val tvAttention = helper.getView<TextView>(R.id.btnAttention)
        if (!isHaveEach) {
            tvAttention.isSelected = (item.subscribed == 1)
            if (item.subscribed == 1) {//关注过
                tvAttention.text = mContext.getString(R.string.news_have_follow)
            } else {
                tvAttention.text = mContext.getString(R.string.news_follow)
            }
        }else {

            // Mutual mode: subscribed 1 with followed 1 gives the mutual-follow label. Subscribed
            // 1 with followed 2 gives the plain followed label. Every other combination, such as
            // followed 1 with subscribed 0, shows the unselected follow label.
            if (item.followed == 1 && item.subscribed == 1) {//关注过
                tvAttention.isSelected = true
                tvAttention.text = mContext.getString(R.string.news_follow_each);

            }else if (item.followed == 2 && item.subscribed == 1){
                tvAttention.isSelected = true
                tvAttention.text = mContext.getString(R.string.news_have_follow)
            } else {
                tvAttention.isSelected = false
                tvAttention.text = mContext.getString(R.string.news_follow)

            }

        }

    }

    /**
     * This uses the same 10000 to 万 scaling as AdapterAuthor, so 25000 shows as 2.5万.
     */
    private fun getBigNumber(num: Int) = if (num >= 10000) "${NumberUtil.decimalDivide(BigDecimal(num), BigDecimal(10000), 1)}万" else "$num"
}
