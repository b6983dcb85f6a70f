/*
 * Builds the project-list query for an activity-scoped detail screen from an RWinMark filter, a
 * company id and a page, normalising the filter before it reaches DataApi.queryZidProject.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract
import com.zenvevel.news.task.request.RWinMark
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WinMarkListDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), WinMarkListDetailContract.Model{
    override fun queryList(body: RWinMark, companyId: String?, page: String?): Observable<NetResponse<DataListExt<List<ZidProjectE>>>> {
        val api = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        // Each optional filter turns blank input into null, for example a manager of "  " becomes
        // null. The fields are also renamed: manager is sent as source, keyword as type, area as
        // proCategory and money as bidAmount.
        val source = if (body.manager.isNullOrBlank()) null  else body.manager
        val type = if (body.keyword.isNullOrBlank()) null else body.keyword
        val proCategory = if (body.area.isNullOrBlank()) null else body.area
        val bidTime = if (body.bidTime.isNullOrBlank()) null else body.bidTime
        val bidAmount = if (body.money.isNullOrBlank()) null else body.money
        // Only an exact "1" yields "1"; null, blank or any other value gives "0", so status is
        // never null.
        val status = if(body.noPublic == "1") "1" else "0"
        return  api.queryZidProject(companyId, page, source, type, proCategory, null, bidTime,
                null, bidAmount, null, status )
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
