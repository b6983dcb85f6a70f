/*
 * Dagger module for the AttentionOfTa fragment. It returns the view given at construction, exposes
 * AttentionOfTaModel as the Model and creates the list adapter.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract
import com.zenvevel.news.author.mvp.model.AttentionOfTaModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建AttentionOfTaModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AttentionOfTaModule(private val view: AttentionOfTaContract.View) {

    @FragmentScope
    @Provides
    fun provideAttentionOfTaView(): AttentionOfTaContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideAttentionOfTaModel(model: AttentionOfTaModel): AttentionOfTaContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterAuthor1(): AdapterAuthor1 {
        return AdapterAuthor1()
    }

}
