/*
 * Binds one invited-friend row: the avatar loaded through GlideUtil, the nickname, and the invite
 * time shown as "--" when blank.
 */
package com.zenvevel.news.vip.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.vip.entity.InviteFriendE

class AdapterInviteFriend(): BaseAdapter<InviteFriendE>(R.layout.news_item_invite_friend){
    override fun convert(holder: BaseViewHolder, data: InviteFriendE) {

        // A null picture URL is passed as an empty string, with btn_profile_default as the last
        // argument.
        GlideUtil.display(mContext,data.account_pic?:"",holder.getView(R.id.userIcon), R.mipmap.btn_profile_default)

        holder.setText(R.id.nikeName,data.account_nick_name)
        holder.setText(R.id.timeTv,data.friend_account_time.ifBlankTo("--"))

    }

}
