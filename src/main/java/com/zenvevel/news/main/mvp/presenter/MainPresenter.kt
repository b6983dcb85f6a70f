/*
 * Drives the main screen's background requests: a version check that hands at most one eligible
 * release to the view, an order sync, an article detail fetch and a sponsor ad fetch. Each method
 * gets an Rx stream from the injected model, applies RxUtils.load with the view and this
 * presenter, and subscribes with an ErrorHandleSubscriber built on mErrorHandler. Results reach
 * the view through a callback, through the articleData field, or through the shared Constans lists
 * followed by an EventBus post.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.SyncOrderBody
import com.zenvevel.news.main.mvp.contract.MainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DeviceUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class MainPresenter @Inject
constructor(model: MainContract.Model, rootView: MainContract.View) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    private var isUpdateDisposable = false
    // Holds the first article from the latest detail fetch. It is set before notifyData so the
    // view can read it there, and it is reset to null when that request fails.
    var articleData: CreationArticleDetailE? = null
    private var notify: NotifyAnnounceE? = null

    fun queryVersion() {
        mModel.queryVersion("https://service.example/BackstageManagement?op=QueryFrontVersion", RVersion())
            .compose(RxUtils.load(mRootView, this, false))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<VersionE>>(mErrorHandler) {

                // An empty list has nothing to offer, so the view is left untouched.
                override fun onNext(versionES: List<VersionE>) {
                    if (versionES.isEmpty())
                        return

                    // The timestamp is a formatted string because it is compared as text against
                    // each entry's update_time below.
                    val currentTime = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")

                    //从后台拿到的版本号集合
                    for (versionE in versionES) {
                        val versionName = DeviceUtils.getVersionName(mApplication)
                        val versionInfoServer = versionE.front_version
                        val displayTime = versionE.update_time
                        val compare = StringUtil.compareVersion(versionName, versionInfoServer)
                        // Only the first entry, in server order, that passes both tests reaches
                        // the view. For example, with [A not yet due, B eligible, C eligible],
                        // only B is shown because the break skips C. The time test compares
                        // strings, so it follows time order only when update_time uses the same
                        // yyyy-MM-dd HH:mm:ss pattern.
                        if (compare < 0 && displayTime.compareTo(currentTime) < 0) {
                            mRootView.updateVersionInfo(versionE)
                            break
                        }
                    }
                }
            })
    }

    fun syncOrder(orderNum: String, tradeType: Int) {
        mModel.syncOrder(SyncOrderBody(tradeType, orderNum))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // The sync response carries nothing the screen uses.
                override fun onNext(t: Any) {

                }

                // A failure goes to handleError when the injected handler also implements
                // ErrorHandlerFactory. Otherwise the subscriber's default handling runs.
                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

    fun queryCreationArticleDetail(articleId: Int) {
        mModel.queryCreationArticleDetail(articleId)
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleDetailE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CreationArticleDetailE>) {
                    // Only the first result is kept. A null or empty result leaves the previous
                    // articleData in place and does not notify the view.
                    if (!t.result.isNullOrEmpty()) {
                        articleData = t.result!![0]
                        mRootView.notifyData()
                    }
                }

                // No super call is made, so a failure clears the article without going through the
                // shared error handler.
                override fun onError(t: Throwable) {
                    this@MainPresenter.articleData = null
                }
            })
    }

    fun querySponsorSlotWithAd() {
        mModel.querySponsorSlotWithAd()
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<AdvertE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<AdvertE>) {
                    // A null or empty result keeps the previous Constans lists and posts no event.
                    if (t.result.isNullOrEmpty().not()) {
                        val mainAdverts = ArrayList<AdvertE>()
                        val detailAdverts = ArrayList<AdvertE>()
                        val reportAdverts = ArrayList<AdvertE>()
                        for (advert in t.result!!) {
                            // Ads are split by slot page. For example, slots [1, 2, 3, 1] give two
                            // main ads, one detail ad and one report ad. Any value other than 1 or
                            // 2 lands in the report list.
                            when (advert.ad_slot_page) {
                                1 -> mainAdverts.add(advert)
                                2 -> detailAdverts.add(advert)
                                else -> reportAdverts.add(advert)
                            }
                        }
                        // All three shared lists are replaced together, so lists from an older
                        // response never mix with new ones.
                        Constans.detailAdvertList = detailAdverts
                        Constans.mainAdvertList = mainAdverts
                        Constans.reportAdvertList = reportAdverts
                        // This is posted after the lists are assigned, so subscribers to this tag
                        // read the new lists.
                        EventBus.getDefault().post(Any(), "report_advert_ready")
                    }
                }
            })
    }
}
