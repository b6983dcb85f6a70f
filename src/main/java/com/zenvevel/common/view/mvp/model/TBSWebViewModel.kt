/*
 * Gives the web view screen an empty Model that holds injected Gson and Application fields and
 * adds no requests; onDestroy only defers to BaseModel.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application

import com.zenvevel.common.view.mvp.contract.TBSWebViewContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class TBSWebViewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TBSWebViewContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
