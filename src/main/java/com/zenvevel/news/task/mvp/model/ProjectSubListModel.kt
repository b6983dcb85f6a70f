/*
 * Backs a fragment's subscription list with four network calls: paged listing and deletion through
 * DataApi, and loading and removing follows through NewsApi. Each method only picks the Retrofit
 * service from the repository manager and returns its Observable, so threading, error handling and
 * subscription are left to the caller.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.FollowList
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.main.entity.SubProjectAllE
import com.zenvevel.news.task.mvp.contract.ProjectSubListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ProjectSubListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ProjectSubListContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * The page is sent to the server as given, and this model does no paging bookkeeping, so the
     * caller must track which page comes next.
     */
    override fun queryList(uid: String, page: Int): Observable<NetResponse<ListPageCount<SubListE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .getSubList(uid, page)
    }

    override fun del(uid: String, subId: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .delSub(uid, subId)
    }

    override fun getAllFollow(phone: String): Observable<NetResponse<FollowList<List<SubProjectAllE>>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .getAllFollow(phone)
    }

    /**
     * Follows are removed by a numeric id, not by uid plus subId as in del.
     */
    override fun removeFollow(id: Int): Observable<NetResponse<FollowList<Any>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .removeFollow(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
