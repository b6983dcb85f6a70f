/*
 * Supplies a fragment-scoped Dagger graph with the LibraryPerformanceSearchContract view given at
 * construction and LibraryPerformanceSearchModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.LibraryPerformanceSearchContract
import com.zenvevel.news.task.mvp.model.LibraryPerformanceSearchModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LibraryPerformanceSearchModule(private val view: LibraryPerformanceSearchContract.View) {
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceSearchView(): LibraryPerformanceSearchContract.View {
        return view
    }

    /**
     * Dagger builds LibraryPerformanceSearchModel itself, and the scope keeps one instance per
     * component.
     */
    @FragmentScope
    @Provides
    fun provideLibraryPerformanceSearchModel(model: LibraryPerformanceSearchModel): LibraryPerformanceSearchContract.Model {
        return model
    }

}
