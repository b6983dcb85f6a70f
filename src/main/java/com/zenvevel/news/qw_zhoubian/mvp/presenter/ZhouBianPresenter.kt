/*
 * Presenter that loads project and company map markers, a paged company list, contact details,
 * material prices and one company's details from the model, and passes the results to the view.
 * Most requests run through RxUtils thread or loading transformers, and errors go through an
 * ErrorHandleSubscriber. The map and list requests also unwrap responses with NetResponseFunc and
 * are bound to the view's lifecycle. Each of these three requests keeps its latest subscription in
 * a field and disposes it before starting again. That way only the newest request of each kind
 * reaches the view. Most failures still call the view with an empty list or null, so stale data is
 * cleared.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qw_zhoubian.mvp.contract.ZhouBianContract
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.MaterialPrice
import com.zenvevel.news.task.entity.AchievementMapE2
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

/**
 * Dagger keeps one instance per fragment-scoped component; the injected fields below are set after
 * construction, so they must not be used from the constructor.
 */
@FragmentScope
class ZhouBianPresenter @Inject constructor(model: ZhouBianContract.Model, rootView: ZhouBianContract.View) : BasePresenter<ZhouBianContract.Model, ZhouBianContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Each field holds the subscription of the latest request of one kind. It is set in
     * doOnSubscribe and disposed when the next call of that kind starts. It is null before the
     * first call, so the safe-call dispose does nothing then.
     */
    private var companyListDisposable: Disposable? = null
    private var companyMapDisposable: Disposable? = null
    private var projectMapDisposable: Disposable? = null

    fun getMapData(topLatitude: String? = null, leftLongitude: String? = null, bottomLatitude: String? = null, rightLongitude: String? = null, centerLat: String? = null,
                   centerLon: String? = null, userLat: String? = null, userLon: String? = null, key: String? = null, buildStatus: Int) {
        // Cancelling the previous request keeps a slower response for an old viewport from
        // overwriting markers for the current one.
        projectMapDisposable?.dispose()
        mModel.getAchievementMap2(topLatitude, leftLongitude, bottomLatitude, rightLongitude, centerLat, centerLon, userLat, userLon, key, buildStatus)
                .map(NetResponseFunc<List<AchievementMapE2>>())
                .compose(RxUtils.io_main())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // The subscription is registered with addDispose too, so the presenter's own
                    // teardown also cancels it.
                    projectMapDisposable = disposable
                    mRootView.showLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<List<AchievementMapE2>>(mErrorHandler) {
                    override fun onNext(t: List<AchievementMapE2>) {
                        mRootView.hideLoading()
                        // Every returned item is copied with type set to the requested
                        // buildStatus. For example, a call with buildStatus 2 yields markers that
                        // all have type 2.
                        mRootView.updateMapData(t.map { it.copy(type = buildStatus) })
                    }

                    // This override does not call super, so the error is not passed to
                    // mErrorHandler. Instead the loading indicator is hidden and the markers are
                    // cleared.
                    override fun onError(t: Throwable) {
                        mRootView.hideLoading()
                        mRootView.updateMapData(emptyList())
                    }
                })
    }


    /**
     * This is the paged list counterpart of getCompanyMap with an extra page argument. Unlike the
     * map calls, it never shows or hides a loading indicator.
     */
    fun getCompany(topLatitude: String? = null, leftLongitude: String? = null, bottomLatitude: String? = null, rightLongitude: String? = null, centerLat: String? = null,
                   centerLon: String? = null, userLat: String? = null, userLon: String? = null, type: Int, key: String? = null, minMoney: String? = null, maxMoney: String? = null,
                   score: String? = null, time: String? = null, identityId: Int? = null, page: Int) {
        companyListDisposable?.dispose()
        mModel.getCompany(topLatitude, leftLongitude, bottomLatitude, rightLongitude, centerLat, centerLon, userLat, userLon, type, key, minMoney, maxMoney, score, time, identityId, page)
                .map(NetResponseFunc<ListPageCount<CompanyE>>())
                .compose(RxUtils.io_main())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    companyListDisposable = disposable
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<CompanyE>>(mErrorHandler) {
                    override fun onNext(t: ListPageCount<CompanyE>) {
                        mRootView.updateCompanyData(t)
                    }

                    override fun onError(t: Throwable) {
                        // A null page is how the view learns that the load failed, as opposed to
                        // an empty result.
                        mRootView.updateCompanyData(null)
                    }
                })
    }
    fun getCompanyMap(topLatitude: String? = null, leftLongitude: String? = null, bottomLatitude: String? = null, rightLongitude: String? = null, centerLat: String? = null,
                   centerLon: String? = null, userLat: String? = null, userLon: String? = null, type: Int, key: String? = null, minMoney: String? = null, maxMoney: String? = null,
                   score: String? = null, time: String? = null, identityId: Int? = null) {
        // This cancels only an earlier company-map request; a running getCompany list request is
        // left alone.
        companyMapDisposable?.dispose()
        mModel.getCompanyMap(topLatitude, leftLongitude, bottomLatitude, rightLongitude, centerLat, centerLon, userLat, userLon, type, key, minMoney, maxMoney, score, time, identityId)
                .map(NetResponseFunc<ListPageCount<CompanyE>>())
                .compose(RxUtils.io_main())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    companyMapDisposable = disposable
                    mRootView.showLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<CompanyE>>(mErrorHandler) {
                    override fun onNext(t: ListPageCount<CompanyE>) {
                        mRootView.hideLoading()
                        // A page whose list is null is passed on as an empty list, so the view
                        // always receives a non-null list.
                        mRootView.updateCompanyDataMap(t.list ?: emptyList())
                    }

                    override fun onError(t: Throwable) {
                        mRootView.hideLoading()
                        mRootView.updateCompanyDataMap(emptyList())
                    }
                })
    }

    /**
     * A blank id returns at once and the view gets no callback. The account id comes from stored
     * preferences under "accountId". pos is handed back unchanged so the view can update the right
     * row, with null on failure.
     */
    fun queryContact(id: String, type: Int, pos: Int) {
        if (id.isBlank()) return
        // Type 1 uses bakuContact1, whose response is rebuilt into a ContactBaKu from its
        // isContact and telephone fields. Every other type uses bakuContact, which already emits
        // ContactBaKu.
        if (type == 1)
            mModel.bakuContact1(DataHelper.getIntergerSF(mApplication, "accountId").toString(), id)
                    .compose(RxUtils.load(mRootView, this))
                    .map { ContactBaKu(it.isContact, it.telephone) }
                    .subscribe(object : ErrorHandleSubscriber<ContactBaKu>(mErrorHandler) {
                        override fun onNext(t: ContactBaKu) {
                            mRootView.updateContact(t, pos)
                        }

                        override fun onError(t: Throwable) {
                            mRootView.updateContact(null, pos)
                        }
                    })
        else mModel.bakuContact(DataHelper.getIntergerSF(mApplication, "accountId").toString(), id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ContactBaKu>(mErrorHandler) {
                    override fun onNext(t: ContactBaKu) {
                        mRootView.updateContact(t, pos)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.updateContact(null, pos)
                    }
                })
    }


    /**
     * RxUtils.load is given true here, unlike the false passed in getCompanyInfo.
     */
    fun getPrice() {
        mModel.getPrice()
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<MaterialPrice>(mErrorHandler) {
                    override fun onNext(t: MaterialPrice) {
                        mRootView.updatePrice(t)
                    }

                    // Failures are swallowed: updatePrice is not called and the error handler is
                    // not notified.
                    override fun onError(t: Throwable) {
                    }
                })
    }

    fun getCompanyInfo(id: String) {
        mRootView.showLoading()
        // Holding the handler as Any lets the is-check against ErrorHandlerFactory compile. When
        // the check fails, super.onError handles the error instead.
        val handler: Any = mErrorHandler
        mModel.getCompanyInfo(id)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<CompanyE>>(mErrorHandler) {
                    override fun onNext(t: ListPageCount<CompanyE>?) {
                        mRootView.hideLoading()
                        // Only the first company of the page is used; a null page, a null list or
                        // an empty list leaves the view untouched.
                        t?.list?.getOrNull(0)?.also { mRootView.updateCompanyInfo(it) }
                    }

                    override fun onError(t: Throwable) {
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }

                })
    }
}
