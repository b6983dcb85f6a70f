/*
 * Fragment-scoped Model with no data methods. It only receives injected Gson and Application
 * instances and delegates cleanup to its base class.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.news.author.mvp.contract.AuthorContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class AuthorModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthorContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Nothing of its own to release, so only the base cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
