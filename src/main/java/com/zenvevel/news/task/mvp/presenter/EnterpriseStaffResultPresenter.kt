/*
 * Asks the model for a page of people matching the given filters and turns it into a page of
 * companies. Each company carries the number of matching people found in that reply. The paging
 * fields of the reply are copied unchanged into the new DataListExt, which then goes to the view.
 * Failures fall through to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.entity.FindCompanyByPersonE
import com.zenvevel.news.task.mvp.contract.EnterpriseStaffResultContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class EnterpriseStaffResultPresenter @Inject constructor(model: EnterpriseStaffResultContract.Model, rootView: EnterpriseStaffResultContract.View) : BasePresenter<EnterpriseStaffResultContract.Model, EnterpriseStaffResultContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Unset arguments default to uid "1", pageSize "10" and null for the rest, and all of them go
     * to the model unchanged.
     */
    fun findCompanyByPerson(uid: String? = "1", page: String? = null, pageSize: String? = "10", companyName: String? = null, personName: String? = null, areaId: String? = null, certificateId: String? = null, type: String? = null) {
        mModel.findCompanyByPerson(uid, page, pageSize, companyName, personName, areaId, certificateId, type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ComPersonE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<ComPersonE>>) {
                        // The reply lists people; the screen lists their companies, each with its count.
                        val companies = t.list.groupBy { it.companyid }.map { (id, people) ->
                            FindCompanyByPersonE(id, people.first().companyname, people.size)
                        }
                        // total, pageCount and countColumn come from the people reply, so they
                        // describe people and not the grouped company rows.
                        mRootView.findCompanyByPersonE(DataListExt(t.total, t.pageCount, t.countColumn, companies.toMutableList()))
                    }

                    override fun onError(t: Throwable) {
                        // Only delegates, so errors are handled exactly as by the base
                        // ErrorHandleSubscriber.
                        super.onError(t)
                    }
                })
    }
}
