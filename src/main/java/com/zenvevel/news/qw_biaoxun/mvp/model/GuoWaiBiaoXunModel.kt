/*
 * Fetches overseas tender listings by unpacking an RGuoWai into named arguments for
 * QWApi.getGuoWai and returning the Observable unchanged. Each call obtains the Retrofit service
 * from the repository manager, and no state is kept between calls.
 */
package com.zenvevel.news.qw_biaoxun.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiBiaoXunContract
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.RGuoWai
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class GuoWaiBiaoXunModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GuoWaiBiaoXunContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only paging, keyword, trade, area, date range and cate_id are sent; unlike the domestic
     * query there are no stage, money or type filters, and null fields are passed through without
     * defaults.
     */
    override fun getGuoWai(r: RGuoWai): Observable<NetResponse<ListPageCount<GuoWaiItem>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java)
                .getGuoWai(
                        uid = r.uid,
                        key = r.key,
                        trade = r.trade,
                        page = r.page,
                        page_size = r.pageSize,
                        area = r.area,
                        startDate = r.startDate,
                        endDate = r.endDate,
                        cate_id = r.cate_id
                )
    }
}
