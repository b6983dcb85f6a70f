/*
 * Looks up companies by name for a fragment's presenter. It hands key and uid straight to
 * DataApi.getCompanyByName and returns the resulting Observable.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.EnterpriseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class EnterpriseModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterpriseContract.Model {
    // Dagger sets these lateinit fields after the constructor runs, so reading them any earlier
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Both arguments are non-null, and nothing is filtered or trimmed here.
    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyByName(key, uid)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
