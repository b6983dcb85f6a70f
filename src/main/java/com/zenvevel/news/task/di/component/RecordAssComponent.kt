/*
 * Injects RecordAssFragment via a @FragmentScope component built on AppComponent;
 * RecordAssModule's providers and @Inject constructors supply the fragment's remaining fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RecordAssModule
import com.zenvevel.news.task.mvp.ui.fragment.RecordAssFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RecordAssModule::class])
interface RecordAssComponent {
    fun inject(fragment: RecordAssFragment)
}
