/*
 * Binds HighEndContract.View to the constructor-supplied view and HighEndContract.Model to
 * HighEndModel for a FragmentScope Dagger component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.HighEndContract
import com.zenvevel.news.main.mvp.model.HighEndModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HighEndModule(private val view: HighEndContract.View) {

    @FragmentScope
    @Provides
    fun provideHighEndView(): HighEndContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideHighEndModel(model: HighEndModel): HighEndContract.Model {
        return model
    }
}
