/*
 * Supplies a fragment-scoped Dagger graph with the LibraryPerformanceFragment2Contract view given
 * at construction and LibraryPerformanceFragment2Model as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment2Contract
import com.zenvevel.news.task.mvp.model.LibraryPerformanceFragment2Model
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LibraryPerformanceFragment2Module(private val view: LibraryPerformanceFragment2Contract.View) {
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceFragment2View(): LibraryPerformanceFragment2Contract.View {
        return view
    }

    /**
     * Dagger must be able to build LibraryPerformanceFragment2Model itself; the scope keeps one
     * instance for the whole component.
     */
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceFragment2Model(model: LibraryPerformanceFragment2Model): LibraryPerformanceFragment2Contract.Model {
        return model
    }

}
