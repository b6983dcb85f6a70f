/*
 * Runs the job-wanted add screen's requests: loading type options and submitting worker or team
 * postings. Each chain is composed with RxUtils.load on the view and this presenter, errors go to
 * the injected RxErrorHandler, and success calls back into the view. Submissions pass the optional
 * logo through TalentNet.uploadFiles first and reach the model only inside flatMap, after the
 * upload emits.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.RTeamJob
import com.zenvevel.news.qw_rencai.RWorkJob
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.TalentType
import com.zenvevel.news.qw_rencai.mvp.contract.TalentJobWantedAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TalentJobWantedAddPresenter @Inject constructor(model: TalentJobWantedAddContract.Model, rootView: TalentJobWantedAddContract.View) :
        BasePresenter<TalentJobWantedAddContract.Model, TalentJobWantedAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Context for TalentNet.uploadFiles; as a lateinit field it is filled by injection after
     * construction, so the constructor must not touch it.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * typeId goes to the model as a string and comes back to the view as the Int it was asked with.
     */
    fun getType(typeId: Int, pid: String? = null) {
        mModel.talentType(typeId.toString(), pid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<TalentType>>(mErrorHandler) {
                    override fun onNext(t: List<TalentType>) {
                        mRootView.updateTypes(typeId, t)
                    }
                })
    }

    /**
     * A local logo is uploaded first and its address sent in its place.
     */
    fun addWorkJob(r: RWorkJob) {
        // listOfNotNull drops a null logo, so nothing is queued for upload; ifEmpty then turns an
        // empty upload result into a null logo, and a failed upload ends the chain before addWorks
        // runs.
        TalentNet.uploadFiles(mApplication, listOfNotNull(r.logo))
                .flatMap { mModel.addWorks(r.copy(logo = it.ifEmpty { null })) }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuc()
                    }
                })
    }

    fun addTeamJob(r: RTeamJob) {
        // Same path as addWorkJob but ending in addTeam; compose sits after flatMap, so
        // RxUtils.load wraps both the upload and the submit.
        TalentNet.uploadFiles(mApplication, listOfNotNull(r.logo))
                .flatMap { mModel.addTeam(r.copy(logo = it.ifEmpty { null })) }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuc()
                    }
                })
    }

}
