/*
 * Provides four independent lookup queries: areas for a uid and type, province sources,
 * AchieveSourceE lists by type and mold, and CateE credit types by level area. Each method fetches
 * DataApi from the repository manager and returns its Observable as is. The methods share no
 * state, so the presenter may call them in any order or together.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CateE
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CompetitiveAssayModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompetitiveAssayContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun findArea(uid: String,type: String): Observable<NetResponse<List<FindAreaE>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .findArea(uid, type)
    }

    // Takes no arguments, so every call issues the same request.
    override fun getSource(): Observable<NetResponse<List<ProvinceSourceE>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getSource()
    }

    // mold is nullable and is handed to DataApi as received; this model supplies no default.
    override fun getAchieveSource(type: String, mold: String?): Observable<NetResponse<List<AchieveSourceE>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getAchieveSource(type, mold)
    }

    // level_area is the only filter sent, and the CateE list comes back wrapped in a NetResponse
    // for the caller to check.
    override fun getCreditType(level_area: String): Observable<NetResponse<List<CateE>>> {
        return (mRepositoryManager.obtainRetrofitService(DataApi::class.java) as DataApi)
                .getCreditType(level_area)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
