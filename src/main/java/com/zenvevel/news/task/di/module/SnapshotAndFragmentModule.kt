/*
 * Provides the SnapshotAndFragment contract's View and Model for a fragment-scoped Dagger
 * component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract
import com.zenvevel.news.task.mvp.model.SnapshotAndFragmentModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建SnapshotAndFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SnapshotAndFragmentModule(private val view: SnapshotAndFragmentContract.View) {

    @FragmentScope
    @Provides
    fun provideSnapshotAndFragmentView(): SnapshotAndFragmentContract.View =view

    /**
     * Returns the same object it receives, so anything injecting the Model interface gets the
     * SnapshotAndFragmentModel Dagger built for this component.
     */
    @FragmentScope
    @Provides
    fun provideSnapshotAndFragmentModel(model: SnapshotAndFragmentModel): SnapshotAndFragmentContract.Model =model
}
