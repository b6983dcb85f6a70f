/*
 * Loads industry data and two paged lists from the model and pushes each result to the view. Every
 * request goes through RxUtils.load with the view and this presenter, then subscribes with an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. Both list methods copy the page's
 * items, add one fixed extra entry using the same position rule, and give the view a copy of the
 * page holding that list. The injected fields are set by field injection after the constructor
 * runs, so the constructor must not read them.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojiGetBidListR
import com.zenvevel.news.proinfo.GuojiGetIndustry
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.GuojigetWinBidListR
import com.zenvevel.news.proinfo.mvp.contract.ZidGuoJiContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class ZidGuoJiPresenter @Inject
constructor(model: ZidGuoJiContract.Model, rootView: ZidGuoJiContract.View) :
    BasePresenter<ZidGuoJiContract.Model, ZidGuoJiContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getIndustry(){
        // The handler and view are captured into locals, so the anonymous subscriber uses these
        // references and does not read the presenter's fields later.
        val errorHandler = mErrorHandler
        val view = mRootView
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<GuojiGetIndustry>>(errorHandler) {
                    override fun onNext(t: List<GuojiGetIndustry>) {
                        view.setIndustrySuc(t)
                    }

                    override fun onError(t: Throwable) {
                        // Widening to Any lets the type check compile. The error goes to
                        // handleError only when the injected handler is also an
                        // ErrorHandlerFactory; otherwise the subscriber's default handling runs.
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
    fun getBidList(r: GuojiGetBidListR){
        mModel.getBidList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<GuojiGetBidList>>(mErrorHandler) {
                    override fun onNext(t: ListPageCount<GuojiGetBidList>) {
                        // Copying into a new mutable list means the extra entry never changes
                        // t.list itself.
                        val list = arrayListOf<GuojiGetBidList>().apply { addAll(t.list) }

                        // Add a "more apps" entry, as the fourth item when the list is long enough
                        if(list.size<4){
                            // With fewer than four items the entry is appended. For example, two
                            // items put it at index 2, and an empty page makes it the only item.
                            list.add(GuojiGetBidList(picType = 0,title ="经营投标系统",msg = "更多应用") )
                        }else {
                            // With four or more items it is inserted at index 3. For example, with
                            // six items the old items 3 to 5 move to 4 to 6 and the list grows to
                            // seven.
                            list.add(3,GuojiGetBidList(picType = 0,title ="经营投标系统",msg = "更多应用") )
                        }
                        // copy keeps the page's other fields and swaps in the extended list before
                        // it reaches the view.
                        t.copy(list = list).let {
                            mRootView.updateGetBid(it)
                        }
                    }
                })
    }
    fun getWinBidList(r: GuojigetWinBidListR){
        mModel.getWinBidList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<GuojigetWinBidList>>(mErrorHandler) {
                    override fun onNext(t: ListPageCount<GuojigetWinBidList>) {
                        // Same placement rule as getBidList, using picType 1 and its own title.
                        val list = arrayListOf<GuojigetWinBidList>().apply { addAll(t.list) }
                        // Add a "more apps" entry, as the fourth item when the list is long enough
                        if(list.size<4){
                         list.add(GuojigetWinBidList(picType = 1,title ="项目管理系统",msg = "更多应用") )
                        }else {
                            list.add(3,GuojigetWinBidList(picType = 1,title ="项目管理系统",msg = "更多应用") )
                        }
                        t.copy(list = list).let {
                            mRootView.updateGetWinBidList(it)
                        }
                    }
                })
    }
}
