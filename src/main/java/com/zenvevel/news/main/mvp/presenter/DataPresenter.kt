/*
 * Presents the data screen: each public method starts a model request, wraps it with RxUtils.load
 * and the presenter, subscribes with an ErrorHandleSubscriber and hands the result or a fallback
 * to mRootView. The hot-project path also keeps shared state: getHotProjects filters a successful
 * response through HotProjectPolicy.preview, stores it as JSON in shared preferences under
 * HOT_PROJECTS_CACHE, and loadHotProjectsCache reads that entry back to fill the view without a
 * request. The hotProjectsLoading flag stops hot-project requests from overlapping.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import android.os.SystemClock
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.extension.load
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.entity.HotProjectPolicy
import com.zenvevel.news.main.mvp.contract.DataContract
import com.zenvevel.news.qwcls.CheaterAddR
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class DataPresenter @Inject
constructor(model: DataContract.Model, rootView: DataContract.View) : BasePresenter<DataContract.Model, DataContract.View>(model, rootView) {
    // These lateinit fields are set by member injection after the constructor runs, so reading
    // them earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // True from the start of getHotProjects until its chain terminates or is disposed.
    private var hotProjectsLoading = false

    fun queryRelatedHotWord() {
        // Asks for page 0 with 8 related hot words. There is no onError override, so failures go
        // to the default ErrorHandleSubscriber handling with mErrorHandler.
        mModel.queryRelatedHotWord(HotWordBody(page = 0, page_size = 8))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<HotWordE>) {
                        mRootView.setHotWordSuc(t)
                    }
                })
    }

    fun getCompanyByName(key: String, uid: String) {
        mModel.getCompanyByName(key, uid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                    override fun onNext(t: List<GetCompanyByNameE>) {
                        mRootView.setListData(t)
                    }

                    // Replaces the default handling: the error is only printed and a fixed timeout
                    // toast is shown, and setListData is not called.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        ToastUtil.show(mApplication, "请求网络超时,请下拉刷新重试")
                    }
                })
    }

    fun querySelfData(body: RRanking) {
        // NetListExtFunc unwraps the response into the List<RankingE> that the subscriber expects.
        mModel.queryGradeList(body)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                    override fun onNext(t: List<RankingE>) {
                        mRootView.setSelfData(t)
                    }

                    override fun onError(t: Throwable) {
                        // mErrorHandler is declared as RxErrorHandler, so it is widened to Any to
                        // allow the ErrorHandlerFactory check. A factory handles the error itself;
                        // otherwise the default onError runs.
                        val handler: Any = mErrorHandler
                        when (handler) {
                            is ErrorHandlerFactory -> handler.handleError(t)
                            else -> super.onError(t)
                        }
                    }
                })
    }

    fun loadHotProjectsCache(): Boolean {
        SystemClock.elapsedRealtime()
        // Reads the entry written by getHotProjects. It is null when nothing has been stored yet.
        val json = DataHelper.getStringSF(mApplication, HOT_PROJECTS_CACHE)
        // Any parse exception becomes false through runCatching. The result is true only when the
        // view was given a non-empty list. For example, a cached list of 5 items that
        // previewCached reduces to 0 gives false and leaves the view untouched.
        return json?.runCatching {
            val type = object : TypeToken<ListPageCount<GuoNeiItem>>() {}.type
            Gson().fromJson<ListPageCount<GuoNeiItem>>(this, type)
                    ?.takeIf { !it.list.isNullOrEmpty() }
                    ?.let {
                        val previewItems = HotProjectPolicy.previewCached(it.list)
                        if (previewItems.isEmpty()) {
                            false
                        } else {
                            // copy keeps the cached page fields and replaces only the list.
                            mRootView.setHotProjectSuc(it.copy(list = previewItems))
                            true
                        }
                    }
                    ?: false
        }?.getOrDefault(false) ?: false
    }

    fun getHotProjects(r: RGuoNei) {
        // A call made while a request is in flight is dropped, not queued.
        if (hotProjectsLoading) {
            return
        }
        hotProjectsLoading = true
        SystemClock.elapsedRealtime()

        // The subscription moves to the IO scheduler. The map below, including the cache write,
        // runs upstream of RxUtils.load.
        mModel.getHotProjects(r)
                .subscribeOn(Schedulers.io())
                .map {
                // Only state 0 responses are filtered and cached. Other states pass through
                // unchanged, and the previous cache entry stays.
                if (it.state == 0) {
                    val filteredList = HotProjectPolicy.preview(it.ext.list)
                    val listResult = it.copy(ext = it.ext.copy(list = filteredList))
                    // Cache write failures are ignored
                    runCatching {
                        // Only ext is stored, which is the ListPageCount<GuoNeiItem> shape that
                        // loadHotProjectsCache parses.
                        DataHelper.setStringSF(mApplication, HOT_PROJECTS_CACHE, Gson().toJson(listResult.ext))
                    }
                    listResult
                } else {
                    it
                }
            }
            .compose(RxUtils.load(mRootView, this, false))
            .doFinally {
                // Runs on completion, error or disposal, so a later getHotProjects call can
                // request again.
                hotProjectsLoading = false
            }
            .subscribe(object : ErrorHandleSubscriber<ListPageCount<GuoNeiItem>>(mErrorHandler) {
                override fun onNext(t: ListPageCount<GuoNeiItem>) {
                    mRootView.setHotProjectSuc(t)
                }

                override fun onError(t: Throwable) {
                    // On failure the view gets an empty page (count 0, empty list) and
                    // mErrorHandler is bypassed.
                    mRootView.setHotProjectSuc(ListPageCount(0, list = listOf()))
                }
            })
    }

    fun addCheater(r: CheaterAddR) {
        // The value emitted by RxUtils.getFileName for pic_path becomes liar_pic on a copy of r,
        // so r is unchanged. The upload starts only after that value is emitted.
        RxUtils.getFileName(mApplication, r.pic_path, "", "VipLiar")
                .flatMap { mModel.uploadVipLiar(r.copy(liar_pic = it)) }
                .load(mRootView, this)
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // Passes true when liar_action_id_set has entries, and false when it is
                        // null or empty.
                        mRootView.addCheaterSuc(!r.liar_action_id_set.isNullOrEmpty())
                    }

                    override fun onError(t: Throwable) {
                        val handler: Any = mErrorHandler
                        when (handler) {
                            is ErrorHandlerFactory -> handler.handleError(t)
                            else -> super.onError(t)
                        }
                    }
                })
    }

    fun getProject(r: RGuoNei) {
        // Only the item list reaches the view, and the other page fields are dropped. On error the
        // view receives null, so updateProject must accept null.
        mModel.getGuoNei(r)
                .compose(RxUtils.load(mRootView, this, true))
                .map { it.list }
                .subscribe(object : ErrorHandleSubscriber<List<GuoNeiItem>>(mErrorHandler) {
                    override fun onNext(t: List<GuoNeiItem>) {
                        mRootView.updateProject(t)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.updateProject(null)
                    }
                })
    }

    companion object {
        /**
         * Shared by the write in getHotProjects and the read in loadHotProjectsCache. Changing it
         * leaves previously stored data unread.
         */
        private const val HOT_PROJECTS_CACHE = "data_hot_projects_cache_v2"
    }
}
