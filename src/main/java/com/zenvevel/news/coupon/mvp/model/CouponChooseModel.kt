/*
 * Declares no requests of its own. It only satisfies CouponChooseContract.Model with an
 * activity-scoped instance whose Gson and Application are field-injected and whose teardown is
 * BaseModel's.
 */
package com.zenvevel.news.coupon.mvp.model

import android.app.Application

import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class CouponChooseModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CouponChooseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
