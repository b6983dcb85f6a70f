/*
 * Dagger component under ActivityScope that layers PdfScanModule on AppComponent and fills a
 * PdfScanActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.PdfScanModule
import com.zenvevel.news.report.mvp.ui.activity.PdfScanActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PdfScanModule::class])
interface PdfScanComponent {
    fun inject(activity: PdfScanActivity)
}
