/*
 * Injects RecordInformationFragment from RecordInformationModule and AppComponent; as a
 * @FragmentScope graph, it keeps one instance of each scoped binding per component object.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RecordInformationModule
import com.zenvevel.news.task.mvp.ui.fragment.RecordInformationFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RecordInformationModule::class])
interface RecordInformationComponent {
    fun inject(fragment: RecordInformationFragment)
}
