/*
 * Supplies grade-detail data to a fragment-scoped presenter by forwarding an RGradeDetail request
 * to VipApi's queryGradeDetail and returning that Retrofit Observable as it is, so subscribing,
 * threading and error handling are left to the caller.
 */
package com.zenvevel.news.vip.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.mvp.contract.GradeDeContract
import com.zenvevel.news.vip.request.RGradeDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class GradeDeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), GradeDeContract.Model {
    /**
     * Dagger sets this field after the constructor has run. Because it is lateinit and has no
     * default, reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryGradeDetailList(body: RGradeDetail): Observable<NetResponse<NetListExt<GradeDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeDetail(body)
    }

}
