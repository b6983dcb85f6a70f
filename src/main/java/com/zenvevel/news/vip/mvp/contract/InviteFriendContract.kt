/*
 * The Model pages the invited-friend list and also loads ranking data. The list View receives
 * friend pages as NetListExt, but setSelfData takes no argument, so no ranking data passes through
 * this interface.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.entity.InviteFriendE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RFriendList
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 邀请好友
 * </pre>
 */
interface InviteFriendContract {

    interface Model : IModel {
        fun queryFriendList(body: RFriendList): Observable<NetResponse<NetListExt<InviteFriendE>>>
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
    }

    interface View : BaseListView {
        fun setSelfData()//个人的排名信息
        fun setFriendList(data: NetListExt<InviteFriendE>)
    }
}
