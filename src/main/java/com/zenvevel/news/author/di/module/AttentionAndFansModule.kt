/*
 * Dagger module for the attention-and-fans screen. It returns the view it was built with and
 * exposes AttentionAndFansModel as the contract's Model, one instance each per activity-scoped
 * component.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract
import com.zenvevel.news.author.mvp.model.AttentionAndFansModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建AttentionAndFansModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AttentionAndFansModule(private val view: AttentionAndFansContract.View) {

    @ActivityScope
    @Provides
    fun provideAttentionAndFansView(): AttentionAndFansContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAttentionAndFansModel(model: AttentionAndFansModel): AttentionAndFansContract.Model {
        return model
    }
}
