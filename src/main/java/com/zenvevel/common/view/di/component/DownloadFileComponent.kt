/*
 * Dagger component for the download-file screen: within activity scope it joins AppComponent's
 * bindings with DownloadFileModule's and injects a DownloadFileActivity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.DownloadFileModule
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DownloadFileModule::class), dependencies = arrayOf(AppComponent::class))
interface DownloadFileComponent {
    fun inject(activity: DownloadFileActivity)
}
