/*
 * Model for a fragment that makes no network calls of its own: it holds only field-injected Gson
 * and Application, with one instance per fragment component, and leaves teardown to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.news.main.mvp.contract.ProposedProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ProposedProjectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProposedProjectContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
