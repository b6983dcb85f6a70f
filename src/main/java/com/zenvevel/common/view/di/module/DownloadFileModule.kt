/*
 * Wires the download screen's graph: the view passed to the constructor is handed out as the
 * contract View, and the injectable DownloadFileModel is bound as the contract Model, once per
 * activity scope.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.zenvevel.common.view.mvp.model.DownloadFileModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DownloadFileModule(private val view: DownloadFileContract.View) {
    @ActivityScope
    @Provides
    fun provideDownloadFileView(): DownloadFileContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDownloadFileModel(model: DownloadFileModel): DownloadFileContract.Model {
        return model
    }
}
