/*
 * Supplies a fragment-scoped Dagger graph with the LibraryPerformanceContract view given at
 * construction and LibraryPerformanceModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.LibraryPerformanceContract
import com.zenvevel.news.task.mvp.model.LibraryPerformanceModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LibraryPerformanceModule(private val view: LibraryPerformanceContract.View) {
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceView(): LibraryPerformanceContract.View {
        return view
    }

    /**
     * Dagger builds LibraryPerformanceModel itself, and the scope keeps one instance per
     * component.
     */
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceModel(model: LibraryPerformanceModel): LibraryPerformanceContract.Model {
        return model
    }

}
