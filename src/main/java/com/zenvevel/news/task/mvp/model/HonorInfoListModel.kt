/*
 * Loads one page of list records by passing the request's paras, the type and the page string
 * straight to DataApi's queryHonorInfoList. It applies no defaults or validation, so whatever the
 * caller puts in paras and page is exactly what the server receives. The Observable is returned
 * unsubscribed.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.HonorInfoListE
import com.zenvevel.news.task.mvp.contract.HonorInfoListContract
import com.zenvevel.news.task.request.RHonorInfoE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HonorInfoListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonorInfoListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryHonorInfoList(data: RHonorInfoE, type: String, page: String): Observable<NetResponse<DataListExt<List<HonorInfoListE>>>> {
        // The type value fills the slot where the detail model passes an item id.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryHonorInfoList(data.paras , type, page)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
