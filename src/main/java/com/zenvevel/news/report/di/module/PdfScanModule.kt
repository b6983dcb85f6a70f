/*
 * Dagger module built around the activity's view. It exposes that view as the contract View, binds
 * the contract Model to PdfScanModel and creates an AdapterCatalog.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.PdfScanContract
import com.zenvevel.news.report.mvp.model.PdfScanModel
import com.zenvevel.news.report.mvp.ui.adapter.AdapterCatalog
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PdfScanModule(private val view: PdfScanContract.View) {

    @ActivityScope
    @Provides
    fun providePdfScanView(): PdfScanContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePdfScanModel(model: PdfScanModel): PdfScanContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterCatalog(): AdapterCatalog {
        // Created once per component because of ActivityScope.
        return AdapterCatalog()
    }
}
