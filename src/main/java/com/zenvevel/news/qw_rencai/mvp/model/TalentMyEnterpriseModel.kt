/*
 * Loads the staff list for the signed-in account on an activity-scoped screen through QWApi rather
 * than TalentApi, returning an Observable of a NetResponse that wraps a NetListExt of StaffE.
 */
package com.zenvevel.news.qw_rencai.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_rencai.mvp.contract.TalentMyEnterpriseContract
import com.zenvevel.news.qwcls.RQueryStaffCcList
import com.zenvevel.news.qwcls.StaffE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TalentMyEnterpriseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TalentMyEnterpriseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Reads the integer stored under "accountId" through the injected Application and wraps it in
     * RQueryStaffCcList; mApplication must already be injected, or the lateinit read throws.
     */
    override fun queryStaffCcList(): Observable<NetResponse<NetListExt<StaffE>>>
            =mRepositoryManager.obtainRetrofitService(QWApi::class.java).run {
        queryStaffCcList(RQueryStaffCcList(DataHelper.getIntergerSF(mApplication,"accountId")))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
