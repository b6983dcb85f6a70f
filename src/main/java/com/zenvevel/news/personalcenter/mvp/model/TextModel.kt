/*
 * Model for the Text contract that makes no requests: it holds only the injected Gson and
 * Application and leaves teardown to BaseModel.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.TextContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class TextModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TextContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Present only to call the base teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
