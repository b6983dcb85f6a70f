/*
 * Loads one page of detail records for a chosen item by passing the request's paras, the item id
 * and the page to DataApi. Unlike the honesty models, it does no filter cleanup here. The page
 * travels as a string, and the Observable is returned unsubscribed.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.mvp.contract.HonorInfoListDetailContract
import com.zenvevel.news.task.request.RHonorInfoE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HonorInfoListDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonorInfoListDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryHonorInfoList(data: RHonorInfoE, id: String, page: String): Observable<NetResponse<DataListExt<List<HonorInfoListDetailE>>>> {
        // Only data.paras from the request object reaches the API.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryHonorInfoListDetail(data.paras , id, page)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
