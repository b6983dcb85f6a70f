/*
 * Provides the CollectArticle view, model and adapter for a fragment-scoped Dagger component. The
 * view comes in through the constructor, the model is resolved by Dagger and rebound to the
 * contract type, and the adapter is created here.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract
import com.zenvevel.news.personalcenter.mvp.model.CollectArticleModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectArticle
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CollectArticleModule(private val view: CollectArticleContract.View) {

    @FragmentScope
    @Provides
    fun provideCollectArticleView(): CollectArticleContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCollectArticleModel(model: CollectArticleModel): CollectArticleContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterCollectArticle(): AdapterCollectArticle {
        return AdapterCollectArticle()
    }
}
