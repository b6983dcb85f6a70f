/*
 * Activity-scoped model for a detail screen. Every method gets NewsApi from the repository manager
 * and returns its Observable untouched, so threading, errors and NetResponse unwrapping fall to
 * the caller. Some methods take ready request bodies. Others take bare ids and wrap them here, and
 * the StaffFan pair also adds the stored account id.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.CreationArticlePriseBody
import com.zenvevel.news.entity.LonelyPageSingleBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.QueryLectureDetailBody
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.entity.QueryLectureShareE
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.UploadCreationArticleShare
import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ResearchReportDetailModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), ResearchReportDetailContract.Model {
    @Inject lateinit var mGson: Gson
    /**
     * Used only by uploadStaffFan and delStaffFan as the context for DataHelper, so those two
     * throw if called before field injection.
     */
    @Inject lateinit var mApplication: Application

    override fun queryLectureDetail(body: QueryLectureDetailBody): Observable<NetResponse<NetListExt<QueryLectureDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryLectureDetail(body)
    }

    /**
     * Reuses QueryLectureDetailBody from queryLectureDetail, so one body can drive both requests.
     */
    override fun queryLectureShare(body: QueryLectureDetailBody): Observable<NetResponse<NetListExt<QueryLectureShareE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryLectureShare(body)
    }

    override fun uploadCreationArticlePrise(body: CreationArticlePriseBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationArticlePrise(body)
    }

    override fun delCreationArticlePrise(body: CreationArticlePriseBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delCreationArticlePrise(body)
    }

    /**
     * Builds StaffFanBody from the given id plus the integer DataHelper has stored under
     * "accountId". The value is read again on every call, so a changed stored account is picked up
     * without recreating the model.
     */
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    /**
     * Mirrors uploadStaffFan's body, the given id with the stored accountId, so an add and its
     * delete send matching pairs.
     */
    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    /**
     * Only the type number is sent; for example, single_type 3 becomes LonelyPageSingleBody(3).
     */
    override fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryLonelyPageSingle(LonelyPageSingleBody(single_type))
    }

    override fun querySimilarLecture(body: QuerySimilarLectureBody): Observable<NetResponse<NetListExt<SimilarLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).querySimilarLecture(body)
    }

    /**
     * Wraps a bare id, so articleId 42 becomes ArticleIdUnion(42), matching the prebuilt body
     * ReportPlaceOrderModel sends to the same endpoint.
     */
    override fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderLecture(ArticleIdUnion(articleId))
    }

    /**
     * The result is typed as a list of Any, so callers get no typed payload from it.
     */
    override fun uploadCreationArticleShare(article_id_union: Int): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadCreationArticleShare(UploadCreationArticleShare(article_id_union))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
