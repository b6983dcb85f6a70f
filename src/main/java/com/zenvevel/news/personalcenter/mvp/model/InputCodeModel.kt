/*
 * Handles the code entry step. One call checks an SMS code and the other binds an account login
 * key, and each forwards a body built by the caller to NewsApi. Neither method depends on the
 * other, so any order between them is up to the presenter.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.VerifySmsCodeBody
import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InputCodeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InputCodeContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun verifLoginSmsCode(body: VerifySmsCodeBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).verifLoginSmsCode(body)
    }

    /**
     * The payload is typed as Any, so no typed result is exposed beyond the NetResponse wrapper.
     */
    override fun bindAccountLoginKey(body: BindAccountKeyBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).bindAccountLoginKey(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
