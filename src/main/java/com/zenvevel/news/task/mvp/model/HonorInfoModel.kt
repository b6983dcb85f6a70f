/*
 * Provides lookups for the honor search screen: the list of honor types, and company-name
 * suggestions for a key and user id. Both calls obtain DataApi from the repository manager and
 * return its Observable as is. The company search calls the same getCompanyByName endpoint that
 * the honesty filter model uses.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.HonorInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HonorInfoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonorInfoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // This takes no input, so each call fetches the full type list.
    override fun queryHonorType(): Observable<NetResponse<List<HonorTypeE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .queryHonorType()
    }

    override fun searchComName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
