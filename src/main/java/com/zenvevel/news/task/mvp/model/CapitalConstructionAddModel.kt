/*
 * Supplies the add-project screen with two network calls. Each call gets the DataApi service from
 * the repository manager and returns an Observable for the presenter to subscribe to. The company
 * lookup takes a key and a uid. The upload sends a map of text parts together with a list of
 * picture parts.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class CapitalConstructionAddModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CapitalConstructionAddContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        // The !! throws if the base class holds no repository manager. No request is sent until
        // the returned Observable is subscribed.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getCompanyByName(key,uid)
    }

    override fun addProjectCheck(
        params: HashMap<String, RequestBody>,
        pic: List<MultipartBody.Part>
    ): Observable<NetResponse<DataListExt<List<Any>>>> {
        // Params and pic pass through unchanged, so the caller must build the RequestBody and
        // MultipartBody.Part objects.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).addProjectCheck(params, pic)
    }
}
