/*
 * Binds CompanyPeopleContract's View to the instance handed in at construction and its Model to
 * CompanyPeopleModel, scoped to one activity component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract
import com.zenvevel.news.main.mvp.model.CompanyPeopleModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CompanyPeopleModule(private val view: CompanyPeopleContract.View) {

    @ActivityScope
    @Provides
    fun provideCompanyPeopleView(): CompanyPeopleContract.View {
        return this.view
    }

    /**
     * Any component including this module must be annotated ActivityScope, since Dagger rejects
     * scoped bindings of a different scope.
     */
    @ActivityScope
    @Provides
    fun provideCompanyPeopleModel(model: CompanyPeopleModel): CompanyPeopleContract.Model {
        return model
    }
}
