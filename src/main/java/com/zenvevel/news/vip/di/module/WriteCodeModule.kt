/*
 * Feeds an activity-scoped Dagger component with the WriteCode view passed in at construction and
 * binds WriteCodeModel to WriteCodeContract.Model.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.WriteCodeContract
import com.zenvevel.news.vip.mvp.model.WriteCodeModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WriteCodeModule(private val view: WriteCodeContract.View) {
    @ActivityScope
    @Provides
    fun provideWriteCodeView(): WriteCodeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWriteCodeModel(model: WriteCodeModel): WriteCodeContract.Model{
        return model
    }
}
