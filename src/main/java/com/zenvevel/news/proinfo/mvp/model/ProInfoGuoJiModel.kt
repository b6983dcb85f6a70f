/*
 * Fragment-scoped model for the ProInfoGuoJi screen that makes no network calls; it fills the
 * contract, gets repository manager access from BaseModel and receives Gson and Application
 * through field injection.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ProInfoGuoJiModel @Inject constructor(repositoryManager: IRepositoryManager):
        BaseModel(repositoryManager), ProInfoGuoJiContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
