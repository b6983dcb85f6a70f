/*
 * Activity-scoped Model behind the author home screen. It loads creator home data for a target
 * account and toggles the follow relation with that account. Both requests go through Retrofit's
 * NewsApi. The toggle body also carries the current user's stored "accountId", so mApplication
 * must already be injected.
 */
package com.zenvevel.news.author.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.author.mvp.contract.AuthorInformationContract
import com.zenvevel.news.entity.BeFanAccountIdUnionBody
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.entity.StaffFanBody
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AuthorInformationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthorInformationContract.Model {

    /**
     * Wraps only the target id, so the request body carries no information about the viewer.
     */
    override fun queryCreatorAppHome(beFanAccountIdUnion: Int)
            : Observable<NetResponse<NetListExt<CreatorHomeE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreatorAppHome(BeFanAccountIdUnionBody(beFanAccountIdUnion))
    }

    /**
     * selected is the current follow state, and the request flips it. If selected is true, the
     * delete endpoint is called; if false, the upload endpoint is. For example, target 42, stored
     * id 7 and selected true sends StaffFanBody(42, 7) to delStaffFan.
     */
    override fun modifyStaffFan(beFanAccountIdUnion: Int, selected: Boolean): Observable<NetResponse<Any>> {
        return if (selected) {
            mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delStaffFan(
                StaffFanBody(beFanAccountIdUnion, DataHelper.getIntergerSF(mApplication, "accountId"))
            )
        } else {
            mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadStaffFan(
                StaffFanBody(beFanAccountIdUnion, DataHelper.getIntergerSF(mApplication, "accountId"))
            )
        }
    }


    /**
     * Field-injected after construction; modifyStaffFan reads mApplication, so it fails if called
     * earlier.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
