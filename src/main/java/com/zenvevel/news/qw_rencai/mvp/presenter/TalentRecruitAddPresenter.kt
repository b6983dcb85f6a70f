/*
 * Drives a screen that adds a recruit entry and shows one, using three Rx chains from the model to
 * the view. Each chain goes through RxUtils.load with the view and this presenter. Each one
 * subscribes with an ErrorHandleSubscriber that passes errors to the injected handler when it is
 * an ErrorHandlerFactory. getType feeds type lists to the view, add uploads images before
 * submitting, and getDetail loads one Recruit. The lateinit collaborators come from field
 * injection, so no method should run before injection.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitAddR
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.TalentType
import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class TalentRecruitAddPresenter @Inject constructor(model: TalentRecruitAddContract.Model, rootView: TalentRecruitAddContract.View) :
        BasePresenter<TalentRecruitAddContract.Model, TalentRecruitAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Loads the TalentType list for one type level; pid is optional and defaults to null. The
     * model takes the id as a string, so typeId 3 is sent as "3".
     */
    fun getType(typeId: Int, pid: String? = null) {
        mModel.talentType(typeId.toString(), pid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<TalentType>>(mErrorHandler) {
                    override fun onNext(t: List<TalentType>) {
                        // The original typeId goes back with the list, so the view can tell which
                        // request the list answers.
                        mRootView.updateTypes(typeId, t)
                    }

                    override fun onError(t: Throwable) {
                        // This uses the same dispatch as the other chains: the factory handles the
                        // error when the handler is one, otherwise the default subscriber handling
                        // runs.
                        when (val handler = mErrorHandler as Any) {
                            is ErrorHandlerFactory -> handler.handleError(t)
                            else -> super.onError(t)
                        }
                    }
                })
    }

    fun add(r: RecruitAddR) {
        // The images are uploaded first, and the submission only starts after the upload emits. If
        // the upload fails, addWorks is never called and the error reaches onError.
        TalentNet.uploadFiles(mApplication, r.imgPaths)
                .flatMap {
                    // The upload's emitted value replaces projectData in a copy of r, so the
                    // caller's RecruitAddR object itself is not changed.
                    mModel.addWorks(r.copy(projectData = it))
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        when (val handler = mErrorHandler as Any) {
                            is ErrorHandlerFactory -> handler.handleError(t)
                            else -> super.onError(t)
                        }
                    }
                    // The response value is ignored; any emitted item counts as a successful
                    // submit.
                    override fun onNext(t: Any) {
                        mRootView.submitSuc()
                    }
                })
    }

    fun getDetail(r: RecruitR) {
        // The view is bound to a local name, so the subscriber's callbacks use that captured
        // reference.
        mRootView.let { view ->
            mModel.worksInfo(r)
                    .compose(RxUtils.load(view, this, true))
                    .subscribe(object : ErrorHandleSubscriber<Recruit>(mErrorHandler) {
                        override fun onNext(t: Recruit) {
                            view.updateDetail(t)
                        }

                        override fun onError(t: Throwable) {
                            when (val handler = mErrorHandler as Any) {
                                is ErrorHandlerFactory -> handler.handleError(t)
                                else -> super.onError(t)
                            }
                        }
                    })
        }
    }

}
