/*
 * Activity-scoped model that declares no data calls. It only carries injected Gson and Application
 * fields, with repository access and cleanup inherited from BaseModel.
 */
package com.zenvevel.news.report.mvp.model

import android.app.Application

import com.zenvevel.news.report.mvp.contract.PdfScanContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class PdfScanModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PdfScanContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
