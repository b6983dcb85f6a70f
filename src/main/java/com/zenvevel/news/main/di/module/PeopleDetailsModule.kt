/*
 * Binds the people details activity's view and model within one activity-scoped component. The
 * view is the constructor argument, and Dagger builds PeopleDetailsModel and returns it under the
 * contract type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.PeopleDetailsContract
import com.zenvevel.news.main.mvp.model.PeopleDetailsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建PeopleDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PeopleDetailsModule(private val view: PeopleDetailsContract.View) {
    @ActivityScope
    @Provides
    fun providePeopleDetailsView(): PeopleDetailsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePeopleDetailsModel(model: PeopleDetailsModel): PeopleDetailsContract.Model {
        return model
    }
}
