/*
 * Gives an activity-scoped Dagger component the View held from construction and the concrete
 * model, each exposed only through the BasicInformationContract interfaces.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.BasicInformationContract
import com.zenvevel.news.task.mvp.model.BasicInformationModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BasicInformationModule时,将View的实现类传进来,以供Dagger注入
class BasicInformationModule(private val view: BasicInformationContract.View) {


    /**
     * Because the binding is scoped, every injection within one component receives this same View
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideBasicInformationView(): BasicInformationContract.View {
        return view
    }

    /**
     * Callers depend on the Model interface, so the model class can be replaced here without
     * touching them.
     */
    @ActivityScope
    @Provides
    fun provideBasicInformationModel(model: BasicInformationModel): BasicInformationContract.Model {
        return model
    }
}
