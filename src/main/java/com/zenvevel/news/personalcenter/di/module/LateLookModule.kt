/*
 * Supplies the LateLook view, model and LateLookAdapter to an activity-scoped Dagger component.
 * The view comes from the constructor, Dagger resolves LateLookModel and rebinds it to the
 * contract type, and the adapter is built here.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract
import com.zenvevel.news.personalcenter.mvp.model.LateLookModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.LateLookAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LateLookModule(private val view: LateLookContract.View) {

    @ActivityScope
    @Provides
    fun provideLateLookView(): LateLookContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLateLookModel(model: LateLookModel): LateLookContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun lateLookAdapter(): LateLookAdapter {
        return LateLookAdapter()
    }

}
