/*
 * Fetches pages of label articles for a news list, and can also call the model to follow or
 * unfollow an account, load creators and report ad accesses. A page-0 article load first fetches
 * sponsor ads and sorts them into three shared lists on Constans. Each method runs a model request
 * through an RxUtils transformer bound to the view and this presenter, then hands the result to a
 * view callback. The only state kept between calls is newsRefreshTime, which decides whether a
 * page-0 load sends an access flag of 1.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import android.content.Context
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.news.entity.CreatorE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.main.mvp.contract.FocusNewsContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.ObservableSource
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class FocusNewsPresenter @Inject
constructor(model: FocusNewsContract.Model, rootView: FocusNewsContract.View) :
    BasePresenter<FocusNewsContract.Model, FocusNewsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Page 0 is the only page that refreshes the ads and may set an access flag; every page's
    // result goes to setDataList.
    fun queryLabelArticle(
        menuIdUnion: Int,
        labelIdUnion: Int,
        page: Int,
        labelType: Int,
        context: Context,
        labelOrder: Int,
        labName: String
    ) {
        if (page == 0) {
            val currentTime = Date()
            // The first page-0 load of this presenter always counts as a refresh; after that it
            // depends on TimeUtil.dateBiggerSpace comparing now with the last load. The !! holds
            // because the null check short-circuits first.
            val needRefresh = newsRefreshTime == null || TimeUtil.dateBiggerSpace(
                currentTime,
                newsRefreshTime!!
            )
            var accessVideo = 0
            var accessFront = 0
            // At most one flag becomes 1. For example, a refreshing load with labelType 1 and
            // labelOrder 3 sends accessVideo 1, while labelType 1 with labelOrder 2 sends
            // accessFront 1.
            if (labelType == 1 && labelOrder == 3) {
                accessVideo = if (needRefresh) 1 else 0
            } else {
                accessFront = if (needRefresh) 1 else 0
            }
            // This is saved before either request runs, so a page-0 load counts as the last
            // refresh whether or not the requests succeed.
            newsRefreshTime = currentTime
            // The article request is started inside flatMap, so articles are asked for only after
            // the ad response arrives. If the ad request fails, the chain ends and no articles are
            // loaded.
            mModel!!.querySponsorSlotWithAd()
                .flatMap(object :
                    io.reactivex.functions.Function<NetResponse<NetListExt<AdvertE>>, ObservableSource<NetResponse<NetListExt<LabelArticleE>>>> {
                    @Throws(Exception::class)
                    override fun apply(adE: NetResponse<NetListExt<AdvertE>>): ObservableSource<NetResponse<NetListExt<LabelArticleE>>> {
                        // The shared ad lists are replaced only when ads came back; an empty or
                        // null result keeps the previous lists.
                        if (adE.ext.result != null && adE.ext.result.isNotEmpty()) {
                            val mainAds: MutableList<AdvertE> = ArrayList()
                            val detailAds: MutableList<AdvertE> = ArrayList()
                            val reportAds: MutableList<AdvertE> = ArrayList()
                            // ad_slot_page 1 goes to the home list and 2 to the detail list; any
                            // other value, such as 0 or 3, goes to the report list.
                            for (ad in adE.ext.result) {
                                if (ad.ad_slot_page == 1) { //主页
                                    mainAds.add(ad)
                                } else if (ad.ad_slot_page == 2) { //内容详情页
                                    detailAds.add(ad)
                                } else {
                                    reportAds.add(ad)
                                }
                            }
                            Constans.detailAdvertList = detailAds
                            Constans.mainAdvertList = mainAds
                            Constans.reportAdvertList = reportAds
                        }
                        // This runs whether or not ads were found, carrying the flags computed
                        // above.
                        return mModel!!.queryLabelArticle(
                            menuIdUnion,
                            labelIdUnion,
                            page,
                            labelType,
                            context,
                            accessFront,
                            accessVideo
                        )
                    }
                })
                .compose(RxUtils.loadRetainedList(mRootView, this))
                .subscribe(object :
                    ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler!!) {
                    override fun onNext(pGList: NetListExt<LabelArticleE>) {
                        mRootView.setDataList(pGList)
                    }
                })
        } else {
            // Later pages skip the ads, always send both flags as 0 and leave newsRefreshTime
            // unchanged.
            mModel!!.queryLabelArticle(
                menuIdUnion,
                labelIdUnion,
                page,
                labelType,
                context,
                0,
                0
            )
                .compose(RxUtils.loadRetainedList(mRootView, this))
                .subscribe(object :
                    ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler!!) {
                    override fun onNext(pGList: NetListExt<LabelArticleE>) {
                        mRootView.setDataList(pGList)
                    }
                })
        }
    }

    // Null until the first page-0 load.
    private var newsRefreshTime //上次刷新动态的时候时间
            : Date? = null

    fun uploadStaffFan(accountIdUnion: Int) {
        mModel!!.uploadStaffFan(accountIdUnion)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object: ErrorHandleSubscriber<Any>(mErrorHandler!!) {
                override fun onNext(t: Any) {
                    mRootView.focusSuccess()
                }
            })
    }

    fun delStaffFan(accountIdUnion: Int) {
        mModel!!.delStaffFan(accountIdUnion)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler!!) {
                override fun onNext(t: Any) {
                    mRootView.focusCancel()
                }
            })
    }

    // Loads a page of creators into setCreatorList, with no ad step and no access flags.
    fun queryCreator(page: Int) {
        mModel!!.queryCreator(page)
            .compose(RxUtils.loadRetainedList(mRootView, this))
            .subscribe(object :
                ErrorHandleSubscriber<NetListExt<CreatorE>>(mErrorHandler!!) {
                override fun onNext(t: NetListExt<CreatorE>) {
                    mRootView.setCreatorList(t)
                }
            })
    }

    // Sends the ad id, its position and the device token from Constans. The response is discarded;
    // only errors are handled, by mErrorHandler.
    fun uploadSponsorAdAccess(adAccessAdId: Int, adAccessAdPos: Int) {
         mModel!!.uploadSponsorAdAccess(adAccessAdId,adAccessAdPos, Constans.devicetoken)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler!!) {
                override fun onNext(t: NetListExt<Any>) {
                }
            })
    }
}
