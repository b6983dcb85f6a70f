/*
 * Loads the main fragment's data through the model and hands each result to the view. Account
 * labels are fetched, stamped with the stored account id and cached in the local database, with
 * the cache shown instead when the request fails. A successful load then triggers the full label
 * query, which groups labels not already in the view's subscriptionLabelList by label_type into
 * the view's labelListMap. The other methods fetch hot words, rankings, industries, areas and
 * countries and pass each to a matching view setter.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.database.NewsDataBase
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.mvp.contract.MainFragmentContract
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject
import kotlin.collections.getOrNull

@FragmentScope
class MainFragmentPresenter @Inject
constructor(model: MainFragmentContract.Model, rootView: MainFragmentContract.View) :
    BasePresenter<MainFragmentContract.Model, MainFragmentContract.View>(model, rootView) {
    // Every subscriber reports to this handler; several onError overrides first check whether it
    // is an ErrorHandlerFactory.
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    //查询账号订阅标签
    fun querySubscriptionAccountLabel(refresh: Boolean = true) {
        // The request sends 0, not userId; userId only tags and selects the cached rows.
        val userId = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.querySubscriptionAccountLabel(0)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<SubscriptionAccountLabelE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<SubscriptionAccountLabelE>) {
                    // copy stamps every label with the current account so the cache rows can be
                    // deleted and read back by userId.
                    val list = t.result.map { it.copy(user_id = userId) }

                    //缓存数据
                    NewsDataBase.getDBInstance(mApplication).labelDao().deleteAll(userId)
                    list.forEach {label->
                        NewsDataBase.getDBInstance(mApplication).labelDao().insert(label)
                    }
                    // setLabel runs before querySubscriptionLabel, so the filtering there sees
                    // whatever subscriptionLabelList holds after setLabel.
                    mRootView.setLabel(list, refresh)
                    querySubscriptionLabel(refresh)
                }

                // Overriding onError keeps the error from reaching mErrorHandler and never starts
                // querySubscriptionLabel.
                override fun onError(t: Throwable) {
                    val list = NewsDataBase.getDBInstance(mApplication).labelDao().getLabelsByUid(userId)
                    // With no cached labels the view is left as it was.
                    if (!list.isNullOrEmpty()){
                        mRootView.setLabel(list, refresh)
                    }
                }
            })
    }

    //查找所有标签
    fun querySubscriptionLabel(refresh: Boolean) {
        // Cleared before the request so a failed or pending call never leaves groups from an
        // earlier response in the view.
        mRootView.labelListMap = HashMap()
        mModel.querySubscriptionLabel(0)
            .compose(RxUtils.load(mRootView, this))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // This grouping runs on the main thread into a map reset for this response:
                // labels equal to one already in subscriptionLabelList are skipped, and the rest
                // are grouped by label_type.
                mRootView.labelListMap = HashMap()
                // Example: subscriptionLabelList holds A (type 1) and the result is A (type 1), B
                // (type 1), C (type 2); the map ends as {1: [B], 2: [C]}. Matching uses ==, so a
                // label counts as present only when it equals an entry.
                it.result.forEach { subscriptionLabel ->
                    if (mRootView.subscriptionLabelList.indexOfFirst { it == subscriptionLabel } == -1) {
                        if (mRootView.labelListMap.get(subscriptionLabel.label_type) == null) {
                            mRootView.labelListMap.put(subscriptionLabel.label_type, ArrayList())
                        }
                        mRootView.labelListMap.get(subscriptionLabel.label_type)?.add(subscriptionLabel)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<NetListExt<SubscriptionAccountLabelE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<SubscriptionAccountLabelE>) {
                    // The view is told to append when refresh is false and to replace when it is
                    // true.
                    mRootView.setSubscriptionData(!refresh)
                }

            })
    }

    fun configSubscriptionAccountLabel(ids:IntArray) {
        mModel.configSubscriptionAccountLabel(ids)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // The response is ignored; only failures are handled, by mErrorHandler.
                override fun onNext(t: Any) {
                }
            })
    }

    fun queryRelatedHotWord() {
        // Always asks for the first page of eight related hot words.
        mModel.queryRelatedHotWord(HotWordBody(page = 0, page_size = 8))
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<HotWordE>) {
                    mRootView.setHotWordSuc(t)
                }
            })
    }


    fun querySelfData(body:RRanking) {
        mModel.queryGradeList(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                override fun onNext(t: List<RankingE>) {
                    mRootView.setSelfData(t)
                }

                override fun onError(t: Throwable) {
                    // Widening to Any lets the is-check compile; an ErrorHandlerFactory handles
                    // the error directly, otherwise the default subscriber handling runs.
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory){
                        handler.handleError(t)
                    }else{
                        super.onError(t)
                    }
                }
            })
    }


    fun getIndustry() {
        mModel.getIndustry().compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(t: List<String>) {
                    mRootView.setIndustrySuc(t)
                }

                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory){
                        handler.handleError(t)
                    }else{
                        super.onError(t)
                    }
                }
            })

    }

    // selPos lists indices to pre-select; null selects none. For 3 areas and selPos [0, 5], only
    // the first area is marked because getOrNull skips index 5.
    fun getAreaList(uid:String="1", type:String="1", selPos:List<Int>? = null) {
        mModel.findArea(uid, type).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
            override fun onNext(t: List<AreaE>) {
                selPos?.forEach {
                    val item = t.getOrNull(it)
                    item?.let {
                        it.isSelect = true
                    }
                }
                // type is passed back so the view can tell which area request this list answers.
                mRootView.setAreaSuc(type, t)
            }

            override fun onError(t: Throwable) {
                val handler: Any = mErrorHandler
                if (handler is ErrorHandlerFactory){
                    handler.handleError(t)
                }else{
                    super.onError(t)
                }
            }
        })
    }

    fun getCountry() {
        // The country list goes straight to the view; errors take the same handler path as the
        // methods above.
        mModel.getInterRegion().compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<List<Country>>(mErrorHandler) {
            override fun onNext(t: List<Country>) {
                mRootView.updateCountry(t)
            }

            override fun onError(t: Throwable) {
                val handler: Any = mErrorHandler
                if (handler is ErrorHandlerFactory){
                    handler.handleError(t)
                }else{
                    super.onError(t)
                }
            }
        })
    }

}
