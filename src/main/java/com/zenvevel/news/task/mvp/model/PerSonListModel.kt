/*
 * Activity-scoped data layer that forwards ten optional filters, from uid and paging through
 * certificateId, type and allFlag, to the findCompanyByPerson endpoint of the DataApi Retrofit
 * service. It returns the Observable of a DataListExt wrapping a List of ComPersonE.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.PerSonListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerSonListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerSonListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Every parameter is nullable and paging travels as strings; nothing is defaulted or checked
    // here, so a null filter reaches the service as null.
    override fun findCompanyByPerson(
        uid: String?,
        page: String?,
        pageSize: String?,
        companyName: String?,
        companyId: String?,
        personName: String?,
        areaId: String?,
        certificateId: String?,
        type: String?,
        allFlag: Int?
    ): Observable<NetResponse<DataListExt<List<ComPersonE>>>> {
        // Arguments are passed by position, so their order must match the service method's
        // parameters; swapping two String arguments would still compile.
        return mRepositoryManager!!.obtainRetrofitService(
            DataApi::class.java
        ).findCompanyByPerson(
            uid,  page,  pageSize,  companyName,  companyId,  personName,  areaId, certificateId, type, allFlag
        )
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}
