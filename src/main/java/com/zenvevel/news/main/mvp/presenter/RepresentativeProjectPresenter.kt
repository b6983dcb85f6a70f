/*
 * Loads three company-related lists for a fragment: achievements requested with a name, page and
 * coordinates, tunnel records by keyword and page, and purchase records by company. Each method
 * calls the matching model request, composes it with RxUtils.load, and hands the result unchanged
 * to one view setter.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.ListTotal
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveEntity
import com.zenvevel.news.main.entity.CpyTunnelEntity
import com.zenvevel.news.main.entity.TnlPurchaseEntity
import com.zenvevel.news.main.mvp.contract.RepresentativeProjectContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class RepresentativeProjectPresenter @Inject constructor(model: RepresentativeProjectContract.Model, rootView: RepresentativeProjectContract.View): BasePresenter<RepresentativeProjectContract.Model, RepresentativeProjectContract.View>(model, rootView) {
    /**
     * Shared by all three subscribers, so failed requests never reach the view setters.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun cpyAchieve(name:String, page:String,lon: String, lat: String){
        mModel.cpyAchieve(name, page,lon, lat).compose(RxUtils.load(mRootView, this))
                .subscribe(object :ErrorHandleSubscriber<List<AchieveEntity>>(mErrorHandler){
                    override fun onNext(t: List<AchieveEntity>) {
                        // The list is passed on as is, even when empty; page arrives as a String
                        // and this presenter does no paging itself.
                        mRootView.setDataList(t)
                    }
                })
    }

    fun cpyTunnel(keyword:String, page:String){
        mModel.cpyTunnel(keyword, page).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListTotal<CpyTunnelEntity>>(mErrorHandler){
                    override fun onNext(t: ListTotal<CpyTunnelEntity>) {
                        // Unlike the other two methods, this one hands on the whole ListTotal
                        // wrapper rather than a bare list.
                        mRootView.setTunnelDataList(t)
                    }
                })
    }

    fun tnlPurchase(company: String){
        // No page argument is sent with this request.
        mModel.tnlPurchase(company).compose(RxUtils.load(mRootView, this))
                .subscribe(object: ErrorHandleSubscriber<List<TnlPurchaseEntity>>(mErrorHandler){
                    override fun onNext(t: List<TnlPurchaseEntity>) {
                        mRootView.setPurchaseData(t)
                    }
                })
    }

}
