/*
 * Searches companies by person for an activity's presenter. findCompanyByPerson passes its eight
 * nullable filters to DataApi in one call and returns the Observable it gets back.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.EnterpriseStaffResultContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class EnterpriseStaffResultModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterpriseStaffResultContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Every parameter is nullable and forwarded as is, so a null filter reaches DataApi unchanged.
    // page and pageSize are strings, not numbers. The first four arguments bind by position, so
    // they must stay in the same order as DataApi's parameters; the rest bind by name.
    override fun findCompanyByPerson(uid: String?, page: String?, pageSize: String?, companyName: String?, personName: String?, areaId: String?, certificateId: String?, type: String?): Observable<NetResponse<DataListExt<List<ComPersonE>>>> {
        // The API's remaining optional parameters keep their defaults
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findCompanyByPerson(uid, page, pageSize, companyName, personName = personName, areaId = areaId, certificateId = certificateId, type = type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
