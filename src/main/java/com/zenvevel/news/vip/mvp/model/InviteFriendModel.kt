/*
 * Serves the invite-friend screen with two independent VipApi calls: the grade list from an
 * RRanking request and the invited-friend list from an RFriendList request. Neither call uses the
 * other's result, so the presenter may subscribe to them in any order or at the same time.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.InviteFriendE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.InviteFriendContract
import com.zenvevel.news.vip.request.RFriendList
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InviteFriendModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), InviteFriendContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
    }

    /**
     * The RFriendList body goes to Retrofit as given; this method adds no defaults and does no
     * validation. The InviteFriendE items arrive wrapped in NetResponse and NetListExt.
     */
    override fun queryFriendList(body: RFriendList): Observable<NetResponse<NetListExt<InviteFriendE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryFriendList(body)
    }

}
