/*
 * Activity-scoped model for a project detail screen. It loads one project by id from DataApi and
 * fetches a contact record from a second service, QWApi. Each method only obtains the matching
 * Retrofit service and returns its Observable, so threading and error handling are left to the
 * subscriber.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.qwcls.ContactBaKu1
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CapitalConstructionDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CapitalConstructionDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getProjectDetail(id: String): Observable<NetResponse<AchievementMapE2>> {
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getProjectDetail(id)
    }

    override fun bakuContact1(uid: String, id: String): Observable<NetResponse<ContactBaKu1>> {
        // Unlike getProjectDetail, this call goes through QWApi, with uid and id passed in that
        // order.
        return mRepositoryManager!!.obtainRetrofitService(QWApi::class.java).bakuContact1(uid,id)
    }
}
