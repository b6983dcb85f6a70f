/*
 * Loads a list of companies by handing an RMyCompany request straight to QWApi. The MyCompany
 * items come back in a NetListExt wrapper inside NetResponse.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract
import com.zenvevel.news.qwcls.MyCompany
import com.zenvevel.news.qwcls.RMyCompany
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MyCompanyModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyCompanyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Any paging or filtering is carried by the RMyCompany object, since this method adds nothing.
     * The call runs only once subscribed.
     */
    override fun queryHrmMerchantList(r: RMyCompany): Observable<NetResponse<NetListExt<MyCompany>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).queryHrmMerchantList(r)
    }
}
