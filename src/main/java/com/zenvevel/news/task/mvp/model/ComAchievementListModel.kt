/*
 * Activity-scoped model for a company achievement list. It pages GetAchievementE results from
 * DataApi by a free-form param plus a company id and name.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.mvp.contract.ComAchievementListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ComAchievementListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ComAchievementListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun getAchievementList(
        param: String,companyId: String,
        companyName: String,page: String,
        pageSize: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>> {
        // All five values, paging included, are Strings, so the caller converts page numbers to
        // text first. They pass to DataApi in the same order they are declared.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java)
                .getAchievementList(param,companyId,companyName,page,pageSize)
    }
}
