/*
 * Activity-scoped model for project search that reads and removes saved search keywords. Both go
 * through the DataApi Retrofit service from the repository manager and are keyed by type, category
 * id and user id.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.DataApi
import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class SearchProjectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchProjectContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getKeySearch(type: String?, cate_id: String?, uid: String?) = mRepositoryManager.obtainRetrofitService(DataApi::class.java).getKeySearch(type, cate_id, uid)

    /**
     * It takes the same three nullable arguments as getKeySearch and forwards each one unchanged.
     */
    override fun removeKey(type: String?, cate_id: String?, uid: String?) = mRepositoryManager.obtainRetrofitService(DataApi::class.java).removeKey(type, cate_id, uid)


    override fun onDestroy() {
        super.onDestroy()
    }
}
