/*
 * Fetches one page of projects from QWApi. The account id is not supplied by the caller. It is
 * read from shared preferences at call time, so the request uses whatever accountId is stored when
 * it is built.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract
import com.zenvevel.news.qwcls.MyProject
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MyProjectModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyProjectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The stored integer is sent as text, so accountId 42 with page 3 becomes getMyProject("42",
     * 3). mApplication must already be injected, or the lateinit read throws.
     */
    override fun getMyProject(page: Int): Observable<NetResponse<ListPageCount<MyProject>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).run {
            getMyProject(DataHelper.getIntergerSF(mApplication, "accountId").toString(), page)
        }
    }
}
