/*
 * Loads several lecture lists, hot words and price entries through the model and hands each result
 * to its own setter on the view. Every request method follows one path: build a body, call the
 * model, pass the stream through RxUtils.load with the view and this presenter, then subscribe
 * with an ErrorHandleSubscriber tied to mErrorHandler. queryDefineLecture, queryPopular and
 * queryBanner share one model call and differ only in the rule value and in which view setter gets
 * the result. No request state is held between calls, so the methods need no set order, though all
 * need the injected fields set first.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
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
import com.zenvevel.news.main.mvp.contract.ResearchReportContract
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ResearchReportPresenter @Inject constructor(model: ResearchReportContract.Model, rootView: ResearchReportContract.View) :
        BasePresenter<ResearchReportContract.Model, ResearchReportContract.View>(model, rootView) {
    /**
     * Field-injected after the constructor runs, so calling any query before injection finishes
     * throws UninitializedPropertyAccessException; every subscriber below passes it the failures
     * it does not handle itself.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Asks for the lecture definitions with a body built from the fixed value 1 and passes the
     * list to setQueryCreationLectureDefineSuc.
     */
    fun queryCreationLectureDefine() {
        mModel.queryCreationLectureDefine(QueryLectureDefineBody(1))
                .compose<NetListExt<QueryLectureDefineE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLectureDefineE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<QueryLectureDefineE>) {
                        mRootView.setQueryCreationLectureDefineSuc(entity)
                    }

                    // Only delegates to the default handling, so a failure here is treated the
                    // same as in the other queries.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * Every argument has a default, so queryDefineLecture() sends zeros for the numeric fields,
     * rule 2 and an empty keyword string.
     */
    fun queryDefineLecture(lectureDefineIdUnion: Int = 0, year: Int = 0, halfYear: Int = 0, quarter: Int = 0, month: Int = 0, rule: Int = 2, keywords: String = "") {
        mModel.queryDefineLecture(QueryDefineLectureBody(lectureDefineIdUnion, year, halfYear, quarter, month, rule, keywords))
                .compose<NetListExt<QueryDefineLectureE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<QueryDefineLectureE>) {
                        mRootView.setQueryDefineLectureSuc(entity)
                    }
                })
    }

    /**
     * Same model call as queryDefineLecture with the first five fields 0 and rule 1 instead of the
     * default 2; routing the result to setQueryPopularSuc lets the view keep this list apart from
     * the general one.
     */
    fun queryPopular() {
        mModel.queryDefineLecture(QueryDefineLectureBody(0, 0, 0,0,0,1))
                .compose<NetListExt<QueryDefineLectureE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<QueryDefineLectureE>) {
                        mRootView.setQueryPopularSuc(entity)
                    }
                })
    }

    /**
     * Like queryPopular but with rule 0, and the result goes to setQueryBannerSuc.
     */
    fun queryBanner() {
        mModel.queryDefineLecture(QueryDefineLectureBody(0, 0, 0,0,0,0))
                .compose<NetListExt<QueryDefineLectureE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<QueryDefineLectureE>) {
                        mRootView.setQueryBannerSuc(entity)
                    }
                })
    }

    fun queryDailySaleLecture() {
        mModel.queryDailySaleLecture(QueryDailySaleLectureBody(null))
                .compose<NetListExt<QueryDailySaleLectureE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDailySaleLectureE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<QueryDailySaleLectureE>) {
                        mRootView.setQueryDailySaleLectureSuc(entity)
                    }
                })
    }

    fun queryPurchasedLecture(lectureDefineIdUnion: Int = 0, search: String = "") {
        // Only the id and search text come from the caller. The last two arguments are fixed at
        // 0 and 12.
        mModel.queryPurchasedLecture(QueryPurchasedLectureBody(lectureDefineIdUnion, search, 0, 12))
                .compose<NetListExt<QueryPurchasedLectureE>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryPurchasedLectureE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<QueryPurchasedLectureE>) {
                        mRootView.setQueryPurchasedLectureSuc(entity)
                    }
                })
    }

    /**
     * Reports an ad access with the ad id, its position and Constans.devicetoken; the response is
     * not used, since onNext is empty, and failures go only to mErrorHandler.
     */
    fun uploadSponsorAdAccess(adAccessAdId:Int, adAccessAdPos:Int) {
        mModel.uploadSponsorAdAccess(adAccessAdId, adAccessAdPos, Constans.devicetoken)
                .compose<NetListExt<Any>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<Any>) {
                    }
                })
    }

    fun queryRelatedHotWord() {
        // Requests page 0 with page_size 8, and is the only call here that passes false as a third
        // argument to RxUtils.load.
        mModel.queryRelatedHotWord(HotWordBody(page = 0, page_size = 8))
                .compose<NetListExt<HotWordE>>(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<HotWordE>) {
                        mRootView.setHotWordSuc(entity)
                    }
                })
    }

    fun querySourceShare() {
        mModel.queryVipContributePriceList(QueryVipContributePriceR(null,null,null,null,null,null,0,3,63))
                .compose<NetListExt<QueryVipContributePrice>>(RxUtils.load(mRootView, this))
                .map(NetListExtFunc<QueryVipContributePrice>())
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // NetListExtFunc maps the response before it arrives, so the subscriber is
                    // typed Any and onNext casts the value back to List<QueryVipContributePrice>
                    // before passing it to updateSourceShare.
                    override fun onNext(t: Any) {
                        val list = (t as List<QueryVipContributePrice>)
                        mRootView.updateSourceShare(list)
                    }

                    // On failure the view gets an empty (null) list instead of the default error handling
                    override fun onError(t: Throwable) {
                        // super.onError is not called, so mErrorHandler never sees this failure.
                        mRootView.updateSourceShare(null)
                    }
                })
    }
}
