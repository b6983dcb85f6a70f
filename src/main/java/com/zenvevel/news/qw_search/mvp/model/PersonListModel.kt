/*
 * Fetches the person list by handing every filter unchanged to the DataApi Retrofit service
 * obtained from the repository manager, and returns the resulting Observable to the presenter.
 */
package com.zenvevel.news.qw_search.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.qw_search.mvp.contract.PersonListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class PersonListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonListContract.Model {
    /**
     * Field injection runs after the constructor, so these are not ready inside it.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Argument order must match the parameter order of DataApi.findCompanyByPerson, because all
     * arguments are positional and most share the String? type, so a swap still compiles.
     */
    override fun findCompanyByPerson(uid: String?, page: String?, pageSize: String?, companyName: String?, companyId: String?, personName: String?, areaId: String?, certificateId: String?, type: String?, allFlag: Int?): Observable<NetResponse<DataListExt<List<ComPersonE>>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .findCompanyByPerson(uid, page, pageSize, companyName, companyId, personName, areaId, certificateId, type, allFlag)
    }
}
