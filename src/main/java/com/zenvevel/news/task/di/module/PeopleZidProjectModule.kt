/*
 * Supplies a fragment-scoped Dagger graph with the view given at construction and a
 * PeopleZidProjectModel exposed as PeopleZidProjectContract.Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PeopleZidProjectContract
import com.zenvevel.news.task.mvp.model.PeopleZidProjectModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PeopleZidProjectModule(private val view: PeopleZidProjectContract.View) {
    @FragmentScope
    @Provides
    fun providePeopleZidProjectView(): PeopleZidProjectContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePeopleZidProjectModel(model: PeopleZidProjectModel): PeopleZidProjectContract.Model {
        return model
    }
}
