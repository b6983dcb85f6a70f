/*
 * Dagger component under ActivityScope that layers PdfModule on AppComponent and fills a
 * PdfActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.PdfModule
import com.zenvevel.news.report.mvp.ui.activity.PdfActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PdfModule::class])
interface PdfComponent {
    fun inject(activity: PdfActivity)
}
