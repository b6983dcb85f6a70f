/*
 * Activity-scoped Model with no data methods, holding only injected Gson and Application
 * instances. The framework creates it through constructor injection and fills those fields
 * afterwards.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class AttentionAndFansModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AttentionAndFansContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to the base cleanup, because the Model holds no subscriptions of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
