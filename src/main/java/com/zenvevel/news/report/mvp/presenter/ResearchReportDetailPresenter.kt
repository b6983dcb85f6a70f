/*
 * Drives the research report detail screen. Each public method builds a request body or passes an
 * id to the model, composes the stream with RxUtils.load, and hands the successful payload to one
 * matching view callback. Failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, except in the like and unlike calls, whose empty onError overrides drop
 * them. The injected fields are read when each request is subscribed, so no method may run before
 * injection completes. mApplication and mAppManager are not read by any method here.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.CreationArticlePriseBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.QueryLectureDetailBody
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.entity.QueryLectureShareE
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * description: 研报详情
 */
@ActivityScope
class ResearchReportDetailPresenter @Inject constructor(model: ResearchReportDetailContract.Model, rootView: ResearchReportDetailContract.View) :
    BasePresenter<ResearchReportDetailContract.Model, ResearchReportDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * @description 查询研报详情
     * @param articleId 研报id
     */
    fun queryLectureDetail(articleId:Int) {
        // The id is wrapped in QueryLectureDetailBody, and queryLectureShare reuses the same body
        // type.
        mModel.queryLectureDetail(QueryLectureDetailBody(articleId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLectureDetailE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryLectureDetailE>) {
                        mRootView.setQueryLectureDetailSuc(t)
                    }
                })
    }

    /**
     * @description 查询研报分享内容
     * @param articleId 研报id
     */
    fun queryLectureShare(articleId: Int) {
        // Detail and share content are fetched with the same id payload but through different
        // model calls.
        mModel.queryLectureShare(QueryLectureDetailBody(articleId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLectureShareE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryLectureShareE>) {
                        mRootView.setLectureShare(t)
                    }
                })
    }


    /**
     * @description 点赞
     * @param accountIdUnion
     * @param articleIdUnion
     * @param priseOrNot
     */
    fun uploadCreationArticlePrise(accountIdUnion: Int, articleIdUnion: Int, priseOrNot: Int) {
        // A priseOrNot of 0 removes the like through delCreationArticlePrise, and any other value,
        // such as 1, posts it through uploadCreationArticlePrise. The same body, including
        // priseOrNot, is sent on both paths.
        if (priseOrNot == 0) {
            mModel.delCreationArticlePrise(CreationArticlePriseBody(accountIdUnion, articleIdUnion, priseOrNot))
                    .compose(RxUtils.load(mRootView, this))
                    .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                        override fun onNext(t: Any) {
                            // Reports success as true with the requested state, so the view learns
                            // the new like state from its own input, not from the response.
                            mRootView.setUploadCreationArticlePriseSuc(true,priseOrNot)
                        }

                        // Overriding onError with an empty body keeps the error from reaching
                        // mErrorHandler, so a failed like or unlike produces no view callback at
                        // all.
                        override fun onError(t: Throwable) {
                        }
                    })
        } else {
            mModel.uploadCreationArticlePrise(CreationArticlePriseBody(accountIdUnion, articleIdUnion, priseOrNot))
                    .compose(RxUtils.load(mRootView, this))
                    .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                        override fun onNext(t: Any) {
                            mRootView.setUploadCreationArticlePriseSuc(true,priseOrNot)
                        }

                        override fun onError(t: Throwable) {
                        }
                    })
        }

    }
    /**
     * @description 关注员工
     * @param accountIdUnion
     */
    fun uploadStaffFan(accountIdUnion: Int){
        // Follow and unfollow pass false as the third argument of RxUtils.load, unlike the detail,
        // share and order calls.
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this,false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // true marks the followed state, and delStaffFan reports false through the
                        // same callback.
                        mRootView.setStaffFanSuc(true)
                    }
                })
    }

    /**
     * @description 取关员工
     * @param accountIdUnion
     */
    fun delStaffFan(accountIdUnion: Int){
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this,false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setStaffFanSuc(false)
                    }
                })
    }

    /** 查询单人主页关注 */
    fun queryLonelyPageSingle(subscribe: Int) {
        // The subscribe value goes to the model as it is, and the result is forwarded unchanged to
        // setSubscribeData.
        mModel.queryLonelyPageSingle(subscribe)
                .compose(RxUtils.load(mRootView,this,false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LonelyPageSingleEntity>>(mErrorHandler){
                    override fun onNext(t: NetListExt<LonelyPageSingleEntity>) {
                        mRootView.setSubscribeData(t)
                    }
                })
    }

    /**
     * @description 查询相似推荐列表
     * @param lectureDefineIdUnion 行业类型
     * @param count 数量
     */
    fun querySimilarLecture(lectureDefineIdUnion:Int,count:Int) {
        // QuerySimilarLectureBody takes count first and the industry type second, which is the
        // reverse of this method's parameter order. For example, querySimilarLecture(3, 10) builds
        // QuerySimilarLectureBody(10, 3).
        mModel.querySimilarLecture(QuerySimilarLectureBody(count,lectureDefineIdUnion))
                .compose(RxUtils.load(mRootView, this,false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<SimilarLectureEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<SimilarLectureEntity>) {
                        mRootView.setMoreRecommendList(t)
                    }
                })
    }


    /**
     * @description 生成支付订单
     * @param articleId 研报id
     */
    fun uploadOrderLecture(articleId:Int,title:String,latestPrice:String,lecturePrice:String) {
        // Only articleId is sent to create the order. The title and both prices never reach the
        // server and are passed with the order result to sendPayOrder.
        mModel.uploadOrderLecture(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<OrderLectureEntity>) {
                        mRootView.sendPayOrder(t,title,latestPrice,lecturePrice)
                    }
                })
    }

    /**
     * @description 上报分享成功
     * @param article_id_union 研报id
     */
    fun uploadCreationArticleShare(article_id_union:Int) {
        mModel.uploadCreationArticleShare(article_id_union)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    // The response is ignored, so only failures have an effect, and mErrorHandler
                    // handles them.
                    override fun onNext(t: NetListExt<Any>) {
                    }
                })
    }
}
