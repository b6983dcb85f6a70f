/*
 * Activity-scoped Dagger component combining AppComponent with CertificateSelectModule; inject
 * supplies the @Inject members of a CertificateSelectActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CertificateSelectModule
import com.zenvevel.news.task.mvp.ui.activity.CertificateSelectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CertificateSelectModule::class])
interface CertificateSelectComponent {
    fun inject(activity: CertificateSelectActivity)

}
