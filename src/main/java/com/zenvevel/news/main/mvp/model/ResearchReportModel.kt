/*
 * Serves a research-report fragment with lecture lists in several views, related hot words,
 * sponsor-ad access reporting and VIP contribution prices. Every method except
 * queryVipContributePriceList goes through NewsApi; that one uses SourceApi. Most methods pass a
 * request body straight through, while uploadSponsorAdAccess builds its UploadSponsorAd body from
 * three arguments. Results come back as NetListExt inside NetResponse, untyped for the ad upload.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.QueryDailySaleLectureBody
import com.zenvevel.news.entity.QueryDailySaleLectureE
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.entity.QueryLectureDefineBody
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.entity.UploadSponsorAd
import com.zenvevel.news.main.mvp.contract.ResearchReportContract
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.SourceApi
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ResearchReportModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ResearchReportContract.Model {
    /**
     * Body objects are forwarded untouched, so any paging or filter values they hold are the
     * caller's responsibility.
     */
    override fun queryCreationLectureDefine(body: QueryLectureDefineBody): Observable<NetResponse<NetListExt<QueryLectureDefineE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationLectureDefine(body)
    }

    override fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryDefineLecture(body)
    }

    override fun queryDailySaleLecture(body: QueryDailySaleLectureBody): Observable<NetResponse<NetListExt<QueryDailySaleLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryDailySaleLecture(body)
    }

    override fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPurchasedLecture(body)
    }

    /**
     * The arguments go into UploadSponsorAd in the order id, position, token. Swapping the two
     * Ints still compiles, so for ad 12 at position 3 the call must be (12, 3, token).
     */
    override fun uploadSponsorAdAccess(adAccessAdId: Int, adAccessAdPos: Int, deviceToken: String): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadSponsorAdAccess(UploadSponsorAd(adAccessAdId, adAccessAdPos, deviceToken))
    }

    override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryRelatedHotWord(body)
    }

    /**
     * Field injection runs after the constructor, so these lateinit fields throw if they are read
     * before Dagger fills them.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses SourceApi rather than NewsApi, so its endpoint follows that interface's definitions.
     */
    override fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>> {
        return mRepositoryManager.obtainRetrofitService(SourceApi::class.java).queryVipContributePriceList(r)
    }
}
