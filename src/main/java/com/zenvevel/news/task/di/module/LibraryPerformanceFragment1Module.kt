/*
 * Supplies a fragment-scoped Dagger graph with the LibraryPerformanceFragment1Contract view given
 * at construction and LibraryPerformanceFragment1Model as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment1Contract
import com.zenvevel.news.task.mvp.model.LibraryPerformanceFragment1Model
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LibraryPerformanceFragment1Module(private val view: LibraryPerformanceFragment1Contract.View) {
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceFragment1View(): LibraryPerformanceFragment1Contract.View {
        return view
    }

    /**
     * Dagger must be able to build LibraryPerformanceFragment1Model itself; the scope keeps one
     * instance for the whole component.
     */
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceFragment1Model(model: LibraryPerformanceFragment1Model): LibraryPerformanceFragment1Contract.Model {
        return model
    }

}
