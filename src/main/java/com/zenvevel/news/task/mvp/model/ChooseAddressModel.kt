/*
 * Activity-scoped model for an address picker. It asks DataApi for a list of FindAreaE entries by
 * uid and a type string.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.ChooseAddressContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChooseAddressModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ChooseAddressContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun findArea(
        uid: String,type: String): Observable<NetResponse<List<FindAreaE>>> {
        // Both arguments are non-null Strings, so the caller must always supply a type. The reply
        // list comes back inside NetResponse without filtering.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).findArea(uid,type)
    }


}
