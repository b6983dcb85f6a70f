/*
 * Data layer for a screen listing a company's projects with filters. Each method fetches the
 * NewsApi Retrofit service from the repository manager and hands back its Observable untouched.
 * Nothing is cached, so every call yields a new request Observable that does nothing until a
 * presenter subscribes.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt2
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.CompanyZidProjectE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.mvp.contract.ZidProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ZidProjectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZidProjectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    /**
     * 获取本公司项目列表
     */
    override fun getZidProject(
        companyId: Int, name: String, page: Int, area: String,
        trade: String, start_time: String, end_time: String
    ): Observable<NetResponse<Data<DataListExt2<List<CompanyZidProjectE>>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getZidProject(companyId, name, page, area, trade, start_time, end_time)
    }

    /**
     * 区域
     * [type] 区域类型
     */
    override fun getArea(type: Int): Observable<NetResponse<List<AreaE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea(type)
    }

    /**
     * 工程行业
     */
    override fun getIndustryList(
    ): Observable<NetResponse<Data<List<IndustryE>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getIndustryList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
