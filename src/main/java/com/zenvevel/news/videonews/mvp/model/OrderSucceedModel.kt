/*
 * Implements the order-result model on top of the NewsApi Retrofit service from the repository
 * manager. Most calls pass their body straight through. The two fan calls instead build a
 * StaffFanBody from the target account id and the current account id stored under the key
 * accountId, which is read through DataHelper using the injected Application. Because that
 * Application is a lateinit field, injection must finish before any fan call.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.SyncOrderBody
import com.zenvevel.news.videonews.mvp.contract.OrderSucceedContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderSucceedModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderSucceedContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryPopularVideo(body: QueryPopularVideoBody): Observable<NetResponse<NetListExt<PopularVideoE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPopularVideo(body)
    }

    override fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryAccountWithSubscribed(body)
    }

    /**
     * Pairs the account to follow with the stored accountId in that argument order; for example,
     * following 42 as account 7 sends StaffFanBody(42, 7).
     */
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        val api = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        // Read when this method is called rather than when the Observable is subscribed, so a
        // later change to the stored id does not affect a request already built.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return api.uploadStaffFan(StaffFanBody(be_fan_account_id_union, accountId))
    }

    /**
     * Builds the same StaffFanBody as uploadStaffFan but sends it through delStaffFan instead.
     */
    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        val api = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return api.delStaffFan(StaffFanBody(be_fan_account_id_union, accountId))
    }

    override fun syncOrder(body: SyncOrderBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).syncOrder(body)
    }

    override fun querySimilarLecture(body: QuerySimilarLectureBody): Observable<NetResponse<NetListExt<SimilarLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).querySimilarLecture(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
