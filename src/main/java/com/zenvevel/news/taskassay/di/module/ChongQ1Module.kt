/*
 * Exposes a view supplied at construction, plus ChongQ1Model, as ChongQ1Contract's interfaces,
 * each cached once per ActivityScope component.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.ChongQ1Contract
import com.zenvevel.news.taskassay.mvp.model.ChongQ1Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ChongQ1Module (private val view: ChongQ1Contract.View){

    @ActivityScope
    @Provides
    fun provideChongQ1View(): ChongQ1Contract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideChongQ1Model(model: ChongQ1Model): ChongQ1Contract.Model{
        return model
    }
}
