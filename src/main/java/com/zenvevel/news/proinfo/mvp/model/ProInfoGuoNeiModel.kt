/*
 * Fragment-scoped model that fetches hot words related to a query by posting a HotWordBody to the
 * NewsApi Retrofit service, reached through the repository manager.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ProInfoGuoNeiModel @Inject constructor(repositoryManager: IRepositoryManager):
        BaseModel(repositoryManager), ProInfoGuoNeiContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The body is forwarded exactly as the caller built it, so any field left empty reaches the
     * service unchanged.
     */
    override fun queryRelatedHotWord(body: HotWordBody) = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryRelatedHotWord(body)

    override fun onDestroy() {
        super.onDestroy()
    }
}
