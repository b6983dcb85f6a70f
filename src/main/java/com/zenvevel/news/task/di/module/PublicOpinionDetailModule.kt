/*
 * Binds the view passed to the constructor and a PublicOpinionDetailModel to the
 * PublicOpinionDetailContract interfaces in an activity-scoped graph.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract
import com.zenvevel.news.task.mvp.model.PublicOpinionDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PublicOpinionDetailModule(private val view: PublicOpinionDetailContract.View) {
    @ActivityScope
    @Provides
    fun providePublicOpinionDetailView(): PublicOpinionDetailContract.View {
        return view
    }

    /**
     * Consumers see only the contract's Model interface, while Dagger builds the concrete class
     * once per component.
     */
    @ActivityScope
    @Provides
    fun providePublicOpinionDetailModel(model: PublicOpinionDetailModel): PublicOpinionDetailContract.Model {
        return model
    }
}
