/*
 * Backs an author's profile screen. queryCreatorAppHome loads the creator's home data, and
 * modifyStaffFan follows or unfollows that creator. Both requests go through RxUtils.load with
 * this presenter and report to the view only from onNext. On error the RxErrorHandler takes the
 * failure and the view keeps its previous state.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.author.mvp.contract.AuthorInformationContract
import com.zenvevel.news.entity.CreatorHomeE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AuthorInformationPresenter
@Inject
constructor(model: AuthorInformationContract.Model, rootView: AuthorInformationContract.View)
    : BasePresenter<AuthorInformationContract.Model, AuthorInformationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryCreatorAppHome(beFanAccountIdUnion: Int){
        mModel.queryCreatorAppHome(beFanAccountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreatorHomeE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<CreatorHomeE>) {
                        // Only the first element of result is shown, so the response must hold at
                        // least one entry for this index to succeed.
                        mRootView.setHomeData(t.result[0])
                    }
                })
    }

    // selected is both sent to the model and echoed to the view through modifyFocus once the
    // request succeeds, so the view's follow state changes only after the server accepts it.
    fun modifyStaffFan(selected: Boolean, beFanAccountIdUnion: Int){
        mModel.modifyStaffFan(beFanAccountIdUnion, selected)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.modifyFocus(selected)
                    }
                })
    }
}
