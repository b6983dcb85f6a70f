/*
 * Loads key-search results, an industry list and an area list for ProInfoContract.View. Each
 * method starts one Model request, wraps it with RxUtils.load using the view and this presenter,
 * and subscribes with an ErrorHandleSubscriber built on the injected mErrorHandler. Key-search
 * results go to a callback supplied by the caller, while industries and areas go to View setters.
 * The injected fields must be set before any method runs.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.entity.GetKeySearchE
import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class ProInfoPresenter @Inject constructor(model: ProInfoContract.Model, rootView: ProInfoContract.View)
    : BasePresenter<ProInfoContract.Model, ProInfoContract.View>(model, rootView) {

    /**
     * Field-injected after construction and read by every subscriber below, so calling a method
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The caller receives results only through onGetListData, and when it is null the emitted list
     * is dropped. Errors are not overridden here, so they follow ErrorHandleSubscriber's default
     * path.
     */
    fun getKeySearch(type: String?, cate_id: String?, uid: String?, onGetListData: ((List<GetKeySearchE>) -> Unit)? = null) {
        mModel.getKeySearch(type, cate_id, uid)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<List<GetKeySearchE>>(mErrorHandler) {

                    override fun onNext(t: List<GetKeySearchE>) {
                        onGetListData?.invoke(t)
                    }
                })
    }

    fun getIndustry() {
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {


                    override fun onNext(t: Any) {
                        // The unchecked cast trusts the Model to emit a List<String>, and the list
                        // is copied into a mutable list so an entry can be inserted.
                        val data = (t as List<String>).toMutableList()
                        // Putting the fixed label at index 0 places it ahead of every fetched
                        // industry, so [A, B] becomes [label, A, B].
                        data.add(0, "全部行业")
                        mRootView.setIndustrySuc(data)
                    }

                    // If the injected handler is an ErrorHandlerFactory, the throwable goes
                    // straight to its handleError; otherwise the base subscriber's onError handles
                    // it.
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

    /**
     * By default uid and type are both "1", and the same type is echoed back to the view with the
     * result.
     */
    fun getAreaList(uid: String = "1", type: String = "1", selPos: List<Int>? = null) {
        mModel.findArea(uid, type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        val areaList = t as List<AreaE>
                        // Flags are set on the emitted AreaE objects in place, and indices out of
                        // range are skipped by getOrNull, so with 3 areas, selPos [0, 5] marks
                        // only index 0.
                        selPos?.forEach {
                            areaList.getOrNull(it)?.isSelect = true
                        }
                        mRootView.setAreaSuc(type,areaList)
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
