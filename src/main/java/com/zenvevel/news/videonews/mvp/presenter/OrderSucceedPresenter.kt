/*
 * Drives a screen shown after an order: it loads popular videos, subscribed accounts and similar
 * lectures, follows or unfollows an account, and syncs the order. The methods are independent, and
 * none shares state beyond the injected fields. List results reach the view whole, with no empty
 * check, so the view must handle an empty NetListExt. The follow, unfollow and similar-lecture
 * calls pass false as a third argument to RxUtils.load, unlike the other calls. Errors go to the
 * injected RxErrorHandler.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.entity.SyncOrderBody
import com.zenvevel.news.videonews.mvp.contract.OrderSucceedContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OrderSucceedPresenter @Inject constructor(model: OrderSucceedContract.Model, rootView: OrderSucceedContract.View) :
    BasePresenter<OrderSucceedContract.Model, OrderSucceedContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request body is always built with 0, and the view receives the response unfiltered.
     */
    fun queryPopularVideo() {
        mModel.queryPopularVideo(QueryPopularVideoBody(0))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<PopularVideoE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<PopularVideoE>) {
                    mRootView.setQueryPopularVideo(t)
                }
            })
    }

    fun queryAccountWithSubscribed() {
        // Sends a default-constructed HotWordBody with no caller-supplied fields.
        mModel.queryAccountWithSubscribed(HotWordBody())
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<AuthorShowE>) {
                    mRootView.setQueryAccountWithSubscribedSuc(t)
                }
            })
    }

    /**
     * Any emitted value counts as success. On error, focusSuccess is not called and only
     * mErrorHandler sees the failure, so the view must not assume a follow took effect.
     */
    fun uploadStaffFan(accountIdUnion: Int) {
        mModel.uploadStaffFan(accountIdUnion)
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.focusSuccess()
                }
            })
    }

    /**
     * Mirrors uploadStaffFan. The view learns of a cancel only through focusCancel on a successful
     * emission.
     */
    fun delStaffFan(accountIdUnion: Int) {
        mModel.delStaffFan(accountIdUnion)
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.focusCancel()
                }
            })
    }

    /**
     * SyncOrderBody takes tradeType before orderNum, the reverse of this method's parameters. The
     * response is ignored, so the only visible effects are those of RxUtils.load and error
     * handling.
     */
    fun syncOrder(orderNum: String, tradeType: Int) {
        mModel.syncOrder(SyncOrderBody(tradeType, orderNum))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                }
            })
    }

    /**
     * QuerySimilarLectureBody takes count first and the lecture id second, the reverse of this
     * method's parameter order.
     */
    fun querySimilarLecture(lectureDefineIdUnion: Int, count: Int) {
        mModel.querySimilarLecture(QuerySimilarLectureBody(count,lectureDefineIdUnion))
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<SimilarLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<SimilarLectureEntity>) {
                    mRootView.setMoreRecommendList(t)
                }
            })
    }

}
