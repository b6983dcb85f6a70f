/*
 * Activity-scoped Dagger component for QualificationActivity; the generated builder requires
 * AppComponent, and QualificationModule plus @Inject constructors satisfy the rest of the
 * activity's fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.QualificationModule
import com.zenvevel.news.task.mvp.ui.activity.QualificationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [QualificationModule::class])
interface QualificationComponent {
    fun inject(activity: QualificationActivity)
}
