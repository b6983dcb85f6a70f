/*
 * Lists followed authors, loading each avatar with btn_profile_default as the default image and
 * showing the nickname, or account_name when the nickname is empty.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AuthorShowE

class AdapterMineFollow() : BaseAdapter<AuthorShowE>(R.layout.news_item_mine_follow) {

    var showHomePage = false

    /**
     * While showHomePage is set the count is capped at five: 8 authors give 5 rows, while 3
     * authors give super's count. Otherwise super's count is used unchanged.
     */
    override fun getItemCount(): Int {
        return if (showHomePage) {
            if (mData.size <= 5) super.getItemCount() else 5
        } else {
            super.getItemCount()
        }
    }

    override fun convert(helper: BaseViewHolder, item: AuthorShowE) {

        GlideUtil.display(mContext, item.account_pic_file, helper.getView(R.id.img), R.mipmap.btn_profile_default)
        helper.setText(
            R.id.nameTv, if (item.account_nick_name.isEmpty()) item.account_name else item.account_nick_name
        )

    }
}
