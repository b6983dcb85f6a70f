/*
 * Fragment-scoped data layer that passes a string-keyed query map to the getZidProject endpoint
 * and returns the Observable of a DataListExt wrapping a List of ZidProjectE.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.PeopleZidProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class PeopleZidProjectModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PeopleZidProjectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Uses the DataApi service rather than NewsApi, and the list sits inside DataListExt, so
    // callers unwrap NetResponse and then DataListExt to reach the items.
    override fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>> {
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getZidProject(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
