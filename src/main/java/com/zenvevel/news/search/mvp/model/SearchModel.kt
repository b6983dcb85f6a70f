/*
 * Implements SearchContract.Model with no calls of its own. It only carries the injected Gson and
 * Application fields and the base-class lifecycle, and its onDestroy adds nothing to the inherited
 * cleanup.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.news.search.mvp.contract.SearchContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class SearchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
