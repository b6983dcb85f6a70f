/*
 * Fragment-scoped model that combines the paged company-record query with the same findArea lookup
 * PublicWinningModel makes. Both are served by DataApi and returned as raw Observables for the
 * presenter to subscribe to.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.mvp.contract.RecordInformationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class RecordInformationModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    RecordInformationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getCompanyRecord(company_id:String,page: String?,area_id:String?,company_type:String?): Observable<NetResponse<DataListExt<List<RecordInformationE>>>> {
        // company_type is bound by name rather than position, so it does not land in the fourth
        // slot that RecordInfoModel fills with area. Any parameters it skips take their declared
        // defaults.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyRecord(company_id,page,area_id,company_type=company_type)
    }

    //查询区域
    override fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>> {
        // This copy of PublicWinningModel.findArea is separate, so a change to one does not reach
        // the other.
        return mRepositoryManager.obtainRetrofitService(
            DataApi::class.java
        ).findArea(uid,type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
