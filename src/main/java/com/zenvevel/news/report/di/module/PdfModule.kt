/*
 * Dagger module that exposes the activity's view as PdfContract.View and binds the contract Model
 * to PdfModel, each once per component.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.PdfContract
import com.zenvevel.news.report.mvp.model.PdfModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PdfModule(private val view: PdfContract.View) {

    @ActivityScope
    @Provides
    fun providePdfView(): PdfContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePdfModel(model: PdfModel): PdfContract.Model {
        return model
    }
}
