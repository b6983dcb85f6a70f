/*
 * Holds a repository manager, Gson and Application for the WinningBidNoticeContract model but
 * declares no data calls of its own; teardown goes straight to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.news.main.mvp.contract.WinningBidNoticeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class WinningBidNoticeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WinningBidNoticeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
