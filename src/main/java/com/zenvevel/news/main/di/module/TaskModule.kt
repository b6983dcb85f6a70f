/*
 * Supplies the task screen's view, model and two list adapters to Dagger, each kept as one
 * instance per fragment-scoped component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.TaskContract
import com.zenvevel.news.main.mvp.model.TaskModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterAppRecommend
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMiniApp
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TaskModule(private val view: TaskContract.View) {
    /**
     * Returns the same view instance that the module was constructed with.
     */
    @FragmentScope
    @Provides
    fun provideTaskView(): TaskContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideTaskModel(model: TaskModel): TaskContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterAppRecommend(): AdapterAppRecommend {
        return AdapterAppRecommend()
    }

    @FragmentScope
    @Provides
    fun adapterMiniApp(): AdapterMiniApp {
        return AdapterMiniApp()
    }
}
