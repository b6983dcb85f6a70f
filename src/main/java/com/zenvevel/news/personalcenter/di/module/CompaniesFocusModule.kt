/*
 * Provides the CompaniesFocus view and model bindings for a fragment-scoped Dagger component, so
 * dependents ask for CompaniesFocusContract types instead of the concrete classes.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract
import com.zenvevel.news.personalcenter.mvp.model.CompaniesFocusModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CompaniesFocusModule(private val view: CompaniesFocusContract.View) {

    @FragmentScope
    @Provides
    fun provideCompaniesFocusView(): CompaniesFocusContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCompaniesFocusModel(model: CompaniesFocusModel): CompaniesFocusContract.Model {
        return model
    }
}
